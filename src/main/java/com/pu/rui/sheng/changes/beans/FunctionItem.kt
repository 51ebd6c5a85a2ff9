/*
 * Mutable entry with a nullable name and image, plus an Int imageId.
 */
package com.pu.rui.sheng.changes.beans

data class FunctionItem(
        var name:String? = "",
        var image:String? = "",
        var imageId:Int = 0
)
