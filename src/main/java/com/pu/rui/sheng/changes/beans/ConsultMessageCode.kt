/*
 * Wraps one ConsultMessageBean; info and status default to empty strings when omitted.
 */
package com.pu.rui.sheng.changes.beans

data class ConsultMessageCode(
        val `data`: ConsultMessageBean,
        val info: String = "",
        val status: String = ""
)
