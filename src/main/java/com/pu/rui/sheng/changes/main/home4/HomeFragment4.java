/*
 * Shows the signed-in user's profile page. onActivityCreated wires a click handler to each row and
 * asks HomeFun for the center data; HomeFun is built with this fragment as its IData callback.
 * Each network reply comes back through onSuccessData, which picks its branch by request URL. The
 * center reply fills mUserInfo, the labels and the avatar, and caches the user in
 * PreferenceManager. Changing the avatar is a chain: the album result starts an upload, the upload
 * reply sends the returned URL to the alter-head-image request, and that reply closes the loading
 * dialog. A 403 status in any branch clears preferences, opens login and finishes MainActivity.
 */
package com.pu.rui.sheng.changes.main.home4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelraro.dialog.DialogLoading;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.IData;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.beans.UploadPicBack;
import com.pu.rui.sheng.changes.beans.User;
import com.pu.rui.sheng.changes.beans.UserInfo;
import com.pu.rui.sheng.changes.consult.ConsultListActivity;
import com.pu.rui.sheng.changes.databinding.FragmentHome4Binding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.FeedBackActivity;
import com.pu.rui.sheng.changes.main.HomeFun;
import com.pu.rui.sheng.changes.main.IdCardActivity;
import com.pu.rui.sheng.changes.main.InvitationRecordActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.main.MyAccountActivity;
import com.pu.rui.sheng.changes.main.MyActivationCodeActivity;
import com.pu.rui.sheng.changes.main.VipExplainActivity;
import com.pu.rui.sheng.changes.transfer.WithdrawalApplyListActivity;
import com.pu.rui.sheng.changes.untils.GlideEngine;
import com.pu.rui.sheng.changes.untils.ImageLoader;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class HomeFragment4 extends Fragment implements IData {
    /**
     * View binding set in onCreateView; every click handler and response branch reads it, so they
     * rely on the view already existing.
     */
    private FragmentHome4Binding mBinding;
    private HomeFun mHomeFun;
    /**
     * Profile from the latest successful center reply; it is null until that reply arrives, and it
     * is passed as extra_key to the balance and account screens.
     */
    private UserInfo mUserInfo;
    /**
     * Activation-code dialog, kept so that a non-403 activation reply can close it if it is still
     * showing.
     */
    private AlertDialog alertDialog;
    /**
     * Loading dialog for the avatar chain; it is null until the first photo pick, which is why
     * onErrorData checks it before dismissing.
     */
    private DialogLoading dialogLoading;
    /**
     * Shared dialog settings, configured once in onActivityCreated with fixed tip text and no
     * dismissal by outside tap or back key, so only code closes the dialog.
     */
    private DialogLoading.Builder builder;
    /**
     * Request code passed to the album and matched in onActivityResult to recognise its result.
     */
    private int albumRequestCode = 1;
    /**
     * Server URL of the uploaded head picture; it is set from the upload reply and sent on to the
     * alter-head-image request.
     */
    private String headPicUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentHome4Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The builder must exist before any album result arrives, since onActivityResult builds
        // the dialog from it.
        builder = DialogLoading.create();
        builder.setTipText("上传中...");
        builder.setCancelAbleOutside(false);
        builder.setCancelAbleKeyBack(false);
        statusBar();
        // HomeFun gets this fragment as its IData, so its replies reach onSuccessData and
        // onErrorData here; center() is the first request and fills the profile.
        mHomeFun = new HomeFun(this);
        mHomeFun.center();
        myBalance();
        logOut();
        feedback();
        vipExplain();
        invitationRecord();
        activationCode();
        activate();
        consult();
        idCard();
        myAccount();
        changeHeadPic();
    }

    /**
     * 功能描述：点击修改头像
     */
    private void changeHeadPic() {
        mBinding.ivCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the EasyPhotos album with the camera shown; the file provider authority
                // lets the camera save its capture, and the pick returns to onActivityResult with
                // albumRequestCode.
                EasyPhotos.createAlbum(getActivity(), true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.pu.rui.sheng.changes.fileprovider")
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .setCameraLocation(0)
                        .start(albumRequestCode);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick from this album is handled; a cancel or any other request code
        // does nothing here.
        if (Activity.RESULT_OK == resultCode && albumRequestCode == requestCode) {
            // Only the first selected photo is used, and its local path is shown at once as a
            // preview before the upload finishes.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            ImageLoader.load(mBinding.ivCircle, resultPhotos.get(0).path);
            File file = new File(resultPhotos.get(0).path);
            // The dialog is rebuilt on every pick. It is dismissed in the alter_head_img case, or
            // after the upload step when the upload does not succeed.
            dialogLoading = builder.build();
            dialogLoading.show(HomeFragment4.this);
            // Starts the avatar chain; the reply comes back in the upload case of onSuccessData.
            mHomeFun.upLoadPic(file, "HeadPic");
        }
    }

    /**
     * 功能描述：激活账号
     */
    private void activate() {
        mBinding.constActivate.setOnClickListener(view -> {
            // Activation is offered only when PreferenceManager reports ID-card status "2"; any
            // other status shows the not-verified toast instead.
            if ("2".equals(PreferenceManager.getIdCardStatus())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                View view2 = LayoutInflater.from(getContext()).inflate(R.layout.activate, null);
                EditText etActivate = view2.findViewById(R.id.et_activate);
                // The dialog is stored in alertDialog so that the activation reply can dismiss it.
                alertDialog = builder.setIcon(R.mipmap.ic_launcher).setTitle("激活码激活").setView(view2)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Editable text = etActivate.getText();
                                // An empty code is rejected with a toast before any request is
                                // sent.
                                if (TextUtils.isEmpty(text)) {
                                    ToastUtils.showLong("激活码不能为空");
                                    return;
                                }
                                // The reply arrives in the activate_account case of onSuccessData.
                                mHomeFun.activateAccount(text.toString());
                            }
                        }).setNegativeButton("取消", null).show();
            } else {
                ToastUtils.showLong("身份认证还没有通过!");
            }
        });
    }

    private void statusBar() {
        // The status row gets a top margin equal to the status bar height because the bar is made
        // transparent and the layout draws under it; light mode gives dark status bar icons.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.linearLayoutStatus);
        BarUtils.transparentStatusBar(getActivity());
        BarUtils.setStatusBarLightMode(getActivity(), true);
    }

    /**
     * 功能描述：我的账户
     */
    private void myAccount() {
        mBinding.tvLevel.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), MyAccountActivity.class);
            // Passes whatever profile the last successful center reply set.
            intent.putExtra("extra_key", mUserInfo);
            getActivity().startActivity(intent);
        });
    }

    /**
     * 功能描述：身份认证
     */
    private void idCard() {
        mBinding.constIdCard.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), IdCardActivity.class);
            intent.putExtra("extra_str_0", "0");
            getActivity().startActivity(intent);
        });
    }

    /**
     * 功能描述：我的余额
     */
    private void myBalance() {
        mBinding.constMyBalance.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), MyBalanceActivity.class);
            intent.putExtra("extra_key", mUserInfo);
            getActivity().startActivity(intent);
        });
        // This row is made visible by the center reply only for level 4 users.
        mBinding.constWithDrawList.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), WithdrawalApplyListActivity.class);
            getActivity().startActivity(intent);
        });
    }

    /**
     * 功能描述：退出登录
     */
    private void logOut() {
        mBinding.constLogOut.setOnClickListener(view -> {
            // Runs the same sequence as a 403 reply: preferences are cleared before login opens,
            // and MainActivity is finished so that back does not return to it.
            PreferenceManager.clear();
            ActivityUtils.startActivity(LoginActivity.class);
            ActivityUtils.finishActivity(MainActivity.class);
        });
    }

    /**
     * 功能描述：我的激活码
     */
    private void activationCode() {
        mBinding.constActivationCode.setOnClickListener(view -> ActivityUtils.startActivity(MyActivationCodeActivity.class));
    }

    /**
     * 功能描述：回复咨询
     */
    private void consult() {
        // Staff flag "0" shows the ask-support title and any other value shows the
        // reply-to-consultations title; both titles open the same list screen.
        if (!PreferenceManager.getIsServiceStaff().equals("0")) {
            mBinding.tvConsultTitle.setText("回复咨询");
        } else {
            mBinding.tvConsultTitle.setText("咨询客服");
        }
        mBinding.consult.setOnClickListener(view -> {
            ActivityUtils.startActivity(ConsultListActivity.class);
        });
    }

    /**
     * 功能描述：问题反馈
     */
    private void feedback() {
        mBinding.constFeedback.setOnClickListener(view -> ActivityUtils.startActivity(FeedBackActivity.class));
    }

    /**
     * 功能描述：会员说明
     */
    private void vipExplain() {
        mBinding.constVipExplain.setOnClickListener(view -> ActivityUtils.startActivity(VipExplainActivity.class));
    }

    /**
     * 功能描述：邀请记录
     */
    private void invitationRecord() {
        mBinding.constInvitationRecord.setOnClickListener(view -> ActivityUtils.startActivity(InvitationRecordActivity.class));
    }

    @Override
    public void onSuccessData(String url, Object data) {
        // Replies are told apart by request URL; an unknown URL falls to default and is ignored.
        switch (url) {
            case "http://www.app-server.example/api/center":
                try {
                    String json = (String) data;
                    String[] status = ApiConstant.getStatusInfo(json);
                    // status[0] is the server code and status[1] its message, as split by
                    // ApiConstant.getStatusInfo; code 1 is the success path.
                    if (status[0].equals("1")) {
                        Type tyuser = new TypeToken<CommonBean<User>>() {
                        }.getType();
                        CommonBean<User> commonBean = new Gson().fromJson(json, tyuser);
                        // withdraw_tips comes beside info in the reply, so it is copied onto the
                        // user object before the object is cached and passed to other screens.
                        mUserInfo = commonBean.getData().getInfo();
                        mUserInfo.setWithdraw_tips(commonBean.getData().getWithdraw_tips());
                        mBinding.tvPhone.setText(mUserInfo.getMobile());
                        mBinding.tvInvitationCode.setText(String.format("邀请码：%s", mUserInfo.getInvite_code()));
                        mBinding.tvLevel.setText(mUserInfo.getLevel_name());
                        // The expiry label is set only when vip_time is non-empty; otherwise it
                        // keeps its earlier text.
                        if (!TextUtils.isEmpty(mUserInfo.getVip_time())) {
                            mBinding.tvVipTime.setText(mUserInfo.getVip_time() + "到期");
                        }
                        // An empty head image falls back to the bundled default drawable.
                        if (TextUtils.isEmpty(mUserInfo.getHead_img())) {
                            ImageLoader.load(mBinding.ivCircle, R.drawable.svg_mine_head_pic);
                        } else {
                            ImageLoader.load(mBinding.ivCircle, mUserInfo.getHead_img());
                        }
                        PreferenceManager.saveUserInfo(mUserInfo);
                        // Only level 4 reveals the withdrawal-list row, and nothing here hides it
                        // again.
                        if (mUserInfo.getLevel() == 4) {
                            mBinding.constWithDrawList.setVisibility(View.VISIBLE);
                        }
                    } else if (status[0].equals("403")) {
                        ToastUtils.showLong(status[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(status[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "http://www.app-server.example/api/activate_account":
                try {
                    String json = (String) data;
                    String[] status = ApiConstant.getStatusInfo(json);
                    // The message is shown for every status, success or not.
                    ToastUtils.showLong(status[1]);
                    if (status[0].equals("403")) {
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        // Any non-403 reply closes the activation dialog if it is still open and
                        // reloads the center data, so the level and VIP time refresh.
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                        mHomeFun.center();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "http://www.app-server.example/api/alter_head_img":
                // Last step of the avatar chain: the dialog closes here before the reply is read,
                // whatever its status.
                dialogLoading.dismiss();
                try {
                    String json = (String) data;
                    String[] status = ApiConstant.getStatusInfo(json);
                    if (status[0].equals("1")) {
                        ToastUtils.showLong(status[1]);
                    } else if (status[0].equals("403")) {
                        ToastUtils.showLong(status[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(status[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "http://www.app-server.example/tools/upload2HeadPic":
                try {
                    String json = (String) data;
                    String[] status = ApiConstant.getStatusInfo(json);
                    // A failed upload ends the chain here, so the dialog is closed; on success it
                    // stays open until the alter-head-image reply.
                    if (!status[0].equals("1")) {
                        dialogLoading.dismiss();
                    }
                    if (status[0].equals("1")) {
                        Type type = new TypeToken<CommonBean<UploadPicBack>>() {
                        }.getType();
                        CommonBean<UploadPicBack> commonBean = new Gson().fromJson(json, type);
                        // url is sent to alterHeadImg, while src is the value loaded into the
                        // avatar view.
                        headPicUrl = commonBean.getData().getUrl();
                        ImageLoader.load(mBinding.ivCircle, commonBean.getData().getSrc());
                        mHomeFun.alterHeadImg(headPicUrl);
                    } else if (status[0].equals("403")) {
                        ToastUtils.showLong(status[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(status[1]);
                    }
                } catch (Exception e) {
                    // A parse failure also closes the dialog, since no follow-up request is made.
                    dialogLoading.dismiss();
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A failed request closes the loading dialog if a picture upload had opened it.
     */
    @Override
    public void onErrorData(String url, Object data) {
        // Null before the first photo pick.
        if (dialogLoading != null) {
            dialogLoading.dismiss();
        }
    }
}
