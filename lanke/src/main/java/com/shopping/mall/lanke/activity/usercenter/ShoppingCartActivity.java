/*
 * Shows the amount and number of the order passed in as JSON and lets the user pay it in one of
 * two ways. The parsed order is kept in a field that click handling, request bodies and the
 * network callbacks all read, so initViews must run before any click. Balance payment chains two
 * requests through pay, and the second is sent only from the first one's successful callback.
 * Online payment hands the order's amount, number and time to another screen.
 */
package com.shopping.mall.lanke.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.yiyun.PaymentActivity;
import com.shopping.mall.lanke.activity.yiyun.ZhifuSuccessActivity;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.PayModel;
import com.shopping.mall.lanke.model.bean.ScoreBeen;
import com.shopping.mall.lanke.model.data.OrderDataList;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays the order just placed (extra "json": ADD_ORDER's reply). From the balance: the
 * second-level password is checked (order/pd_er_password), then the order is paid with points
 * (order/pay_bonus) and the payment result opens. Online: WeChat or Alipay through PaymentActivity.
 */
public class ShoppingCartActivity extends BaseActivity {
    /**
     * Second-level password entry; its trimmed text goes into every request body and must be
     * non-empty before pay starts.
     */
    EditText ed_er_password;
    /**
     * Order parsed from the "json" extra in initViews; read later for display, request bodies and
     * the extras passed on to the next screen.
     */
    OrderDataList order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.te_sendmessage_title)).setText("订单支付");
        // Parses the caller's "json" extra with the shared json field; payModel.getData() becomes
        // the order used by the rest of the screen.
        PayModel payModel = json.fromJson(getIntent().getStringExtra("json"), PayModel.class);
        order = payModel.getData();
        ((TextView) findViewById(R.id.tv_money)).setText("￥" + order.order_amount);
        ((TextView) findViewById(R.id.tv_ordersn)).setText("订单：" + order.order_sn);
        ed_er_password = (EditText) findViewById(R.id.ed_er_password);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.btn_yue_pay).setOnClickListener(this);
        findViewById(R.id.btn_online_pay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.btn_yue_pay:
                // Only an empty password is caught here; whether it is correct is decided by the
                // server check that pay(false) starts.
                if (TextUtils.isEmpty(ed_er_password.getText().toString().trim())) {
                    toast("请输入二级密码");
                } else {
                    pay(false);
                }
                break;
            case R.id.btn_online_pay:
                // Online payment skips the password and balance requests; PaymentActivity receives
                // the order's amount, number and add time.
                Intent intent = new Intent(this, PaymentActivity.class);
                intent.putExtra("order_price", order.order_amount);
                intent.putExtra("order_sn", order.order_sn);
                intent.putExtra("order_time", order.add_time);
                startActivity(intent);
                break;
        }
    }

    private HashMap<String, Object> setBody() {
        // A fresh body is built on each call, so both steps of pay send the same four fields, with
        // the password as it reads at that moment.
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        body.put("order_sn", order.order_sn);
        body.put("er_password", ed_er_password.getText().toString().trim());
        return body;
    }

    /** First checks the password (checked false), then pays (checked true). */
    private void pay(final boolean checked) {
        // checked picks the endpoint: false sends the password check, true sends the payment, and
        // both take the same body.
        Call<Object> call = checked ? RetrofitFactory.getInstance().post_yuezhifu(setBody())
                : RetrofitFactory.getInstance().post_ispwdright(setBody());
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // The untyped body is serialized again and parsed into ScoreBeen, so both
                    // endpoints share one reply shape in which code 0 means success.
                    ScoreBeen scoreBeen = json.fromJson(json.toJson(response.body()), new TypeToken<ScoreBeen>() {
                    }.getType());
                    // Any non-zero code stops the chain and shows the server's message, so a
                    // rejected password never reaches the payment request.
                    if (scoreBeen.getCode() != 0) {
                        toast(scoreBeen.getMsg());
                    } else if (!checked) {
                        // This recursion happens at most once, because the second call has checked
                        // true and ends in the else branch.
                        pay(true);
                    } else {
                        Intent intent = new Intent(ShoppingCartActivity.this, ZhifuSuccessActivity.class);
                        intent.putExtra("money", order.order_amount);
                        intent.putExtra("order_sn", order.order_sn);
                        // The is_vip_product2 extra is forwarded unchanged from this screen's own
                        // intent.
                        intent.putExtra("is_vip_product2", getIntent().getStringExtra("is_vip_product2"));
                        startActivity(intent);
                        // Finishing removes this screen, so Back from the result screen goes past
                        // it.
                        finish();
                    }
                } else {
                    // A non-2xx HTTP status only shows its code; nothing is retried.
                    toast("请求失败：" + response.code());
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Transport failures show the same no-network text, whatever their cause.
                toast(getString(R.string.str_no_network));
            }
        });
    }
}
