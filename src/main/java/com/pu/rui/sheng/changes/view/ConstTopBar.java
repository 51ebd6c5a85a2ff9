/*
 * A title bar that inflates include_top_bar into itself, reads its appearance from XML attributes
 * and applies them once during construction. Each constructor calls init, which first copies the
 * attributes into fields through readAttr. init then looks up the child views and configures, in
 * order, the left icon, the right text, the right container, the left icon's visibility and the
 * title. Getters hand out the child views, so an activity can attach click listeners or reposition
 * content, as VideoPlayActivity does with getLinLeft and getLinStatus.
 */
package com.pu.rui.sheng.changes.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pu.rui.sheng.changes.R;

public class ConstTopBar extends ConstraintLayout {

    // Title
    private String titleStr;
    private TextView tvTitle;
    /**
     * A size in pixels from getDimension, or -1 when the attribute is absent.
     */
    private double titleSize;

    // RightTitle
    private String rightStr;
    private TextView tvRight;

    // AttributeSet
    private ConstraintLayout constraintLayout;
    private Guideline guidelineRight;
    private LinearLayout linLeftBack,linRight,linearLayoutStatus;
    private ImageView ivLeft,ivRight;
    /**
     * An icon id of -1 means no icon attribute was given. The two default colours are used when
     * the matching colour attributes are missing.
     */
    private int leftIvId,rightIvId,leftTvColor,rightTvColor,defaultLeftTvColor = 0xff333333,defaultRightTvColor = 0xff4a90e2;
    private double widthLeftIv,widthRightIv,widthLeftIvMarginLeft,rightTextSize;

    /**
     * readAttr always overwrites this value. It uses 20 again as the fallback, read as pixels.
     */
    private double marginRightTvMarginRight = 20;
    /**
     * These initial values are also the fallbacks that readAttr passes to getBoolean.
     */
    private boolean isShowLeftLin = true,isShowRightTv=false,isShowRightLin=false;

    public ConstTopBar(Context context) {
        super(context);
        init(context, null);
    }

    public ConstTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ConstTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Values are read by their position in the ConstTopBar styleable array, so the indices depend
     * on the order of the attributes in that array. When attrs is null, as with the one-argument
     * constructor, each read returns its fallback.
     */
    private void readAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConstTopBar);
        titleStr = typedArray.getString(14);
        rightStr = typedArray.getString(10);
        leftIvId = typedArray.getResourceId(0, -1);
        rightIvId = typedArray.getResourceId(5, -1);
        leftTvColor = typedArray.getColor(12, defaultLeftTvColor);
        rightTvColor = typedArray.getColor(8, defaultRightTvColor);
        widthLeftIv = typedArray.getDimension(1, -1.0f);
        widthRightIv = typedArray.getDimension(6, -1.0f);
        widthLeftIvMarginLeft = typedArray.getDimension(2, -1.0f);
        marginRightTvMarginRight = typedArray.getDimension(7, 20);
        titleSize = typedArray.getDimension(13, -1.0f);
        isShowLeftLin = typedArray.getBoolean(3,true);
        isShowRightTv = typedArray.getBoolean(11,false);
        isShowRightLin = typedArray.getBoolean(4,false);
        rightTextSize = typedArray.getDimension(9,-1.0f);
        // recycle must come after every read, because the array must not be used once it has been
        // recycled.
        typedArray.recycle();
    }

    public ConstraintLayout getConstraintLayout() {
        return constraintLayout;
    }

    private void init(Context context, AttributeSet attrs) {
        readAttr(context, attrs);
        // Inflating with this as the root attaches the layout to this view and returns this view.
        // That is why view.findViewById and the plain findViewById below search the same tree.
        View view = inflate(getContext(), R.layout.include_top_bar, this);
        tvTitle = view.findViewById(R.id.tvTitle);
        constraintLayout = view.findViewById(R.id.main);
        tvRight = view.findViewById(R.id.tvRightTitle);
        linLeftBack = view.findViewById(R.id.linLeftBack);
        linRight = view.findViewById(R.id.linRight);
        ivLeft = view.findViewById(R.id.ivLeft);
        ivRight = view.findViewById(R.id.ivRight);
        guidelineRight = findViewById(R.id.guideLine75);
        linearLayoutStatus = view.findViewById(R.id.linearLayoutStatus);

        // 左侧ImageView
        if (leftIvId != -1) {
            ivLeft.setImageResource(leftIvId);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivLeft.getLayoutParams();
            layoutParams.height = (int) widthLeftIv;
            layoutParams.width = (int) widthLeftIv;
            layoutParams.leftMargin = (int) widthLeftIvMarginLeft;
            ivLeft.setLayoutParams(layoutParams);
        }
        // 右侧ImageView
        if (rightIvId != -1) {
            ivRight.setImageResource(rightIvId);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivRight.getLayoutParams();
            layoutParams.height = (int) widthRightIv;
            layoutParams.width = (int) widthRightIv;
            ivRight.setLayoutParams(layoutParams);
        }
        // rightTv
        if(isShowRightTv){
            tvRight.setVisibility(VISIBLE);
            linRight.setVisibility(GONE);
            LayoutParams layoutParams=(LayoutParams)tvRight.getLayoutParams();
            layoutParams.rightMargin=(int)marginRightTvMarginRight;
            tvRight.setLayoutParams(layoutParams);
            tvRight.setTextColor(rightTvColor);
            tvRight.getPaint().setTextSize((float) rightTextSize);
            setRightTitle(rightStr);
        }else{
            tvRight.setVisibility(GONE);
        }
        // rightLin
        if(isShowRightLin){
            linRight.setVisibility(VISIBLE);
            tvRight.setVisibility(GONE);
        }else{
            linRight.setVisibility(GONE);
        }
        //left
        if(isShowLeftLin){
            ivLeft.setVisibility(VISIBLE);
        }else{
            ivLeft.setVisibility(GONE);
        }

        // The title colour comes from leftTvColor. The size is set on the paint in pixels.
        tvTitle.setTextColor(leftTvColor);
        tvTitle.getPaint().setTextSize((float) titleSize);
        setTitle(titleStr);
    }

    // Title
    public void setTitle(String str) {
        if (!TextUtils.isEmpty(str)) {
            tvTitle.setText(str);
        }
    }

    // RightTitle
    public void setRightTitle(String str) {
        if(!TextUtils.isEmpty(str)){
            tvRight.setText(str);
        }
    }

    public Guideline getGuidelineRight() {
        return guidelineRight;
    }

    public TextView getTitleTv() {
        return tvTitle;
    }

    public TextView getRightTv(){
        return tvRight;
    }

    public LinearLayout getLinLeft(){
        return linLeftBack;
    }

    public LinearLayout getLinRight(){
        return linRight;
    }

    public LinearLayout getLinStatus(){
        return linearLayoutStatus;
    }

    public ImageView getIvLeft(){
       return ivLeft;
    }

    /**
     * This only stores the flag and requests a redraw. tvRight's visibility is decided in init,
     * which does not run again.
     */
    public void setShowRightTv(boolean showRightTv) {
        isShowRightTv = showRightTv;
        invalidate();
    }
}
