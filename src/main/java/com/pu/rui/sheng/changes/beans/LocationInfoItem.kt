/*
 * Describes one place by id, name, district, codes and address, with its coordinates in a
 * LocationBean.
 */
package com.pu.rui.sheng.changes.beans

data class LocationInfoItem(
    val id: String,
    val name: String,
    val district: String,
    val adcode: String,
    val location: LocationBean,
    val address: String,
    val typecode: String
)
