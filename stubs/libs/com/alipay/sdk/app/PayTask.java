/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app). Billing is never rebuilt in this project, so no
 * payment happens: payV2 answers "unpaid" as a cancelled payment would, {resultStatus: "6001",
 * result: "", memo: "用户中途取消"}. Only tests call setResultForTest, to make payV2 answer something
 * else (null restores the unpaid answer).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile Map<String, String> resultForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer of the following payV2 calls; null goes back to "unpaid". */
    public static void setResultForTest(Map<String, String> result) {
        resultForTest = result == null ? null : new HashMap<>(result);
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> forTest = resultForTest;
        if (forTest != null) {
            return new HashMap<>(forTest);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
