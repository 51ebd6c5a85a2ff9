/*
 * Pairs a MessageBean payload with info and status strings that have defaults.
 */
package com.pu.rui.sheng.changes.beans

data class MessageCode(
    val data:MessageBean,
    val info:String="",
    val status:String=""
)
