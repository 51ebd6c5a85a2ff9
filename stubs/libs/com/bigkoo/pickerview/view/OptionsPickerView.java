/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), which no registry
 * serves. One column only: setPicker(list) fills an android.widget.NumberPicker with each item's
 * IPickerViewData.getPickerViewText() (or toString()), setSelectOptions(i) preselects an item, show(v)
 * opens the dialog and 确定 calls onOptionsSelect(index, 0, 0, v).
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final List<T> items = new ArrayList<>();
    private int selected;
    private NumberPicker picker;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        selected = 0;
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    @Override
    protected View createContent(Context context) {
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (!items.isEmpty()) {
            String[] texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                T item = items.get(i);
                texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            picker.setMinValue(0);
            picker.setMaxValue(texts.length - 1);
            picker.setDisplayedValues(texts);
            picker.setValue(Math.max(0, Math.min(texts.length - 1, selected)));
            picker.setWrapSelectorWheel(options.cyclic);
        }
        return picker;
    }

    @Override
    protected void onSubmit() {
        if (items.isEmpty() || options.optionsSelectListener == null) {
            return;
        }
        selected = picker.getValue();
        options.optionsSelectListener.onOptionsSelect(selected, 0, 0, clickView);
    }
}
