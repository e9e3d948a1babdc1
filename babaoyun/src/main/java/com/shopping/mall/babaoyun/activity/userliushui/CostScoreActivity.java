/*
 * Shows the user's coupon total and a paged list of coupon records, with a withdraw button gated
 * on real-name verification. onCreate requests person info, which fills both total fields and the
 * is_real flag, and loads page 1 of records into flist, which LiushuiAdapter renders.
 * Pull-to-refresh resets page to 1 and sets isRefresh, so the next successful response clears the
 * list first. Load-more increments page and sets isLoadMore. The response handlers read those
 * flags to reset the list and close the matching animation, and a failed load-more steps page
 * back.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.usercenter.TianxianActivcty;
import com.shopping.mall.babaoyun.activity.yiyun.RenZhengActivity;
import com.shopping.mall.babaoyun.adapter.LiushuiAdapter;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.PersonInfo;
import com.shopping.mall.babaoyun.model.bean.QuanLiushui;
import com.shopping.mall.babaoyun.model.entity.ScoreMoneyEntity;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;
import com.shopping.mall.babaoyun.view.recyclerview.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 积分的明细和提现
 */
public class CostScoreActivity extends AppCompatActivity {

    Intent intent;
    Context context;
    private LiushuiAdapter adapter;
    private ImageView cartback_head;
    private TextView te_sendmessage_title, te_number;
    /**
     * The backing list shared with the adapter. Responses append to it in place and then notify,
     * so the adapter must keep this same instance.
     */
    List<ScoreMoneyEntity> flist = new ArrayList<>();
    Gson gson = new Gson();
    /**
     * The 1-based page sent with each record request. It changes only in the refresh and load-more
     * handlers and is rolled back when a load-more fails.
     */
    int page = 1;
    /**
     * Stays 0 until person info returns with data. Until then, or if that call fails, the withdraw
     * button routes to verification.
     */
    int is_real=0;//是否认证 0为未认证
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_vipReview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_zonge)
    TextView tv_zonge;
    @BindView(R.id.tv_jiangjin)
    TextView tv_jiangjin;
    @BindView(R.id.text_user_tixian)
    TextView text_user_tixian;
    /**
     * Taken from the latest response and compared directly with page, so it acts as a page count.
     * With count 3, pages 2 and 3 load, and the next pull only shows "已经没有啦".
     */
    int count;
    /**
     * These flags record which gesture started the pending request, so the callbacks close the
     * matching animation. Both are false for the first load from onCreate.
     */
    boolean isLoadMore, isRefresh;
    HeaderAndFooterWrapper headerAndFooterWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_score);
        ButterKnife.bind(this);
        intent = getIntent();
        context = getApplicationContext();
        RelativeLayout iv_back = (RelativeLayout) findViewById(R.id.rl_back);
        te_sendmessage_title = (TextView) findViewById(R.id.te_sendmessage_title);
        te_sendmessage_title.setText("我的积分");

        // Runs alongside the first record load; the two responses may arrive in either order.
        showPersonInfo();

        // A one-column vertical staggered grid, which lays items out as a plain list.
        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanger);
        adapter = new LiushuiAdapter(flist, context);
        recyclerview.setAdapter(adapter);
        initListener();

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        text_user_tixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // is_real is filled by the person-info response; 0 means not verified, so the user
                // goes to verification instead of withdrawal.
                if (is_real==0){
                    ToastUtil.showText(CostScoreActivity.this,"请先认证");
                    Intent intent = new Intent(CostScoreActivity.this, RenZhengActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(CostScoreActivity.this, TianxianActivcty.class);
                    startActivity(intent);
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Worked check: with count 2, page 1 < 2 fetches page 2; then 2 < 2 fails and no
                // request is sent.
                if (page < count) {
                    isLoadMore = true;
                    page++;
                    initListener();
                } else {
                    isLoadMore = false;
                    // No request runs in this branch, so the load-more animation is closed
                    // directly after 1000 ms.
                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(CostScoreActivity.this, "已经没有啦");
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // page resets before the request so page 1 is fetched. The list is cleared only
                // when that response arrives, so old rows stay visible in the meantime.
                page = 1;
                initListener();
            }
        });
    }

    private HashMap<String, Object> setpBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }

    // 获取个人信息
    public void showPersonInfo() {
        RetrofitFactory.getInstance().post_showpersonInfo(setpBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    PersonInfo fenxiao = gson.fromJson(gson.toJson(response.body()), new TypeToken<PersonInfo>() {
                    }.getType());
                    // The fields are filled only when both msg and data are present. Otherwise
                    // both show 0.00, and is_real keeps its previous value.
                    if (fenxiao.msg != null && fenxiao.data != null) {
                        // Both text views show the same coupon value.
                        tv_zonge.setText("" + fenxiao.data.getCoupon());
                        tv_jiangjin.setText("" + fenxiao.data.getCoupon());
                        is_real = fenxiao.data.getIs_real();
                    } else {
                        tv_zonge.setText("0.00");
                        tv_jiangjin.setText("0.00");
                    }
                }
            }

            // On failure both fields keep what they already showed, and is_real is unchanged.
            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }

    /**
     * Record requests send user_id, the current page and type "1", but no token.
     */
    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("page", page);
        body.put("type", "1");
        return body;
    }

    //    获取流水
    private void initListener() {
        RetrofitFactory.getInstance().post_showgoldQuan(setBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // Clearing happens only on a successful response, so a failed refresh leaves
                    // the old rows in place.
                    if (isRefresh) {
                        flist.clear();
                        isRefresh = false;
                        smartRefreshLayout.finishRefresh(500);
                    }
                    if (isLoadMore) {
                        isLoadMore = false;
                        smartRefreshLayout.finishLoadMore(1000);
                    }

                    QuanLiushui data = gson.fromJson(gson.toJson(response.body()), new TypeToken<QuanLiushui>() {
                    }.getType());
                    // count is overwritten by each successful page, so the load-more limit follows
                    // the server's latest answer.
                    count = data.getCount();
                    // An empty page appends nothing and shows "没有更多啦！"; notifyDataSetChanged still
                    // runs afterwards.
                    if (data.getData().size() > 0) {

                        for (int i = 0; i < data.getData().size(); i++) {
                            // Each record becomes a ScoreMoneyEntity with the shared icon and its
                            // fields turned into strings; type is passed both as a string and as
                            // returned.
                            ScoreMoneyEntity sc = new ScoreMoneyEntity(R.drawable.shouyi_send, "" + data.getData().get(i).getContent()
                                    + "", "" + data.getData().get(i).getAddtime(),
                                    "" + data.getData().get(i).getCoupon(),
                                    "" + data.getData().get(i).getId(), "" + data.getData().get(i).getType(),
                                    data.getData().get(i).getType());
                            flist.add(sc);
                        }
                    } else {
                        ToastUtil.makeText(CostScoreActivity.this, "没有更多啦！");
                    }

                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // finishRefresh(false) and finishLoadMore(false) end the animations as failed
                // rather than successful.
                if (isRefresh) {
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(false);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    // This undoes the increment from onLoadMore, so the next pull asks for the
                    // same page again. For example, if page 2 fails, page returns to 1 and the
                    // next load-more requests 2.
                    page--;
                    smartRefreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
