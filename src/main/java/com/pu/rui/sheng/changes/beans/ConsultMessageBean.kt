/*
 * Holds the message list that ConsultMessageCode carries as its data field.
 */
package com.pu.rui.sheng.changes.beans

data class ConsultMessageBean(
        val info: List<ConsultMessageItem>
)
