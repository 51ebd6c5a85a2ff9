/*
 * One row of a grid, built from the item_start_tab_row_1 layout inflated into this view. It holds
 * eight TextViews, and each setter replaces the text of its own cell. Both constructors run init,
 * so every cell is looked up before any setter can be called.
 */
package com.pu.rui.sheng.changes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pu.rui.sheng.changes.R;

public class StartItemView1 extends ConstraintLayout {

    private TextView tvAnGan,tvBaShen,tvYinGan;
    private TextView tvJiuXing,tvTianPan,tvBaMen,tvChangSheng;
    private TextView tvDiPan;

    public StartItemView1(Context context) {
        super(context);
        init(context,null);
    }

    public StartItemView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    /**
     * If an id is missing from the layout, its field stays null and the matching setter throws a
     * NullPointerException.
     */
    private void init(Context context,AttributeSet attrs){
        View view = inflate(context, R.layout.item_start_tab_row_1, this);
        tvAnGan = view.findViewById(R.id.tvAnGan);
        tvBaShen = view.findViewById(R.id.tvBaShen);
        tvYinGan = view.findViewById(R.id.tvYinGan);
        tvJiuXing = view.findViewById(R.id.tvJiuXing);
        tvTianPan = view.findViewById(R.id.tvTianPan);
        tvBaMen = view.findViewById(R.id.tvBaMen);
        tvChangSheng = view.findViewById(R.id.tvChangSheng);
        // Calling findViewById on this gives the same result as view.findViewById, because inflate
        // returned this view as the root.
        tvDiPan = findViewById(R.id.tvDiPan);
    }

    /**
     * Each setter passes the text straight to setText without any check, so the caller decides the
     * exact content of each cell.
     */
    public void setAnGan(String text){tvAnGan.setText(text);}
    public void setBaShen(String text){tvBaShen.setText(text);}
    public void setYinGan(String text){tvYinGan.setText(text);}
    public void setJiuXing(String text){tvJiuXing.setText(text);}
    public void setTianPan(String text){tvTianPan.setText(text);}
    public void setTvBaMen(String text){tvBaMen.setText(text);}
    public void setChangSheng(String text){tvChangSheng.setText(text);}
    public void setDiPan(String text){tvDiPan.setText(text);}
}
