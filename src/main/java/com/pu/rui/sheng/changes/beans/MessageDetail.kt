/*
 * Holds one message's fields as Strings, except updated_at, which is an Int.
 */
package com.pu.rui.sheng.changes.beans

data class MessageDetail(
    val content: String,
    val created_at: String,
    val id: String,
    val show_type: String,
    val title: String,
    val type: String,
    val updated_at: Int
)
