/*
 * Generic envelope pairing a required payload of type T with info and status strings that default
 * to empty.
 */
package com.pu.rui.sheng.changes.beans

data class CommonBean<T>(

        val data: T,

        val info: String = "",

        val status: String = ""

)
