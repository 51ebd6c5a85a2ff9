/*
 * A dialog fragment that shows a title, a content text and OK and Cancel buttons, set up through
 * the nested Builder. The private constructor copies the Builder's values into fields. The
 * framework then uses those fields across the lifecycle: onCreateDialog removes the title bar, and
 * onCreateView inflates the layout and, unless back-key cancelling is enabled, adds a key filter.
 * onViewCreated fills in the texts, tags the buttons and calls the general callback, and onStart
 * sizes, dims and positions the window. show() attaches the fragment to the activity's fragment
 * manager if one was given, otherwise to the host fragment's child manager, and onClick sends each
 * button tap to the matching callback.
 */
package com.pelraro.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelraro.dialog.databinding.DialogScrollOkCancleBinding;

public class DialogScrollOkCancel extends DialogFragment implements View.OnClickListener {

    /**
     * Called once per view creation in onViewCreated, after the texts and click listeners are in
     * place.
     */
    private DialogCallBack mDialogCallBack;
    private String mTitleStr;
    private String mContentStr;
    private String mOkStr;
    private String mCancelStr;
    /**
     * Both cancel flags default to false, so the back key and taps outside do not close the dialog
     * unless the Builder enables them.
     */
    private boolean mIsCancelAbleKeyBack = false;
    private boolean mIsCancelAbleOutside = false;
    private DialogInterface.OnDismissListener mDialogDismiss;
    private DialogCallBack mOkClick;
    private DialogCallBack mCancelClick;
    private float mDimAmount = 0.2f;
    private int mGravity = Gravity.CENTER;
    /**
     * Copied into the window's layout params in onStart, so WRAP_CONTENT, MATCH_PARENT or a pixel
     * size are all valid.
     */
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private DialogScrollOkCancleBinding mBinding;
    /**
     * show() uses the activity if it is set and falls back to the fragment, so a dialog built with
     * neither host is never shown.
     */
    private AppCompatActivity appCompatActivity;
    private Fragment fragment;

    /**
     * Only Builder.build reaches this constructor, and it copies the builder's fields at that
     * moment, so later setter calls do not change a dialog that is already built.
     */
    private DialogScrollOkCancel(DialogScrollOkCancel.Builder builder) {
        this.mDialogCallBack = builder.mDialogCallBack;
        this.mTitleStr = builder.mTitleStr;
        this.mContentStr = builder.mContentStr;
        this.mOkStr = builder.mOkStr;
        this.mCancelStr = builder.mCancelStr;
        this.mIsCancelAbleKeyBack = builder.mIsCancelAbleKeyBack;
        this.mIsCancelAbleOutside = builder.mIsCancelAbleOutside;
        this.mDialogDismiss = builder.mDialogDismiss;
        this.mOkClick = builder.mOkClick;
        this.mCancelClick = builder.mCancelClick;
        this.mDimAmount = builder.dimAmount;
        this.mGravity = builder.gravity;
        this.mWidth = builder.mWidth;
        this.mHeight = builder.mHeight;
        this.appCompatActivity = builder.appCompatActivity;
        this.fragment = builder.fragment;
    }

    /**
     * Used by the framework when it re-creates the fragment; settings stay at their defaults.
     */
    public DialogScrollOkCancel() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the view and DialogFragment
        // installs it as the dialog's content itself.
        View view = inflater.inflate(R.layout.dialog_scroll_ok_cancle, container, false);

        // getDialog() already exists here because DialogFragment creates the dialog before it asks
        // for the view.
        if (!mIsCancelAbleKeyBack) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true consumes the key so the dialog stays open.
                    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {//如果点返回或菜单键
                        return true;
                    } else {
                        // Every other key returns false, so normal key handling continues.
                        return false;
                    }
                }
            });
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after the dialog window exists and again on each restart, so these settings
        // are reapplied each time the fragment becomes visible.
        Window window = getDialog().getWindow();
        if (window != null) {
            // Makes the default window background transparent, so only the inflated layout is
            // drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = mWidth;
            layoutParams.height = mHeight;
            //背景变暗的程度
            layoutParams.dimAmount = mDimAmount;
            layoutParams.gravity = mGravity;
            // The changed params take effect only once they are handed back with setAttributes.
            window.setAttributes(layoutParams);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before any content is set, and here the dialog has
        // no content view yet.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Controls only outside taps; the back key is handled separately by the key listener in
        // onCreateView.
        getDialog().setCanceledOnTouchOutside(mIsCancelAbleOutside);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvContent);
        TextView tvOk = view.findViewById(R.id.tvOk);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        tvTitle.setText(mTitleStr);
        tvContent.setText(mContentStr);
        tvOk.setText(mOkStr);
        tvCancel.setText(mCancelStr);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        // onClick switches on these tag strings, so a renamed tag must also be renamed in its case
        // label.
        tvCancel.setTag("cancel");
        tvOk.setTag("ok");
        // Runs after the texts are set, so the callback can still change them.
        if (mDialogCallBack != null) {
            mDialogCallBack.callBack(view, this);
        }
    }

    /**
     * The Builder constructor is package-private, so code outside this package starts building a
     * dialog through this method.
     */
    public static Builder with() {
        return new Builder();
    }

    /**
     * Holds the same settings as the fragment fields, with the same defaults apart from the preset
     * button and title texts.
     */
    public static class Builder {
        private DialogCallBack mDialogCallBack;
        /**
         * These texts are shown whenever the matching setter is not called.
         */
        private String mTitleStr = "标题";
        private String mContentStr = "内容";
        private String mOkStr = "确定";
        private String mCancelStr = "取消";
        private boolean mIsCancelAbleKeyBack = false;
        private boolean mIsCancelAbleOutside = false;
        private DialogInterface.OnDismissListener mDialogDismiss;
        private DialogCallBack mOkClick;
        private DialogCallBack mCancelClick;
        private float dimAmount = 0.2f;
        private int gravity = Gravity.CENTER;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * setActivity and setFragment can both be set; show() then uses the activity.
         */
        private AppCompatActivity appCompatActivity;
        private Fragment fragment;

        Builder() {

        }

        public Builder setActivity(AppCompatActivity activity) {
            appCompatActivity = activity;
            return this;
        }

        public Builder setFragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

        /**
         * Each call returns a new fragment, so one Builder can produce several independent
         * dialogs.
         */
        public DialogScrollOkCancel build() {
            return new DialogScrollOkCancel(this);
        }

        public Builder setTitleStr(String mTitleStr) {
            this.mTitleStr = mTitleStr;
            return this;
        }

        public Builder setContentStr(String mContentStr) {
            this.mContentStr = mContentStr;
            return this;
        }

        public Builder setOkStr(String mOkStr) {
            this.mOkStr = mOkStr;
            return this;
        }

        public Builder setCancelStr(String mCancelStr) {
            this.mCancelStr = mCancelStr;
            return this;
        }

        public Builder setCancelAbleOutside(boolean mIsCancelAbleOutside) {
            this.mIsCancelAbleOutside = mIsCancelAbleOutside;
            return this;
        }

        public Builder setCancelAbleKeyBack(boolean mIsCancelAbleKeyBack) {
            this.mIsCancelAbleKeyBack = mIsCancelAbleKeyBack;
            return this;
        }

        public Builder setDialogCallBack(DialogCallBack mDialogCallBack) {
            this.mDialogCallBack = mDialogCallBack;
            return this;
        }

        public Builder setDialogDismiss(DialogInterface.OnDismissListener mDialogDismiss) {
            this.mDialogDismiss = mDialogDismiss;
            return this;
        }

        public Builder setOKClick(DialogCallBack OkClick) {
            mOkClick = OkClick;
            return this;
        }

        public Builder setCancelClick(DialogCallBack CancelClick) {
            mCancelClick = CancelClick;
            return this;
        }

        /**
         * Takes Gravity constants, which can be combined with bitwise OR; onStart writes the value
         * into the window params.
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

    }

    /**
     * Nothing happens if the fragment is already added, visible or being removed, so calling
     * show() twice on one instance does not add it twice.
     */
    public void show() {
        Log.e("对话框", "show");
        if (!isAdded() && !isVisible() && !isRemoving()) {
            Log.e("对话框", "show2");
            if (appCompatActivity != null) {
                // Both branches use the fixed tag "Tag", so the fragment can be looked up in
                // either manager by that tag.
                show(appCompatActivity.getSupportFragmentManager(), "Tag");
            } else if (fragment != null) {
                show(fragment.getChildFragmentManager(), "Tag");
            }
        }
    }

    /**
     * Receives taps from both buttons and tells them apart by the tag set in onViewCreated. It
     * passes this fragment to the callback, and the dialog stays open after a tap unless the
     * callback closes it.
     */
    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        switch (tag) {
            case "cancel":
                mCancelClick.callBack(v, this);
                break;
            case "ok":
                mOkClick.callBack(v, this);
                break;
        }
    }
}
