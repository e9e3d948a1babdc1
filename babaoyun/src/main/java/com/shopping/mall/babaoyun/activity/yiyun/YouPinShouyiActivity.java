/*
 * Shows an income summary screen. It first displays the total handed in through the intent, then
 * replaces it and fills the other figures with values fetched from the server whenever the screen
 * resumes or the user pulls to refresh. post_show_shouyi builds its request through setp2Body,
 * which also opens a loading dialog, and each callback path closes that dialog. Tapping a row
 * opens ShouyiDetailActivity with a title and a type extra. The order in onCreate matters because
 * initViews and initEvents touch the bound views.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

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
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.ShouyiCountBeen;
import com.shopping.mall.babaoyun.utils.DialogUtils;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 优品收益
 */
public class YouPinShouyiActivity extends BaseActivity {

    /**
     * Holds this activity as the context for dialogs and for the intents built in onClick. It is
     * set in onCreate, so it is null before then.
     */
    Context mcontext;

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    //总收益
    @BindView(R.id.tv_sumMoney)
    TextView tv_sumMoney;

    //吧宝云

    //团队总业绩
    @BindView(R.id.rl_bby_teamyeji)
    RelativeLayout rl_bby_teamyeji;

    //直推收益
    @BindView(R.id.rl_bby_zhituishouyi)
    RelativeLayout rl_bby_zhituishouyi;

    //自用返现收益
    @BindView(R.id.rl_bby_ziyongshouyi)
    RelativeLayout rl_bby_ziyongshouyi;

    //优品
    //团队业绩
    @BindView(R.id.rl_yp_team_yeji)
    RelativeLayout rl_yp_team_yeji;

    //团队收益
    @BindView(R.id.rl_yp_teamShouyi)
    RelativeLayout rl_yp_teamShouyi;

    //返现收益
    @BindView(R.id.rl_yp_fanxianShouyi)
    RelativeLayout rl_yp_fanxianShouyi;

    @BindView(R.id.rl_bby_teamShouyi)
    RelativeLayout rl_bby_teamShouyi;

    //个人业绩
    @BindView(R.id.rl_yp_personalyeji)
    RelativeLayout rl_yp_personalyeji;

    //销售奖
    @BindView(R.id.rl_xiaoshou)
    RelativeLayout rl_xiaoshou;

    //领导奖
    @BindView(R.id.rl_leaderJiang)
    RelativeLayout rl_leaderJiang;

    //推荐奖
    @BindView(R.id.rl_commentJiang)
    RelativeLayout rl_commentJiang;

    //其他
    @BindView(R.id.rl_bby_other)
    RelativeLayout rl_bby_other;

    //团队业绩
    @BindView(R.id.tv_team_yeji)
    TextView tv_team_yeji;

    //优品总团队业绩
    @BindView(R.id.tv_yp_team_yeji)
    TextView tv_yp_team_yeji;

    //优品团队收益
    @BindView(R.id.tv_yp_team_shouyi)
    TextView tv_yp_team_shouyi;

    //个人业绩
    @BindView(R.id.tv_yp_person_yeji)
    TextView tv_yp_person_yeji;

    //销售奖
    @BindView(R.id.tv_xiaoshouMoney)
    TextView tv_xiaoshouMoney;

    //领导奖
    @BindView(R.id.tv_leadMoney)
    TextView tv_leadMoney;

    //推荐奖
    @BindView(R.id.tv_tuijianMoney)
    TextView tv_tuijianMoney;

    //优品返现收益
    @BindView(R.id.tv_yp_fanxianMoney)
    TextView tv_yp_fanxianMoney;

    /**
     * The pull-to-refresh container; its listener is the only trigger for a reload other than
     * onResume.
     */
    @BindView(R.id.pull_xiala)
    PullRefreshLayout pull_xiala;

    //吧宝云团队收益
    @BindView(R.id.tv_bby_teamShouyiMoney)
    TextView tv_bby_teamShouyiMoney;

    //吧宝云直推
    @BindView(R.id.tv_bby_zhituiMoney)
    TextView tv_bby_zhituiMoney;

    //吧宝云返现
    @BindView(R.id.tv_bby_fanxianMoney)
    TextView tv_bby_fanxianMoney;

    //今日收益
    @BindView(R.id.rl_today_shouyi)
    RelativeLayout rl_today_shouyi;

    /**
     * Shows the figure for today, which the response handler writes with a "+ " prefix.
     */
    @BindView(R.id.tvgettodayMoney)
    TextView tvgettodayMoney;

    /**
     * Shared converter that turns the untyped response body into a ShouyiCountBeen.
     */
    Gson gson=new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, or the required view lookups fail
        // and throw.
        setContentView(R.layout.activity_you_pin_shouyi);
        ButterKnife.bind(this);
        mcontext=this;

        // Runs after binding because both methods dereference the bound fields.
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("收益明细");
        // Shows the caller's total until the first server response overwrites it. If the extra is
        // absent, getStringExtra returns null and the view shows empty text.
        tv_sumMoney.setText(getIntent().getStringExtra("sumMoney"));

        pull_xiala.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request runs asynchronously, so the spinner is cleared on the next line
                // before any data arrives. The loading dialog opened by setp2Body covers the wait
                // instead.
                post_show_shouyi();

                pull_xiala.setRefreshing(false);
            }
        });
        pull_xiala.setRefreshStyle(0);
    }

    @Override
    protected void initEvents() {
        // The activity itself is the click listener, so onClick must handle each id registered
        // here. A row not registered here never reaches its case.
        rl_back.setOnClickListener(this);

        rl_yp_fanxianShouyi.setOnClickListener(this);

        rl_xiaoshou.setOnClickListener(this);
        rl_leaderJiang.setOnClickListener(this);
        rl_commentJiang.setOnClickListener(this);

        rl_bby_teamShouyi.setOnClickListener(this);
        rl_bby_zhituishouyi.setOnClickListener(this);
        rl_bby_ziyongshouyi.setOnClickListener(this);
        rl_today_shouyi.setOnClickListener(this);
        rl_bby_other.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display after onCreate and again on every return from a detail screen,
        // so the figures are refetched each time.
        post_show_shouyi();
    }

    @Override
    public void onClick(View v) {
        // Every case except back opens ShouyiDetailActivity with a display title and a type
        // string. The same type value is sent by more than one row (for example "1" is sent by
        // both the team-performance row and the sales-award row), so the title and type must be
        // read together.
        switch (v.getId()){

            case R.id.rl_back:
                defaultFinish();
                break;

            case R.id.rl_bby_teamyeji:
                Intent intent1=new Intent(mcontext, ShouyiDetailActivity.class);
                intent1.putExtra("title","吧宝云团队总业绩");
                intent1.putExtra("type","1");
                startActivity(intent1);
                break;

            case R.id.rl_yp_team_yeji:
                Intent intent2=new Intent(mcontext, ShouyiDetailActivity.class);
                intent2.putExtra("title","优品团队总业绩");
                intent2.putExtra("type","2");
                startActivity(intent2);
                break;

            case R.id.rl_yp_teamShouyi:
                Intent intent8=new Intent(mcontext, ShouyiDetailActivity.class);
                intent8.putExtra("title","优品团队收益");
                intent8.putExtra("type","3");
                startActivity(intent8);
                break;

            case R.id.rl_yp_personalyeji:
                Intent intent4=new Intent(mcontext, ShouyiDetailActivity.class);
                intent4.putExtra("title","优品个人收益");
                intent4.putExtra("type","4");
                startActivity(intent4);
                break;

            case R.id.rl_xiaoshou:
                Intent intent7=new Intent(mcontext, ShouyiDetailActivity.class);
                intent7.putExtra("title","销售奖收益");
                intent7.putExtra("type","1");
                startActivity(intent7);
                break;

            case R.id.rl_leaderJiang:
                Intent intent9=new Intent(mcontext, ShouyiDetailActivity.class);
                intent9.putExtra("title","领导奖收益");
                intent9.putExtra("type","2");
                startActivity(intent9);
                break;

            case R.id.rl_commentJiang:
                Intent intentJ=new Intent(mcontext, ShouyiDetailActivity.class);
                intentJ.putExtra("title","推荐奖收益");
                intentJ.putExtra("type","3");
                startActivity(intentJ);
                break;

            case R.id.rl_yp_fanxianShouyi:
                Intent intent10=new Intent(mcontext, ShouyiDetailActivity.class);
                intent10.putExtra("title","优品返现收益");
                intent10.putExtra("type","4");
                startActivity(intent10);
                break;

            case R.id.rl_bby_teamShouyi:
                Intent intent9in=new Intent(mcontext, ShouyiDetailActivity.class);
                intent9in.putExtra("title","吧宝云团队收益");
                intent9in.putExtra("type","5");
                startActivity(intent9in);
                break;

            case R.id.rl_bby_zhituishouyi:
                Intent intent10in=new Intent(mcontext, ShouyiDetailActivity.class);
                intent10in.putExtra("title","吧宝云直推收益");
                intent10in.putExtra("type","6");
                startActivity(intent10in);
                break;

            case R.id.rl_bby_ziyongshouyi:
                Intent intent11=new Intent(mcontext, ShouyiDetailActivity.class);
                intent11.putExtra("title","吧宝云返现收益");
                intent11.putExtra("type","7");
                startActivity(intent11);
                break;

            case R.id.rl_today_shouyi:
                Intent intent_today=new Intent(mcontext, ShouyiDetailActivity.class);
                intent_today.putExtra("title","今日收益");
                intent_today.putExtra("type","8");
                startActivity(intent_today);
                break;
            case R.id.rl_bby_other:
                Intent intent_today9=new Intent(mcontext, ShouyiDetailActivity.class);
                intent_today9.putExtra("title","其它");
                intent_today9.putExtra("type","9");
                startActivity(intent_today9);
                break;

        }
    }

    /**
     * Has the side effect of showing the loading dialog, so each call must end in one of the
     * callbacks below that dismisses it. user_id and token come from shared preferences. If a
     * value was never stored, whatever getStr returns is sent as is.
     */
    private HashMap<String, Object> setp2Body() {

        DialogUtils.showDialog(mcontext,"加载中...");
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;

    }
    private void post_show_shouyi() {
        // enqueue returns at once. The callbacks run later on the Android main thread, which is
        // why they may update views directly.
        RetrofitFactory.getInstance().show_shouyiCount(setp2Body()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                DialogUtils.dismiss();
                // On a non-2xx status the dialog is closed and nothing else is shown, so the
                // previous figures stay on screen.
                if (response.isSuccessful()){
                    try {
                        // The API declares the body as Object, so Gson has already parsed it into
                        // generic maps and lists. Serializing that back to JSON and parsing it
                        // again yields the typed bean.
                        ShouyiCountBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<ShouyiCountBeen>() {
                        }.getType());
                        // Only code 200 updates the views. Any other code shows the server's msg
                        // text and leaves the existing figures untouched.
                        if (data.getCode()==200){
                            tv_sumMoney.setText(data.getDate().getAll());
                            tv_team_yeji.setText(data.getDate().getBTeam_all());

                            tv_yp_team_yeji.setText(data.getDate().getYTeam_all());
                            tv_yp_team_shouyi.setText(data.getDate().getY_all_son());

                            tv_yp_person_yeji.setText(data.getDate().getY_all_self());
                            tv_xiaoshouMoney.setText(data.getDate().getY_myself_xiaoshou());
                            tv_leadMoney.setText(data.getDate().getY_myself_leader());
                            tv_tuijianMoney.setText(data.getDate().getY_tuijian());
                            tv_yp_fanxianMoney.setText(data.getDate().getY_myself());

                            tv_bby_teamShouyiMoney.setText(data.getDate().getB_tuan());
                            tv_bby_zhituiMoney.setText(data.getDate().getB_zhitui());
                            tv_bby_fanxianMoney.setText(data.getDate().getB_myself());
                            // The raw value gets a "+ " prefix, so a server value of "12.50" is
                            // displayed as "+ 12.50".
                            tvgettodayMoney.setText("+ "+data.getDate().getToday());

                        }else {

                            toast(data.getMsg());

                        }

                    } catch (NullPointerException e) {
                        // Reached when the body is JSON null (gson turns it into a null data) or
                        // when getDate() is null. The exception text is shown in a toast instead
                        // of crashing the screen.
                        toast(e.toString());
                    }

                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Network or conversion failures also close the dialog so it cannot stay open. The
                // user then sees a generic retry message.
                DialogUtils.dismiss();
                toast("网络异常,请稍后重试");
            }
        });
    }
}
