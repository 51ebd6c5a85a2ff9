/*
 * Shows the courses of one category and level as a pageable list. The category id, level and title
 * arrive as extras, such as those sent by the category adapter's more button. Page 1 is requested
 * on creation and on pull-to-refresh, and load-more requests the next page. onSuccessData and
 * onErrorData replace or append rows and close the refresh or load-more state, using the shared
 * page field to tell which one was in flight.
 */
package com.pu.rui.sheng.changes.stage;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.Course;
import com.pu.rui.sheng.changes.databinding.ActivityCourseListBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.untils.MLog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseListActivity extends BaseActivity {
    private ActivityCourseListBinding mBinding;
    /**
     * The response handlers compare this with 1 to choose between finishing a refresh and
     * finishing a load-more.
     */
    private Integer page = 1;
    private String categoryId;
    private CourseItemAdapter courseItemAdapter;
    private String courseLevel;
    private String categoryName;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityCourseListBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();

        // A missing extras bundle throws here and is only logged, leaving the three fields null
        // for the request and the title.
        try {
            Bundle extras = getIntent().getExtras();
            categoryId = extras.getString("extra_id");
            courseLevel = extras.getString("extra_key");
            categoryName = extras.getString("extra_str_0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initFresh();
        requestData(page);
        // Starts empty; the first successful page fills it through setList.
        courseItemAdapter = new CourseItemAdapter(null);
        mBinding.rvCourse.setAdapter(courseItemAdapter);
        mBinding.rvCourse.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Offsets are in pixels, so neighbouring courses sit 30 px apart, 15 px on each
                // side.
                outRect.top = 15;
                outRect.bottom = 15;
            }
        });
        setPageTitle();
    }

    private void setPageTitle() {
        mBinding.constTopBar.setTitle(categoryName);
    }

    private void requestData(Integer page) {
        mHomeFun.videoCourseList(page.toString(), categoryId, courseLevel);
    }

    /**
     * Moves the top bar below the transparent status bar, asks for dark status icons, and makes
     * the back arrow close the screen.
     */
    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(view -> {
            finish();
        });

    }

    private void initFresh() {
        mBinding.freshRecord.setRefreshHeader(new ClassicsHeader(this));
        mBinding.freshRecord.setRefreshFooter(new ClassicsFooter(this));
        mBinding.freshRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, which also makes the handlers replace rows
                // rather than append them.
                page = 1;
                requestData(page);
            }
        });
        mBinding.freshRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter is raised before the response comes back; a failed load
                // steps it back, so the next load-more asks for that page again.
                page = page + 1;
                requestData(page);
            }
        });
    }

    @Override
    public void onSuccessData(String requestCode, Object response) {
        try {
            String data = (String) response;
            // getStatusInfo yields the status at index 0 and the message at index 1. "1" is
            // success, "403" sends the user to log in, and anything else is shown as a failure.
            String[] statusInfo = ApiConstant.getStatusInfo(data);
            String status = statusInfo[0];
            String info = statusInfo[1];
            int requestCodeInt = -1;
            if (status.equals("1")) {
                // Only the course-list request code maps to case 0, so a successful reply with any
                // other code changes nothing.
                switch (requestCode) {
                    case "http://www.app-server.example/api/video_course_list":
                        requestCodeInt = 0;
                        break;
                }
                switch (requestCodeInt) {
                    case 0:
                        // A missing data key gives null and no rows; a data value that is not an
                        // array throws a ClassCastException, which ends in the catch below.
                        JsonArray asJsonArray = JsonParser.parseString(data).getAsJsonObject().getAsJsonArray("data");
                        List<Course> objects = new ArrayList<>();
                        if (asJsonArray != null && asJsonArray.size() != 0) {
                            for (JsonElement jsonElement : asJsonArray) {
                                objects.add(GsonUtils.fromJson(jsonElement.toString(), Course.class));
                            }
                        }
                        // An empty page ends load-more even on page 1. On page 1 the refresh is
                        // finished as well.
                        if (objects.size() == 0) {
                            if (1 == page) {
                                mBinding.freshRecord.finishRefresh();
                            }
                            mBinding.freshRecord.finishLoadMoreWithNoMoreData();
                            break;
                        } else {
                            // Page 1 replaces the rows, so a refresh drops any pages loaded before
                            // it; later pages append.
                            if (1 == page) {
                                courseItemAdapter.setList(objects);
                                mBinding.freshRecord.finishRefresh();
                            } else {
                                courseItemAdapter.addData(objects);
                                mBinding.freshRecord.finishLoadMore();
                            }
                        }
                        break;
                }
            } else if (status.equals("403")) {
                // The session is treated as ended: preferences are cleared, the login screen opens
                // and MainActivity is finished.
                if (page == 1) {
                    mBinding.freshRecord.finishRefresh(false);
                } else {
                    mBinding.freshRecord.finishLoadMore(false);
                }
                ToastUtils.showLong(info);
                PreferenceManager.clear();
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishActivity(MainActivity.class);
            } else {
                if (page == 1) {
                    mBinding.freshRecord.finishRefresh(false);
                } else {
                    mBinding.freshRecord.finishLoadMore(false);
                    // Example: a failed load of page 3 sets page back to 2, so the next load-more
                    // asks for page 3 again.
                    page = page - 1;
                }
                ToastUtils.showLong(info);
            }
        } catch (Exception e) {
            // A bad cast of the response or a parse error takes the same failure path as an
            // unsuccessful status.
            e.printStackTrace();
            if (page == 1) {
                mBinding.freshRecord.finishRefresh(false);
            } else {
                mBinding.freshRecord.finishLoadMore(false);
                page = page - 1;
            }
        }
    }

    @Override
    public void onErrorData(String requestCode, Object response) {
        // Only network-library errors carry a code to log, but the page handling below runs for
        // any error.
        if (response != null && response instanceof ANError) {
            MLog.Tag(requestCode + ":" + ((ANError) response).getErrorCode());
        }
        if (page == 1) {
            mBinding.freshRecord.finishRefresh(false);
        } else {
            mBinding.freshRecord.finishLoadMore(false);
            page = page - 1;
        }
    }
}
