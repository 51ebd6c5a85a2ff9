/*
 * Holds one offline course record under the field named course.
 */
package com.pu.rui.sheng.changes.beans

data class OfflineDetailCourseBean(
    val course: OfflineDetailCourse
)
