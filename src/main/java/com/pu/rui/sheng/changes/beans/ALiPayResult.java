/*
 * Copies the three entries of Alipay's payV2 map into fields that screens read and that toString
 * prints in one line.
 */
package com.pu.rui.sheng.changes.beans;

import java.util.Map;

/**
 * The answer of Alipay's payV2: resultStatus ("9000" paid), result and memo.
 */
public class ALiPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public ALiPayResult(Map<String, String> rawResult) {
        // A key absent from the map leaves its field null, which toString prints as null inside
        // the braces.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
