/*
 * Each property defaults to an empty string, so Users() builds with no arguments.
 */
package com.pu.rui.sheng.changes.beans

data class Users(
    val id : String = "",
    val name : String = "",
    val mobile : String = "",
)
