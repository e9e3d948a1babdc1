/*
 * Shows an order's price, number and time from the starting intent and lets the user pay it
 * through WeChat or Alipay with the BeeCloud SDK. A tap shows a progress dialog and sends the
 * amount in cents with the order number. The shared bcCallback dismisses the dialog, picks a
 * message and hands it to mHandler for display, and on success opens ZhifuSuccessActivity. When
 * the result carries a bill id, getBillInfoByID queries that bill and logs it. initViews must run
 * before any tap, because it fills the order fields and builds loadingDialog.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.beecloud.BCCache;
import cn.beecloud.BCPay;
import cn.beecloud.BCQuery;
import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCBillOrder;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCQueryBillResult;
import cn.beecloud.entity.BCReqParams;

import com.google.gson.Gson;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.utils.StatusBarUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PaymentActivity extends BaseActivity {
    private static final String TAG = "PaymentActivity";
    private ListView payMethod;
    /**
     * When true, a successful result starts up to three PayPal sync attempts on the SDK executor;
     * the flag is cleared before they start so a later result does not sync again.
     */
    private boolean isPayPal;
    /**
     * Shown when a payment starts and dismissed in bcCallback, or at once when the WeChat check
     * fails.
     */
    private ProgressDialog loadingDialog;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_orderTime)
    TextView tv_orderTime;
    @BindView(R.id.tv_ordersn)
    TextView tv_ordersn;
    Context context2;
    @BindView(R.id.rl_yue_apply)
    RelativeLayout rl_yue_apply;
    @BindView(R.id.rl_wx_apply)
    RelativeLayout rl_wx_apply;
    @BindView(R.id.rl_zfb_apply)
    RelativeLayout rl_zfb_apply;
    /**
     * Copies of the intent extras; order_price must parse as a decimal number before either
     * payment row is tapped.
     */
    String order_price, order_sn, order_time;
    Intent intent;
    String applyMethod = null;
    private boolean ispwd = false;
    Gson gson = new Gson();

    private String user_yue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, true);
        context2 = this;
        initViews();
        initEvents();

    }

    @Override
    protected void initViews() {
        // The extras are shown as given; a missing extra leaves its view empty and its field null.
        tv_money.setText(getIntent().getStringExtra("order_price"));
        tv_ordersn.setText(getIntent().getStringExtra("order_sn"));
        tv_orderTime.setText(getIntent().getStringExtra("order_time"));
        order_time = getIntent().getStringExtra("order_time");
        order_sn = getIntent().getStringExtra("order_sn");
        order_price = getIntent().getStringExtra("order_price");
        //微信支付注册初始化
        String initInfo = BCPay.initWechatPay(this, "WECHAT_APP_ID_PLACEHOLDER");
        // A non-null return is the SDK's description of why WeChat setup failed, so it is shown in
        // a long toast.
        if (initInfo != null) {
            Toast.makeText(this, "微信初始化失败：" + initInfo, Toast.LENGTH_LONG).show();
        }
        //paypal环境初始化
        BCPay.initPayPal("PAYPAL_CLIENT_ID_PLACEHOLDER", "PAYPAL_SECRET_PLACEHOLDER", BCPay.PAYPAL_PAY_TYPE.SANDBOX, Boolean.FALSE);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("处理中，请稍候...");
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCancelable(true);
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        rl_yue_apply.setOnClickListener(this);
        rl_zfb_apply.setOnClickListener(this);
        rl_wx_apply.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.rl_wx_apply:
                loadingDialog.show();
                Map<String, String> mapOptiona2 = new HashMap<>();
                mapOptiona2.put("testkey1", "测试value值1");
                mapOptiona2.put("pay_style", applyMethod);
                // Both checks must pass before the request is sent; otherwise no callback will
                // come, so the dialog is dismissed here.
                if (BCPay.isWXAppInstalledAndSupported() &&
                        BCPay.isWXPaySupported()) {
                    // The amount goes in cents: "0.29" times 100 is 28.999999999999996, which
                    // Math.round turns into 29 where a plain cast would give 28. A null or
                    // non-numeric price throws here before any request is made.
                    BCPay.getInstance(PaymentActivity.this).reqWXPaymentAsync(
                            "安卓微信支付",
                            (int) Math.round(Double.parseDouble(order_price) * 100.0),
                            order_sn, mapOptiona2, bcCallback);//微信支付

                } else {
                    Toast.makeText(this, "您尚未安装微信或者安装的微信版本不支持", Toast.LENGTH_LONG).show();
                    loadingDialog.dismiss();
                }
                break;
            case R.id.rl_zfb_apply:
                loadingDialog.show();
                Map<String, String> mapOptional = new HashMap<>();
                mapOptional.put("testkey1", "测试value值1");
                mapOptional.put("pay_style", applyMethod);
                Map<String, String> mapOptional1 = new HashMap<>();
                mapOptional1.put("客户端", "安卓");
                mapOptional1.put("consumptioncode", "consumptionCode");
                mapOptional1.put("money", "2");
                // There is no install check on this path; the dialog is closed only by bcCallback.
                // The amount is converted to cents as above, and mapOptional1 is sent as the
                // optional fields.
                BCPay.getInstance(PaymentActivity.this).reqAliPaymentAsync(
                        "安卓支付宝支付",
                        (int) Math.round(Double.parseDouble(order_price) * 100.0),
                        order_sn,
                        mapOptional1, bcCallback);//支付宝支付

                break;

        }
    }

    /**
     * Result handler shared by both payment requests. toastMsg is set before the message is sent,
     * and the toast itself is shown by mHandler on the looper that Handler was created on.
     */
    private BCCallback bcCallback = new BCCallback() {
        @Override
        public void done(final BCResult result) {
            // The cast holds because this callback is passed only to the payment requests, which
            // report a BCPayResult.
            final BCPayResult bcPayResult = (BCPayResult) result;
            loadingDialog.dismiss();
            String resultInfo = bcPayResult.getResult();// 支付结果信息

            Message msg = mHandler.obtainMessage();
            msg.what = 2;//支付完成
            // SUCCESS opens the success screen straight away with the price, the order number and
            // the fixed "002" marker, before any PayPal sync finishes.
            if (resultInfo.equals("SUCCESS")) {
                toastMsg = "用户支付成功";
                Intent intent = new Intent(PaymentActivity.this,ZhifuSuccessActivity.class);
                intent.putExtra("money",order_price);
                intent.putExtra("order_sn",order_sn);
                intent.putExtra("is_vip_product2","002");
                startActivity(intent);
                if (isPayPal) {
                    final String syncStr = bcPayResult.getDetailInfo();
                    isPayPal = false;
                    loadingDialog.show();
                    BCCache.executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            int i = 0;
                            // The loop stops at the first SUCCESS, leaving i below 3; if all three
                            // tries fail, it ends with i equal to 3.
                            for (; i < 3; i++) {
                                BCPayResult syncResult = BCPay.getInstance(PaymentActivity.this).syncPayPalPayment(syncStr);
                                if (syncResult.getResult().equals("SUCCESS")) {
                                    break;
                                } else {
                                    Log.e(TAG, "sync fail reason: " + syncResult.getErrCode() + " # " + syncResult.getErrMsg() + " # " + syncResult.getDetailInfo());
                                }
                            }
                            loadingDialog.dismiss();
                            // i is 3 only when no try succeeded, so the sync string is logged for
                            // a later sync.
                            if (i == 3) {
                                Log.w(TAG, "please store the json string to somewhere for later sync: " + syncStr);
                            }
                        }
                    });
                }
            } else if (resultInfo.equals("CANCEL")) {
                toastMsg = "用户取消支付";
            } else if (resultInfo.equals("FAIL")) {
                toastMsg = "支付失败, 原因: " + bcPayResult.getErrCode() + " # " + bcPayResult.getErrMsg() + " # " + bcPayResult.getDetailInfo();
                Log.e("支付失败, 原因", bcPayResult.getErrCode() + " # " + bcPayResult.getErrMsg() + " # " + bcPayResult.getDetailInfo());
                // This pairing of error message and detail prefix replaces the generic failure
                // text with its own explanation.
                if (bcPayResult.getErrMsg().equals("PAY_FACTOR_NOT_SET")
                        && bcPayResult.getDetailInfo()
                        .startsWith("支付宝参数")) {
                    toastMsg = "支付失败：由于支付宝政策原因，故不再提供支付宝支付的测试功能，给您带来的不便，敬请谅解";
                }

                if (bcPayResult.getErrMsg().equals("FAIL_PLUGIN_NOT_INSTALLED")){
                    // what 1 marks a missing payment plugin; the handler shows toastMsg for 1 and
                    // 2 alike.
                    msg.what = 1;
                }

            } else if (resultInfo.equals("UNKNOWN")) {
                toastMsg = "订单状态未知";
            } else {
                toastMsg = "invalid return";
            }
            // Sent only after toastMsg is final for this result, so the handler shows the message
            // chosen above.
            mHandler.sendMessage(msg);

            // Any result with a bill id, including failures and cancels, gets a follow-up query
            // whose output only goes to the log.
            if (null != bcPayResult.getId()) {
                Log.w(TAG, "bill id retrieved : " + bcPayResult.getId());
                getBillInfoByID(bcPayResult.getId());
            }
        }
    };

    private String toastMsg;

    /**
     * Created along with the activity, so it uses the UI thread's looper. Other what values are
     * ignored, and returning true marks each message as handled.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                case 2:
                    Toast.makeText(PaymentActivity.this, toastMsg, Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;
        }
    });

    /**
     * Asks the SDK asynchronously for the stored bill with this id and logs its fields; nothing
     * from the query reaches the screen.
     */
    private void getBillInfoByID(String id) {

        BCQuery.getInstance().queryBillByIDAsync(id, new BCCallback() {
            @Override
            public void done(BCResult result) {
                final BCQueryBillResult bcQueryBillResult = (BCQueryBillResult) result;

                Log.d(TAG, "------ response info ------");
                Log.d(TAG, "------getResultCode------" + bcQueryBillResult.getResultCode());
                Log.d(TAG, "------getResultMsg------" + bcQueryBillResult.getResultMsg());
                Log.d(TAG, "------getErrDetail------" + bcQueryBillResult.getErrDetail());

                //当resultCode为0的情况下才有订单详细信息返回
                if (bcQueryBillResult.getResultCode().intValue() == 0) {

                    Log.d(TAG, "------- bill info ------");
                    BCBillOrder bill = bcQueryBillResult.getBill();
                    Log.d(TAG, "订单唯一标识符：" + bill.getId());
                    Log.d(TAG, "订单号:" + bill.getBillNum());
                    Log.d(TAG, "订单金额, 单位为分:" + bill.getTotalFee());
                    Log.d(TAG, "渠道类型:" + BCReqParams.BCChannelTypes.getTranslatedChannelName(bill.getChannel()));
                    Log.d(TAG, "子渠道类型:" + BCReqParams.BCChannelTypes.getTranslatedChannelName(bill.getSubChannel()));
                    Log.d(TAG, "订单是否成功:" + bill.getPayResult());

                    if (bill.getPayResult()) {
                        Log.d(TAG, "渠道返回的交易号，未支付成功时，是不含该参数的:" + bill.getTradeNum());
                    } else {
                        Log.d(TAG, "订单是否被撤销，该参数仅在线下产品（例如二维码和扫码支付）有效:" + bill.getRevertResult());
                    }
                    Log.d(TAG, "订单创建时间:" + new Date(bill.getCreatedTime()));
                    Log.d(TAG, "扩展参数:" + bill.getOptional());
                    Log.w(TAG, "订单是否已经退款成功(用于后期查询): " + bill.getRefundResult());
                    Log.w(TAG, "渠道返回的详细信息，按需处理: " + bill.getMessageDetail());
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // After the base teardown, clears the payment SDK and detaches its WeChat and Baidu Pay
        // hooks.
        super.onDestroy();
        BCPay.clear();
        BCPay.detachWechat();
        BCPay.detachBaiduPay();
    }

}
