/*
 * Dialog built from its view binding and sized to 85% of the screen width, which neither back nor
 * an outside tap can close. The caller wires its views through the DialogCallBack, which bindView
 * invokes once the view exists.
 */
package com.pelraro.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pelraro.dialog.databinding.DialogOkCancleBinding;

public class DialogOkCancel extends CustomDialogFragment {
    /**
     * Set the callback before showing, because bindView reads it only when the view is created.
     */
    public void setOnDialogCallBack(DialogCallBack dialogCallBack) {
        this.mDialogCallBack = dialogCallBack;
    }

    public DialogCallBack mDialogCallBack;

    @Override
    protected void bindView(View view, DialogFragment fragment) {
        if (mDialogCallBack != null)
            mDialogCallBack.callBack(view, fragment);
    }

    @Override
    protected boolean isCancelAbleKeyBack() {
        return false;
    }

    @Override
    protected boolean isCancelAbleOutside() {
        return false;
    }

    private DialogOkCancleBinding mBinding;

    @Override
    public View getContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        mBinding = DialogOkCancleBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    public DialogOkCancleBinding getBinding() {
        return mBinding;
    }

    @Override
    protected int getLayoutWidth() {
        // Truncated like setScreenWidthAspect: 0.85 of 1080 pixels gives 918.
        return (int) (getScreenWidth() * 0.85f);
    }

    @Override
    protected int getLayoutHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

}
