/*
 * Holds one index entry's picture, url, type, ordering and deletion flag, every value kept as a
 * string.
 */
package com.pu.rui.sheng.changes.beans

data class IndexNav(
    val id: String,
    val picture: String,
    val url: String,
    val type: String,
    val order_by: String,
    val is_del: String,
    val created_at: String,
    val updated_at: String,

)
