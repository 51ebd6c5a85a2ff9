/*
 * Wraps each server endpoint the app calls in one method that posts form fields with the
 * AndroidNetworking library and routes the string reply into the IData given to the constructor,
 * through a MyStringRequestListener tagged with a key string. Each call returns at once, and
 * results arrive later through callbacks. Most requests carry the headers from
 * ApiConstant.getHeaders() and medium priority. Two ID card methods instead run the Baidu OCR SDK
 * on a local image and report under the keys "front" and "back". Image upload first compresses
 * with Luban into the folder from getPath, then uploads the compressed file, or the original one
 * when compression fails.
 */
package com.pu.rui.sheng.changes.main;

import android.text.TextUtils;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.blankj.utilcode.util.PathUtils;
import com.pu.rui.sheng.changes.PApplication;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.IData;
import com.pu.rui.sheng.changes.base.MyStringRequestListener;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Holds no state beyond the IData sink, so one instance can issue many requests at the same time;
 * replies from concurrent calls are told apart only by the key string each method gives its
 * listener.
 */
public class HomeFun {

    /**
     * The one sink for every reply and error. The network listeners, the OCR callbacks and the
     * compression callbacks all report into it.
     */
    private IData mIData;

    /**
     * The IData is stored as given, with no null check here.
     */
    public HomeFun(IData iData) {
        mIData = iData;
    }

    //首页
    public void index() {
        // The request goes to the https address, but the key handed to the listener is the http
        // form of the same address. The same pairing repeats in the methods below, so any matching
        // on the key must use the http string.
        AndroidNetworking.post("https://www.app-server.example/api/index")
                .addHeaders(ApiConstant.getHeaders())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/index"));
    }

    //注册 发送短信验证码
    public void sendRegisterSms(String phone) {
        // The phone number is sent unchanged as the form field mobile; no format or null check is
        // made here.
        AndroidNetworking.post("https://www.app-server.example/api/sendRegisterSms")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("mobile", phone)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/sendRegisterSms"));
    }

    //短信验证码登录 发送短信验证码
    public void sendLoginSms(String phone) {
        // Same request shape as sendRegisterSms, differing only in endpoint and key, so its reply
        // is told apart from the registration reply by its key.
        AndroidNetworking.post("https://www.app-server.example/api/sendLoginSms")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("mobile", phone)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/sendLoginSms"));
    }

    //忘记密码  发送短信验证码
    public void sendModifyPasswordSms(String phone) {
        // Again the same shape as the other SMS requests; only the endpoint and the listener key
        // change.
        AndroidNetworking.post("https://www.app-server.example/api/sendModifyPasswordSms")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("mobile", phone)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/sendModifyPasswordSms"));
    }

    //登录  type登录方式
    public void login(String phone, String smsCode, String pw, String type) {
        // All four fields are sent whatever the login type, so the caller must supply a value even
        // for the field the chosen method does not use, such as the password during an SMS code
        // login.
        AndroidNetworking.post("https://www.app-server.example/api/login")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("mobile", phone)
                .addBodyParameter("code", smsCode)
                .addBodyParameter("password", pw)
                .addBodyParameter("type", type)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/login"));
    }

    //忘记密码  修改密码
    public void modifyPassword(String phone, String smsCode, String pw) {
        // Sends the phone, the SMS code and the new password together in one request, with no
        // local checks on any of them.
        AndroidNetworking.post("https://www.app-server.example/api/modifyPassword")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("mobile", phone)
                .addBodyParameter("code", smsCode)
                .addBodyParameter("password", pw)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/modifyPassword"));
    }

    //我的  个人中心
    public void center() {
        // Carries no body fields, so the headers alone tell the server whose data to return.
        AndroidNetworking.post("https://www.app-server.example/api/center")
                .addHeaders(ApiConstant.getHeaders())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/center"));
    }

    //我的  关于我们
    public void aboutUs() {
        // A plain request with no body fields; only the endpoint and the key differ from center.
        AndroidNetworking.post("https://www.app-server.example/api/about_us")
                .addHeaders(ApiConstant.getHeaders())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/about_us"));
    }


    //我的  意见反馈
    public void feedBack(String content) {
        // The feedback text goes unchanged as the field content, with no length check here.
        AndroidNetworking.post("https://www.app-server.example/api/up_feed_back")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("content", content)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/up_feed_back"));
    }

    //我的  VIP介绍
    public void vipIntro() {
        // No body fields; the reply reaches the sink under the http vip_intro key.
        AndroidNetworking.post("https://www.app-server.example/api/vip_intro")
                .addHeaders(ApiConstant.getHeaders())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/vip_intro"));
    }

    //我的团队  我的下级
    public void myLower(int Page) {
        // Takes the page as an int and turns it into a decimal string, so page 2 is sent as "2".
        AndroidNetworking.post("https://www.app-server.example/api/my_lower")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("page", String.valueOf(Page))
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/my_lower"));
    }

    //身份证正面  传本地
    public void orcFront(String imgPath) {
        // Wraps the local path in a File without checking that the file exists or is readable.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(imgPath));
        // 设置身份证正反面
        param.setIdCardSide("front");
        // 设置方向检测
        param.setDetectDirection(true);
        // Recognition runs asynchronously through the SDK instance obtained with the application
        // context. The side reported in the result is checked against the side requested, so a
        // back image sent here becomes an error under "front" carrying a text message.
        OCR.getInstance(PApplication.getApplication()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A null result produces no callback at all, so in that case the caller gets
                // neither a success nor an error.
                if (result != null) {
                    String direction = result.getIdCardSide();
                    // Compares against the same literal that was set as the requested side, so the
                    // result counts only when the SDK reports the front.
                    if (direction != null && direction.equals("front")) {
                        mIData.onSuccessData("front", result);
                    } else {
                        mIData.onErrorData("front", "不是身份证");
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // SDK failures reuse the key "front" but pass the OCRError object as data, so the
                // receiver must handle both a String and an OCRError under one key.
                mIData.onErrorData("front", error);
            }
        });
    }

    //身份证背面  传本地
    public void orcBack(String imgPath) {
        // Mirrors orcFront with the side set to "back"; every callback reports under the key
        // "back".
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(imgPath));
        // 设置身份证正反面
        param.setIdCardSide("back");
        // 设置方向检测
        param.setDetectDirection(true);
        // The back-side check works like the front one: a result whose side is not "back" is
        // reported as an error message rather than a success.
        OCR.getInstance(PApplication.getApplication()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // As with the front side, a null result triggers no callback.
                if (result != null) {
                    String direction = result.getIdCardSide();
                    if (direction != null && direction.equals("back")) {
                        mIData.onSuccessData("back", result);
                    } else {
                        mIData.onErrorData("back", "不是身份证");
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // The OCRError is passed on as data under "back", just as orcFront does under
                // "front".
                mIData.onErrorData("back", error);
            }
        });
    }

    //传入身份证
    public void upLoadIdCard(String front, String back, String idNum, String name, String address, String time) {
        // The front and back images are sent as plain string fields, not as files, together with
        // the four text fields from the card.
        AndroidNetworking.post("https://www.app-server.example/api/identity_auth")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("front", front)
                .addBodyParameter("back", back)
                .addBodyParameter("idCardNum", idNum)
                .addBodyParameter("idCardName", name)
                .addBodyParameter("idCardAddress", address)
                .addBodyParameter("expiryDate", time)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/identity_auth"));
    }

    //压缩后上传服务器
    public void upLoadPic(File file, String tag) {
        // Compression is built with the application context rather than a caller's context.
        Luban.Builder builder = Luban.with(PApplication.getApplication());
        // Sets the quality value 50 on the Luban builder before the file is loaded.
        builder.quality(50);
        // getPath runs while this chain is built, so the target folder is created before
        // compression starts.
        builder.load(file)
                .setTargetDir(getPath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                // Before any upload it reports a success under the tag plus "Start". For example,
                // the tag "head" gives the key "headStart" with the data "start".
                mIData.onSuccessData(tag + "Start", "start");
            }

            //压缩成功后调用，返回压缩后的图片文件
            @Override
            public void onSuccess(File compressFile) {
                // Uploads the compressed file as the multipart field file. The listener key is the
                // http upload address with the tag appended, so the tag "head" gives
                // ".../tools/upload2head", which is how several uploads in flight are told apart.
                AndroidNetworking.upload("https://www.app-server.example/tools/upload2")
                        .addHeaders(ApiConstant.getHeaders())
                        .addMultipartFile("file", compressFile)
                        .setPriority(Priority.MEDIUM)
                        .build()
                        .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/tools/upload2" + tag));
            }

            //压缩出错时上传原图
            @Override
            public void onError(Throwable e) {
                // On a compression error the original file is uploaded under the same key, so the
                // caller gets one reply either way and cannot tell which file was sent. The
                // Throwable itself is not reported.
                AndroidNetworking.upload("https://www.app-server.example/tools/upload2")
                        .addHeaders(ApiConstant.getHeaders())
                        .addMultipartFile("file", file)
                        .setPriority(Priority.MEDIUM)
                        .build()
                        .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/tools/upload2" + tag));
            }
        }).launch();
    }

    //我的  修改头像
    public void alterHeadImg(String img) {
        // The image is sent as a string in head_img, so the caller passes a value that already
        // refers to the image rather than the file itself.
        AndroidNetworking.post("https://www.app-server.example/api/alter_head_img")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("head_img", img)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/alter_head_img"));
    }

    //开通VIP  type类型
    public void vipDetail(String type) {
        // Sends the type string unchanged; no local check limits its value.
        AndroidNetworking.post("https://www.app-server.example/api/vip_detail")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("type", type)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/vip_detail"));
    }

    //购买VIP  level会员等级, is_funds是否用资金购买
    public void buyVip(String level, String member) {
        // The member argument is sent as the field is_funds, so its value reaches the server under
        // that name and not under member.
        AndroidNetworking.post("https://www.app-server.example/api/buy_vip")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("level", level)
                .addBodyParameter("is_funds", member)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/buy_vip"));
    }

    //开通引导
    public void guidePicture() {
        // No body fields; the reply arrives under the http guidePicture key.
        AndroidNetworking.post("https://www.app-server.example/api/guidePicture")
                .addHeaders(ApiConstant.getHeaders())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/guidePicture"));
    }

    //视频课程列表  page页数, category_id分类(非必填), course_level难度(非必填)
    public void videoCourseList(String page, String category_id, String course_level) {
        // Builds the request in steps so that optional fields can be left out.
        ANRequest.PostRequestBuilder builder = AndroidNetworking.post("https://www.app-server.example/api/video_course_list")
                .addHeaders(ApiConstant.getHeaders());
        // Each of page, category_id and course_level is added only when it is neither null nor
        // empty according to TextUtils.isEmpty. For example, page "1" with an empty category and a
        // null level sends only page.
        if (!TextUtils.isEmpty(page)) {
            builder.addBodyParameter("page", page);
        }
        if (!TextUtils.isEmpty(category_id)) {
            builder.addBodyParameter("category_id", category_id);
        }
        if (!TextUtils.isEmpty(course_level)) {
            builder.addBodyParameter("course_level", course_level);
        }
        // Priority and the listener are set only after the optional fields, so a request with no
        // fields at all is still sent.
        builder.setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/video_course_list"));
    }

    //课程详情  course_type课程类型, id课程id
    public void courseDetail(String course_type, String id) {
        // Both fields are sent whatever their values; there is no check that id matches
        // course_type.
        AndroidNetworking.post("https://www.app-server.example/api/course_detail")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("course_type", course_type)
                .addBodyParameter("id", id)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/course_detail"));
    }

    //线下课程列表
    public void offlineCourseList(String page) {
        // Unlike videoCourseList, page is always added here, even when it is empty.
        AndroidNetworking.post("https://www.app-server.example/api/offline_course_list")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("page", page)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/offline_course_list"));
    }

    //线下课程报名  course_id课程id
    public void applyOfflineCourse(String course_id, boolean user_money, String name, String phone, String address) {
        // user_money is turned into text by string concatenation, so the server receives "true" or
        // "false" in is_funds.
        AndroidNetworking.post("https://www.app-server.example/api/apply_offline_course")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("course_id", course_id)
                .addBodyParameter("is_funds", user_money + "")
                .addBodyParameter("real_name", name)
                .addBodyParameter("phone", phone)
                .addBodyParameter("address", address)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/apply_offline_course"));
    }

    //我要提款  申请提款  money金额, real_name真实姓名, type提款帐号种类
    //withdraw_account提款账号, withdraw_open_account银行开户账号, account_type账户种类
    public void applyWithdraw(String money, String real_name, String type, String account, String open_account, String account_type) {
        // All six fields are sent unchanged, including the ones that may not apply to the chosen
        // account type, so the caller supplies a value for each.
        AndroidNetworking.post("https://www.app-server.example/api/apply_withdraw")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("money", money)
                .addBodyParameter("real_name", real_name)
                .addBodyParameter("type", type)
                .addBodyParameter("withdraw_account", account)
                .addBodyParameter("withdraw_open_account", open_account)
                .addBodyParameter("account_type", account_type)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/apply_withdraw"));
    }

    //我的收益  page页面
    public void myCoinsLog(String page) {
        // A paged list request; the page is passed as the caller gives it.
        AndroidNetworking.post("https://www.app-server.example/api/my_coins_log")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("page", page)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/my_coins_log"));
    }

    //我要提款  提现申请会员审核 page页面
    public void cityWithdrawApply(String page) {
        // Paged request to city_withdraw_apply; city_withdraw_apply below sends the same endpoint,
        // field and key.
        AndroidNetworking.post("https://www.app-server.example/api/city_withdraw_apply")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("page", page)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/city_withdraw_apply"));
    }

    //已提交提现申请  page页数
    public void myWithdraw(String page) {
        // Paged list of submitted withdrawals, keyed by the http my_withdraw address.
        AndroidNetworking.post("https://www.app-server.example/api/my_withdraw")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("page", page)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/my_withdraw"));
    }

    //联系客服  发送消息
    public void sendMessage(String id, String content) {
        // The id is sent as to_user_id, the recipient, and the text as msg.
        AndroidNetworking.post("https://www.app-server.example/api/send_message")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("to_user_id", id)
                .addBodyParameter("msg", content)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/send_message"));
    }

    //联系客服详情  获取消息详情
    public void messageDetail(String id) {
        // Uses the same to_user_id field as sendMessage, so one id value serves both sending and
        // fetching the conversation.
        AndroidNetworking.post("https://www.app-server.example/api/message_detail")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("to_user_id", id)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/message_detail"));
    }

    //联系客服  消息列表
    public void messageList() {
        // No body fields; the list is chosen by the request headers alone.
        AndroidNetworking.post("https://www.app-server.example/api/message_list")
                .addHeaders(ApiConstant.getHeaders())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/message_list"));
    }

    //获取客服人员
    public void serviceStaffs() {
        // No body fields; the reply arrives under the http service_staffs key.
        AndroidNetworking.post("https://www.app-server.example/api/service_staffs")
                .addHeaders(ApiConstant.getHeaders())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/service_staffs"));
    }

    //等级学员  自己等级的学员
    public void studentLevel(String page) {
        // Posts page to the site root rather than an /api path, and the listener key is the http
        // root address.
        AndroidNetworking.post("https://www.app-server.example/")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("page", page)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/"));
    }

    //续费记录
    public void renewRecord(String page) {
        // Paged request to the vip_log endpoint; the key follows the endpoint name, not the method
        // name.
        AndroidNetworking.post("https://www.app-server.example/api/vip_log")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("page", page)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/vip_log"));
    }

    //公告  公告列表
    public void bulletinNote(String page) {
        // Paged bulletin list; page is sent as given.
        AndroidNetworking.post("https://www.app-server.example/api/bulletin_note")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("page", page)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/bulletin_note"));
    }

    //公告  id公告
    public void bulletinNoteDetail(String id) {
        // The id is sent unchanged as the field id.
        AndroidNetworking.post("https://www.app-server.example/api/bulletin_note_detail")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("id", id)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/bulletin_note_detail"));
    }

    //获取更新版本号
    public void getAndroidVersion() {
        // No body fields; the reply arrives under the http getAndroidVersion key.
        AndroidNetworking.post("https://www.app-server.example/api/getAndroidVersion")
                .addHeaders(ApiConstant.getHeaders())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/getAndroidVersion"));
    }

    //我的激活码  page页面
    public void myActivationCode(String page) {
        // Paged request to the my_activation endpoint; the key follows the endpoint name.
        AndroidNetworking.post("https://www.app-server.example/api/my_activation")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("page", page)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/my_activation"));
    }

    //我的  激活账号  code激活码
    public void activateAccount(String code) {
        // The code is sent unchanged in the field code, the same field name that login uses for
        // the SMS code.
        AndroidNetworking.post("https://www.app-server.example/api/activate_account")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("code", code)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/activate_account"));
    }

    //上传调试日志
    public void debugLog(String log) {
        // The whole log text goes in one form field, log_detail, with no size limit applied here.
        AndroidNetworking.post("https://www.app-server.example/api/debug_log")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("log_detail", log)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/debug_log"));
    }

    /**
     * Returns the Luban/image folder under the app's internal data path, ending in a slash. mkdirs
     * creates any missing parent folders, and its result is ignored, so a call when the folder
     * already exists has no effect.
     */
    private String getPath() {
        String path = PathUtils.getInternalAppDataPath() + "/Luban/image/";
        File file = new File(path);
        file.mkdirs();
        return path;
    }

    //起局
    public void qiJu(String date, String sex, String ju) {
        // ju must not be null, because equals is called on it before anything is sent.
        ANRequest.PostRequestBuilder builder = AndroidNetworking.post("https://www.app-server.example/api/qiju")
                .addHeaders(ApiConstant.getHeaders());
        // When ju equals the literal "叶", the field ju is sent as "0". Any other value is sent
        // unchanged, so "3" goes as "3".
        if (ju.equals("叶")) {
            builder
                    .addBodyParameter("date", date)
                    .addBodyParameter("sex", sex)
                    .addBodyParameter("ju", "0")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/qiju"));
        } else {
            // Apart from the ju value, this branch builds the same request, key and priority as
            // the one above.
            builder
                    .addBodyParameter("date", date)
                    .addBodyParameter("sex", sex)
                    .addBodyParameter("ju", ju)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/qiju"));
        }
    }

    //存盘
    public void cunPan(String type, String date, String sex, String ju, String sn, String wx, String address, String mark) {
        // Form field names differ from the parameter names: sn is sent as topic, wx as person and
        // mark as remark, which matters when matching this call to the server's fields.
        AndroidNetworking.post("https://www.app-server.example/api/cunpan")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("type", type)
                .addBodyParameter("date", date)
                .addBodyParameter("sex", sex)
                .addBodyParameter("ju", ju)
                .addBodyParameter("topic", sn)
                .addBodyParameter("person", wx)
                .addBodyParameter("address", address)
                .addBodyParameter("remark", mark)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/cunpan"));
    }

    //存盘列表
    public void panList(int page) {
        // The int page becomes text by concatenation, so page 1 is sent as "1".
        AndroidNetworking.post("https://www.app-server.example/api/panlist")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("page", page + "")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/panlist"));
    }

    //删除无效盘传盘ID
    public void deletePan(String id) {
        // Sends only the id of the saved record to be deleted.
        AndroidNetworking.post("https://www.app-server.example/api/delpan")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("id", id)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/delpan"));
    }

    //充值
    public void recharge(String payType, String amount) {
        // The listener key appends payType to the http recharge address. For example, payType "1"
        // gives ".../api/recharge1", so replies for different payment types arrive under different
        // keys.
        AndroidNetworking.post("https://www.app-server.example/api/recharge")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("pay_type", payType)
                .addBodyParameter("amount", amount)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/recharge" + payType));
    }

    //搜索用户
    public void users(String page, String keyword) {
        // Both fields are always sent, so an empty keyword is still passed to the server as a
        // field.
        AndroidNetworking.post("https://www.app-server.example/api/users")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("page", page)
                .addBodyParameter("keyword", keyword)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/users"));
    }

    //转喜币
    public void handFunds(String user_id, String num) {
        // Sends the recipient as to_user_id and the amount as money, both as the caller's strings,
        // with no local check on the amount.
        AndroidNetworking.post("https://www.app-server.example/api/handFunds")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("to_user_id", user_id)
                .addBodyParameter("money", num)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/handFunds"));
    }

    //转收益
    public void handFundsProfit(String user_id, String num) {
        // Same fields as handFunds, but sent to a different endpoint with its own key.
        AndroidNetworking.post("https://www.app-server.example/api/handFundsProfit")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("to_user_id", user_id)
                .addBodyParameter("money", num)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/handFundsProfit"));
    }

    //提现申请会员审核列表  page页面
    public void city_withdraw_apply(String page) {
        // Sends the same endpoint, field and key as cityWithdrawApply, so its replies cannot be
        // told apart from that method's.
        AndroidNetworking.post("https://www.app-server.example/api/city_withdraw_apply")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("page", page)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/city_withdraw_apply"));
    }

    //审核
    public void city_check_withdraw(String id, String status, String picture, String remark) {
        // All four fields are always sent, so picture and remark need values even when the chosen
        // status does not use them.
        AndroidNetworking.post("https://www.app-server.example/api/city_check_withdraw")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("id", id)
                .addBodyParameter("status", status)
                .addBodyParameter("picture", picture)
                .addBodyParameter("remark", remark)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.app-server.example/api/city_check_withdraw"));
    }
}
