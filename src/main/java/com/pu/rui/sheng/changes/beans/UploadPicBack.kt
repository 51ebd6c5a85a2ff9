/*
 * Pairs two required strings, src and url, in an immutable data class.
 */
package com.pu.rui.sheng.changes.beans

data class UploadPicBack(
    val src: String,
    val url: String
)
