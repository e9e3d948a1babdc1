/*
 * Shows a sign-in page whose content is an HTML string rendered in a WebView. The title-bar button
 * posts the stored user id and token and toasts the server's msg. It then rewrites the page with
 * the streak and points from data when the code is "0", and with msg alone otherwise. The back row
 * closes the screen.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 每日签到: the title bar's button signs in for today (user/qiandao, once a day, one point); the
 * page shows the result and the days signed in a row.
 */
public class QianDaoActivity extends BaseActivity {

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.btn_view_top_send)
    Button btn_view_top_send;
    @BindView(R.id.wv_qiandaoh5)
    WebView wv_qiandaoh5;

    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qian_dao);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("每日签到");
        // The page starts with fixed instructions, which stay until a sign-in reply replaces them.
        show("每天签到一次，送1积分。点击右上角“签到”。");
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        btn_view_top_send.setOnClickListener(this);
    }

    private void show(String text) {
        // Text is placed into the markup as it is, so callers pass "<br/>" for line breaks; the
        // null base and history URLs load it as in-memory data only.
        wv_qiandaoh5.loadDataWithBaseURL(null, "<html><body style=\"text-align:center;padding-top:48px;font-size:18px\">"
                + text + "</body></html>", "text/html", "utf-8", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.btn_view_top_send:
                // Each tap builds a fresh body and sends a new request; the button stays enabled
                // while a request is pending.
                HashMap<String, Object> body = new HashMap<>();
                body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
                body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
                RetrofitFactory.getInstance().post_qiandao(body).enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (response.isSuccessful()) {
                            JsonObject reply = gson.toJsonTree(response.body()).getAsJsonObject();
                            // msg is toasted for every 2xx reply, success or not, and is reused as
                            // the first line of the page.
                            String msg = reply.get("msg").getAsString();
                            toast(msg);
                            // code is compared as text, and data is read only on this branch,
                            // where days and coupon supply the streak and points lines.
                            if ("0".equals(reply.get("code").getAsString())) {
                                JsonObject data = reply.getAsJsonObject("data");
                                show(msg + "<br/>已连续签到" + data.get("days").getAsString() + "天<br/>当前积分："
                                        + data.get("coupon").getAsString());
                            } else {
                                show(msg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        toast("网络异常,请稍后重试");
                    }
                });
                break;
        }
    }
}
