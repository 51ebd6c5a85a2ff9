package com.pu.rui.sheng.changes.beans

/**
 * 这是线下课详情--课程
 */
data class OfflineDetailCourse(
    val address: String,
    val category_id: String,
    val city: String,
    val has_apply: String,
    val course_level: String,
    val created_at: String,
    val end_time: String,
    val id: String,
    val intro: String,
    val is_del: String,
    val is_need_sign: String,
    val is_sale: String,
    val lng_lat: String,
    val need_coins: String,
    val order_by: String,
    val organisation: String,
    val organisation_user_id: String,
    val picture: String,
    val province: String,
    val start_time: String,
    val title: String,
    val updated_at: String
)
