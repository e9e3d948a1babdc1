/*
 * Daily sign-in screen. It sets a title, loads inline HTML into the WebView and wires two buttons
 * to onClick: back closes the screen, and the top button runs qiandao(). qiandao() posts user_id
 * and token through post_qiandao. On a 2xx reply it shows the server message and, on code 0, locks
 * the button; a network failure shows the no-network string.
 */
package com.shopping.mall.lanke.activity.userliushui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.ScoreBeen;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Daily sign-in: the page shows the sign-in rules; the top button signs in (user/qiandao) and the
 * server's answer (points earned, or already signed in today) is shown.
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
        // With a null base URL the HTML string is rendered directly, so no page is fetched over
        // the network.
        wv_qiandaoh5.loadDataWithBaseURL(null, "<h3>签到规则</h3><p>每天可签到一次，每次签到可获得积分奖励。</p>", "text/html", "utf-8", null);
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        btn_view_top_send.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.btn_view_top_send:
                qiandao();
                break;
        }
    }

    private void qiandao() {
        HashMap<String, Object> body = new HashMap<>();
        // Credentials are read from shared preferences on each tap, so the request uses whatever
        // login is stored at that moment.
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        RetrofitFactory.getInstance().post_qiandao(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A non-2xx response falls through silently: no toast, and the button stays
                // enabled.
                if (response.isSuccessful()) {
                    // The untyped body is turned back into JSON and parsed again by the inherited
                    // json converter to get a typed ScoreBeen.
                    ScoreBeen scoreBeen = json.fromJson(json.toJson(response.body()), new TypeToken<ScoreBeen>() {
                    }.getType());
                    // The message is shown for every code, so a non-zero code shows the server's
                    // reason and leaves the button usable for another try.
                    toast(scoreBeen.getMsg());
                    // Code 0 relabels and disables the button, so this screen cannot send a second
                    // sign-in until it is opened again.
                    if (scoreBeen.getCode() == 0) {
                        btn_view_top_send.setText("已签到");
                        btn_view_top_send.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Only transport failures reach here; the throwable is not shown.
                toast(getString(R.string.str_no_network));
            }
        });
    }
}
