/*
 * One message from user_id to to_user_id; timestamps and is_read stay as unparsed strings.
 */
package com.pu.rui.sheng.changes.beans

data class ConsultMessageItem(
        val created_at: String,
        val id: String,
        val is_read: String,
        val msg: String,
        val to_user_id: String,
        val to_user_mobile: String,
        val updated_at: String,
        val user_id: String,
        val user_mobile: String

)
