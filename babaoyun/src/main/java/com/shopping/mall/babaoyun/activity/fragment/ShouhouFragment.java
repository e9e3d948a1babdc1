/*
 * Shows a two-tab refund and after-sales screen for one order as an activity, not a fragment, that
 * hosts child fragments in main_container. onCreate reads the order id and option flags from the
 * starting Intent, sets the first tab as selected and shows VipShouhoufragment. If the "tuikuan"
 * extra asks for it, onCreate also sends a refund request. Each tab click swaps the hosted
 * fragment and moves the underline and highlight colour. post_tuikuan sends order_id
 * asynchronously; a reply with code 0 shows a success toast and opens Main2Activity.
 */
package com.shopping.mall.babaoyun.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.babaoyun.Main2Activity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.ScoreBeen;
import com.shopping.mall.babaoyun.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShouhouFragment extends AppCompatActivity implements View.OnClickListener {

    /**
     * Bound to the rl_back view; clicking it finishes the activity.
     */
    @BindView(R.id.rl_back)
    RelativeLayout cartback_head;
    @BindView(R.id.rl_firstVip)
    RelativeLayout rl_firstVip;
    @BindView(R.id.rl_SecondVip)
    RelativeLayout rl_SecondVip;
    @BindView(R.id.include_titlebar)
    RelativeLayout include_titlebar;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    Context context;
    Intent intent;
    /**
     * Underline markers for the two tabs; onClick keeps exactly one of v_w1 and v_w2 visible.
     */
    @BindView(R.id.v_w1)
    View v_w1;
    @BindView(R.id.v_w2)
    View v_w2;
    @BindView(R.id.tv_yi1)
    TextView tv_yi1;
    @BindView(R.id.tv_yi2)
    TextView tv_yi2;
    /**
     * Shared by the response callback to turn the untyped Retrofit body into ScoreBeen.
     */
    Gson gson = new Gson();
    /**
     * Set only from the "Order_id" extra in onCreate; stays null if the extra is absent, and null
     * is then sent in the request body.
     */
    private String order_id;
    private String order_sn;
    private String num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_money_fragment);
        ButterKnife.bind(this);
        intent = getIntent();
        order_id = intent.getStringExtra("Order_id");
        // Callers that pass no "type" (AgreeSuoquActivity) get the title bar.
        if ("shh".equals(intent.getStringExtra("type"))) {
            include_titlebar.setVisibility(View.GONE);
        }
        // Starts in the first-tab state to match the VipShouhoufragment shown at the end of
        // onCreate; tv_yi2 keeps its layout colour until a tab is clicked.
        tv_yi1.setTextColor(Color.rgb(44, 155, 246));
        v_w2.setVisibility(View.GONE);
        context = getApplicationContext();
        rl_firstVip.setOnClickListener(this);
        rl_SecondVip.setOnClickListener(this);
        te_sendmessage_title.setText("退款/售后");
        cartback_head.setOnClickListener(this);
        // 需要退还积分时先提交退款请求
        if (savedInstanceState == null && "11".equals(intent.getStringExtra("tuikuan"))) {
            post_tuikuan();
        }
        // Runs on every onCreate, including recreation, so any restored child fragment is replaced
        // by a new first-tab fragment; the refund call above is asynchronous and does not delay
        // this.
        replaceFragment(new VipShouhoufragment());
    }

    /**
     * The replace is committed without adding to the back stack, so Back leaves the activity
     * instead of returning to the previous tab.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager FMs = getSupportFragmentManager();
        FragmentTransaction MfragmentTransactions = FMs.beginTransaction();
        MfragmentTransactions.replace(R.id.main_container, fragment);
        MfragmentTransactions.commit();
    }


    private HashMap<String, Object> tuikuanBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("order_id", order_id);
        Log.e("body3", "" + body);
        return body;
    }

    public void post_tuikuan() {
        RetrofitFactory.getInstance().post_tuikuan(tuikuanBody()).enqueue(new Callback<Object>() {

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A non-2xx reply is ignored silently; a transport failure is reported in onFailure.
                if (response.isSuccessful()) {
                    // The body arrives as a generic Object, so it is written back to JSON and
                    // parsed again to get a typed ScoreBeen.
                    String result = gson.toJson(response.body());
                    ScoreBeen scoreBeen = gson.fromJson(result, new TypeToken<ScoreBeen>() {
                    }.getType());
                    if (scoreBeen.getCode() == 0) {
                        ToastUtil.makeText(ShouhouFragment.this, "积分退还成功！");
                        // This local intent shadows the field; Main2Activity is started without
                        // finishing this activity.
                        Intent intent = new Intent(ShouhouFragment.this, Main2Activity.class);
                        startActivity(intent);
                    } else {
                        // Any non-zero code shows the server's message instead of the success
                        // text.
                        ToastUtil.makeText(ShouhouFragment.this, scoreBeen.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                ToastUtil.makeText(ShouhouFragment.this, "积分退还失败，请检查网络");
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_firstVip:
                // A new fragment instance is made on every click, even when the same tab is
                // clicked again, so the old tab's state is dropped.
                replaceFragment(new VipShouhoufragment());
                v_w2.setVisibility(View.GONE);
                v_w1.setVisibility(View.VISIBLE);
                // 44,155,246 is the selected text colour and 77,74,74 the unselected one; the
                // second case mirrors this.
                tv_yi1.setTextColor(Color.rgb(44, 155, 246));
                tv_yi2.setTextColor(Color.rgb(77, 74, 74));
                break;
            case R.id.rl_SecondVip:
                replaceFragment(new NormalShouhoufragment());
                v_w1.setVisibility(View.GONE);
                v_w2.setVisibility(View.VISIBLE);
                tv_yi2.setTextColor(Color.rgb(44, 155, 246));
                tv_yi1.setTextColor(Color.rgb(77, 74, 74));
                break;
            default:
                break;
        }
    }

}
