/*
 * Holds WeChat payment parameters plus order id, info and status, all as strings.
 */
package com.pu.rui.sheng.changes.beans

/**
 * Every field is mutable and defaults to an empty string.
 */
data class WeChatPayBean(
		var noncestr: String = "",
		var package_copy: String = "",
		var partnerid: String = "",
		var prepayid: String = "",
		var sign: String = "",
		var order_id: String = "",
		var timestamp: String = "",
		var info: String = "",
		var appid: String = "",
		var status: String = ""
)
