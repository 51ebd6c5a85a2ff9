/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), which no registry serves.
 * show(v) opens a dialog with one android.widget.NumberPicker per field enabled by setType (year,
 * month, day, hour, minute, second), each followed by its label. The wheels start at setDate (now by
 * default) and year/month/day are bounded by setRangDate (1900-01-01..2100-12-31 by default); fields
 * that are not shown keep their value from setDate. 确定 calls onTimeSelect(date, v).
 * setLunarCalendar(true) still shows Gregorian wheels here (no lunar wheels); the result is the
 * Gregorian Date either way, as with the real library.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar current = Calendar.getInstance();
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start.set(1900, Calendar.JANUARY, 1);
        end.set(2100, Calendar.DECEMBER, 31);
        if (options.startDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        setDate(options.date);
    }

    /** Moves the wheels to this date (now when null), kept inside the range. */
    private void setDate(Calendar date) {
        current.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        current.set(Calendar.MILLISECOND, 0);
        clampToRange();
        updatePickers();
    }

    @Override
    protected View createContent(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        for (int i = 0; i < 6; i++) {
            pickers[i] = null;
            if (!options.type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            final int field = i;
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    applyField(field, newVal);
                    clampToRange();
                    updatePickers();
                }
            });
            pickers[i] = picker;
            row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, i == 0 ? 1.4f : 1));
            String label = options.labels[i];
            if (label != null && label.length() > 0) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(12, options.contentSize - 2));
                labelView.setTextColor(0xFF333333);
                row.addView(labelView);
            }
        }
        updatePickers();
        return row;
    }

    @Override
    protected void onSubmit() {
        // Read the wheels in order (year before month before day) so a value set without a scroll counts too.
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) {
                applyField(i, pickers[i].getValue());
            }
        }
        clampToRange();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), clickView);
        }
    }

    private void applyField(int field, int value) {
        if (field <= 1) {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[field], field == 1 ? value - 1 : value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (field == 2) {
            current.set(Calendar.DAY_OF_MONTH, Math.min(value, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(FIELDS[field], value);
        }
    }

    private static int dayKey(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    /** Keeps the picked day inside the range; the time of day stays as picked. */
    private void clampToRange() {
        Calendar bound = dayKey(current) < dayKey(start) ? start : dayKey(current) > dayKey(end) ? end : null;
        if (bound != null) {
            current.set(bound.get(Calendar.YEAR), bound.get(Calendar.MONTH), bound.get(Calendar.DAY_OF_MONTH));
        }
    }

    private void updatePickers() {
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH) + 1;
        int startYear = start.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        int startMonth = start.get(Calendar.MONTH) + 1;
        int endMonth = end.get(Calendar.MONTH) + 1;
        boolean startYm = year == startYear && month == startMonth;
        boolean endYm = year == endYear && month == endMonth;
        int maxDay = current.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(0, startYear, endYear, year);
        setRange(1, year == startYear ? startMonth : 1, year == endYear ? endMonth : 12, month);
        setRange(2, startYm ? start.get(Calendar.DAY_OF_MONTH) : 1,
                endYm ? Math.min(maxDay, end.get(Calendar.DAY_OF_MONTH)) : maxDay, current.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, current.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, current.get(Calendar.MINUTE));
        setRange(5, 0, 59, current.get(Calendar.SECOND));
    }

    private void setRange(int field, int min, int max, int value) {
        NumberPicker picker = pickers[field];
        if (picker == null) {
            return;
        }
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(options.cyclic);
    }
}
