/*
 * Wraps a list of Users that defaults to an empty list when no value is given.
 */
package com.pu.rui.sheng.changes.beans

data class UsersList(
    val list : List<Users> = arrayListOf()
)
