/*
 * Wraps a list of invitation record items in one container object.
 */
package com.pu.rui.sheng.changes.beans

data class InvitationRecord (
    val list:List<InvitationRecordItem>
)
