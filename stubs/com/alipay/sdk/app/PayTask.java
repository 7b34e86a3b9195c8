// Stand-in for the Alipay SDK's PayTask. There is no Alipay here, so every payment answers unpaid: the user-cancelled
// status "6001". Only a test may set another answer, through setAnswer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> answer;

    public PayTask(Activity activity) {
    }

    /** For tests: the result map the next payments return; null goes back to the cancelled answer. */
    public static void setAnswer(Map<String, String> result) {
        answer = result;
    }

    /**
     * Returns at once and ignores showLoading; the real payV2 blocks while Alipay's own payment
     * screen runs.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        if (answer != null) return new HashMap<>(answer);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "cancelled");
        return result;
    }
}
