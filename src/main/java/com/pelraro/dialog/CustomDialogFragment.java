/*
 * Template dialog fragment: subclasses supply the content view and override hooks for size, dim
 * amount, gravity, animation and cancel behaviour, plus bindView to wire up the view. The
 * framework calls onCreateDialog to apply touch-outside cancelling and the animation, then
 * onCreateView to inflate content and block keys when back is disabled. onViewCreated then runs
 * bindView, and onStart applies the window attributes from the hooks. onCreateView stores the
 * view's context, which the screen-size helpers read, so those helpers work only after it has run.
 */
package com.pelraro.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class CustomDialogFragment extends DialogFragment {
    private static final String TAG = "Dialog";
    private Context context;
    /**
     * Subclasses override this to provide the dialog's content; its context is captured in
     * onCreateView.
     */
    public View getContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(0, container, false);
    }

    public String getFragmentTag() {
        return "TAG";
    }

    protected int getLayoutWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected int getLayoutHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * The default dims the screen behind to 20%, and returning 0 would leave it undimmed.
     */
    protected float getDimAmount() {
        return 0.2f;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected boolean isCancelAbleOutside() {
        return true;
    }

    protected boolean isCancelAbleKeyBack() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hook values are read on every start, after onCreateView, so subclasses may compute sizes
        // from the context-based screen helpers.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置宽高（百分比通过context获取）
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = getLayoutWidth();
            layoutParams.height = getLayoutHeight();
            layoutParams.dimAmount = getDimAmount();
            layoutParams.gravity = getGravity();
            window.setAttributes(layoutParams);
        }
    }

    private AppCompatActivity mAppCompatActivity;
    private Fragment mFragment;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = getContentView(inflater, container);
        // Stored for getScreenWidth, getScreenHeight and getDpSpById, so this line must run before
        // any of those helpers are used.
        context = rootView.getContext();
        // When back is disabled, the listener consumes both BACK and MENU key events by returning
        // true, so neither reaches the dialog's default handling; other keys pass through.
        if (!isCancelAbleKeyBack()) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return keyCode == KeyEvent.KEYCODE_MENU;
                }
            });
        }
        return rootView;
    }

    /**
     * This empty hook is called from onViewCreated with the content view and this fragment;
     * subclasses find child views and attach listeners here.
     */
    protected void bindView(View view, DialogFragment fragment) {

    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view, this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touch-outside cancelling is set when the dialog is created, while back-key blocking is
        // added later in onCreateView.
        dialog.setCanceledOnTouchOutside(isCancelAbleOutside());
        if (dialog.getWindow() != null && getDialogAnimationRes() > 0) {
            dialog.getWindow().setWindowAnimations(getDialogAnimationRes());
        }
        return dialog;
    }

    protected int getDialogAnimationRes() {
        return 0;
    }

    /**
     * The guard keeps the fragment from being added twice; the tag comes from getFragmentTag, so
     * subclasses can give each dialog its own tag.
     */
    public void show(AppCompatActivity activity) {
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        }
        show(activity.getSupportFragmentManager(), getFragmentTag());
    }

    public void show(Fragment fragment) {
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        }
        show(fragment.getChildFragmentManager(), getFragmentTag());
    }

    /**
     * An IllegalStateException is swallowed, such as one thrown once the manager has saved its
     * state, so the dialog simply does not appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ignored) {
        }
    }
    /**
     * 获取屏幕宽度
     */
    public int getScreenWidth() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public int getScreenHeight() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 按百分比设置对话框宽度
     */
    public int setScreenWidthAspect(float aspect) {
        return (int) (getScreenWidth() * aspect);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public int getPxByDp(float dp) {
        // Uses the system density rather than the stored context, so it works before onCreateView:
        // 10 dp at density 2.75 gives 28.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int)(dp * scale + 0.5f);
    }
    /**
     * Resolves through the view's context, so the app's own dimension ids work.
     */
    public float getDpSpById(int id){
        Resources resources = context.getResources();
        return resources.getDimensionPixelSize(id);
    }
    public float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
    /**
     * 按百分比设置对话框高度
     */
    public int setScreenHeightAspect(float aspect) {
        return (int) (getScreenHeight() * aspect);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void dismiss() {
        // Exceptions from dismissing are caught and logged instead of propagating to the caller.
        try {
            super.dismiss();
        } catch (Exception e) {
            Log.e("asd",e.getMessage());
        }
    }
}
