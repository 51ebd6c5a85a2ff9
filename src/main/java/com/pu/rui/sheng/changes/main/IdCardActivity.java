/*
 * Lets the user photograph both sides of an identity card, runs OCR on each capture, uploads each
 * accepted image and then submits the recognized fields for identity verification. onCreateView
 * asks for the user center data, and that response sets the verification status and arms the two
 * photo areas. A tap opens CameraActivity, onActivityResult starts OCR, and the OCR result returns
 * to onSuccessData under the flag "front" or "back", where a valid result triggers the image
 * upload. Upload responses store the server URLs that submit needs. A successful verification
 * opens a stage screen chosen by currentLevel, refreshes the center data, and sets canFinish so
 * that refresh closes the activity.
 */
package com.pu.rui.sheng.changes.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelraro.dialog.DialogLoading;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.CommonBean;
import com.pu.rui.sheng.changes.beans.UploadPicBack;
import com.pu.rui.sheng.changes.beans.User;
import com.pu.rui.sheng.changes.beans.UserInfo;
import com.pu.rui.sheng.changes.databinding.ActivityIdCardBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.stage.CourseActivity;
import com.pu.rui.sheng.changes.stage.OpenCityAgentActivity;
import com.pu.rui.sheng.changes.stage.OpenOneStageActivity;
import com.pu.rui.sheng.changes.stage.OpenThreeStageActivity;
import com.pu.rui.sheng.changes.stage.OpenThresholdActivity;
import com.pu.rui.sheng.changes.stage.OpenTwoStageActivity;
import com.pu.rui.sheng.changes.untils.ImageLoader;
import com.pu.rui.sheng.changes.untils.MLog;

import java.io.File;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IdCardActivity extends BaseActivity {
    /**
     * Request codes tell the two camera launches apart in onActivityResult.
     */
    private static final int REQUEST_CODE_CAMERA_POSITIVE = 102;
    private static final int REQUEST_CODE_CAMERA_OTHER_SIDE = 103;
    private ActivityIdCardBinding mBinding;
    private DialogLoading.Builder builder;
    private DialogLoading dialogLoading;
    /**
     * These hold the server URLs returned by the upload responses, not local paths; submit refuses
     * to send until both are non-empty.
     */
    private String frontPath = "", backPath = "";
    /**
     * Local capture files, set in onActivityResult and read later when the OCR result for that
     * side leads to an upload.
     */
    private File fileFront, fileBack;
    /**
     * Fields filled from OCR and sent with the verification request; idCardExpiryDate holds either
     * "长期" or a yyyyMMdd string.
     */
    private String idCardNum = "", idCardName = "", idCardAddress = "", idCardExpiryDate = "";
    /**
     * statusIdCard comes from the server's is_auth value; currentLevel selects the screen opened
     * after a successful verification.
     */
    private String statusIdCard, currentLevel = "0";

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityIdCardBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        // The photo areas have no tap handlers until this center response arrives and registers
        // them with the current status.
        mHomeFun.center();
        try {
            // Level passed by the calling screen; it replaces the "0" default.
            currentLevel = getIntent().getStringExtra("extra_str_0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One builder is configured here, and each waiting step builds a new dialog from it; both
        // cancel options are off, so only code can close it.
        builder = DialogLoading.create();
        builder.setTipText("上传中...");
        builder.setCancelAbleOutside(false);
        builder.setCancelAbleKeyBack(false);
        statusBar();
        submit();
    }

    private void statusBar() {
        // The status bar is made transparent and content draws under it, so the top bar gets a top
        // margin equal to the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v -> finish());
    }

    /**
     * Maps is_auth to the layout: "1" (under review) hides the submit button and the hints, "2"
     * (verified) removes the submit button, and "3" (rejected) shows everything for a re-upload.
     * Each of these loads the stored card images; any other value leaves the layout as inflated.
     */
    private void showStatusIdCard(UserInfo userInfo) {
        statusIdCard = userInfo.is_auth();
        switch (statusIdCard) {
            case "1":
                mBinding.tvStatusTitle.setText("审核中...");
                // INVISIBLE keeps the button's space while under review, whereas the verified case
                // uses GONE.
                mBinding.btnSubmit.setVisibility(View.INVISIBLE);
                mBinding.tvPositiveTitle.setVisibility(View.INVISIBLE);
                mBinding.tvOtherSideTitle.setVisibility(View.INVISIBLE);
                mBinding.ivPositiveFlag.setVisibility(View.INVISIBLE);
                mBinding.ivOtherSideFlag.setVisibility(View.INVISIBLE);
                ImageLoader.load(mBinding.ivPositive, userInfo.getIdcardfront());
                ImageLoader.load(mBinding.ivOtherSide, userInfo.getIdcardback());
                break;
            case "2":
                mBinding.tvStatusTitle.setText("已认证");
                mBinding.tvPositiveTitle.setVisibility(View.INVISIBLE);
                mBinding.tvOtherSideTitle.setVisibility(View.INVISIBLE);
                mBinding.ivPositiveFlag.setVisibility(View.INVISIBLE);
                mBinding.ivOtherSideFlag.setVisibility(View.INVISIBLE);
                mBinding.btnSubmit.setVisibility(View.GONE);
                ImageLoader.load(mBinding.ivPositive, userInfo.getIdcardfront());
                ImageLoader.load(mBinding.ivOtherSide, userInfo.getIdcardback());
                break;
            case "3":
                mBinding.tvStatusTitle.setText("审核失败,请重新上传...");
                mBinding.tvPositiveTitle.setVisibility(View.VISIBLE);
                mBinding.tvOtherSideTitle.setVisibility(View.VISIBLE);
                mBinding.ivPositiveFlag.setVisibility(View.VISIBLE);
                mBinding.ivOtherSideFlag.setVisibility(View.VISIBLE);
                mBinding.btnSubmit.setVisibility(View.VISIBLE);
                ImageLoader.load(mBinding.ivPositive, userInfo.getIdcardfront());
                ImageLoader.load(mBinding.ivOtherSide, userInfo.getIdcardback());
                break;
        }
    }

    /**
     * The status is captured when the listener is registered, so the handler is replaced on each
     * center response; only "0" or "3" opens the camera, and taps do nothing in other states.
     */
    private void positive(String status) {
        mBinding.framePositive.setOnClickListener(v -> {
            if (status.equals("0") || status.equals("3")) {
                Intent intent = new Intent(this, CameraActivity.class);
                // The camera writes the capture to zheng.jpg in the app files directory, and
                // onActivityResult rebuilds the same path to read it, so each new capture
                // overwrites the previous one.
                intent.putExtra("outputFilePath", getSaveFile(getApplication(), "zheng.jpg").getAbsolutePath());
                intent.putExtra("nativeEnable", false);
                intent.putExtra("nativeEnableManual", true);
                intent.putExtra("nativeToken", OCR.getInstance(this).getLicense());
                // This content type is returned in the result intent and checked before OCR runs.
                intent.putExtra("contentType",
                        "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA_POSITIVE);
            }
        });
    }

    /**
     * Same flow as positive for the back side, using bei.jpg and "IDCardBack".
     */
    private void otherSide(String status) {
        mBinding.frameOtherSide.setOnClickListener(v -> {
            if (status.equals("0") || status.equals("3")) {
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath", getSaveFile(getApplication(), "bei.jpg").getAbsolutePath());
                intent.putExtra("nativeEnable", false);
                intent.putExtra("nativeEnableManual", true);
                intent.putExtra("contentType", "IDCardBack");
                intent.putExtra("nativeToken", OCR.getInstance(this).getLicense());
                startActivityForResult(intent, REQUEST_CODE_CAMERA_OTHER_SIDE);
            }
        });
    }

    private void submit() {
        mBinding.btnSubmit.setOnClickListener(v -> {
            // Both URLs are set only by the upload responses, and each upload follows an accepted
            // OCR result, so the fields sent belong to those captures.
            if (!TextUtils.isEmpty(frontPath) && !TextUtils.isEmpty(backPath)) {
                // This dialog is dismissed by the identity_auth response.
                dialogLoading = builder.build();
                dialogLoading.show(this);
                mHomeFun.upLoadIdCard(frontPath, backPath, idCardNum, idCardName, idCardAddress, idCardExpiryDate);
            } else {
                ToastUtils.showLong("身份正正反面照片不能为空!");
            }
        });
    }

    /**
     * Files go to app-private internal storage under a fixed name.
     */
    private File getSaveFile(Context context, String imageName) {
        return new File(context.getFilesDir(), imageName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed camera results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA_POSITIVE:
                    if (data != null) {
                        String contentType = data.getStringExtra("contentType");
                        // Confirms the camera returned the side that was requested before starting
                        // OCR.
                        if (!TextUtils.isEmpty(contentType) && "IDCardFront".equals(contentType)) {
                            fileFront = getSaveFile(getApplicationContext(), "zheng.jpg");
                            String path = fileFront.getAbsolutePath();
                            // Shown before OCR starts; an OCR rejection branch or the later upload
                            // response closes it.
                            dialogLoading = builder.build();
                            dialogLoading.show(this);
                            mHomeFun.orcFront(path);
                        }
                    }
                    break;
                case REQUEST_CODE_CAMERA_OTHER_SIDE:
                    String contentType = data.getStringExtra("contentType");
                    if (!TextUtils.isEmpty(contentType) && "IDCardBack".equals(contentType)) {
                        fileBack = getSaveFile(getApplicationContext(), "bei.jpg");
                        String path = fileBack.getAbsolutePath();
                        mHomeFun.orcBack(path);
                        dialogLoading = builder.build();
                        dialogLoading.show(this);
                    }
                    break;
            }
        }
    }

    private UserInfo mUserInfo;
    private boolean canFinish = false;

    @Override
    public void onSuccessData(String flag, Object data) {
        super.onSuccessData(flag, data);
        switch (flag) {
            // "front" and "back" carry OCR results: a String is an error message to show, and an
            // IDCardResult is parsed. The dialog shown before OCR stays up until the matching
            // upload response dismisses it, or is closed here when no upload follows.
            case "front":
                // A String here is an error message passed on by onErrorData.
                if (data instanceof String) {
                    ToastUtils.showLong((String) data);
                } else if (data instanceof IDCardResult) {
                    IDCardResult result = (IDCardResult) data;
                    String idCardSide = result.getIdCardSide();
                    // Results that report a different side are ignored.
                    if (idCardSide != null && idCardSide.equals("front")) {
                        Word wordNum = result.getIdNumber();
                        Word wordName = result.getName();
                        Word wordAddress = result.getAddress();
                        // The empty defaults make a missing Word fail the emptiness check below.
                        String num = "";
                        String name = "";
                        String address = "";
                        if (wordNum != null) {
                            num = wordNum.getWords();
                        }
                        if (wordName != null) {
                            name = wordName.getWords();
                        }
                        if (wordAddress != null) {
                            address = wordAddress.getWords();
                        }
                        MLog.Tag(num, name, address);
                        // All three values are required. For example, if the address is missing,
                        // the dialog closes, the flag icon is shown again and the placeholder
                        // image returns.
                        if (TextUtils.isEmpty(num) || TextUtils.isEmpty(name) || TextUtils.isEmpty(address)) {
                            dialogLoading.dismiss();
                            ToastUtils.showLong("未获取身份证正面信息");
                            mBinding.ivPositiveFlag.setVisibility(View.VISIBLE);
                            ImageLoader.load(mBinding.ivPositive, R.drawable.icon_id_card_positive);
                        } else {
                            MLog.Tag(num);
                            idCardNum = num;
                            idCardName = name;
                            idCardAddress = address;
                            // The fields are saved before the upload, so they are in place when
                            // the upload response sets frontPath.
                            mHomeFun.upLoadPic(fileFront, "front");
                        }
                    }

                }
                break;
            case "back":
                if (data instanceof String) {
                    ToastUtils.showLong((String) data);
                } else if (data instanceof IDCardResult) {
                    IDCardResult result = (IDCardResult) data;
                    String idCardSide = result.getIdCardSide();
                    if (idCardSide != null && idCardSide.equals("back")) {
                        Word wordAuthority = result.getIssueAuthority();
                        Word wordBeginTime = result.getSignDate();
                        Word wordEndTime = result.getExpiryDate();
                        String authority = "", beginTime = "", endTime = "";
                        if (wordAuthority != null) {
                            authority = wordAuthority.getWords();
                        }
                        if (wordBeginTime != null) {
                            beginTime = wordBeginTime.getWords();
                        }
                        // A missing expiry word means no upload; the dialog is closed with a message.
                        if (wordEndTime != null) {
                            endTime = wordEndTime.getWords();
                            // A "长期" (long-term) card skips the date check and the authority check
                            // and is uploaded directly.
                            if (endTime.equals("长期")) {
                                MLog.Tag(authority, beginTime, endTime);
                                idCardExpiryDate = endTime;
                                mHomeFun.upLoadPic(fileBack, "back");
                            } else {
                                MLog.eTag("日期", endTime);
                                Date nowDate = TimeUtils.getNowDate();
                                // Expiry is parsed as yyyyMMdd, e.g. "20301231". It must be
                                // strictly after the current time, so a card ending today counts
                                // as expired. A parse failure is logged and reported to the
                                // user.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                                Date dateStr = null;
                                try {
                                    dateStr = sdf.parse(endTime);
                                    if (dateStr.after(nowDate)) {
                                        // An empty issuing authority rejects the back side even
                                        // when the date is valid.
                                        if (TextUtils.isEmpty(authority) || TextUtils.isEmpty(endTime)) {
                                            dialogLoading.dismiss();
                                            ToastUtils.showLong("未获取身份证背面信息");
                                            mBinding.ivOtherSideFlag.setVisibility(View.VISIBLE);
                                            ImageLoader.load(mBinding.ivOtherSide, R.drawable.icon_the_other_side);
                                        } else {
                                            MLog.Tag(authority, beginTime, endTime);
                                            idCardExpiryDate = endTime;
                                            mHomeFun.upLoadPic(fileBack, "back");
                                        }
                                    } else {
                                        // Reached when the expiry is not after now, for example
                                        // "20200101".
                                        dialogLoading.dismiss();
                                        ToastUtils.showLong("身份证已失效");
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    dialogLoading.dismiss();
                                    ToastUtils.showLong("未获取身份证背面信息");
                                }
                            }
                        } else {
                            dialogLoading.dismiss();
                            ToastUtils.showLong("未获取身份证背面信息");
                        }

                    }

                }
                break;
            // Front upload response. The dialog closes first, so it is gone even if parsing
            // throws. Status "1" stores the URL and shows the returned image, "403" clears
            // preferences and returns to login, and any other status shows the server message.
            case "http://www.app-server.example/tools/upload2front":
                dialogLoading.dismiss();
                try {
                    String json = (String) data;
                    // Judging by its use here, element 0 holds the status code and element 1 holds
                    // the message.
                    String[] strings = ApiConstant.getStatusInfo(json);
                    if (strings[0].equals("1")) {
                        Type type = new TypeToken<CommonBean<UploadPicBack>>() {
                        }.getType();
                        CommonBean<UploadPicBack> bean = new Gson().fromJson(json, type);
                        // url is what submit sends, while src is only used for display.
                        frontPath = bean.getData().getUrl();
                        mBinding.ivPositiveFlag.setVisibility(View.GONE);
                        ImageLoader.load(mBinding.ivPositive, bean.getData().getSrc());
                    } else if (strings[0].equals("403")) {
                        ToastUtils.showLong(strings[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(strings[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Back upload response, handled the same way as the front one but filling backPath.
            case "http://www.app-server.example/tools/upload2back":
                dialogLoading.dismiss();
                try {
                    String json = (String) data;
                    String[] strings = ApiConstant.getStatusInfo(json);
                    if (strings[0].equals("1")) {
                        Type type = new TypeToken<CommonBean<UploadPicBack>>() {
                        }.getType();
                        CommonBean<UploadPicBack> bean = new Gson().fromJson(json, type);
                        backPath = bean.getData().getUrl();
                        mBinding.ivOtherSideFlag.setVisibility(View.GONE);
                        ImageLoader.load(mBinding.ivOtherSide, bean.getData().getSrc());
                    } else if (strings[0].equals("403")) {
                        ToastUtils.showLong(strings[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(strings[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Verification submit response; success moves on to the next stage screen.
            case "http://www.app-server.example/api/identity_auth":
                dialogLoading.dismiss();
                try {
                    String js = (String) data;
                    String[] strings = ApiConstant.getStatusInfo(js);
                    if (strings[0].equals("1")) {
                        PreferenceManager.getCurrentLevel();
                        // For example, "2" opens OpenTwoStageActivity and closes CourseActivity; a
                        // value outside "0"–"4" opens nothing.
                        switch (currentLevel) {
                            case "0":
                                ActivityUtils.startActivity(OpenThresholdActivity.class);
                                ActivityUtils.finishActivity(CourseActivity.class);
                                break;
                            case "1":
                                ActivityUtils.startActivity(OpenOneStageActivity.class);
                                ActivityUtils.finishActivity(CourseActivity.class);
                                break;
                            case "2":
                                ActivityUtils.startActivity(OpenTwoStageActivity.class);
                                ActivityUtils.finishActivity(CourseActivity.class);
                                break;
                            case "3":
                                ActivityUtils.startActivity(OpenThreeStageActivity.class);
                                ActivityUtils.finishActivity(CourseActivity.class);
                                break;
                            case "4":
                                ActivityUtils.startActivity(OpenCityAgentActivity.class);
                                ActivityUtils.finishActivity(CourseActivity.class);
                                break;
                        }
                        // The center data is refreshed so the new status is saved, and canFinish
                        // makes that response close this activity.
                        mHomeFun.center();
                        canFinish = true;
                    } else if (strings[0].equals("403")) {
                        ToastUtils.showLong(strings[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(strings[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Center response. It parses the user, saves the info to preferences, redraws the
            // status and re-registers the tap handlers with the new status. Once canFinish is set,
            // each outcome, including a parse exception, closes the activity.
            case "http://www.app-server.example/api/center":
                try {
                    String json = (String) data;
                    String[] strings = ApiConstant.getStatusInfo(json);
                    if (strings[0].equals("1")) {
                        Type type = new TypeToken<CommonBean<User>>() {
                        }.getType();
                        CommonBean<User> bean = new Gson().fromJson(json, type);
                        mUserInfo = bean.getData().getInfo();
                        // withdraw_tips arrives on User and is copied onto the UserInfo before it
                        // is saved.
                        mUserInfo.setWithdraw_tips(bean.getData().getWithdraw_tips());
                        PreferenceManager.saveUserInfo(mUserInfo);
                        showStatusIdCard(mUserInfo);
                        positive(statusIdCard);
                        otherSide(statusIdCard);
                        if (canFinish) {
                            finish();
                        }
                    } else if (strings[0].equals("403")) {
                        ToastUtils.showLong(strings[1]);
                        PreferenceManager.clear();
                        if (canFinish) {
                            finish();
                        }
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        ToastUtils.showLong(strings[1]);
                        if (canFinish) {
                            finish();
                        }
                    }
                } catch (Exception e) {
                    // Parse failures after a successful verification still close the activity.
                    if (canFinish) {
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorData(String flag, Object data) {
        super.onErrorData(flag, data);
        // OCR refusals ("不是身份证", an OCRError) come here: close the dialog and show the message.
        if (flag.equals("front") || flag.equals("back")) {
            dialogLoading.dismiss();
            // An OCRError is turned into its message so that the String branch of onSuccessData
            // shows it; other data is passed on unchanged.
            onSuccessData(flag, data instanceof OCRError ? ((OCRError) data).getMessage() : data);
        }
    }
}
