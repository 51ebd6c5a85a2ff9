/*
 * Holds one course as an immutable data class of sixteen String properties; numeric-looking and
 * flag fields such as duration or is_del stay text, so callers must parse them.
 */
package com.pu.rui.sheng.changes.beans

data class Course(
        val id: String,
        val title: String,
        val picture: String,
        val path: String,
        val intro: String,
        val duration: String,
        val created_at: String,
        val updated_at: String,
        val is_del: String,
        val order_by: String,
        val subject_id: String,
        val play_time: String,
        val course_level: String,
        val is_sale: String,
        val category_id: String,
        val name: String
)
