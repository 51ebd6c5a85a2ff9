/*
 * Builds the home tab from the server's index data and routes taps to course, partner and info
 * screens. onActivityCreated creates a HomeFun that reports back through this fragment's IData
 * callbacks and requests the index. A successful index response fills the banner, decides whether
 * MainActivity removes its Ju entry, and builds the function grid, at most two video courses and
 * the offline courses; only then is center requested, and its user info is saved to preferences.
 * Click handlers read the level and ID-card status from PreferenceManager to choose between
 * playing a video, ID verification or opening a stage. A 403 on index or center clears stored data
 * and returns to login.
 */
package com.pu.rui.sheng.changes.main.home1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.IData;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.beans.DataUtil;
import com.pu.rui.sheng.changes.beans.FunctionItem;
import com.pu.rui.sheng.changes.beans.Index;
import com.pu.rui.sheng.changes.beans.OfflineCourseItem;
import com.pu.rui.sheng.changes.beans.Register;
import com.pu.rui.sheng.changes.beans.User;
import com.pu.rui.sheng.changes.beans.UserInfo;
import com.pu.rui.sheng.changes.beans.VideoCourseItem;
import com.pu.rui.sheng.changes.databinding.FragmentHome1Binding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.AboutUsActivity;
import com.pu.rui.sheng.changes.main.HomeFun;
import com.pu.rui.sheng.changes.main.IdCardActivity;
import com.pu.rui.sheng.changes.main.ImageBannerAdapter;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.offline.OfflineDetailActivity;
import com.pu.rui.sheng.changes.partner.PartnerActivity;
import com.pu.rui.sheng.changes.stage.CourseActivity;
import com.pu.rui.sheng.changes.stage.OpenCityAgentActivity;
import com.pu.rui.sheng.changes.stage.OpenOneStageActivity;
import com.pu.rui.sheng.changes.stage.OpenThreeStageActivity;
import com.pu.rui.sheng.changes.stage.OpenThresholdActivity;
import com.pu.rui.sheng.changes.stage.OpenTwoStageActivity;
import com.pu.rui.sheng.changes.untils.ImageLoader;
import com.pu.rui.sheng.changes.video_player.VideoPlayActivity;
import com.youth.banner.indicator.CircleIndicator;

import java.lang.reflect.Type;
import java.util.List;

public class HomeFragment1 extends Fragment implements IData {

    private FragmentHome1Binding mBinding;
    private HomeFun mHomeFun;
    private MainActivity mainActivity;
    private UserInfo mUserInfo;

    /**
     * Defaults used until the click handler reads the stored values; isShowJu keeps "0" until an
     * index response overwrites it and is passed to DataUtil.getFunLists.
     */
    private int currentLevel = -1;
    private String idCardStatus = "0";
    private String isShowJu = "0";

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching to the container, because the fragment
        // framework adds the returned root itself.
        mBinding = FragmentHome1Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment assumes it is hosted by MainActivity; any other host makes this cast throw
        // ClassCastException.
        mainActivity = (MainActivity) getActivity();
        // HomeFun delivers its results to this fragment through onSuccessData and onErrorData, so
        // the index request below ends up in the index case there.
        mHomeFun = new HomeFun(this);
        mHomeFun.index();

        statusBar();

        moreVideos();
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.linearLayoutStatus);
        BarUtils.transparentStatusBar(getActivity());
        BarUtils.setStatusBarLightMode(getActivity(), true);
    }

    /**
     * Called only from the index success branch, so the grid is rebuilt with the latest isShowJu
     * each time index succeeds.
     */
    private void setFunAdapter() {
        FunAdapter mAdapter = new FunAdapter();
        mBinding.mRecyclerView1.setAdapter(mAdapter);
        mAdapter.setList(DataUtil.getFunLists(isShowJu));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FunctionItem functionItem = (FunctionItem) adapter.getItem(position);
                String itemName = functionItem.getName();
                // Both stored values are refreshed on every tap, so a level or ID status saved
                // elsewhere is picked up without recreating the grid.
                currentLevel = PreferenceManager.getCurrentLevel();
                idCardStatus = PreferenceManager.getIdCardStatus();
                Bundle bundle = new Bundle();
                // Routing is by the item's display name; a name with no matching case does
                // nothing. Course stages pass their code in extra_key: "0" to "3" for the staged
                // classes and "-1" for the public course.
                switch (itemName) {
                    case "起局":
                        ((MainActivity) getActivity()).navController.navigate(R.id.navigation_home_2);
                        break;
                    case "入门班":
                        bundle.putString("extra_key", "0");
                        ActivityUtils.startActivity(bundle, CourseActivity.class);
                        break;
                    case "一阶段":
                        bundle.putString("extra_key", "1");
                        ActivityUtils.startActivity(bundle, CourseActivity.class);
                        break;
                    case "二阶段":
                        bundle.putString("extra_key", "2");
                        ActivityUtils.startActivity(bundle, CourseActivity.class);
                        break;
                    case "三阶段":
                        bundle.putString("extra_key", "3");
                        ActivityUtils.startActivity(bundle, CourseActivity.class);
                        break;
                    case "城市合伙人":
                        ActivityUtils.startActivity(PartnerActivity.class);
                        break;
                    case "公益课":
                        bundle.putString("extra_key", "-1");
                        ActivityUtils.startActivity(bundle, CourseActivity.class);
                        break;
                    case "公司介绍":
                        ActivityUtils.startActivity(AboutUsActivity.class);
                        break;
                }
            }
        });

    }

    private void moreVideos() {
        mBinding.tvVideoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // "-2" asks CourseActivity for the full video list, alongside the stage codes used
                // by the function grid.
                bundle.putString("extra_key", "-2");
                ActivityUtils.startActivity(bundle, CourseActivity.class);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding once the view is gone; any code touching mBinding after this would
        // throw NullPointerException, so UI work must stay within the view's lifetime.
        mBinding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccessData(String info, Object data) {
        switch (info) {
            // After registration succeeds, the token and user id are stored before MainActivity
            // starts, so the new screen can use them.
            case ApiConstant.register:
                try {
                    String s = (String) data;
                    String[] statusInfo = ApiConstant.getStatusInfo(s);
                    if (statusInfo[0].equals("1")) {
                        Type type = new TypeToken<CommonBean<Register>>() {}.getType();
                        CommonBean<Register> commonBean = new Gson().fromJson(s, type);
                        Register register = commonBean.getData();
                        PreferenceManager.saveToken(register.getToken());
                        PreferenceManager.saveUserId(register.getUser_id());
                        ToastUtils.showLong("注册成功");
                        ActivityUtils.startActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(statusInfo[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ApiConstant.index:
                try {
                    String sg = (String) data;
                    String[] statusInfo = ApiConstant.getStatusInfo(sg);
                    // Status "1" means success; the same JSON is then parsed fully into
                    // CommonBean<Index>.
                    if (statusInfo[0].equals("1")) {
                        Type type = new TypeToken<CommonBean<Index>>() {}.getType();
                        CommonBean<Index> indexCommonBean = new Gson().fromJson(sg, type);
                        ImageBannerAdapter imageBannerAdapter = new ImageBannerAdapter(indexCommonBean.getData().getNav());
                        // The banner gets a fresh adapter with the nav images, a circle indicator,
                        // and is started.
                        mBinding.homeBanner.setAdapter(imageBannerAdapter).setIndicator(new CircleIndicator(getContext())).start();

                        // A value of "1" removes the Ju entry from MainActivity and is also passed
                        // on to the function list below.
                        isShowJu = indexCommonBean.getData().is_hide();
                        if (isShowJu.equals("1")) {
                            mainActivity.removeJu();
                        }

                        setFunAdapter();
                        showVideo(indexCommonBean.getData().getVideo_course());
                        showOffline(indexCommonBean.getData().getOffline_course());
                        // center is requested only after the index data is shown, so the user info
                        // loads second and a failed index never triggers it.
                        mHomeFun.center();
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
            case ApiConstant.center:
                try {
                    String msg = (String) data;
                    String[] statusInfo = ApiConstant.getStatusInfo(msg);
                    if (statusInfo[0].equals("1")) {
                        Type type = new TypeToken<CommonBean<User>>() {}.getType();
                        CommonBean<User> userCommonBean = new Gson().fromJson(msg, type);
                        User user = userCommonBean.getData();
                        // The fetched user info is kept in this fragment and also saved to
                        // preferences.
                        mUserInfo = user.getInfo();
                        PreferenceManager.saveUserInfo(mUserInfo);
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
        }
    }

    /**
     * Grid cell adapter: binds each function's name and loads its image resource id into the top
     * icon.
     */
    static class FunAdapter extends BaseQuickAdapter<FunctionItem, BaseViewHolder> {

        public FunAdapter() {
            super(R.layout.item_main_gv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, FunctionItem functionItem) {
            baseViewHolder.setText(R.id.tvFunName, functionItem.getName());
            ImageLoader.load((ImageView) baseViewHolder.getView(R.id.ivTop), functionItem.getImageId());
        }
    }

    /**
     * Video cell adapter: binds the course title and loads its picture with rounded corners.
     */
    static class VideoAdapter extends BaseQuickAdapter<VideoCourseItem, BaseViewHolder> {

        public VideoAdapter() {
            super(R.layout.item_home_video_gv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, VideoCourseItem videoCourseItem) {
            baseViewHolder.setText(R.id.tvVideoName, videoCourseItem.getTitle());
            ImageLoader.loadCorner((ImageView) baseViewHolder.getView(R.id.ivVideoPic),
                    videoCourseItem.getPicture());
        }
    }

    /**
     * Offline course cell adapter: binds the title and loads the picture with rounded corners.
     */
    static class OfflineAdapter extends BaseQuickAdapter<OfflineCourseItem, BaseViewHolder> {

        public OfflineAdapter() {
            super(R.layout.item_home_offline_gv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, OfflineCourseItem offlineCourseItem) {
            baseViewHolder.setText(R.id.tvOfflineName, offlineCourseItem.getTitle());
            ImageLoader.loadCorner((ImageView) baseViewHolder.getView(R.id.ivOfflinePic),
                    offlineCourseItem.getPicture());
        }
    }

    @Override
    public void onErrorData(String info, Object data) {

    }

    private void showVideo(List<VideoCourseItem> videos) {
        // A null list leaves the video grid without an adapter, so the section stays empty.
        if (videos == null) return;
        List<VideoCourseItem> list;
        // Only the first two videos are shown; e.g. five videos give a list of items 0 and 1,
        // while one or two are shown as is.
        if (videos.size() > 2) {
            list = videos.subList(0, 2);
        } else {
            list = videos;
        }
        VideoAdapter mAdapter = new VideoAdapter();
        mBinding.mRecyclerViewVideo.setAdapter(mAdapter);
        mAdapter.setList(list);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                VideoCourseItem videoCourseItem = (VideoCourseItem) adapter.getData().get(position);
                int currentLevel = PreferenceManager.getCurrentLevel();
                // The course level must be numeric text; parseInt turns it into the level compared
                // below.
                int i = Integer.parseInt(videoCourseItem.getCourse_level());
                // Level -1 plays immediately, with no ID check and no level check.
                if (i == -1) { //公益课
                    Intent intent = new Intent(view.getContext(), VideoPlayActivity.class);
                    intent.putExtra("extra_str_1", videoCourseItem.getPicture());
                    intent.putExtra("extra_str_2", videoCourseItem.getPath());
                    intent.putExtra("extra_str_3", videoCourseItem.getTitle());
                    intent.putExtra("extra_str_0", videoCourseItem.getIntro());
                    view.getContext().startActivity(intent);
                } else if (!"2".equals(PreferenceManager.getIdCardStatus())) { //身份证认证
                    Intent intent;
                    switch (i + "") {
                        case "0":
                            intent = new Intent(getContext(), IdCardActivity.class);
                            intent.putExtra("extra_str_0", "0");
                            getContext().startActivity(intent);
                            break;
                        case "1":
                            intent = new Intent(getContext(), IdCardActivity.class);
                            intent.putExtra("extra_str_0", "1");
                            getContext().startActivity(intent);
                            break;
                        case "2":
                            intent = new Intent(getContext(), IdCardActivity.class);
                            intent.putExtra("extra_str_0", "2");
                            getContext().startActivity(intent);
                            break;
                        case "3":
                            intent = new Intent(getContext(), IdCardActivity.class);
                            intent.putExtra("extra_str_0", "3");
                            getContext().startActivity(intent);
                            break;
                        case "4":
                            intent = new Intent(getContext(), IdCardActivity.class);
                            intent.putExtra("extra_str_0", "4");
                            getContext().startActivity(intent);
                            break;
                    }
                } else {
                    // A course above the user's level opens the matching purchase screen; e.g.
                    // level 2 with stored level 1 opens OpenTwoStageActivity, while stored level 3
                    // plays the video.
                    if (i > currentLevel) { //需要开课
                        switch (i + "") {
                            case "0":
                                ActivityUtils.startActivity(OpenThresholdActivity.class);
                                break;
                            case "1":
                                ActivityUtils.startActivity(OpenOneStageActivity.class);
                                break;
                            case "2":
                                ActivityUtils.startActivity(OpenTwoStageActivity.class);
                                break;
                            case "3":
                                ActivityUtils.startActivity(OpenThreeStageActivity.class);
                                break;
                            case "4":
                                ActivityUtils.startActivity(OpenCityAgentActivity.class);
                                break;
                        }
                    } else {
                        // Same extras as the public course branch: picture, path, title and intro
                        // under extra_str_1, 2, 3 and 0.
                        Intent intent = new Intent(view.getContext(), VideoPlayActivity.class);
                        intent.putExtra("extra_str_1", videoCourseItem.getPicture());
                        intent.putExtra("extra_str_2", videoCourseItem.getPath());
                        intent.putExtra("extra_str_3", videoCourseItem.getTitle());
                        intent.putExtra("extra_str_0", videoCourseItem.getIntro());
                        view.getContext().startActivity(intent);
                    }
                }
            }
        });
    }

    private void showOffline(List<OfflineCourseItem> offlines) {
        // A null list leaves the offline grid without an adapter; otherwise every offline course
        // is listed.
        if (offlines == null) return;
        OfflineAdapter mAdapter = new OfflineAdapter();
        mBinding.mRecyclerViewOffline.setAdapter(mAdapter);
        mAdapter.setList(offlines);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                OfflineCourseItem offlineCourseItem = (OfflineCourseItem) adapter.getData().get(position);
                Intent intent = new Intent(view.getContext(), OfflineDetailActivity.class);
                // Only the course id is passed on; OfflineDetailActivity receives it under
                // extra_id.
                intent.putExtra("extra_id", offlineCourseItem.getId());
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The center data is reloaded only for request code 1 with Activity.RESULT_CANCELED.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 1) {
                mHomeFun.center();
            }
        }
    }
}
