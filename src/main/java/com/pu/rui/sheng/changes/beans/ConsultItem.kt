/*
 * Immutable staff contact record with all fields as non-null strings, Serializable so it can go
 * through Java serialization.
 */
package com.pu.rui.sheng.changes.beans

import java.io.Serializable

data class ConsultItem(
        val head_img: String,
        val id: String,
        val mobile: String,
        val service_staff_nickname: String,
        val service_staff_type: String,
        val show_service_staff_type: String,
        val name: String
) : Serializable
