/*
 * Holds one message list entry; every one of its eleven fields is a String with no default.
 */
package com.pu.rui.sheng.changes.beans

data class MessageItem(
    val content: String,
    val created_at: String,
    val desc: String,
    val id: String,
    val is_del: String,
    val is_sale: String,
    val picture: String,
    val show_type: String,
    val title: String,
    val type: String,
    val updated_at: String
)
