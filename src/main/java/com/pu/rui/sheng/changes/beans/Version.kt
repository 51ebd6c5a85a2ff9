/*
 * Holds one version record: text fields, numeric flags, a description and a version number string.
 */
package com.pu.rui.sheng.changes.beans

/**
 * Every field has a default, so Version() builds with no arguments.
 */
data class Version(
        var apk_path: String = "",
        var created_at: String = "",
        var id: Int = 0,
        var is_constraint: Int = 0,
        var is_del: Int = 0,
        var type: Int = 0,
        var updated_at: String = "",
        var version_desc: String = "",
        var version_number: String = ""
)
