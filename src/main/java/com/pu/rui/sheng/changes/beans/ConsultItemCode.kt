/*
 * Pairs a ConsultItem list with info and status, both defaulting to empty.
 */
package com.pu.rui.sheng.changes.beans

data class ConsultItemCode(
        val data: List<ConsultItem>,
        val info: String = "",
        val status: String = ""
)
