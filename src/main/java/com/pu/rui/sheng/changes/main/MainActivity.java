/*
 * Hosts the bottom-navigation home screen and runs several start-up checks in onCreateView. First
 * it shows or reports a crash passed in by the crash handler's intent, then registers push only
 * for a signed-in user and wires the nav bar to the NavController. It also starts OCR token setup
 * and asks for the latest Android version. Replies to the debug-log and version requests are
 * handled in onSuccessData, which may open an update dialog or send the user to login on a 403.
 * Activity results are forwarded to the current home fragment, and back must be pressed twice
 * within two seconds to exit.
 */
package com.pu.rui.sheng.changes.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.androidnetworking.error.ANError;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelraro.dialog.DialogCallBack;
import com.pelraro.dialog.DialogScrollOkCancel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.pu.rui.sheng.changes.PApplication;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.Version;
import com.pu.rui.sheng.changes.beans.VersionBean;
import com.pu.rui.sheng.changes.databinding.ActivityMainBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.home1.HomeFragment1;
import com.pu.rui.sheng.changes.main.home4.HomeFragment4;
import com.pu.rui.sheng.changes.receiver.ExampleUtil;
import com.pu.rui.sheng.changes.untils.MLog;

import sskj.lee.appupdatelibrary.BaseUpdateDialogFragment;
import sskj.lee.appupdatelibrary.SimpleUpdateFragment;

/**
 * des:首页
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding mBinding;
    public NavController navController;
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Runs before the layout is inflated, so a crash report carried by the intent is handled
        // first on every start.
        crash();
        if(!TextUtils.isEmpty(PreferenceManager.getUserId())){
            // Push setup runs only when a user id is stored.
            ExampleUtil.setJPush();
        }
        mBinding = ActivityMainBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        // 将 view 与 navController 进行关联

        mBinding.navView.setLabelVisibilityMode(1);// 始终显示标签
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // navChangeEvent is called after this, so its listener replaces the item-selection
        // listener that setupWithNavController installed.
        NavigationUI.setupWithNavController(mBinding.navView, navController);
        navChangeEvent();



        initAccessTokenLicense();

        // The reply is handled in the version branch of onSuccessData.
        mHomeFun.getAndroidVersion();

        String dpi1 = getResources().getString(R.string.base_dpi);
        float dimen = getResources().getDimension(R.dimen.sp18);
        int dimen1 = getResources().getDimensionPixelOffset(R.dimen.sp18);
        int dimen2 = getResources().getDimensionPixelSize(R.dimen.sp18);
    }

    public void removeJu(){
        // Removes the second tab's item from the bottom bar; its navigation destination itself is
        // not touched.
        mBinding.navView.getMenu().removeItem(R.id.navigation_home_2);
    }


    private void navChangeEvent() {
        mBinding.navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Each menu item id is also the id of the destination it navigates to; an id not
                // listed here does nothing but is still reported as handled.
                switch (item.getItemId()) {
                    case R.id.navigation_home_1:
                        navController.navigate(R.id.navigation_home_1);
                        break;
                    case R.id.navigation_home_2:
                        navController.navigate(R.id.navigation_home_2);
                        break;
                    case R.id.navigation_home_3:
                        navController.navigate(R.id.navigation_home_3);
                        break;
                    case R.id.navigation_home_4:
                        navController.navigate(R.id.navigation_home_4);
                        break;
                }
                // Returning true marks the tapped item as selected in the bar.
                return true;
            }
        });
    }

    private void crash() {
        try {
            // A non-empty stack trace means the crash handler restarted this activity with a crash
            // report in its intent.
            final String customCrash = CustomActivityOnCrash.getStackTraceFromIntent(getIntent());
            if (!TextUtils.isEmpty(customCrash)) {
                String stackTrace = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());
                // Debug builds show the trace in a dialog that can copy it to the clipboard, while
                // other builds send the full error details through mHomeFun.debugLog.
                if (((PApplication) getApplication()).isDebug()) {
                    DialogScrollOkCancel.with()
                            .setActivity(this)
                            .setTitleStr("出错了")
                            .setContentStr(customCrash)
                            .setOkStr("反馈错误")
                            .setCancelStr("取消")
                            .setWidth((int) (ScreenUtils.getScreenWidth() * 0.95f))
                            .setHeight((int) (ScreenUtils.getScreenHeight() * 0.9f))
                            .setOKClick(new DialogCallBack() {
                                @Override
                                public void callBack(View view, DialogFragment mDialogFragment) {
                                    //拿到剪贴板管理器
                                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData mClipData = ClipData.newPlainText("Label", customCrash);
                                    // 将ClipData内容放到系统剪贴板里。
                                    cm.setPrimaryClip(mClipData);
                                    mDialogFragment.dismiss();
                                    showShort("错误信息已复制到粘贴板!");
                                }
                            })
                            .setCancelClick(new DialogCallBack() {
                                @Override
                                public void callBack(View view, DialogFragment mDialogFragment) {
                                    mDialogFragment.dismiss();
                                }
                            })
                            .build()
                            .show();
                    MLog.eTag("crash", stackTrace);
                } else {
                    // The reply to this upload is handled in the debug_log branch of
                    // onSuccessData.
                    mHomeFun.debugLog(stackTrace);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 以license文件方式初始化
     */
    private void initAccessTokenLicense() {
        // The OCR token is requested with the application context, and the result arrives
        // asynchronously in onResult or onError.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {

                MLog.eTag("ocr", error.getErrorCode());


            }
        }, getApplicationContext());


    }


    private void initLicense() {
        // Error codes 10, 11 and 12 map to fixed messages, and any other code is logged as its
        // number; the message is logged on the UI thread.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(), new CameraNativeHelper.CameraNativeInitCallback() {
            @Override
            public void onError(int errorCode, Throwable e) {

                String msg;
                switch (errorCode) {
                    case 10:
                        msg = "加载so失败，请确保apk中存在ui部分的so";
                        break;
                    case 11:
                        msg = "授权本地质量控制token获取失败";
                        break;
                    case 12:
                        msg = "本地质量控制";
                        break;
                    default:
                        msg = String.valueOf(errorCode);
                }
                MLog.Tag("orc", errorCode);
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MLog.Tag("orc", "本地质量控制初始化错误，错误原因： " + msg);
                    }
                });


            }
        });

    }

    @Override
    public void onErrorData(String api, Object errorData) {
        // Only ANError failures are reported, by logging the api with the error code and showing
        // the message; other failure objects are ignored, and the base handler is not called.
        if (errorData != null && errorData instanceof ANError) {
            ANError anError = (ANError) errorData;
            MLog.Tag(api + ":" + anError.getErrorCode());
            showLong(anError.getMessage());
        }
    }

    @Override
    public void onSuccessData(String api, Object successData) {
        switch (api) {
            case "http://www.app-server.example/api/debug_log":
                try {
                    String[] info = ApiConstant.getStatusInfo((String) successData);
                    // A failed log upload only writes its message to the local log and is never
                    // shown to the user.
                    if (!info[0].equals("1")) {
                        MLog.Tag(info[1]);

                    }
                } catch (Exception e) {
                    MLog.Tag("解析失败");
                }
                break;
            case "http://www.app-server.example/api/getAndroidVersion":
                try {
                    String data = (String) successData;
                    String[] info = ApiConstant.getStatusInfo(data);
                    if (info[0].equals("1")) {

                        JsonObject jsonObjectByKey = GsonUtils.getJsonObjectByKey(data, "data");
                        // A data object without a version entry means there is no update to offer,
                        // so handling stops silently.
                        if(jsonObjectByKey.get("version") == null){
                            return;
                        }
                        String version = jsonObjectByKey.getAsJsonObject("version").toString();
                        Version version1 = GsonUtils.fromJson(version, Version.class);

                        int result = DeviceUtils.compareVersion(version1.getVersion_number());
                        // Only a comparison result of -1 opens the update dialog; any other result
                        // leaves the app as it is.
                        if (result == -1) {
                            VersionBean mVersionBean = new VersionBean();
                            mVersionBean.setTitle("发现新版本了!");
                            mVersionBean.setContent(version1.getVersion_desc());
                            mVersionBean.setUrl(version1.getApk_path());
                            // is_constraint 0 makes the update optional, and any other value makes
                            // it mandatory.
                            if (version1.is_constraint() == 0) {
                                mVersionBean.setMustUp(false);
                            } else {
                                mVersionBean.setMustUp(true);
                            }


                            SimpleUpdateFragment simpleUpdateFragment = new SimpleUpdateFragment();

                            Bundle args = new Bundle();
                            // The dialog reads the VersionBean from its arguments under the
                            // library's INTENT_KEY, so it must be stored there before show.
                            args.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, mVersionBean);
                            simpleUpdateFragment.setArguments(args);
                            simpleUpdateFragment.show(getSupportFragmentManager(), "SimpleUpdateFragment");
                        }


                    } else if (info[0].equals("403")) {// 需要重新登录
                        ToastUtils.showLong(info[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(info[1]);
                    }
                } catch (Exception e) {
                    MLog.Tag("获取版本信息失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm1 = getSupportFragmentManager();
        // The nav host's child fragment manager holds the destination fragments, and its primary
        // navigation fragment is the one currently shown.
        FragmentManager fm2 = fm1.findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        Fragment fragment = fm2.getPrimaryNavigationFragment();
        // Results are forwarded only when the visible destination is HomeFragment1 or
        // HomeFragment4; for any other fragment they go nowhere further.
        if(fragment instanceof HomeFragment1){
            ((HomeFragment1) fragment).onActivityResult(requestCode,resultCode,data);

        }
        if(fragment instanceof HomeFragment4){
            ((HomeFragment4) fragment).onActivityResult(requestCode,resultCode,data);

        }
    }

    /**
     * Time of the last back press that showed the exit hint; 0 makes the first press always show
     * it.
     */
    private long mPressedTime = 0;

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();//获取本次按键时间
        // For example, a press at t=0 shows the hint, a press at 1500 ms exits, and a press at
        // 2500 ms would show the hint again and restart the window.
        if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mPressedTime = mNowTime;
        } else {//退出程序
            // Every activity is finished before the process is ended with System.exit(0).
            ActivityUtils.finishAllActivities();
            System.exit(0);
        }
    }
}
