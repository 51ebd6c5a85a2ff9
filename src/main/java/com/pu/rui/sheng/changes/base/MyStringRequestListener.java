package com.pu.rui.sheng.changes.base;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

/**
 * Hands a request's reply body (or its ANError) to the IData that asked, under the request's tag.
 */
public class MyStringRequestListener implements StringRequestListener {
    private IData mIData;
    private String mTag;

    public MyStringRequestListener(IData iData, String tag) {
        mIData = iData;
        mTag = tag;
    }

    @Override
    public void onResponse(String response) {
        // The body goes on unparsed; the tag tells the receiver which request answered.
        mIData.onSuccessData(mTag, response);
    }

    @Override
    public void onError(ANError anError) {
        // The ANError itself is the data; the receiver casts it.
        mIData.onErrorData(mTag, anError);
    }
}
