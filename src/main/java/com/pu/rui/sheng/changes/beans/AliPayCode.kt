/*
 * Groups info, order_id and status strings with an AliPayParams; only pay_params lacks a default,
 * so callers must supply it.
 */
package com.pu.rui.sheng.changes.beans

data class AliPayCode(

        var info: String = "",

        var order_id: String = "",

        var status: String = "",

        var pay_params: AliPayParams
)
