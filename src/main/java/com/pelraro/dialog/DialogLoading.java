/*
 * Loading dialog whose content comes from the DialogLoading view binding; its Builder sets the tip
 * text, the cancel flags and a view callback before build. Once the view exists, bindView puts the
 * tip into its text view and then calls the callback. onStart sizes the window to 85% of the
 * screen width. Both cancel flags default to false, so by default neither back nor an outside tap
 * closes it.
 */
package com.pelraro.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pelraro.dialog.databinding.DialogLoadingBinding;

public class DialogLoading extends CustomDialogFragment {
    /**
     * Used for system recreation: the tip stays null and both cancel flags stay false, because
     * settings live only in fields.
     */
    public DialogLoading() {
    }

    private DialogLoading(Builder builder) {
        this.mDialogCallBack = builder.mDialogCallBack;
        this.mTipStr = builder.mTipStr;
        this.mIsCancelAbleKeyBack = builder.mIsCancelAbleKeyBack;
        this.mIsCancelAbleOutside = builder.mIsCancelAbleOutside;
    }

    private boolean mIsCancelAbleKeyBack = false;
    private boolean mIsCancelAbleOutside = false;
    private DialogCallBack mDialogCallBack;
    private String mTipStr;

    public static Builder create() {
        return new Builder();
    }

    @Override
    protected void bindView(View view, DialogFragment fragment) {
        TextView tipStr = view.findViewById(R.id.tipTextView);
        // This runs from onViewCreated, so a null tip shows empty text, and the callback runs
        // after the text is set and can change it.
        tipStr.setText(mTipStr);
        if (mDialogCallBack != null) {
            mDialogCallBack.callBack(view, fragment);
        }
    }

    private DialogLoadingBinding mBinding;

    @Override
    public View getContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The binding is kept for getBinding, which returns null until the view has been created.
        mBinding = DialogLoadingBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    public DialogLoadingBinding getBinding() {
        return mBinding;
    }

    @Override
    protected int getLayoutWidth() {
        // This is 85% of the context's screen width, truncated, so 1080 pixels gives 918; it is
        // called in onStart, after the context is stored.
        return setScreenWidthAspect(0.85f);
    }

    @Override
    protected int getLayoutHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isCancelAbleOutside() {
        return mIsCancelAbleOutside;
    }

    @Override
    protected boolean isCancelAbleKeyBack() {
        return mIsCancelAbleKeyBack;
    }


    public static class Builder {
        private DialogCallBack mDialogCallBack;
        private String mTipStr;
        private boolean mIsCancelAbleKeyBack = false;
        private boolean mIsCancelAbleOutside = false;

        Builder() {

        }

        public DialogLoading build() {
            return new DialogLoading(this);
        }

        public Builder setTipText(String tipStr) {
            this.mTipStr = tipStr;
            return this;
        }


        public Builder setCancelAbleOutside(boolean cancelAbleOutside) {
            mIsCancelAbleOutside = cancelAbleOutside;
            return this;
        }

        public Builder setCancelAbleKeyBack(boolean cancelAbleKeyBack) {
            mIsCancelAbleKeyBack = cancelAbleKeyBack;
            return this;
        }

        public Builder setDialogCallBack(DialogCallBack vipCallBack) {
            this.mDialogCallBack = vipCallBack;
            return this;
        }
    }

    /**
     * This listener is invoked after the framework's own dismissal handling, with the dialog that
     * closed.
     */
    private DialogInterface.OnDismissListener mOnClickListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnClickListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
        }
    }
}
