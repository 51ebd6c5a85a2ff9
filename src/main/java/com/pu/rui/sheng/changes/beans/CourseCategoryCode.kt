/*
 * Wraps the category list; info and status are optional constructor arguments.
 */
package com.pu.rui.sheng.changes.beans

data class CourseCategoryCode(
        val data: List<CourseCategory>,
        val info: String = "",
        val status: String = ""
)
