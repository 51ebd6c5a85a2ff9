/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind), which no registry serves. The app only
 * puts it in a layout (pickerview_custom_lunar); here it is a plain android.widget.NumberPicker so the
 * layout inflates and the wheel still works if something fills it.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
