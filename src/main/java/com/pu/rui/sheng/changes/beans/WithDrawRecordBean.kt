/*
 * Wraps WithDrawRecord entries in a list that is declared non-null but may be empty.
 */
package com.pu.rui.sheng.changes.beans

data class WithDrawRecordBean(
    val list: List<WithDrawRecord>
)
