/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview), which no registry
 * serves. OptionsPickerView calls it when 确定 is tapped: the picked index, 0, 0 (one column only) and
 * the view given to show().
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
