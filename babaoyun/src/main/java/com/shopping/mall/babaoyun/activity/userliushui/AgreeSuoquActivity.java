/*
 * Runs one order action, chosen by the "num" extra, as soon as the screen is created. "1" posts to
 * the deal-order endpoint, commented as cancelling the order; "2" posts a refund request; "3"
 * confirms receipt. Each action builds a form map from the stored USER_ID and TOKEN plus an order
 * key from the launching intent, then enqueues it through RetrofitFactory. A successful HTTP reply
 * is re-read by Gson as ScoreBeen: code 0 shows a success toast, opens the follow-up screen and
 * finishes; any other code shows the server's msg. Any other num value sends nothing.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.fragment.ShouhouFragment;
import com.shopping.mall.babaoyun.activity.fragment.WaitMoneyFragment;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.ScoreBeen;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//根据 num 取消订单、申请退款或确认收货
public class AgreeSuoquActivity extends AppCompatActivity {
    private AlertDialog comfirmDialog;
    String dealid = null;
    private String num;
    private String order_sn;
    private String order_id;
    Intent intent;
    Gson gson = new Gson();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_suoqu);
        Intent intent = getIntent();
        order_sn = intent.getStringExtra("Order_sn");
        order_id = intent.getStringExtra("Order_id");
        num = intent.getStringExtra("num");
        // Only the exact strings "1", "2" and "3" match. Calling equals on the literal means a
        // missing extra (null) simply matches nothing, and no request is sent.
        if ("1".equals(num)) {
            get_sureScore();
        } else if ("2".equals(num)) {
            post_tuikuan();
        } else if ("3".equals(num)) {
            config_shouhuo();
        }
    }

    /**
     * Cancel and confirm receipt send order_id; refund sends order_sn. The launching intent must
     * therefore carry the key that the chosen action reads.
     */
    private HashMap<String, Object> setsureBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("order_id", order_id);
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }

    /**
     * Keyed by order_sn rather than order_id; a missing Order_sn extra puts a null value into the
     * map.
     */
    private HashMap<String, Object> tuikuanBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("order_sn", order_sn);
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }

    private HashMap<String, Object> shouhuoBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("order_id", order_id);
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }

    //取消该订单
    public void get_sureScore() {
        // Retrofit's enqueue runs the request in the background and delivers onResponse or
        // onFailure back on the Android main thread, so the callbacks can touch the UI.
        RetrofitFactory.getInstance().post_deal_order(setsureBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Only 2xx replies are parsed; any other HTTP status does nothing, and the screen
                // stays open with no toast.
                if (response.isSuccessful()) {
                    // The body arrives as an untyped Object, so it is written back to JSON and
                    // read again as ScoreBeen to reach getCode and getMsg.
                    ScoreBeen score = gson.fromJson(gson.toJson(response.body()), new TypeToken<ScoreBeen>() {
                    }.getType());
                    Log.e("shouyi1", "" + response);
                    // 0 is the only success code. Any other code shows the server's msg and, for
                    // cancel, keeps the screen open.
                    if (score.getCode() == 0) {
                        ToastUtil.makeText(AgreeSuoquActivity.this, "你已经成功取消该订单！");
                        Intent intent = new Intent(AgreeSuoquActivity.this, WaitMoneyFragment.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtil.makeText(AgreeSuoquActivity.this, score.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A network failure closes the screen after the toast, while a non-zero code in
                // this action leaves it open.
                ToastUtil.makeText(AgreeSuoquActivity.this, "网络错误，请稍后重试");
                finish();
            }
        });

    }

    //退款
    public void post_tuikuan() {
        RetrofitFactory.getInstance().post_tuihuo(tuikuanBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // The body is dereferenced for logging before it is parsed, so an empty
                    // successful body throws at this line.
                    Log.e("res", response.body().toString() + "...............");
                    ScoreBeen score = gson.fromJson(gson.toJson(response.body()), new TypeToken<ScoreBeen>() {
                    }.getType());
                    Log.e("shouyi1", "" + response);
                    // Code 0 means the refund request was accepted. Any other code shows msg and
                    // keeps the screen open, as cancel does.
                    if (score.getCode() == 0) {
                        ToastUtil.makeText(AgreeSuoquActivity.this, "申请退款成功！");
                        //申请成功后跳转到售后页面
                        Intent intent = new Intent(AgreeSuoquActivity.this, ShouhouFragment.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtil.makeText(AgreeSuoquActivity.this, score.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                ToastUtil.makeText(AgreeSuoquActivity.this, "网络错误，请稍后重试");
                finish();
            }
        });
    }

    //确认收货
    public void config_shouhuo() {
        RetrofitFactory.getInstance().post_querenShouhuo(shouhuoBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    Log.e("res", response.body().toString() + "...............");
                    ScoreBeen score = gson.fromJson(gson.toJson(response.body()), new TypeToken<ScoreBeen>() {
                    }.getType());
                    Log.e("shouyi1", "" + response);
                    // On code 0 the user is sent on to the same after-sale screen class that the
                    // refund uses.
                    if (score.getCode() == 0) {
                        ToastUtil.makeText(AgreeSuoquActivity.this, "确认收货成功");
                        Intent intent = new Intent(AgreeSuoquActivity.this, ShouhouFragment.class);
                        startActivity(intent);
                        finish();
                    } else {

                        // Unlike cancel and refund, a non-zero code here also finishes the screen.
                        // Every parsed outcome of confirm receipt therefore closes it.
                        ToastUtil.makeText(AgreeSuoquActivity.this, score.getMsg());
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // As in the other two actions, a failed request shows the network toast and closes
                // the screen.
                ToastUtil.makeText(AgreeSuoquActivity.this, "网络错误，请稍后重试");
                finish();
            }
        });

    }

}
