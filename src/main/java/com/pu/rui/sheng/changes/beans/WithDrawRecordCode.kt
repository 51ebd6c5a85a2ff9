/*
 * Pairs a WithDrawRecordBean with info and status strings; only info and status have defaults, so
 * data is required.
 */
package com.pu.rui.sheng.changes.beans

data class WithDrawRecordCode(
    val data:WithDrawRecordBean,
    val info: String = "",
    val status: String = ""
)
