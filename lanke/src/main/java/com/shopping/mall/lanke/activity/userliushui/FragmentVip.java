/*
 * Runs a screen with three tabs. Tapping a tab header swaps a fresh fragment into main_container
 * and highlights that tab's label and underline. For the first two tabs it also writes a stored
 * count into tv_count. onCreate binds the views, marks the first tab and sends a request for the
 * two counts. The response stores the counts in zhitui and jiantui, which onClick reads later.
 * Views must be bound before post_show_count runs, because the response handler writes to them.
 */
package com.shopping.mall.lanke.activity.userliushui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.CountTeamBeen;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.StatusBarUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentVip extends AppCompatActivity implements View.OnClickListener{
    @BindView(R.id.rl_firstVip)
    RelativeLayout rl_firstVip;
    @BindView(R.id.rl_SecondVip)
    RelativeLayout rl_SecondVip;
    @BindView(R.id.rl_ThreeVip)
    RelativeLayout rl_ThreeVip;
    @BindView(R.id.tv_yi1)
    TextView tv_yi1;
    @BindView(R.id.tv_yi2)
    TextView tv_yi2;
    @BindView(R.id.tv_yi3)
    TextView tv_yi3;
    @BindView(R.id.tv_weijihuoyi1)
    TextView tv_weijihuoyi1;
    @BindView(R.id.tv_weijihuoyi2)
    TextView tv_weijihuoyi2;
    @BindView(R.id.tv_weijihuoyi3)
    TextView tv_weijihuoyi3;
    /**
     * Bound to the rl_back id; onClick finishes the activity when this view is tapped.
     */
    @BindView(R.id.rl_back)
    RelativeLayout cartback_head;

    @BindView(R.id.v_w1)
    View v_w1;
    @BindView(R.id.v_w2)
    View v_w2;
    @BindView(R.id.v_w3)
    View v_w3;

    @BindView(R.id.tv_count)
    TextView tv_count;

    /**
     * mcontext and context both hold this activity once onCreate runs; mcontext is the one the
     * loading dialog is shown on.
     */
    Context mcontext;
    Context context;

    /**
     * Both counts are kept as strings and start at "0". They stay "0" until a successful reply
     * arrives, and go back to "0" when the reply has a nonzero code or cannot be parsed.
     */
    String zhitui="0",jiantui="0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_vip);
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this,true);
        mcontext = this;
        // Marks the first tab as selected: its label is colored and the second and third
        // underlines are hidden, so only v_w1 shows.
        tv_yi1.setTextColor(Color.rgb(255,102,0));
        v_w2.setVisibility(View.GONE);
        v_w3.setVisibility(View.GONE);

        context = this;

        // The request is asynchronous and opens a loading dialog first. Until the response
        // arrives, tv_count keeps the layout's text.
        post_show_count();
        rl_firstVip.setOnClickListener(this);
        rl_SecondVip.setOnClickListener(this);
        rl_ThreeVip.setOnClickListener(this);
        cartback_head.setOnClickListener(this);

        // Shows the first tab's fragment so the content matches the highlight set above.
        replaceFragment(new FirstvipFragment());
    }

    /**
     * Initialized when the activity is constructed, before onCreate, so it is ready when the
     * response handler uses it.
     */
    Gson gson = new Gson();
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Each call replaces whatever sits in main_container with the given fragment. The transaction
     * is not added to the back stack, so the back button does not step through tabs. commit
     * schedules the change rather than running it at once.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager FMs = getSupportFragmentManager();
        FragmentTransaction MfragmentTransactions = FMs.beginTransaction();
        MfragmentTransactions.replace(R.id.main_container, fragment);
        MfragmentTransactions.commit();
    }

    @Override
    public void onClick(View view) {
        // Each tab case resets all three labels and underlines, so only one tab ever looks
        // selected. For example, tapping the second tab shows "团队分享人数：" followed by jiantui. The
        // third tab leaves tv_count unchanged, so it keeps whichever count was shown last.
        switch (view.getId()){
            case R.id.rl_firstVip:
                replaceFragment(new FirstvipFragment());
                tv_yi1.setTextColor(Color.rgb(255,113,29));
                tv_yi2.setTextColor(Color.rgb(124,119,119));
                tv_yi3.setTextColor(Color.rgb(124,119,119));
                v_w2.setVisibility(View.GONE);
                v_w1.setVisibility(View.VISIBLE);
                v_w3.setVisibility(View.GONE);
                tv_count.setText("直接分享人数："+zhitui+"人");
                break;
            case R.id.rl_SecondVip:
                replaceFragment(new ScendvipFragment());
                tv_yi2.setTextColor(Color.rgb(255,113,29));
                tv_yi1.setTextColor(Color.rgb(124,119,119));
                tv_yi3.setTextColor(Color.rgb(124,119,119));
                v_w1.setVisibility(View.GONE);
                v_w2.setVisibility(View.VISIBLE);
                v_w3.setVisibility(View.GONE);
                tv_count.setText("团队分享人数："+jiantui+"人");
                break;
            case R.id.rl_ThreeVip:
                replaceFragment(new ThreevipFragment());
                tv_yi3.setTextColor(Color.rgb(255,113,29));
                tv_yi2.setTextColor(Color.rgb(124,119,119));
                tv_yi1.setTextColor(Color.rgb(124,119,119));
                v_w1.setVisibility(View.GONE);
                v_w2.setVisibility(View.GONE);
                v_w3.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Besides building the request body from the USER_ID and TOKEN values in shared preferences,
     * this method opens the loading dialog. Every caller must therefore dismiss the dialog in both
     * the success and failure callbacks.
     */
    private HashMap<String, Object> settijiaoBody() {
        HashMap<String, Object> body = new HashMap<>();
        DialogUtils.showDialog(mcontext,"加载中...");
        body.put("user_id",SharePreferencesUtil.getStr(this,"USER_ID"));
        body.put("token",SharePreferencesUtil.getStr(this,"TOKEN"));
        return body;
    }

    private void post_show_count() {
        RetrofitFactory.getInstance().post_get_child_count(settijiaoBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                DialogUtils.dismiss();
                try {
                    // The body arrives as an untyped object tree, so it is turned back into JSON
                    // and parsed into CountTeamBeen. A null body or data object, or any parse
                    // error, falls to the catch below.
                    CountTeamBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<CountTeamBeen>() {
                    }.getType());
                    // Code 0 means success. For example, z_total 3 and j_total 12 become zhitui
                    // "3" and jiantui "12".
                    if(data.getCode() == 0){
                        zhitui = data.getData().getZ_total()+"";
                        jiantui = data.getData().getJ_total()+"";
                            // The count of the tab selected at the time is written to the screen.
                            if (v_w2.getVisibility() == View.VISIBLE) {
                                tv_count.setText("团队分享人数："+jiantui+"人");
                            } else {
                                tv_count.setText("直接分享人数："+zhitui+"人");
                            }
                    }else {
                        // Here the counts reset to "0", but tv_count is not rewritten; the zeros
                        // show up only on the next tap of the first or second tab.
                        zhitui = "0";
                        jiantui = "0";
                    }
                }catch (Exception e){
                    zhitui = "0";
                    jiantui = "0";
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // On a network failure only the dialog is dismissed, and both counts keep their
                // current values.
                DialogUtils.dismiss();
            }
        });
    }
}
