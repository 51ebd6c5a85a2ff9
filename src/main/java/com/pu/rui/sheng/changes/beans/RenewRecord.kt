/*
 * Holds one record as an immutable data class whose seventeen fields are all strings, fees and
 * timestamps included.
 */
package com.pu.rui.sheng.changes.beans

/**
 * No field has a default, so every value must be supplied.
 */
data class RenewRecord(
    val id: String,
    val order_sn: String,
    val user_id: String,
    val type: String,
    val refer_id: String,
    val total_fee: String,
    val status: String,
    val pay_fee: String,
    val pay_time: String,
    val is_funds: String,
    val created_at: String,
    val updated_at: String,
    val date: String,
    val mobile: String,
    val idcard: String,
    val address: String,
    val show_level: String
)
