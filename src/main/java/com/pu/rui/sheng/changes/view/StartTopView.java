/*
 * A header panel that inflates item_start_top into itself and keeps twenty-two TextViews in four
 * groups: five groups of fields declared on separate lines, with the last line mixing tvKongWang
 * and four tvFt views. For each of the twenty-two views there is one getter that returns the live
 * view and one setter that replaces its text. Both constructors run init, so every field is looked
 * up before callers use the getters or setters. The panel computes nothing itself; callers decide
 * every value.
 */
package com.pu.rui.sheng.changes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pu.rui.sheng.changes.R;

public class StartTopView extends ConstraintLayout {

    /**
     * Each title view sits in its group next to the views for that group's values. Callers fill
     * titles and values through separate setters.
     */
    private TextView tvGlTitle, tvGlYear, tvGlMonth, tvGlDay, tvGlHour, tvGlMinute;
    private TextView tvNlTitle, tvNlYear, tvNlMonth, tvNlDay, tvNlHour, tvNlMinute;
    private TextView tvTianGanTitle, tvTianGanYear, tvTianGanMonth, tvTianGanDay, tvTianGanHour;
    private TextView tvKongWang, tvFt1, tvFt11, tvFt2, tvFt21;

    public StartTopView(Context context) {
        super(context);
        init(context, null);
    }

    public StartTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * attrs is passed in but never read; the panel takes its whole look from the inflated layout.
     * If an id is absent, its field stays null and both its getter and its setter expose that.
     */
    private void init(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.item_start_top, this);
        // 国历
        tvGlTitle = view.findViewById(R.id.tvGlTitle);
        tvGlYear = view.findViewById(R.id.tvGlYear);
        tvGlMonth = view.findViewById(R.id.tvGlMonth);
        tvGlDay = view.findViewById(R.id.tvGlDay);
        tvGlHour = view.findViewById(R.id.tvGlHour);
        tvGlMinute = view.findViewById(R.id.tvGlMinute);
        // 农历
        tvNlTitle = view.findViewById(R.id.tvNlTitle);
        // Calling findViewById on this gives the same result as view.findViewById here, because
        // inflate returned this view as the root.
        tvNlYear = findViewById(R.id.tvNlYear);
        tvNlMonth = view.findViewById(R.id.tvNlMonth);
        tvNlDay = view.findViewById(R.id.tvNlDay);
        tvNlHour = view.findViewById(R.id.tvNlHour);
        tvNlMinute = view.findViewById(R.id.tvNlMinute);
        // 天干
        tvTianGanTitle = view.findViewById(R.id.tvTianGanTitle);
        tvTianGanYear = view.findViewById(R.id.tvTianGanYear);
        tvTianGanMonth = view.findViewById(R.id.tvTianGanMonth);
        tvTianGanDay = view.findViewById(R.id.tvTianGanDay);
        tvTianGanHour = view.findViewById(R.id.tvTianGanHour);
        // 空亡
        tvKongWang = view.findViewById(R.id.tvKongWang);
        // As with tvNlYear, these lookups search this view directly, which is the same tree that
        // the view variable refers to.
        tvFt1 = findViewById(R.id.tvFt1);
        tvFt11 = findViewById(R.id.tvFt11);
        tvFt2 = findViewById(R.id.tvFt2);
        tvFt21 = findViewById(R.id.tvFt21);
    }

    /**
     * Each getter returns the displayed view itself, not a copy. Colour, visibility or listener
     * changes made through it show up on the panel at once, and a later setter call replaces only
     * the text.
     */
    public TextView getTvGlTitle() {
        return tvGlTitle;
    }

    public TextView getTvGlYear() {
        return tvGlYear;
    }

    public TextView getTvGlMonth() {
        return tvGlMonth;
    }

    public TextView getTvGlDay() {
        return tvGlDay;
    }

    public TextView getTvGlHour() {
        return tvGlHour;
    }

    public TextView getTvGlMinute() {
        return tvGlMinute;
    }

    public TextView getTvNlTitle() {
        return tvNlTitle;
    }

    public TextView getTvNlYear() {
        return tvNlYear;
    }

    public TextView getTvNlMonth() {
        return tvNlMonth;
    }

    public TextView getTvNlDay() {
        return tvNlDay;
    }

    public TextView getTvNlHour() {
        return tvNlHour;
    }

    public TextView getTvNlMinute() {
        return tvNlMinute;
    }

    public TextView getTvTianGanTitle() {
        return tvTianGanTitle;
    }

    public TextView getTvTianGanYear() {
        return tvTianGanYear;
    }

    public TextView getTvTianGanMonth() {
        return tvTianGanMonth;
    }

    public TextView getTvTianGanDay() {
        return tvTianGanDay;
    }

    public TextView getTvTianGanHour() {
        return tvTianGanHour;
    }

    public TextView getTvKongWang() {
        return tvKongWang;
    }

    public TextView getTvFt1() {
        return tvFt1;
    }

    public TextView getTvFt11() {
        return tvFt11;
    }

    public TextView getTvFt2() {
        return tvFt2;
    }

    public TextView getTvFt21() {
        return tvFt21;
    }

    /**
     * Each setter hands its text to TextView.setText with no check. Passing null clears the view,
     * and passing an empty string leaves it blank.
     */
    public void setTvGlTitle(String text) {
        tvGlTitle.setText(text);
    }

    public void setTvGlYear(String text) {
        tvGlYear.setText(text);
    }

    public void setTvGlMonth(String text) {
        tvGlMonth.setText(text);
    }

    public void setTvGlDay(String text) {
        tvGlDay.setText(text);
    }

    public void setTvGlHour(String text) {
        tvGlHour.setText(text);
    }

    public void setTvGlMinute(String text) {
        tvGlMinute.setText(text);
    }

    public void setTvNlTitle(String text) {
        tvNlTitle.setText(text);
    }

    public void setTvNlYear(String text) {
        tvNlYear.setText(text);
    }

    public void setTvNlMonth(String text) {
        tvNlMonth.setText(text);
    }

    public void setTvNlDay(String text) {
        tvNlDay.setText(text);
    }

    public void setTvNlHour(String text) {
        tvNlHour.setText(text);
    }

    public void setTvNlMinute(String text) {
        tvNlMinute.setText(text);
    }

    public void setTvTianGanTitle(String text) {
        tvTianGanTitle.setText(text);
    }

    public void setTvTianGanYear(String text) {
        tvTianGanYear.setText(text);
    }

    public void setTvTianGanMonth(String text) {
        tvTianGanMonth.setText(text);
    }

    public void setTvTianGanDay(String text) {
        tvTianGanDay.setText(text);
    }

    public void setTvTianGanHour(String text) {
        tvTianGanHour.setText(text);
    }

    /**
     * The tvKongWang and tvFt setters follow the same rule as the ones above: the last value
     * written is the one shown.
     */
    public void setTvKongWang(String text) {
        tvKongWang.setText(text);
    }

    public void setTvFt1(String text) {
        tvFt1.setText(text);
    }

    public void setTvFt11(String text) {
        tvFt11.setText(text);
    }

    public void setTvFt2(String text) {
        tvFt2.setText(text);
    }

    /**
     * This is the final setter. No method here reads back or combines the values, so keeping the
     * fields consistent with one another is up to the caller.
     */
    public void setTvFt21(String text) {
        tvFt21.setText(text);
    }
}
