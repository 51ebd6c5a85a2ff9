/*
 * Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview), which no registry serves.
 * Holds what the builders collect for TimePickerView and OptionsPickerView.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public boolean[] type = {true, true, true, true, true, true};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"", "", "", "", "", ""};
    public String textCancel = "取消";
    public String textSubmit = "确定";
    public String textTitle = "";
    public int titleSize = 18;
    public int contentSize = 18;
    public int colorTitle = Color.BLACK;
    public int colorSubmit = 0xFF057DFF;
    public int colorCancel = 0xFF057DFF;
    public int colorTitleBg = 0xFFF5F5F5;
    public int colorBg = Color.WHITE;
    public boolean cancelableOutside = true;
    public boolean cyclic;
    public boolean isDialog;
    public boolean lunar;
}
