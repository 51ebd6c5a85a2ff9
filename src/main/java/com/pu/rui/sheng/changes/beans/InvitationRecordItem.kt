/*
 * Describes one invited entry by id, image, mobile, date and level.
 */
package com.pu.rui.sheng.changes.beans

data class InvitationRecordItem(
    val id:String,
    val head_img:String,
    val mobile:String,
    var created_at:String,
    val show_level:String
)
