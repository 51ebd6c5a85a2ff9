/*
 * Holds one video course entry as text fields: title, video path, picture, duration, level, intro,
 * sale flag and category.
 */
package com.pu.rui.sheng.changes.beans

/**
 * No field has a default, so every value must be passed in; only subject_id can be reassigned
 * later.
 */
data class VideoCourseItem(

        val String: String,
        val title: String,// 标题
        val path: String,// 视频路径
        val picture: String,// 图片
        val duration: String,// 课程时长
        val created_at: String,// 创建时间
        val updated_at: String,// 更新时间
        val is_del: String,
        val order_by: String,
        var subject_id: String,
        val play_time: String,
        val course_level: String,//课程等级
        val intro: String,//课程介绍
        val is_sale: String,//是否可以出售
        val category_id: String//分类ID
)
