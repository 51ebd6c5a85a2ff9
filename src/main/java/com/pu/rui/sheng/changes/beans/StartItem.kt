package com.pu.rui.sheng.changes.beans

import com.contrarywind.interfaces.IPickerViewData

/**
 * One ju choice of the picker: the name shown (e.g. 阳三局) and its number.
 */
data class StartItem(
    var name: String,
    var value: String
) : IPickerViewData {
    /**
     * The picker shows only name; value travels with the chosen item.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
