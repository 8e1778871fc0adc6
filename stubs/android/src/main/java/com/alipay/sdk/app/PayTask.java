// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): no payment can be made, so every order
// comes back unpaid ("6001", the user left the payment) and never as paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class PayTask {
    /**
     * Tests only: when set, payV2 returns what this gives for the order string instead of the
     * unpaid answer. Null by default; no main code sets it.
     */
    public static volatile Function<String, Map<String, String>> testAnswer;

    /** The activity would host the payment screen; none is shown here. */
    public PayTask(Activity activity) {
    }

    /** Blocks like the real call would, so call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Function<String, Map<String, String>> answer = testAnswer;
        if (answer != null) {
            return answer.apply(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "payment is not available in this build; order not paid");
        result.put("result", "");
        return result;
    }
}
