/*
 * Combines a UserInfo value with a withdraw_tips string; both are required.
 */
package com.pu.rui.sheng.changes.beans

data class User(
    val info: UserInfo,
    val withdraw_tips: String
)
