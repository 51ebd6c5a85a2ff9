/*
 * Response envelope pairing the course payload with info and status strings.
 */
package com.pu.rui.sheng.changes.beans

data class OfflineDetailCourseCode(
    val data: OfflineDetailCourseBean,
    val info: String = "",
    val status: String = ""
)
