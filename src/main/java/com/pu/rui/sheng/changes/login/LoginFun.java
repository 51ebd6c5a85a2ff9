/*
 * Wraps the account endpoints for registration, login, password reset and the three kinds of SMS
 * code, each sent as one asynchronous form POST built with AndroidNetworking. Every method adds
 * the shared headers from ApiConstant.getHeaders(), sends its arguments as body parameters under
 * fixed keys, and hands the string response to a MyStringRequestListener built from the stored
 * IData and a tag string. The tag is an http form of the endpoint address while the request itself
 * goes to https, so a receiver such as RegisterActivity must switch on the tag text exactly as it
 * is written here.
 */
package com.pu.rui.sheng.changes.login;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.IData;
import com.pu.rui.sheng.changes.base.MyStringRequestListener;

public class LoginFun {
    /**
     * Callback target handed to every listener; it is set once in the constructor, so one LoginFun
     * reports all of its responses to the same receiver.
     */
    private IData mIData;

    public LoginFun(IData data) {
        this.mIData = data;
    }

    /**
     * 注册
     */
    public void register(String mobile,String code, String password,String invite_code) {
        // invite_code is sent as given; RegisterActivity passes the text field value, which may be
        // an empty string.
        AndroidNetworking.post("https://www.appserver.example/api/register")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("mobile", mobile)
                .addBodyParameter("code", code)
                .addBodyParameter("password", password)
                .addBodyParameter("invite_code", invite_code)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.appserver.example/api/register"));
    }
    /**
     *注册发送验证码
     * */
    public void sendRegisterSms(String mobile) {
        AndroidNetworking.post("https://www.appserver.example/api/sendRegisterSms")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("mobile", mobile)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.appserver.example/api/sendRegisterSms"));
    }

    /**
     *登录发送验证码
     * */
    public void sendLoginSms(String mobile) {
        // Only the endpoint and tag differ from sendRegisterSms, so a receiver has to match this
        // tag to tell the two code requests apart.
        AndroidNetworking.post("https://www.appserver.example/api/sendLoginSms")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("mobile", mobile)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.appserver.example/api/sendLoginSms"));
    }
    /**
     *忘记密码发送验证码
     * */
    public void sendModifyPasswordSms(String mobile) {
        AndroidNetworking.post("https://www.appserver.example/api/sendModifyPasswordSms")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("mobile", mobile)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.appserver.example/api/sendModifyPasswordSms"));
    }
    /**
     *登录
     * */
    public void login(String mobile,String code,String password,String type) {
        // type is passed through unchanged, and nothing here checks that code or password is
        // filled, so callers decide which one carries a value.
        AndroidNetworking.post("https://www.appserver.example/api/login")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("mobile", mobile)
                .addBodyParameter("code", code)
                .addBodyParameter("password", password)
                .addBodyParameter("type", type)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.appserver.example/api/login"));
    }

    /**
     *手机端确认密码
     *mobile	是	手机号
     * password	是	新密码
     * code	是	验证码
     * */
    public void modifyPassword(String mobile,String code, String password) {
        AndroidNetworking.post("https://www.appserver.example/api/modifyPassword")
                .addHeaders(ApiConstant.getHeaders())
                .addBodyParameter("mobile", mobile)
                .addBodyParameter("code", code)
                .addBodyParameter("password", password)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new MyStringRequestListener(mIData, "http://www.appserver.example/api/modifyPassword"));
    }
}
