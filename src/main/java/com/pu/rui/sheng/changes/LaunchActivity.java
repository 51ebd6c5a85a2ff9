/*
 * Splash screen that requests guide pictures and shows them in an auto-playing banner with a
 * per-second countdown, or falls back to a static splash with a loading label for about three
 * seconds. requestAndHandlePic posts a polling runnable on a Handler. onSuccessData fills
 * splashImgs and countdownTime, and the runnable switches to the banner branch as soon as the list
 * is non-empty. The jump button and both countdowns exit through doAfterPermissionsGranted, which
 * opens login or main based on the stored token and then finishes; finish clears the Handler so no
 * pending tick fires afterwards.
 */
package com.pu.rui.sheng.changes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.untils.ImageLoader;
import com.pu.rui.sheng.changes.untils.MLog;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class LaunchActivity extends BaseActivity {

    private Banner bannerSplash;
    private ArrayList<String> splashImgs = new ArrayList<>();
    private ImageView splash;
    private TextView loading, jump, tvCountdown;
    /**
     * Fallback ticks of 100 ms: 30 ticks give three seconds of static splash before moving on.
     */
    private int countdown = 30;
    /**
     * Banner time left in milliseconds, set in onSuccessData to delayTime per image.
     */
    private int countdownTime;
    private int delayTime = 5000;
    private int scrollTime = 500;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_launch);
        splash = findViewById(R.id.iv_splash);
        bannerSplash = findViewById(R.id.banner_splash);
        loading = findViewById(R.id.tv_loading);
        jump = findViewById(R.id.tv_click_jump);
        tvCountdown = findViewById(R.id.tv_countdown);

        // The Handler is created before the early finish below, because the overridden finish uses
        // it.
        handler = new Handler();
        jump.setOnClickListener(view -> doAfterPermissionsGranted());
        // When the launcher brings an existing task to the front, this new splash closes so the
        // user returns to where they were.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        requestAndHandlePic();
    }

    public void requestAndHandlePic() {
        mHomeFun.guidePicture();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (splashImgs.size() != 0) {
                    splash.setVisibility(View.GONE);
                    loading.setVisibility(View.GONE);
                    jump.setVisibility(View.VISIBLE);
                    tvCountdown.setVisibility(View.VISIBLE);
                    tvCountdown.setText(countdownTime / 1000 + "s");
                    countdownTime -= 1000;
                    if (countdownTime <= 0) {
                        doAfterPermissionsGranted();
                    } else {
                        // this::run re-posts the same logic, so only one tick is pending at a
                        // time.
                        handler.postDelayed(this::run, 1000);
                    }
                } else {
                    // With no images yet, each 100 ms tick decrements countdown, so after 30 ticks
                    // (about 3.8 s including the initial delay) the app moves on. Images that
                    // arrive meanwhile switch the next tick to the banner branch. A successful
                    // response with an empty list leaves countdownTime at 0 and keeps this path.
                    if (countdown == 0) {
                        doAfterPermissionsGranted();
                    } else {
                        --countdown;
                        handler.postDelayed(this::run, 100);
                        splash.setVisibility(View.VISIBLE);
                        loading.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, 800);
    }

    private void goToSetting() {
        // Opens the system app-details page for this package, with request code 1.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivityForResult(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 1);
    }

    private void doAfterPermissionsGranted() {
        // An empty token, which is the stored default, means no saved login, so the login screen
        // opens; otherwise the main screen opens.
        if (TextUtils.isEmpty(PreferenceManager.getToken())) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Disables the exit animation, and removing all callbacks stops a pending tick from
        // opening a second screen after this one has closed.
        overridePendingTransition(0, 0);
        handler.removeCallbacksAndMessages(null);
    }

    class SplashAdapter extends BannerAdapter<String, SplashAdapter.MyViewHolder> {
        public SplashAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public MyViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // The banner_image layout's root must be an ImageView, because the holder casts it.
            ImageView view = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
            MyViewHolder holder = new MyViewHolder(view);//支持复用
            return holder;
        }

        @Override
        public void onBindView(MyViewHolder holder, String data, int position, int size) {
            Log.e("ppp", "data=" + data);
            // Each data item is an image URL string loaded into the page's ImageView.
            ImageLoader.load(holder.imageView, data);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView imageView;

            public MyViewHolder(View view) {
                super(view);
                imageView = (ImageView) view;
            }
        }
    }

    @Override
    public void onSuccessData(String url, Object response) {
        switch (url) {
            case "http://www.app-server.example/api/guidePicture":
                try {
                    String response1 = (String) response;
                    String[] statusInfo = ApiConstant.getStatusInfo(response1);
                    // Only a first status field of "1" is treated as success; otherwise the second
                    // field is shown as a toast.
                    if (statusInfo[0].equals("1")) {
                        JsonObject responseJson = JsonParser.parseString(response1).getAsJsonObject();
                        // A missing data field, or an element that is not a string, throws here or
                        // in the loop and is caught, which shows a failure toast.
                        JsonArray dataArr = responseJson.getAsJsonArray("data").getAsJsonArray();
                        if (dataArr != null && dataArr.size() != 0) {
                            for (JsonElement jsonElement : dataArr) {
                                splashImgs.add(jsonElement.getAsString());
                            }
                        }
                        // Five seconds per image: three images give 15000 ms, which is 15 ticks of
                        // the countdown.
                        countdownTime = delayTime * splashImgs.size();
                        bannerSplash.setAdapter(new SplashAdapter(splashImgs)).setIndicator(new CircleIndicator(this)).start();
                    } else {
                        ToastUtils.showLong(statusInfo[1]);
                    }
                } catch (Exception e) {
                    ToastUtils.showLong("获取首页图片失败");
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onErrorData(String url, Object response) {
        // Only ANError responses are logged, with the URL and error code, and shown as a toast;
        // other error objects are ignored.
        if (response != null && response instanceof ANError) {
            MLog.Tag(url + ":" + ((ANError) response).getErrorCode());
            ToastUtils.showLong("获取首页图片出错");
        }
    }
}
