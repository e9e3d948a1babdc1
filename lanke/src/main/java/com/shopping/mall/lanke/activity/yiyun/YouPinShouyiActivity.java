/*
 * Shows a signed-in user's earnings summary and opens a detail screen for each earnings row. The
 * total passed in by the caller is shown first; each onResume, and each pull-to-refresh, posts the
 * stored user id and token and fills every amount field from the reply. setp2Body shows a loading
 * dialog that the request callbacks dismiss, so the two are always used together. Row clicks all
 * pass through onClick, which starts ShouyiDetailActivity with a title and a type string.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.ShouyiCountBeen;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description:优品的收益
 */
public class YouPinShouyiActivity extends BaseActivity {

    /**
     * Set to the activity itself in onCreate and used as the Context for the detail intents and
     * the loading dialog.
     */
    Context mcontext;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_sumMoney)
    TextView tv_sumMoney;
    @BindView(R.id.rl_bby_teamyeji)
    RelativeLayout rl_bby_teamyeji;
    @BindView(R.id.rl_yp_team_yeji)
    RelativeLayout rl_yp_team_yeji;
    @BindView(R.id.rl_yp_teamShouyi)
    RelativeLayout rl_yp_teamShouyi;
    @BindView(R.id.rl_yp_personalyeji)
    RelativeLayout rl_yp_personalyeji;
    @BindView(R.id.rl_xiaoshou)
    RelativeLayout rl_xiaoshou;
    @BindView(R.id.rl_leaderJiang)
    RelativeLayout rl_leaderJiang;
    @BindView(R.id.rl_commentJiang)
    RelativeLayout rl_commentJiang;
    @BindView(R.id.rl_bby_other)
    RelativeLayout rl_bby_other;
    @BindView(R.id.rl_yp_fanxianShouyi)
    RelativeLayout rl_yp_fanxianShouyi;
    @BindView(R.id.rl_bby_teamShouyi)
    RelativeLayout rl_bby_teamShouyi;
    @BindView(R.id.rl_bby_zhituishouyi)
    RelativeLayout rl_bby_zhituishouyi;
    @BindView(R.id.rl_bby_ziyongshouyi)
    RelativeLayout rl_bby_ziyongshouyi;
    @BindView(R.id.tv_team_yeji)
    TextView tv_team_yeji;
    @BindView(R.id.tv_yp_team_yeji)
    TextView tv_yp_team_yeji;
    @BindView(R.id.tv_yp_team_shouyi)
    TextView tv_yp_team_shouyi;
    @BindView(R.id.tv_yp_person_yeji)
    TextView tv_yp_person_yeji;
    @BindView(R.id.tv_xiaoshouMoney)
    TextView tv_xiaoshouMoney;
    @BindView(R.id.tv_leadMoney)
    TextView tv_leadMoney;
    @BindView(R.id.tv_tuijianMoney)
    TextView tv_tuijianMoney;
    @BindView(R.id.tv_yp_fanxianMoney)
    TextView tv_yp_fanxianMoney;
    @BindView(R.id.tv_bby_teamShouyiMoney)
    TextView tv_bby_teamShouyiMoney;
    @BindView(R.id.tv_bby_zhituiMoney)
    TextView tv_bby_zhituiMoney;
    @BindView(R.id.tv_bby_fanxianMoney)
    TextView tv_bby_fanxianMoney;
    @BindView(R.id.rl_today_shouyi)
    RelativeLayout rl_today_shouyi;
    @BindView(R.id.tvgettodayMoney)
    TextView tvgettodayMoney;
    @BindView(R.id.pull_xiala)
    PullRefreshLayout pull_xiala;

    /**
     * One Gson instance, reused by every response to re-serialize the raw body and parse it into
     * ShouyiCountBeen.
     */
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_pin_shouyi);
        // Must come after setContentView, because the binding looks the views up in the inflated
        // window, and a missing id makes it throw.
        ButterKnife.bind(this);
        mcontext = this;


        // initViews runs before initEvents, and mcontext is already set, so no click can reach
        // onClick with a null context.
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("收益明细");
        // This is a placeholder total from the launching screen. The first successful reply
        // overwrites it with getAll(). If the extra is absent, getStringExtra returns null and the
        // TextView shows empty text.
        tv_sumMoney.setText(getIntent().getStringExtra("sumMoney"));
        pull_xiala.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               //向后台拉取数据
                post_show_shouyi();

                // The spinner is cleared as soon as the request is queued, not when the reply
                // arrives. The loading dialog shown by setp2Body covers the wait instead.
                pull_xiala.setRefreshing(false);
            }
        });
        pull_xiala.setRefreshStyle(0);
    }

    @Override
    protected void initEvents() {
        // Only the views registered here send taps to onClick. A new row needs both a line here
        // and a matching case in the switch.
        rl_back.setOnClickListener(this);
        rl_xiaoshou.setOnClickListener(this);
        rl_leaderJiang.setOnClickListener(this);
        rl_commentJiang.setOnClickListener(this);
        rl_yp_fanxianShouyi.setOnClickListener(this);
        rl_bby_teamShouyi.setOnClickListener(this);
        rl_bby_zhituishouyi.setOnClickListener(this);
        rl_bby_ziyongshouyi.setOnClickListener(this);
        rl_today_shouyi.setOnClickListener(this);
        rl_bby_other.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate on first display and runs again on every return, for example
        // from ShouyiDetailActivity. The figures are therefore fetched again each time the screen
        // comes back.
        post_show_shouyi();
    }

    @Override
    public void onClick(View v) {
        // Every case except back builds the same intent shape. The type strings "1" to "4" each
        // appear twice, for example "1" for both 吧宝云团队总业绩 and 销售奖收益, so for those pairs the title
        // extra is the only value that differs.
        switch (v.getId()){
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.rl_bby_teamyeji://吧宝云团队总业绩
                Intent intent1 = new Intent(mcontext, ShouyiDetailActivity.class);
                intent1.putExtra("title","吧宝云团队总业绩");
                intent1.putExtra("type","1");
                startActivity(intent1);
                break;
            case R.id.rl_yp_team_yeji://优品团队总业绩
                Intent intent2 = new Intent(mcontext, ShouyiDetailActivity.class);
                intent2.putExtra("title","优品团队总业绩");
                intent2.putExtra("type","2");
                startActivity(intent2);
                break;
            case R.id.rl_yp_teamShouyi://优品团队收益
                Intent intent3 = new Intent(mcontext, ShouyiDetailActivity.class);
                intent3.putExtra("title","优品团队收益");
                intent3.putExtra("type","3");
                startActivity(intent3);
                break;
            case R.id.rl_yp_personalyeji://优品个人收益
                Intent intent4 = new Intent(mcontext, ShouyiDetailActivity.class);
                intent4.putExtra("title","优品个人收益");
                intent4.putExtra("type","4");
                startActivity(intent4);
                break;
            case R.id.rl_xiaoshou://销售奖收益
                Intent intent5 = new Intent(mcontext, ShouyiDetailActivity.class);
                intent5.putExtra("title","销售奖收益");
                intent5.putExtra("type","1");
                startActivity(intent5);
                break;
            case R.id.rl_leaderJiang://领导奖收益
                Intent intent6 = new Intent(mcontext, ShouyiDetailActivity.class);
                intent6.putExtra("title","领导奖收益");
                intent6.putExtra("type","2");
                startActivity(intent6);
                break;
            case R.id.rl_commentJiang://推荐奖收益
                Intent intent7 = new Intent(mcontext, ShouyiDetailActivity.class);
                intent7.putExtra("title","推荐奖收益");
                intent7.putExtra("type","3");
                startActivity(intent7);
                break;
            case R.id.rl_yp_fanxianShouyi://优品返现收益
                Intent intent8 = new Intent(mcontext, ShouyiDetailActivity.class);
                intent8.putExtra("title","优品返现收益");
                intent8.putExtra("type","4");
                startActivity(intent8);
                break;
            case R.id.rl_bby_teamShouyi://吧宝云团队收益
                Intent intent9 = new Intent(mcontext, ShouyiDetailActivity.class);
                intent9.putExtra("title","吧宝云团队收益");
                intent9.putExtra("type","5");
                startActivity(intent9);
                break;
            case R.id.rl_bby_zhituishouyi://吧宝云 直推收益
                Intent intent10 = new Intent(mcontext, ShouyiDetailActivity.class);
                intent10.putExtra("title","吧宝云直推收益");
                intent10.putExtra("type","6");
                startActivity(intent10);
                break;
            case R.id.rl_bby_ziyongshouyi://吧宝云 自用返现收益
                Intent intent11 = new Intent(mcontext, ShouyiDetailActivity.class);
                intent11.putExtra("title","吧宝云返现收益");
                intent11.putExtra("type","7");
                startActivity(intent11);
                break;
            case R.id.rl_today_shouyi://今日收益
                Intent intent_today = new Intent(mcontext, ShouyiDetailActivity.class);
                intent_today.putExtra("title","今日收益");
                intent_today.putExtra("type","8");
                startActivity(intent_today);
                break;
            case R.id.rl_bby_other://其它
                Intent intent_today9 = new Intent(mcontext, ShouyiDetailActivity.class);
                intent_today9.putExtra("title","其它");
                intent_today9.putExtra("type","9");
                startActivity(intent_today9);
                break;
        }
    }
    /**
     * Builds the request body from the user id and token stored in preferences. As a side effect
     * it shows the loading dialog, which only the callbacks in post_show_shouyi dismiss, so it
     * must not be called without sending a request.
     */
    private HashMap<String, Object> setp2Body() {
        DialogUtils.showDialog(mcontext, "加载中...");
        HashMap<String, Object> mLoginMap = new HashMap<>();
        mLoginMap.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        mLoginMap.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return mLoginMap;
    }
    //收益统计
    private void post_show_shouyi() {
        // The request runs asynchronously. The body is typed as Object, so the response carries
        // Gson's generic structure rather than a bean.
        Call<Object> get_daijin_incall = RetrofitFactory.getInstance().show_shouyiCount(setp2Body());
        get_daijin_incall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(final Call<Object> call, final Response<Object> response) {
                DialogUtils.dismiss();
                // For a non-2xx HTTP status the dialog is already dismissed, but no fields change
                // and no message is shown.
                if (response.isSuccessful()) {
                    try{
                        // The generic body is turned back into JSON and parsed again with the bean
                        // type. This two-step conversion is how the untyped reply becomes
                        // ShouyiCountBeen.
                        final ShouyiCountBeen mLoginBeen_ppt = gson.fromJson(gson.toJson(response.body()), new TypeToken<ShouyiCountBeen>() {
                        }.getType());
                        int code = mLoginBeen_ppt.getCode();
                        // Any code other than 200 shows the server's msg as a toast and leaves the
                        // previously displayed amounts in place.
                        if (code == 200) {
                            tv_sumMoney.setText(mLoginBeen_ppt.getDate().getAll());
                            tv_team_yeji.setText(mLoginBeen_ppt.getDate().getBTeam_all());

                            tv_yp_team_yeji.setText(mLoginBeen_ppt.getDate().getYTeam_all());
                            tv_yp_team_shouyi.setText( mLoginBeen_ppt.getDate().getY_all_son());
                            tv_yp_person_yeji.setText( mLoginBeen_ppt.getDate().getY_all_self());
                            tv_xiaoshouMoney.setText(mLoginBeen_ppt.getDate().getY_myself_xiaoshou());
                            tv_leadMoney.setText(mLoginBeen_ppt.getDate().getY_myself_leader());
                            tv_tuijianMoney.setText(mLoginBeen_ppt.getDate().getY_tuijian());
                            tv_yp_fanxianMoney.setText(mLoginBeen_ppt.getDate().getY_myself());
                            tv_bby_teamShouyiMoney.setText(mLoginBeen_ppt.getDate().getB_tuan());
                            tv_bby_zhituiMoney.setText(mLoginBeen_ppt.getDate().getB_zhitui());
                            tv_bby_fanxianMoney.setText(mLoginBeen_ppt.getDate().getB_myself());
                            //当天收益
                            tvgettodayMoney.setText("+ "+mLoginBeen_ppt.getDate().getToday());
                        } else {
                            toast(mLoginBeen_ppt.getMsg());
                        }

                    }catch (NullPointerException e){
                        toast(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Network or conversion failure: the dialog is closed and a generic retry message
                // is shown, and no fields change.
                DialogUtils.dismiss();
                toast("网络异常,请稍后重试");
            }
        });
    }

}
