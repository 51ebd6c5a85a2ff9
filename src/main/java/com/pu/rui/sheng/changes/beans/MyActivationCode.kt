/*
 * Holds an activation code record; all twelve fields are non-null Strings, and none has a default
 * value.
 */
package com.pu.rui.sheng.changes.beans

data class MyActivationCode(
    val id: String,
    val user_id: String,
    val type: String,
    val code: String,
    val use_user_id: String,
    val use_time: String,
    val created_at: String,
    val name: String,
    val mobile: String,
    val idcard: String,
    val address: String,
    val use_user_name: String
)
