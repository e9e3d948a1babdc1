/*
 * Fetches a notice from the server when the screen opens and puts its text into tv_huodong; the
 * back row is the only other action.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 活动专区: the shop's notice of its current events (the broadcast of user/config), with a back row.
 */
public class HuoDongActivity extends BaseActivity {

    @BindView(R.id.rl_backmian)
    RelativeLayout rl_backmian;
    @BindView(R.id.tv_huodong)
    TextView tv_huodong;

    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong);
        ButterKnife.bind(this);
        // initViews starts the request before initEvents wires the back row, but the callback runs
        // later, on the main thread.
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // The request body is empty; the reply is turned into a JSON tree and the broadcast string
        // is read from its msg object, while a non-2xx reply leaves the text view unchanged.
        RetrofitFactory.getInstance().post_showNotice(new HashMap<String, Object>()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    JsonObject config = gson.toJsonTree(response.body()).getAsJsonObject().getAsJsonObject("msg");
                    tv_huodong.setText(config.get("broadcast").getAsString());
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                toast("网络异常,请稍后重试");
            }
        });
    }

    @Override
    protected void initEvents() {
        rl_backmian.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back closes the screen through the base class's defaultFinish instead of opening
            // another screen.
            case R.id.rl_backmian:
                defaultFinish();
                break;
        }
    }
}
