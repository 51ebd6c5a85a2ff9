package com.pu.rui.sheng.changes.beans

// 线下课id,标题,课程封面,课程介绍,是否需要报名,课程等级,金币数量,开始时间,结束时间,机构用户id,机构名,地址,省份,城市,更新时间,添加时间,是否售卖,排序,分类id,是否删除,经纬度
data class OfflineCourseItem(
    val id:String,
    val title:String,
    val picture:String,
    val intro:String,
    val is_need_sign:String,
    val course_level:String,
    val need_coins:String,
    val start_time:String,
    val end_time:String,
    val organisation_user_id:String,
    val organisation:String,
    val address:String,
    val province:String,
    val city:String,
    val updated_at:String,
    val created_at:String,
    val is_sale:String,
    val order_by:String,
    val category_id:String,
    val is_del:String,
    val lng_lat:String,
)
