package com.pu.rui.sheng.changes.beans

/**
 * One top-level key of a flat JSON object and its value as text.
 */
data class KeyValue(
    var key: String,
    var value: String
)
