/*
 * Pairs an optional QiJuBean payload with info and status text.
 */
package com.pu.rui.sheng.changes.beans

data class QiJuBeanCode(
        var data: QiJuBean? = null,
        val info: String="",
        val status: String=""
)
