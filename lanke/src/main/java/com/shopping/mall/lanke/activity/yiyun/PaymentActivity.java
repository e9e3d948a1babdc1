/*
 * Shows the order number, price and time passed in the launching intent, and sets up WeChat
 * payment and a loading dialog before any click can start a payment. Tapping WeChat or Alipay
 * calls pay, which shows the dialog, turns the price into fen and starts an asynchronous BCPay
 * request. Both channels share one callback, which closes the dialog and branches on the result
 * string. A success opens ZhifuSuccessActivity. onDestroy releases the BCPay state.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.beecloud.BCPay;
import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCPayResult;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order online (a recharge order of ChongzhiMoneyActivity, or an order placed in the shop)
 * through BeeCloud: WeChat or Alipay, the amount in fen and the order number as the bill number.
 * A paid bill opens the payment result; any other answer is shown.
 */
public class PaymentActivity extends BaseActivity {
    private ProgressDialog loadingDialog;
    /**
     * order_price is the price as a decimal string. pay scales it by 100 to get fen, and the
     * success screen receives it unchanged as "money".
     */
    String order_price, order_sn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, true);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.te_sendmessage_title)).setText("支付订单");
        order_sn = getIntent().getStringExtra("order_sn");
        order_price = getIntent().getStringExtra("order_price");
        ((TextView) findViewById(R.id.tv_money)).setText(order_price);
        ((TextView) findViewById(R.id.tv_ordersn)).setText(order_sn);
        ((TextView) findViewById(R.id.tv_orderTime)).setText(getIntent().getStringExtra("order_time"));
        //微信支付注册初始化
        String initInfo = BCPay.initWechatPay(this, "WECHAT_APP_ID_PLACEHOLDER");
        // A non-null return is an error message. It is only shown, so Alipay still works when
        // WeChat setup fails.
        if (initInfo != null) {
            Toast.makeText(this, "微信初始化失败：" + initInfo, Toast.LENGTH_LONG).show();
        }
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("处理中，请稍候...");
        loadingDialog.setIndeterminate(true);
        // Being cancelable, the dialog can be closed while a request is still running. The
        // callback's dismiss then has nothing left to close.
        loadingDialog.setCancelable(true);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_wx_apply).setOnClickListener(this);
        findViewById(R.id.rl_zfb_apply).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.rl_wx_apply:
                // WeChat needs both an installed app and payment support before a request is made.
                // The Alipay branch does no such check.
                if (BCPay.isWXAppInstalledAndSupported() && BCPay.isWXPaySupported()) {
                    pay(true);
                } else {
                    Toast.makeText(this, "您尚未安装微信或者安装的微信版本不支持", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.rl_zfb_apply:
                pay(false);
                break;
        }
    }

    private void pay(boolean wechat) {
        loadingDialog.show();
        // Rounding keeps float error from losing a fen. For example, "0.29" gives
        // 28.999999999999996, which rounds to 29 but would truncate to 28.
        int fen = (int) Math.round(Double.parseDouble(order_price) * 100.0);
        Map<String, String> optional = new HashMap<>();
        optional.put("客户端", "安卓");
        if (wechat) {
            BCPay.getInstance(this).reqWXPaymentAsync("安卓微信支付", fen, order_sn, optional, bcCallback);
        } else {
            BCPay.getInstance(this).reqAliPaymentAsync("安卓支付宝支付", fen, order_sn, optional, bcCallback);
        }
    }

    /** BeeCloud may answer on its own thread: the result is handled on the main thread. */
    private BCCallback bcCallback = new BCCallback() {
        @Override
        public void done(final BCResult result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                    // The cast relies on both payment requests answering with a BCPayResult.
                    BCPayResult bcPayResult = (BCPayResult) result;
                    String resultInfo = bcPayResult.getResult();
                    if ("SUCCESS".equals(resultInfo)) {
                        Intent intent = new Intent(PaymentActivity.this, ZhifuSuccessActivity.class);
                        intent.putExtra("money", order_price);
                        intent.putExtra("order_sn", order_sn);
                        // This fixed marker is passed through unchanged to the result screen.
                        intent.putExtra("is_vip_product2", "002");
                        startActivity(intent);
                    } else if ("CANCEL".equals(resultInfo)) {
                        // A cancel or failure leaves this screen open, so the user can choose a
                        // payment channel again.
                        toast("用户取消支付");
                    } else if ("FAIL".equals(resultInfo)) {
                        toast("支付失败, 原因: " + bcPayResult.getErrCode() + " # " + bcPayResult.getErrMsg() + " # " + bcPayResult.getDetailInfo());
                    } else {
                        toast("订单状态未知");
                    }
                }
            });
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy and drops BCPay's cached state and its WeChat binding
        // when the screen goes away.
        BCPay.clear();
        BCPay.detachWechat();
    }
}
