/*
 * Holds one entry whose fields are all strings; only created_at and type are required.
 */
package com.pu.rui.sheng.changes.beans

/**
 * Every other field defaults to an empty string, so absent values are blank rather than null.
 */
data class SaveStartBean(
        val created_at: String,
        val type: String,
        val date: String = "",
        val id: String = "",
        val sex: String = "",
        val ju: String = "",
        val address: String = "",
        val person: String = "",
        val remark: String = "",
        val topic: String= "",
        val user_id: String= ""
)
