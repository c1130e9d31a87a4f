/*
 * Copies three entries out of the map given to the constructor and then only exposes them. There
 * are no setters, so the values are fixed once the object is built.
 */
package com.smart.carefor.ui.order.bean;

import java.util.Map;

/**
 * The answer of Alipay's payV2: resultStatus ("9000" is paid), result (the signed text to check
 * on the server) and memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        // A key missing from the map gives null for that field, following Map.get.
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

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so an empty map gives
        // resultStatus={null};memo={null};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
