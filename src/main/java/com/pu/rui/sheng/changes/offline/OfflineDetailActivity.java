/*
 * Shows one offline course's details and routes the sign-up button either straight to the sign-up
 * form or through a dialog that offers coin payment or a membership upgrade. onCreateView reads
 * the course id from the intent and requests the course detail. The reply comes back through
 * onSuccessData, which parses it into offlineDetailBean and fills the screen through showDetail.
 * The sign-up click compares the stored user level with the course level: an equal or higher level
 * opens OfflineSignUpActivity marked free, and a lower one opens singleDialog. The dialog's rows
 * are drawn by SingleAdapter, which reads this activity's lists and selectPosition, and its
 * confirm button acts on the choices string set when a row is tapped.
 */
package com.pu.rui.sheng.changes.offline;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.OfflineDetailCourse;
import com.pu.rui.sheng.changes.beans.OfflineDetailCourseCode;
import com.pu.rui.sheng.changes.databinding.ActivityOfflineDetailBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.stage.OpenCityAgentActivity;
import com.pu.rui.sheng.changes.stage.OpenOneStageActivity;
import com.pu.rui.sheng.changes.stage.OpenThreeStageActivity;
import com.pu.rui.sheng.changes.stage.OpenThresholdActivity;
import com.pu.rui.sheng.changes.stage.OpenTwoStageActivity;
import com.pu.rui.sheng.changes.untils.MLog;
import com.zzhoujay.richtext.RichText;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *   线下课程 ： 详情
 */
public class OfflineDetailActivity extends BaseActivity {

    private ActivityOfflineDetailBinding mBinding;
    private String courseId = "";
    /**
     * Null until a course_detail reply with status 1 is parsed; the sign-up click and both dialog
     * branches read it, so they rely on that reply having arrived.
     */
    private OfflineDetailCourse offlineDetailBean;
    private SingleAdapter singleAdapter;
    /**
     * Dialog option texts filled by showDetail: index 0 is the coin-payment line and index 1 the
     * membership line; SingleAdapter reads this list directly.
     */
    private List<String> lists = new ArrayList<>();
    /**
     * Index of the tapped dialog option, -1 before any tap; SingleAdapter checks the radio button
     * of the row whose index equals it.
     */
    private int selectPosition = -1;
    /**
     * Text of the tapped dialog option; it stays empty until a tap, and while empty the confirm
     * button takes the membership branch.
     */
    private String choices = "";

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityOfflineDetailBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();
        // The same extra key is forwarded to OfflineSignUpActivity, so both screens work on one
        // course id.
        courseId = getIntent().getStringExtra("extra_id");
        Log.e("报名", "=======1======," + System.currentTimeMillis());
        // The result is delivered later through onSuccessData; the numbered log messages 1 to 4
        // trace that round trip.
        mHomeFun.courseDetail("2", courseId);
        btnSignUp();
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> finish());
    }

    private void btnSignUp() {
        // Created once per activity, so every dialog shown reuses this adapter and its list.
        singleAdapter = new SingleAdapter(OfflineDetailActivity.this);

        mBinding.btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // offlineDetailBean stays null until the course_detail response arrives, so a
                    // tap before then does nothing; a non-numeric course_level is caught, and
                    // then the tap also does nothing.
                    if (offlineDetailBean == null) {
                        return;
                    }
                    String course_level = offlineDetailBean.getCourse_level();
                    int userLevel = PreferenceManager.getCurrentLevel();
                    int courseLevel = Integer.parseInt(course_level);
                    // Example: user level 2 and course level 1 passes, so the user signs up
                    // without paying; user level 1 and course level 3 falls through to the dialog.
                    if (userLevel >= courseLevel) {

                        Intent intent = new Intent(OfflineDetailActivity.this, OfflineSignUpActivity.class);
                        intent.putExtra("extra_id", courseId);
                        // The value free tells OfflineSignUpActivity to hide its coin section; the
                        // coin amount is still passed along.
                        intent.putExtra("extra_str_0", "free");
                        intent.putExtra("extra_str_1", offlineDetailBean.getNeed_coins());
                        startActivity(intent);
                    } else {
                        singleDialog();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    @Override
    public void onSuccessData(String url, Object result) {
        super.onSuccessData(url, result);
        Log.e("报名", "=======2======," + System.currentTimeMillis());
        switch (url) {
            // Only the course detail reply is handled here; any other URL falls through the switch
            // with no effect.
            case "http://www.app-server.example/api/course_detail":
                try {
                    String resultString = (String) result;

                    // Element 0 is the status code and element 1 the message shown in the toasts
                    // below.
                    String[] statusInfo = ApiConstant.getStatusInfo(resultString);
                    if (statusInfo[0].equals("1")) {
                        // The whole body is parsed again into the reply wrapper, and only its
                        // data.course part is kept.
                        OfflineDetailCourseCode offlineDetail = GsonUtils.fromJson(resultString, OfflineDetailCourseCode.class);

                        offlineDetailBean = offlineDetail.getData().getCourse();

                        Log.e("报名", "=======3======," + System.currentTimeMillis());

                        showDetail(offlineDetailBean);

                    } else if (statusInfo[0].equals("403")) {
                        // Status 403 clears the stored preferences, opens the login screen and
                        // finishes MainActivity; this activity itself is not finished here.
                        ToastUtils.showLong(statusInfo[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(statusInfo[1]);
                    }


                } catch (Exception e) {
                    // Any failure while parsing or inside showDetail, such as a non-numeric time,
                    // is only logged, so the screen may be left partly filled.
                    e.printStackTrace();
                    MLog.Tag(e.getLocalizedMessage());
                }
                break;
        }


    }

    private void showDetail(OfflineDetailCourse bean) {
        mBinding.tvOfflineTitle.setText(bean.getTitle());
        // Times arrive in seconds and are scaled to milliseconds, so a start_time of 60 becomes
        // 60000 ms; only the day part is shown.
        Date date = TimeUtils.millis2Date(Long.parseLong(bean.getStart_time()) * 1000);
        Date date1 = TimeUtils.millis2Date(Long.parseLong(bean.getEnd_time()) * 1000);
        mBinding.tvTimeContent.setText(String.format("%s~%s", TimeUtils.date2String(date, "yyyy-MM-dd"), TimeUtils.date2String(date1, "yyyy-MM-dd")));
        mBinding.tvPlaceContent.setText(bean.getAddress());
        mBinding.tvStageContent.setText(getCourseLevel(bean.getCourse_level()));
        // Of the two options, only this coin entry contains the text that the confirm button looks
        // for in choices, which is how that option is recognised.
        lists.add("支付" + bean.getNeed_coins() + "个金币");
        lists.add("开通" + getCourseLevel(bean.getCourse_level()) + "会员");
        mBinding.tvSponsorContent.setText(bean.getOrganisation());
        RichText.initCacheDir(this);
        RichText.fromHtml(bean.getIntro()).into(mBinding.tvDetailContent);

        // A has_apply of 1 means the user is already signed up, so the button is disabled and
        // greyed; any other value leaves it enabled.
        if (bean.getHas_apply().equals("1")) {
            mBinding.btnSignUp.setText("已报名");
            mBinding.btnSignUp.setEnabled(false);
            mBinding.btnSignUp.setBackgroundResource(R.drawable.selector_gc_bg_1_disable);
        } else {
            mBinding.btnSignUp.setText("去报名");
            mBinding.btnSignUp.setEnabled(true);
            mBinding.btnSignUp.setBackgroundResource(R.drawable.selector_gc_bg_1);
        }

        Log.e("报名", "=======4======," + System.currentTimeMillis());
    }

    /**
     * Maps a level code to its display label; codes 0 to 5 have labels, and anything else, such as
     * 6, keeps the default label set first.
     */
    private String getCourseLevel(String agentType) {
        String status = "游客";
        switch (agentType) {
            case "0":
                status = "入门班学员";
                break;
            case "1":
                status = "一阶段学员";
                break;
            case "2":
                status = "二阶段学员";
                break;
            case "3":
                status = "三阶段学员";
                break;
            case "4":
                status = "城市代理";
                break;
            case "5":
                status = "组办单位";
                break;
        }

        return status;
    }

    //设置对话框 弹出选择
    private void singleDialog() {
        new AlertDialog.Builder(this).setTitle("开通会员或者支付金币后才可报名")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Matches only the coin option; with no option tapped, choices is empty
                        // and control takes the membership branch.
                        if (choices.contains("金币")) {
                            //使用金币
                            Intent intent = new Intent(OfflineDetailActivity.this, OfflineSignUpActivity.class);
                            intent.putExtra("extra_id", courseId);
                            // The value noFree makes the sign-up screen show the needed coins and
                            // the user's total.
                            intent.putExtra("extra_str_0", "noFree");
                            intent.putExtra("extra_str_1", offlineDetailBean.getNeed_coins());
                            startActivity(intent);
                            dialog.dismiss();
                        } else { //开通会员
                            String course_level = offlineDetailBean.getCourse_level();
                            // The level is checked again here, so a user whose level already meets
                            // the course goes straight to a free sign-up.
                            int userLevel = PreferenceManager.getCurrentLevel();
                            int courseLevel = Integer.parseInt(course_level);
                            if (userLevel >= courseLevel) {
                                Intent intent = new Intent(OfflineDetailActivity.this, OfflineSignUpActivity.class);
                                intent.putExtra("extra_id", courseId);
                                intent.putExtra("extra_str_0", "free");
                                intent.putExtra("extra_str_1", offlineDetailBean.getNeed_coins());
                                startActivity(intent);
                            } else {
                                // Each course level from 0 to 4 opens its own membership screen; a
                                // level outside that range opens nothing.
                                switch (courseLevel) {
                                    case 0:
                                        //入门班
                                        ActivityUtils.startActivity(OpenThresholdActivity.class);
                                        break;
                                    case 1:
                                        //一阶段
                                        ActivityUtils.startActivity(OpenOneStageActivity.class);
                                        break;

                                    case 2:
                                        //二阶段
                                        ActivityUtils.startActivity(OpenTwoStageActivity.class);
                                        break;

                                    case 3:
                                        //三阶段
                                        ActivityUtils.startActivity(OpenThreeStageActivity.class);
                                        break;

                                    case 4:
                                        //城市代理
                                        ActivityUtils.startActivity(OpenCityAgentActivity.class);
                                        break;

                                }
                            }


                        }
                    }

                })

                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })

                .setSingleChoiceItems(singleAdapter, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Storing the position and then refreshing the adapter is what moves the
                        // radio check, since getView derives it from selectPosition.
                        selectPosition = which;
                        singleAdapter.notifyDataSetChanged();
                        choices = (String) singleAdapter.getItem(which);
                    }
                })

                .show();
    }


    //适配器
    private static class SingleAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        /**
         * Held weakly so the adapter does not keep the activity alive; getCount, getItem and
         * getView all read lists and selectPosition through it.
         */
        private WeakReference<OfflineDetailActivity> activityWeakReference;


        public SingleAdapter(OfflineDetailActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
            mInflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return activityWeakReference.get().lists.size();
        }

        @Override
        public Object getItem(int i) {
            return activityWeakReference.get().lists.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Rows are reused: a new view is inflated and its holder stored in the tag only when
            // no recycled view is passed in.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_single_choice, viewGroup, false);
                viewHolder.radioButton = view.findViewById(R.id.rbSelect);
                viewHolder.textView = view.findViewById(R.id.tvSelect);
                view.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            OfflineDetailActivity detailActivity = activityWeakReference.get();
            String text = detailActivity.lists.get(i);
            viewHolder.textView.setText(text);
            // Both branches are needed, because a recycled row may still carry the previous row's
            // check state.
            if (detailActivity.selectPosition == i) {
                viewHolder.radioButton.setChecked(true);
            } else {
                viewHolder.radioButton.setChecked(false);
            }


            return view;
        }

        class ViewHolder {
            private RadioButton radioButton;
            private TextView textView;
        }
    }

}
