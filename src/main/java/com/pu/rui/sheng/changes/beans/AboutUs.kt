/*
 * Holds one about-us entry; only content can be reassigned after construction.
 */
package com.pu.rui.sheng.changes.beans

data class AboutUs(

        val type: String,

        val title: String,

        var content: String
)
