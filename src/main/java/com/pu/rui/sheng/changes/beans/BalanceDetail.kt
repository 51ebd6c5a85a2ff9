/*
 * Immutable record of ten string fields; money and created_at stay strings, so arithmetic or date
 * handling needs parsing by the caller.
 */
package com.pu.rui.sheng.changes.beans

data class BalanceDetail(

        val id: String,

        val user_id: String,

        val money: String,

        val remark: String,

        val type: String,

        val created_at: String,

        val name: String,

        val mobile: String,

        val idcard: String,

        val address: String
)
