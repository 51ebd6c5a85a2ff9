/*
 * Builds picker views that report the user's choice to the IData given to the constructor. Each
 * picker calls onSuccessData with the caller's tag. The date picker shows year, month and day, the
 * time picker shows hour and minute, and the options picker returns the chosen list element.
 * Callers tell results apart by tag.
 */
package com.pu.rui.sheng.changes.untils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pu.rui.sheng.changes.base.IData;
import com.pu.rui.sheng.changes.beans.StartItem;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PickerTimeUtil {
    private IData mIData;

    public PickerTimeUtil(IData data) {
        mIData = data;
    }

    public TimePickerView getTimePicker(Context context, final String tag, boolean islunal, String title) {
        // Calendar months are zero-based, so the range runs from 1901-01-01 to 2100-12-31. set(y,
        // m, d) keeps the current time-of-day fields.
        Calendar selectedStartDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1901, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen Date goes back through onSuccessData under the caller's tag.
                mIData.onSuccessData(tag, date);
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedStartDate)//默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setLunarCalendar(islunal) //农历显示
                .build();

        return pvTime;
    }
    /**
     * Hour and minute only. No default or range date is set, so the library's own defaults apply.
     */
    public TimePickerView getTimePicker(Context context, final String tag, String title) {

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mIData.onSuccessData(tag, date);
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{false, false, false, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();

        return pvTime;
    }

    /**
     * 选择开始项
     *
     * @param context 上下文
     * @param tag     标记
     * @param data    选项数据
     * @return 选项选择器
     */
    public OptionsPickerView getStartPicker(Context context, final String tag, final List<StartItem> data) {
        // Only the first wheel cycles. The callback returns the element at the first-level index;
        // the other two indexes are ignored.
        OptionsPickerView startPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mIData.onSuccessData(tag, data.get(options1));
            }
        }).setCyclic(true, false, false)
                .build();
        // setPicker must run before setSelectOptions, since the selection indexes into the data
        // just set.
        startPicker.setPicker(data);
        //设置默认选中项
        if (data != null) {
            // With exactly 19 items, index 9 is preselected, the middle item with nine on each
            // side; any other size keeps the first item.
            if (data.size() == 19) {
                startPicker.setSelectOptions(9);
            }
        }
        return startPicker;
    }
}
