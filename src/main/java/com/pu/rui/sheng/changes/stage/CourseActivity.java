/*
 * Shows the video courses of one level as categories in a pull-to-refresh RecyclerView; the level
 * comes from the "extra_key" string extra. On creation it asks mHomeFun for the user center data
 * and for page 1 of the courses, and both replies arrive in onSuccessData, keyed by URL. The
 * center reply refreshes the cached user in PreferenceManager. The course reply is parsed into
 * CourseCategory objects for CourseClassifyAdapter. Pulling down reloads page 1, and a failed
 * request ends the refresh as failed.
 */
package com.pu.rui.sheng.changes.stage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.beans.Course;
import com.pu.rui.sheng.changes.beans.CourseCategory;
import com.pu.rui.sheng.changes.beans.User;
import com.pu.rui.sheng.changes.beans.UserInfo;
import com.pu.rui.sheng.changes.databinding.ActivityCourseBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.untils.MLog;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends BaseActivity {
    private ActivityCourseBinding mBinding;
    private RecyclerView rvCourse;
    private CourseClassifyAdapter courseClassifyAdapter;
    /**
     * Stays empty until it is read from the intent. The values "0" to "4", "-1" and "-2" pick a
     * title, and the level also decides the per-category lesson limit.
     */
    private String courseLevel = "";

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityCourseBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        mHomeFun.center();
        statusBar();
        initFresh();
        initView();
        // With no extras, bundle is null and the exception is caught, leaving courseLevel empty.
        // In that case no course request is sent and no title is set.
        try {
            Bundle bundle = getIntent().getExtras();
            courseLevel = bundle.getString("extra_key");
            requestData(courseLevel);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter receives the level string after requestData has already been issued.
        courseClassifyAdapter = new CourseClassifyAdapter(courseLevel);
        rvCourse.setAdapter(courseClassifyAdapter);
        setPageTitle();

    }

    /**
     * Levels not listed, including the empty default, keep whatever title the layout has.
     */
    private void setPageTitle() {
        switch (courseLevel) {
            case "0":
                mBinding.constTopBar.getTitleTv().setText("入门班");
                break;
            case "1":
                mBinding.constTopBar.getTitleTv().setText("一阶段");
                break;
            case "2":
                mBinding.constTopBar.getTitleTv().setText("二阶段");
                break;
            case "3":
                mBinding.constTopBar.getTitleTv().setText("三阶段");
                break;
            case "4":
                mBinding.constTopBar.getTitleTv().setText("城市合伙人");
                break;
            case "-1":
                mBinding.constTopBar.getTitleTv().setText("公益课");
                break;
            case "-2":
                mBinding.constTopBar.getTitleTv().setText("视频课程");
                break;
        }
    }

    /**
     * Sent to the server as a string, and the middle argument of videoCourseList is always empty
     * here.
     */
    private int page = 1;

    private void requestData(String level) {
        mHomeFun.videoCourseList(page + "", "", level);
    }

    /**
     * Must run before onCreateView attaches the adapter, because that step reads rvCourse.
     */
    private void initView() {
        rvCourse = mBinding.rvCourse;
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> finish());
    }

    /**
     * A refresh resets page to 1 and repeats the request for the current level. The header is
     * stopped later in onSuccessData or onErrorData.
     */
    private void initFresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        mBinding.freshRecord.setRefreshHeader(classicsHeader);
        mBinding.freshRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 刷新:
                page = 1;
                requestData(courseLevel);
            }
        });
    }

    /**
     * Both fields are read from preferences when the activity is constructed. The center reply
     * replaces idCardStatus with is_auth, while currentLevel keeps its constructed value because
     * the new level is saved only to preferences.
     */
    private String idCardStatus = PreferenceManager.getIdCardStatus();
    private int currentLevel = PreferenceManager.getCurrentLevel();

    @Override
    public void onSuccessData(String url, Object response) {
        // Uses the same status convention as the other screens: "1" succeeds, "403" signs the user
        // out to the login screen and closes MainActivity, and any other code shows the message.
        switch (url) {
            case "http://www.app-server.example/api/center":
                try {
                    String jsonData = (String) response;
                    String[] statusInfo = ApiConstant.getStatusInfo(jsonData);
                    if (statusInfo[0].equals("1")) {
                        Type centerType = new TypeToken<CommonBean<User>>() {}.getType();
                        CommonBean<User> center = new Gson().fromJson(jsonData, centerType);
                        // withdraw_tips sits beside info in the reply, so it is copied into
                        // UserInfo before saving, and the stored user carries it.
                        UserInfo info = center.getData().getInfo();
                        info.setWithdraw_tips(center.getData().getWithdraw_tips());
                        PreferenceManager.saveUserInfo(info);
                        PreferenceManager.saveLoginName(info.getMobile());
                        PreferenceManager.saveCurrentLevel(info.getLevel());
                        idCardStatus = info.is_auth();

                    } else if (statusInfo[0].equals("403")) {
                        ToastUtils.showLong(statusInfo[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(statusInfo[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "http://www.app-server.example/api/video_course_list":
                try {
                    String jsonData = (String) response;
                    String[] statusInfo = ApiConstant.getStatusInfo(jsonData);
                    if (statusInfo[0].equals("1")) {
                        // The JSON is walked by hand. Each element of data must have category_id
                        // and list, while name is optional and falls back to an empty string when
                        // missing or not a string. A missing required key throws, which lands in
                        // the catch below.
                        JsonArray dataS = JsonParser.parseString(jsonData).getAsJsonObject().getAsJsonArray("data");
                        ArrayList<CourseCategory> classifyList = new ArrayList<>();
                        // A missing or empty data array still reaches setData, as an empty list.
                        if (dataS != null && dataS.size() != 0) {
                            for (JsonElement d : dataS) {
                                JsonObject data_i = JsonParser.parseString(d.toString()).getAsJsonObject();
                                String category_id = data_i.get("category_id").getAsString();
                                String name = "";
                                try {
                                    name = data_i.get("name").getAsString();
                                } catch (Exception ignored) {
                                }
                                JsonArray list = data_i.get("list").getAsJsonArray();
                                List<Course> lessonList = new ArrayList<>();
                                if (list != null && list.size() != 0) {
                                    for (JsonElement l : list) {
                                        Course course = GsonUtils.fromJson(l.toString(), Course.class);
                                        lessonList.add(course);
                                    }
                                }
                                if (!"-1".equals(courseLevel) && !"0".equals(courseLevel)) {// 除公益课和入门班外，每个分类最多显示两节课
                                    if (lessonList.size() > 2) {
                                        // subList returns a view of the first two items. For level
                                        // "2" with five lessons, only lessons 0 and 1 reach the
                                        // category.
                                        lessonList = lessonList.subList(0, 2);
                                    }
                                }
                                classifyList.add(new CourseCategory(category_id, name, lessonList));
                            }
                        }
                        courseClassifyAdapter.setData(classifyList);
                        mBinding.freshRecord.finishRefresh();
                    } else if (statusInfo[0].equals("403")) {
                        ToastUtils.showLong(statusInfo[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(statusInfo[1]);
                    }
                } catch (Exception e) {
                    // Any parse failure, such as a missing key or an element that is not an
                    // object, stops the refresh and closes the screen instead of showing partial
                    // data.
                    mBinding.freshRecord.finishRefresh();
                    finish();
                }

                break;
        }
    }

    @Override
    public void onErrorData(String url, Object statusInfo) {
        // Passing false marks the pull-to-refresh as failed. Only an ANError yields an error code
        // to log, together with the URL.
        mBinding.freshRecord.finishRefresh(false);
        if (statusInfo != null && statusInfo instanceof ANError) {
            int errorCode = ((ANError) statusInfo).getErrorCode();
            MLog.Tag(url + ":" + errorCode);

        }
    }
}
