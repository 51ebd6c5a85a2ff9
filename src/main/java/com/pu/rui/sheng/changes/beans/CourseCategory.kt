/*
 * Groups a category's id and name with its Course list.
 */
package com.pu.rui.sheng.changes.beans

data class CourseCategory(
        val category_id: String,
        val name: String,
        val list: List<Course>
)
