/*
 * Lets the user approve or reject one withdrawal request, identified by the id passed in the
 * launching intent. Tapping the image area opens the EasyPhotos album. onActivityResult previews
 * the first picked photo, shows a loading dialog and uploads the file. onSuccessData then keeps
 * the returned url in headPicUrl and closes the dialog. Approve needs headPicUrl to be set, while
 * reject sends it as it stands, and both send the remark with status "1" or "2". A successful
 * review reply closes the screen, and a 403 reply on either request clears preferences and opens
 * login.
 */
package com.pu.rui.sheng.changes.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.beans.UploadPicBack;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.untils.GlideEngine;
import com.pu.rui.sheng.changes.untils.ImageLoader;
import com.pu.rui.sheng.changes.view.ConstTopBar;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class WithDrawApplyActivity extends BaseActivity {
    /**
     * Set from the "extra_str_1" extra, which the list screen fills with the record id.
     */
    private String id;
    private ConstTopBar mConstTopBar;
    private ImageView ivProof;
    private View viewClick;
    private EditText editRemark;
    private Button btnRefuse, btnAgree;
    /**
     * Starts the album and is matched in onActivityResult, so results from any other request are
     * ignored.
     */
    private int pickRequestCode = 1;  //作为一个请求码
    /**
     * Made once in onCreate. Each upload builds a fresh dialog from it into dialogLoading, which
     * dismissLoading closes.
     */
    private DialogLoading.Builder builder;
    private DialogLoading dialogLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_apply);

        id = getIntent().getStringExtra("extra_str_1");
        mConstTopBar = findViewById(R.id.constTopBar);
        ivProof = findViewById(R.id.ivProof);
        viewClick = findViewById(R.id.viewClick);
        editRemark = findViewById(R.id.editRemark);
        btnRefuse = findViewById(R.id.btnRefuse);
        btnAgree = findViewById(R.id.btnAgree);
        builder = DialogLoading.create();
        builder.setTipText("上传中...");
        // Cancelling from outside or with back is turned off, so the dialog closes only when the
        // upload finishes.
        builder.setCancelAbleOutside(false);
        builder.setCancelAbleKeyBack(false);

        BarUtils.addMarginTopEqualStatusBarHeight(mConstTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mConstTopBar.getLinLeft().setOnClickListener(view -> finish());

        //相册选择
        viewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EasyPhotos.createAlbum(WithDrawApplyActivity.this, true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.pu.rui.sheng.changes.fileprovider")
                        .setPuzzleMenu(false).setCleanMenu(false)
                        .setCameraLocation(0)
                        .start(pickRequestCode);
            }
        });

        //拒绝
        btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remark = editRemark.getText().toString();
                // Reject does not check for an uploaded proof, so headPicUrl may still be empty
                // here.
                mHomeFun.city_check_withdraw(id, "2", headPicUrl, remark);
            }
        });
        //同意
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Approval is blocked until an upload has succeeded, because only that path sets
                // headPicUrl.
                if (TextUtils.isEmpty(headPicUrl)) {
                    ToastUtils.showShort("请先上传凭证!");
                } else {
                    remark = editRemark.getText().toString();
                    mHomeFun.city_check_withdraw(id, "1", headPicUrl, remark);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both the OK result and the album's request code are required. A cancelled pick changes
        // nothing, and any earlier headPicUrl stays.
        if (RESULT_OK == resultCode && requestCode == pickRequestCode) {
            // Only the first selected photo is used, for both the preview and the upload.
            ArrayList<Photo> photos = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            intent.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            //刷新展示
            ImageLoader.load(ivProof, photos.get(0).path);

            // The dialog is shown before the upload starts and stays until onSuccessData or
            // onErrorData closes it.
            File file = new File(photos.get(0).path);
            dialogLoading = builder.build();
            dialogLoading.show(this);
            mHomeFun.upLoadPic(file, "HeadPic");
        }
    }

    /**
     * Starts empty and changes only on a successful upload, so picking a new image whose upload
     * then fails leaves the previous value in place.
     */
    private String headPicUrl = "";   //上传图片返回的名称
    private String remark = "";   //备注

    @Override
    public void onSuccessData(String url, Object data) {
        //上传图片成功
        if (url.equals("http://www.app-server.example/tools/upload2HeadPic")) {
            try {
                String response = (String) data;
                // statusInfo[0] holds the status code that picks the branch, and statusInfo[1]
                // holds the message shown in the toasts.
                String[] statusInfo = ApiConstant.getStatusInfo(response);
                if (statusInfo[0].equals("1")) {
                    // The anonymous TypeToken subclass keeps the generic CommonBean<UploadPicBack>
                    // type, so Gson can build the nested data object.
                    Type type = new TypeToken<CommonBean<UploadPicBack>>() {
                    }.getType();
                    CommonBean<UploadPicBack> bean = new Gson().fromJson(response, type);

                    // The url is what the review request sends. The src is used only to swap the
                    // local preview for the server's copy.
                    headPicUrl = bean.getData().getUrl(); //保存下来
                    //立刻刷新显示
                    ImageLoader.load(ivProof, bean.getData().getSrc());
                    // The dialog cannot be cancelled, so every outcome of the upload dismisses it.
                    dismissLoading();
                } else if (statusInfo[0].equals("403")) {
                    ToastUtils.showLong(statusInfo[1]);
                    // Session rejected: stored preferences are cleared, login is opened, and
                    // MainActivity is finished.
                    PreferenceManager.clear();
                    ActivityUtils.startActivity(LoginActivity.class);
                    ActivityUtils.finishActivity(MainActivity.class);
                } else {
                    ToastUtils.showLong(statusInfo[1]);
                    dismissLoading();
                }
            } catch (Exception e) {
                // A failed cast or parse still closes the dialog, so the screen is not left
                // blocked.
                e.printStackTrace();
                dismissLoading();
            }
        } else if (url.equals("http://www.app-server.example/api/city_check_withdraw")) {
            //提现审核
            try {
                String response = (String) data;
                String[] statusInfo = ApiConstant.getStatusInfo(response);
                // On success the screen closes. The list screen's onResume then reloads page 1,
                // showing the new state.
                if (statusInfo[0].equals("1")) {
                    ToastUtils.showLong(statusInfo[1]);
                    finish();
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
        }
    }

    @Override
    public void onErrorData(String url, Object data) {
        // Only upload failures need handling here, to close the loading dialog. Review-request
        // errors are not handled here.
        if (url.equals("http://www.app-server.example/tools/upload2HeadPic")) {
            dismissLoading();
        }
    }

    private void dismissLoading() {
        // The null check covers the case where no upload has been started yet.
        if (dialogLoading != null && dialogLoading.isAdded()) {
            dialogLoading.dismiss();
        }
    }
}
