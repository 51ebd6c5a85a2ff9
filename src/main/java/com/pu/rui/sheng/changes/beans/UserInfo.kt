/*
 * Holds one user's profile. All properties are strings except the Int level, and Serializable lets
 * instances go through Java serialization.
 */
package com.pu.rui.sheng.changes.beans

import java.io.Serializable

/**
 * Properties declared var, such as name and coins, can change in place, and that changes the
 * results of equals and hashCode.
 */
data class UserInfo(
    val id: String,
    val mobile: String,
    var name: String,
    val sex: String,
    val age: String,
    var is_auth: String,
    var idcardback: String,
    var idcardfront: String,
    var idcard: String,
    var coins: String,
    var funds_coins: String,
    var benefit: String,
    var funds: String,
    var head_img: String,
    val level: Int,
    val level_name: String,
    val invite_code: String,
    val vip_time: String,
    val service_staff_type: String,
    val service_staff_nickname: String,
    var withdraw_tips: String
) : Serializable
