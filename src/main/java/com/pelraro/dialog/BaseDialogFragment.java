/*
 * Builds a configurable dialog fragment: Builder collects layout, window size, dim amount,
 * gravity, offset, animation, host and callbacks, and build copies them into a new instance.
 * show() attaches it to the host activity's manager or the host fragment's child manager. The
 * framework then calls onCreateDialog to apply the animation, onCreateView to pick the content and
 * hand it to an optional OnViewBack, and onStart to write the window attributes. onResume fires
 * OnShow and onDismiss fires OnDismiss; static helpers turn screen fractions and dp values into
 * pixel sizes for the builder.
 */
package com.pelraro.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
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

/**
 * Configured through Builder; the public no-arg constructor is for system recreation. The settings live in fields
 * rather than arguments, so they are not restored if the system recreates the fragment.
 */
public class BaseDialogFragment extends DialogFragment {
    private int layoutId = 0;//布局
    private int layoutAnim = 0;//动画
    /**
     * These are pixel offsets written to the window's layout params in onStart, and the window
     * manager applies them relative to gravity.
     */
    private int x =0;//X坐标
    private int y =0;//Y坐标
    private boolean mKeyCodeBackAble = false;//返回键可取消
    /**
     * Width and height take pixel values or the LayoutParams constants WRAP_CONTENT and
     * MATCH_PARENT; setScreenWidthAspect and getPxByDp produce suitable pixel values.
     */
    private int layoutWidth = WindowManager.LayoutParams.WRAP_CONTENT;//布局宽度
    private int layoutHeight = WindowManager.LayoutParams.WRAP_CONTENT;//布局高度
    /**
     * Written to the window's dimAmount in onStart: 0 leaves the screen behind undimmed and 1 dims
     * it fully.
     */
    private float transparency =0;//背景透明度
    private int gravity = Gravity.CENTER;//位置
    private View layoutView;
    private AppCompatActivity appCompatActivity;
    private Fragment fragment;
    private OnDismiss mOnDismiss;
    private OnShow mOnShow;
    private View rootView;

    /**
     * Every setting stays at its default, so an instance created this way has no layout, no host
     * and no callbacks.
     */
    public BaseDialogFragment() {
    }

    /**
     * This is the only path that sets the fields; it copies every builder setting, including the
     * host and callbacks.
     */
    private BaseDialogFragment(Builder builder) {
        this.layoutId = builder.layoutId;
        this.layoutView = builder.layoutView;
        this.mKeyCodeBackAble = builder.mKeyCodeBackAble;
        this.layoutWidth = builder.layoutWidth;
        this.layoutHeight = builder.layoutHeight;
        this.transparency = builder.transparency;
        this.gravity = builder.gravity;
        this.appCompatActivity = builder.appCompatActivity;
        this.fragment = builder.fragment;
        this.mOnDismiss = builder.mOnDismiss;
        this.mOnShow = builder.mOnShow;
        this.layoutAnim = builder.layoutAnim;
        this.x = builder.x;
        this.y = builder.y;
    }

    /**
     * Set it before the view is created, because onCreateView is the only place it is invoked,
     * once per view creation.
     */
    private OnViewBack mOnViewBack;
    public interface OnViewBack{
      void onViewBack(View view,BaseDialogFragment baseDialogFragment);
    }
    public void setOnViewBack(OnViewBack onViewBack) {
        Log.e("pppp",(rootView==null)+"");
        mOnViewBack = onViewBack;
    }

    @Override
    public void onDestroyView() {
        // With a retained instance, clearing the dismiss message keeps the dialog's teardown
        // during view destruction from reporting a dismissal, so a configuration change does not
        // dismiss the fragment.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The animation is applied only for a positive resource id, so the default 0 keeps the
        // platform's window animation.
        if (dialog.getWindow() != null && layoutAnim > 0) {
            dialog.getWindow().setWindowAnimations(layoutAnim);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("ppp","====2====="+System.currentTimeMillis());
        // A supplied view takes precedence over a layout id. With neither, rootView keeps its
        // previous value, which is null on first creation, and the dialog gets no content.
        if (layoutView!=null){
           rootView = layoutView;
            Log.e("ppp","====21====="+System.currentTimeMillis());
        }else if (layoutId!=0){
            Log.e("ppp","====221====="+System.currentTimeMillis());
            rootView = inflater.inflate(layoutId, container, false);
            Log.e("ppp","====22====="+System.currentTimeMillis());
        }
        // The callback runs before the view is returned, so it can look up child views, but the
        // view is not yet attached to the dialog.
        if (mOnViewBack!=null)
            mOnViewBack.onViewBack(rootView,this);
        Log.e("ppp","====3====="+System.currentTimeMillis());
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent background lets the layout's own background and shape show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置宽高（百分比通过context获取）
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // With builder defaults the result is a centered, wrap-content window with no dimming
            // at offset 0,0.
            layoutParams.width = layoutWidth;
            layoutParams.height = layoutHeight;
            layoutParams.dimAmount = transparency;
            layoutParams.gravity = gravity;
            layoutParams.y = y;
            layoutParams.x = x;

            window.setAttributes(layoutParams);
        }
    }

    public void show() {
        Log.e("ppp","====11====="+System.currentTimeMillis());
        // If the fragment is already added, visible or being removed, the call is ignored so the
        // same fragment is not added twice.
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        }
        try {
            // The activity host wins when both hosts are set, and with neither nothing is shown.
            // Any exception from show is swallowed, such as the state-loss error after the host
            // has saved its state.
            if (appCompatActivity != null) {
                Log.e("ppp","====12====="+System.currentTimeMillis());
                show(appCompatActivity.getSupportFragmentManager(), "TAG_ACTIVITY");
            }
            else {
                if (fragment != null) {
                    show(fragment.getChildFragmentManager(), "TAG_FRAGMENT");
                }
            }
        } catch (Exception ignored) {
        }
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The OnDismiss callback runs after the framework's own dismissal handling, with this
        // fragment as its argument.
        super.onDismiss(dialog);
        if (mOnDismiss != null) {
            mOnDismiss.onDismiss(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("ppp","====onActivityCreated====="+System.currentTimeMillis());

    }
    @Override
    public void onResume() {
        super.onResume();
        Log.e("ppp","====onResume====="+System.currentTimeMillis());
        // onResume runs each time the fragment resumes, so OnShow fires on first display and again
        // whenever the host returns to the foreground.
        if (mOnShow!=null){
            mOnShow.onShow(this);
        }
    }

    /**
     * Builder's constructor is package-private, so code outside this package must start here.
     */
    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        private int layoutId = 0;
        private int layoutAnim = 0;
        private int x =0;//X坐标
        private int y =0;//Y坐标
        private boolean mKeyCodeBackAble = false;
        private int layoutWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int layoutHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        private float transparency =0;
        private int gravity = Gravity.CENTER;
        private View layoutView;
        private AppCompatActivity appCompatActivity;
        private Fragment fragment;
        private OnDismiss mOnDismiss;
        private OnShow mOnShow;
        Builder() {

        }

        /**
         * Each call returns a new fragment with the current settings, so the builder can be
         * reused.
         */
        public BaseDialogFragment build() {
            return new BaseDialogFragment(this);
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }
        public Builder setX(int x) {
            this.x = x;
            return this;
        }
        public Builder setY(int y) {
            this.y = y;
            return this;
        }
         public Builder setOnDismissBack(OnDismiss onDismissBack) {
            mOnDismiss = onDismissBack;
            return this;
        }
        public Builder setAnim(int layoutAnim) {
            this.layoutAnim = layoutAnim;
            return this;
        }

        public Builder setOnShowBack(OnShow mOnShow) {
            this.mOnShow = mOnShow;
            return this;
        }
        public Builder setLayoutWidth(int layoutWidth) {
            this.layoutWidth = layoutWidth;
            return this;
        }

        public Builder setLayoutHeight(int layoutHeight) {
            this.layoutHeight = layoutHeight;
            return this;
        }

        public Builder setTransparency(float transparency) {
            this.transparency = transparency;
            return this;
        }

        public Builder setLayoutView(View layoutView) {
            this.layoutView = layoutView;
            return this;
        }

        public Builder setKeyCodeBack(boolean keyCodeBack) {
            mKeyCodeBackAble = keyCodeBack;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setActivity(AppCompatActivity appCompatActivity) {
            this.appCompatActivity = appCompatActivity;
            return this;
        }

        public Builder setFragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }
    }
    /**
     * Reads the system display metrics, so no context is needed and it can be called while
     * building.
     */
    public static int getScreenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.widthPixels;
    }
    public static int getScreenHeight() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.heightPixels;
    }
    /**
     * Returns a fraction of the screen width in pixels, truncated by the cast: 0.85 on a
     * 1080-pixel screen gives 918.
     */
    public static int setScreenWidthAspect(float aspect) {
        return (int) (getScreenWidth() * aspect);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int getPxByDp(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, plus 0.5 is 28.0, giving 28.
        return (int)(dp * scale + 0.5f);
    }
    public float getDpSpById(int id){
        Resources resources = Resources.getSystem();
        // The id is resolved against system resources, so only framework dimension ids resolve;
        // the result is already a whole pixel count returned as a float.
        return resources.getDimensionPixelSize(id);
    }
    /**
     * Uses the same truncation as the width variant, applied to screen height.
     */
    public static int setScreenHeightAspect(float aspect) {
        return (int) (getScreenHeight() * aspect);
    }


    /**
     * Both callbacks receive the fragment itself, so they can read it or dismiss it.
     */
    public interface OnDismiss{
        void onDismiss(BaseDialogFragment baseDialogFragment);
    }
    public interface OnShow{
        void onShow(BaseDialogFragment baseDialogFragment);
    }
}
