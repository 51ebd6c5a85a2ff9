/*
 * Pairs one location result item with a source string.
 */
package com.pu.rui.sheng.changes.beans

data class LocationInfo(
    val item: LocationInfoItem,
    val source: String
)
