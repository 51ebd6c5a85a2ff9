/*
 * Wraps a list of SaveStartBean entries with info and status strings.
 */
package com.pu.rui.sheng.changes.beans

data class SaveStartCode(
        val data: List<SaveStartBean>,
        val info: String = "",
        val status: String = ""
)
