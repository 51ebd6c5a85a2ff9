/*
 * Bundles course lists and nav entries; level is Any, so callers must check its type.
 */
package com.pu.rui.sheng.changes.beans

data class Index(
        val video_course: List<VideoCourseItem>,
        val offline_course: List<OfflineCourseItem>,
        val nav: List<IndexNav>,
        val is_hide: String,
        val level: Any
)
