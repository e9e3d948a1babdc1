/*
 * Shows an order's number and amount and pays it either from the balance or online. Balance
 * payment is two chained Retrofit calls. The entered second-level password is checked first, and
 * the payment request goes out only when that reply has code 0, reusing the same credentials plus
 * order_sn. Both calls share the Reply base, which closes the progress dialog and reports errors.
 * readOrder must fill order_sn and money before initViews displays them, and ShoppingOrderActivity
 * overrides it to take the order from plain extras instead.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.yiyun.PaymentActivity;
import com.shopping.mall.babaoyun.activity.yiyun.ZhifuSuccessActivity;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.ScoreBeen;
import com.shopping.mall.babaoyun.utils.DialogUtils;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays the order just placed (the reply of ADD_ORDER comes as extra "json"): from the balance after
 * the second-level password is checked (order/pd_er_password, then order/pay_bonus), or online
 * through PaymentActivity. A paid order goes on to ZhifuSuccessActivity.
 */
public class ShoppingCartActivity extends BaseActivity {

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_order_sn)
    TextView tv_order_sn;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.ed_er_password)
    EditText ed_er_password;
    @BindView(R.id.btn_pay_yue)
    Button btn_pay_yue;
    @BindView(R.id.btn_pay_online)
    Button btn_pay_online;

    Gson gson = new Gson();
    /**
     * order_time starts as "", so the online-payment intent gets an empty string when an override
     * of readOrder does not set it, as in ShoppingOrderActivity.
     */
    String order_sn, money, order_time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("订单支付");
        // Has to precede the two setText calls. The subclass version also writes to tv_shop_name,
        // so it can only run after ButterKnife.bind.
        readOrder();
        tv_order_sn.setText("订单号：" + order_sn);
        tv_order_money.setText("应付金额：￥" + money);
    }

    /**
     * Takes the order number, amount and time from the order the previous screen placed.
     */
    protected void readOrder() {
        // The "json" extra is a whole reply whose "data" object holds the order. Values are read
        // as strings, so an order_amount of 99.5 becomes "99.5".
        JsonObject data = gson.fromJson(getIntent().getStringExtra("json"), JsonObject.class).getAsJsonObject("data");
        order_sn = data.get("order_sn").getAsString();
        money = data.get("order_amount").getAsString();
        order_time = data.get("add_time").getAsString();
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        btn_pay_yue.setOnClickListener(this);
        btn_pay_online.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.btn_pay_yue:
                // The trimmed password is checked locally, so a blank field never triggers a
                // request.
                if (ed_er_password.getText().toString().trim().isEmpty()) {
                    toast("请输入二级密码");
                } else {
                    checkPassword();
                }
                break;
            case R.id.btn_pay_online:
                // Online payment receives amount, number and time. This screen stays open
                // underneath it.
                Intent intent = new Intent(this, PaymentActivity.class);
                intent.putExtra("order_price", money);
                intent.putExtra("order_sn", order_sn);
                intent.putExtra("order_time", order_time);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a fresh map on each call and reads the password field at that moment, so the payment
     * call gets the text current when the check succeeded.
     */
    private HashMap<String, Object> body() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        body.put("er_password", ed_er_password.getText().toString().trim());
        return body;
    }

    private void checkPassword() {
        // Reply.onResponse dismisses this dialog before ok() runs, which is why the payment step
        // shows it again.
        DialogUtils.showDialog(this, "支付中...");
        RetrofitFactory.getInstance().post_ispwdright(body()).enqueue(new Reply() {
            @Override
            void ok() {
                // The payment body is the password body plus order_sn.
                HashMap<String, Object> body = body();
                body.put("order_sn", order_sn);
                DialogUtils.showDialog(ShoppingCartActivity.this, "支付中...");
                RetrofitFactory.getInstance().post_yuezhifu(body).enqueue(new Reply() {
                    @Override
                    void ok() {
                        Intent intent = new Intent(ShoppingCartActivity.this, ZhifuSuccessActivity.class);
                        intent.putExtra("money", money);
                        intent.putExtra("order_sn", order_sn);
                        // is_vip_product2 is passed on from this screen's own intent unchanged; it
                        // is null if the caller never set it.
                        intent.putExtra("is_vip_product2", getIntent().getStringExtra("is_vip_product2"));
                        startActivity(intent);
                        // Finishing here means Back from the success screen does not return to the
                        // paid order.
                        finish();
                    }
                });
            }
        });
    }

    /**
     * A ScoreBeen reply: code 0 goes on, any other shows its msg; a failed HTTP status is shown.
     */
    private abstract class Reply implements Callback<Object> {
        /**
         * Runs only for reply code 0, on the callback thread, after the dialog has been dismissed.
         */
        abstract void ok();

        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            // Dismissed first, so every outcome closes the progress dialog.
            DialogUtils.dismiss();
            if (response.isSuccessful()) {
                ScoreBeen score = gson.fromJson(gson.toJson(response.body()), ScoreBeen.class);
                if (score.getCode() == 0) {
                    ok();
                } else {
                    toast(score.getMsg());
                }
            } else {
                // A non-2xx reply shows its status, for example "请求失败：500".
                toast("请求失败：" + response.code());
            }
        }

        @Override
        public void onFailure(Call<Object> call, Throwable t) {
            DialogUtils.dismiss();
            toast("网络异常,请稍后重试");
        }
    }
}
