/*
 * Holds one WithDrawRecord as eighteen non-null String fields, so values such as money, status and
 * created_at stay text and must be parsed before any arithmetic or comparison.
 */
package com.pu.rui.sheng.changes.beans

data class WithDrawRecord(
    val address: String,
    val certificate_image: String,
    val account_type: String,
    val created_at: String,
    val id: String,
    val idcard: String,
    val mobile: String,
    val money: String,
    val show_status: String,
    val show_type: String,
    val name: String,
    val real_name: String,
    val remark: String,
    val status: String,
    val type: String,
    val updated_at: String,
    val user_id: String,
    val withdraw_account: String
)
