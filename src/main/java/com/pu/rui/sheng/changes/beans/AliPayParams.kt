/*
 * Wraps a single body string that defaults to empty when not given.
 */
package com.pu.rui.sheng.changes.beans

data class AliPayParams(

        var body: String = ""
)
