package com.pu.rui.sheng.changes.beans

/**
 * 开通会员
 */
data class OpenVip(
    val first_upgrade: String,//首次开通VIP标准
    val first_upgrade_discount: String,//优惠价
    val renew: String,//续费
    var desc:List<String>   //介绍
)
