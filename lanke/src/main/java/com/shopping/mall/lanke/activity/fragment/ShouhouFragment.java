/*
 * An activity that shows one of two fragments in R.id.main_container behind two tab rows, and can
 * send a refund-type request when it opens. onCreate reads "Order_id" from the launching intent,
 * sets up the title and the first tab, and may call post_tuikuan before it shows
 * VipShouhoufragment. onClick swaps the hosted fragment through replaceFragment and moves the
 * highlight between the tabs; the back row finishes the activity. The order_id field is set in
 * onCreate and read later by tuikuanBody, so post_tuikuan must run after the field is set.
 */
package com.shopping.mall.lanke.activity.fragment;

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
import com.shopping.mall.lanke.Main2Activity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.ScoreBeen;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One listener serves all three clickable rows; onClick routes each click by view id.
 */
public class ShouhouFragment extends AppCompatActivity implements View.OnClickListener{
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout cartback_head;
    @BindView(R.id.rl_firstVip)
    RelativeLayout rl_firstVip;
    @BindView(R.id.rl_SecondVip)
    RelativeLayout rl_SecondVip;
    @BindView(R.id.include_titlebar)
    RelativeLayout include_titlebar;
    @BindView(R.id.v_w1)
    View v_w1;
    @BindView(R.id.v_w2)
    View v_w2;
    @BindView(R.id.tv_yi1)
    TextView tv_yi1;
    @BindView(R.id.tv_yi2)
    TextView tv_yi2;
    Gson gson=new Gson();
    Context context;
    /**
     * order_id comes from the intent extra; if the extra is absent it stays null and the request
     * body carries a null value under "order_id".
     */
    private String order_sn,num,order_id;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_money_fragment);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // content already set; binding first would fail on the first required view.
        ButterKnife.bind(this);
        intent = getIntent();
        order_id=intent.getStringExtra("Order_id");
        // Callers that pass no "type" (AgreeSuoquActivity) get the title bar.
        if("shh".equals(intent.getStringExtra("type"))){
            include_titlebar.setVisibility(View.GONE);
        }
        // The start state matches the first tab: orange label and the second underline hidden. The
        // rest of the tab styling comes from the layout.
        tv_yi1.setTextColor(Color.rgb(255, 113, 29));
        v_w2.setVisibility(View.GONE);
        context=getApplicationContext();
        rl_firstVip.setOnClickListener(this);
        rl_SecondVip.setOnClickListener(this);
        te_sendmessage_title.setText("退款/售后");
        cartback_head.setOnClickListener(this);
        // The null check keeps the request from being sent again when the activity is recreated,
        // for example on rotation, while the same intent still carries "tuikuan" = "11".
        if(savedInstanceState == null && "11".equals(intent.getStringExtra("tuikuan"))){
            post_tuikuan();
        }
        // This runs on every onCreate, including recreation, so the restored fragment is swapped
        // for a fresh VipShouhoufragment.
        replaceFragment(new VipShouhoufragment());
    }
    /**
     * The transaction is not added to the back stack, so Back leaves the activity instead of
     * returning to the earlier tab. commit() applies the change asynchronously.
     */
    private void replaceFragment(Fragment fragment){
        FragmentManager FMs = getSupportFragmentManager();
        FragmentTransaction MfragmentTransactions = FMs.beginTransaction();
        MfragmentTransactions.replace(R.id.main_container, fragment);
        MfragmentTransactions.commit();
    }
    /**
     * The body has a single key, "order_id", taken from the field set in onCreate.
     */
    private HashMap<String, Object> tuikuanBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("order_id",order_id);
        Log.e("body3",""+body);
        return body;
    }
    /**
     * Sends the stored order_id; on code 0 it opens Main2Activity, otherwise it shows the server
     * message. Non-2xx responses are ignored silently; a network failure shows a message.
     */
    public void post_tuikuan() {
        RetrofitFactory.getInstance().post_tuikuan(tuikuanBody()
        ).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // The call is declared with Object, so the body is written back to JSON and
                    // parsed again as ScoreBeen to get typed getCode and getMsg.
                    ScoreBeen scoreBeen=gson.fromJson(gson.toJson(response.body()),new TypeToken<ScoreBeen>(){}.getType());
                    if(scoreBeen.getCode()==0){
                        ToastUtil.makeText(ShouhouFragment.this, "积分退还成功！");
                        // Main2Activity is started on top of this activity. This activity is not
                        // finished here.
                        Intent intent=new Intent(ShouhouFragment.this, Main2Activity.class);
                        startActivity(intent);
                    }else {
                        ToastUtil.makeText(ShouhouFragment.this,scoreBeen.getMsg());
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
        // Ids other than the three cases are ignored.
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            // Each click builds a new fragment, even if that tab is already showing, so the tab's
            // fragment state is reset. The selected label turns orange (255, 113, 29) and the
            // other turns grey (77, 74, 74).
            case R.id.rl_firstVip:
                replaceFragment(new VipShouhoufragment());
                v_w2.setVisibility(View.GONE);
                v_w1.setVisibility(View.VISIBLE);
                tv_yi1.setTextColor(Color.rgb(255, 113, 29));
                tv_yi2.setTextColor(Color.rgb(77, 74, 74));
                break;
            // Mirror of the first-tab branch: it shows the second fragment and underline and swaps
            // the label colours.
            case R.id.rl_SecondVip:
                replaceFragment(new NormalShouhoufragment());
                v_w1.setVisibility(View.GONE);
                v_w2.setVisibility(View.VISIBLE);
                tv_yi2.setTextColor(Color.rgb(255, 113, 29));
                tv_yi1.setTextColor(Color.rgb(77, 74, 74));
                break;
        }
    }
}
