package com.pu.rui.sheng.changes.base;

/**
 * Receives the results of HomeFun/LoginFun requests and local pickers, keyed by the tag each
 * request was given.
 */
public interface IData {
    /**
     * For network requests, data is the reply body as a String.
     */
    void onSuccessData(String tag, Object data);

    /**
     * For network requests, data is the ANError.
     */
    void onErrorData(String tag, Object data);
}
