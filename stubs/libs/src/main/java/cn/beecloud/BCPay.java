package cn.beecloud;

import android.content.Context;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCPayResult;

import java.util.Map;

/**
 * Stand-in for the BeeCloud payment SDK's BCPay (cn.beecloud), not served. Payment is billing and is
 * not rebuilt: no WeChat app is here, and every payment request answers FAIL (unpaid) through its
 * callback, on BCCache.executorService as the SDK does, with no bill id.
 */
public class BCPay {

    private static final String UNAVAILABLE = "PAYMENT_UNAVAILABLE";
    private static final String UNAVAILABLE_DETAIL = "支付服务在此不可用 (payment is not available here)";
    private static BCPay instance;

    public enum PAYPAL_PAY_TYPE { SANDBOX }

    private BCPay() {
    }

    public static synchronized BCPay getInstance(Context context) {
        if (instance == null) {
            instance = new BCPay();
        }
        return instance;
    }

    /** Registers the WeChat app id; null means done. Nothing to register with here. */
    public static String initWechatPay(Context context, String wechatAppID) {
        return null;
    }

    public static void initPayPal(String clientID, String secret, PAYPAL_PAY_TYPE type, Boolean retrieveShippingAddresses) {
    }

    public static boolean isWXAppInstalledAndSupported() {
        return false;
    }

    public static boolean isWXPaySupported() {
        return false;
    }

    public void reqWXPaymentAsync(String billTitle, Integer billTotalFee, String billNum, Map<String, String> optional,
                                  BCCallback callback) {
        fail(callback);
    }

    public void reqAliPaymentAsync(String billTitle, Integer billTotalFee, String billNum, Map<String, String> optional,
                                   BCCallback callback) {
        fail(callback);
    }

    public BCPayResult syncPayPalPayment(String syncJson) {
        return new BCPayResult("FAIL", 1, UNAVAILABLE, UNAVAILABLE_DETAIL);
    }

    public static void clear() {
    }

    public static void detachWechat() {
    }

    public static void detachBaiduPay() {
    }

    private static void fail(final BCCallback callback) {
        BCCache.executorService.execute(new Runnable() {
            @Override
            public void run() {
                callback.done(new BCPayResult("FAIL", 1, UNAVAILABLE, UNAVAILABLE_DETAIL));
            }
        });
    }
}
