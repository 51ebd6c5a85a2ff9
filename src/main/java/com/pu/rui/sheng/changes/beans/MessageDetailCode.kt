/*
 * Pairs a MessageDetail payload with info and status strings that have defaults.
 */
package com.pu.rui.sheng.changes.beans

data class MessageDetailCode(
    val data:MessageDetail,
    val info:String="",
    val status:String=""
)
