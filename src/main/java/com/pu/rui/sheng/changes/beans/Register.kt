package com.pu.rui.sheng.changes.beans

/**
 * The data of a login or register reply: the session token and the user's id.
 */
data class Register(
    val token: String,
    val user_id: String
)
