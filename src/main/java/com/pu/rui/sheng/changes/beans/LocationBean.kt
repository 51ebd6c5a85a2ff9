/*
 * Holds a point's lng and lat together with two doubles named Q and R.
 */
package com.pu.rui.sheng.changes.beans

data class LocationBean(
    val Q: Double,
    val R: Double,
    val lng: Double,
    val lat: Double
)
