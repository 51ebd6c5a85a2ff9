/*
 * Wraps a reassignable list of MessageItem values in one data class.
 */
package com.pu.rui.sheng.changes.beans

data class MessageBean(
    var list: List<MessageItem>
)
