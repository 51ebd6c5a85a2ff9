/*
 * Stand-in for Android-PickerView's IPickerViewData (com.contrarywind), which no registry serves.
 * Items that implement it are shown in OptionsPickerView by getPickerViewText().
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
