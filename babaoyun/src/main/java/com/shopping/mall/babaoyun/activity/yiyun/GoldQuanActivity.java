/*
 * Shows the user's gold deduction coupon balance and a paged list of coupon records, backed by two
 * Retrofit calls. showPersonInfo fetches the profile once and writes the gold points total into
 * tv_zonge. initListener fetches one page of records and appends them to flist, which
 * LiushuiAdapter renders. The fields page, count, isRefresh and isLoadMore are shared between the
 * SmartRefreshLayout listeners and the request callback. A listener sets a flag and the page, then
 * calls initListener; the callback clears the list on refresh, closes the indicators and resets
 * the flags.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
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

public class GoldQuanActivity extends AppCompatActivity {

    Context context;
    Intent intent;

    /**
     * The adapter reads this list directly; it is changed only in the list callback, and each
     * successful response ends with notifyDataSetChanged.
     */
    List<ScoreMoneyEntity> flist = new ArrayList<>();
    Gson gson = new Gson();
    private TextView te_number;
    private ImageView cartback_head;
    private TextView te_sendmessage_title;
    private LiushuiAdapter adapter;
    private TextView tv_zonge;
    @BindView(R.id.rl_vipReview)
    RecyclerView recyclerview;
    /**
     * The 1-based page sent with each list request; count holds the count value from the latest
     * response, which the load-more listener compares with page as a page limit.
     */
    int page = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    int count;
    boolean isRefresh;
    boolean isLoadMore;
    HeaderAndFooterWrapper headerAndFooterWrapper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_quan);
        // Binding must come after setContentView so recyclerview and smartRefreshLayout exist
        // before the layout manager and adapter are attached.
        ButterKnife.bind(this);
        intent =  getIntent();
        context = getApplicationContext();
        RelativeLayout iv_back = findViewById(R.id.rl_back);
        TextView view = findViewById(R.id.tv_title);
        tv_zonge = findViewById(R.id.tv_zonge);
        te_sendmessage_title = findViewById(R.id.te_sendmessage_title);
        te_sendmessage_title.setText("黄金抵扣券");
        showPersonInfo();
        // A staggered grid with one vertical column lays items out as a plain vertical list.
        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanger);
        adapter = new LiushuiAdapter(flist, context);
        recyclerview.setAdapter(adapter);
        // The profile and list requests run at the same time and finish independently. This first
        // list load runs with both flags false, so it just appends page 1 to the empty list.
        initListener();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with count 3, pages 1 and 2 can load more. At page 3 the indicator is
                // stopped after 1000 ms and a toast is shown instead of a request.
                if (page < count) {
                    isLoadMore = true;
                    // page is raised before the request, and lowered again if the request
                    // cannot reach the server.
                    page++;
                    initListener();
                } else {
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(GoldQuanActivity.this, "已经没有啦");
                }
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Setting page back to 1 and raising isRefresh makes the callback clear the old
                // records before adding the first page again.
                page = 1;
                initListener();
            }
        });
    }
    /**
     * Body for the profile request: the stored user id and token.
     */
    private HashMap<String, Object> setpBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        Log.e("body", "" + body.get("user_id"));
        return body;
    }

    public void showPersonInfo() {
        RetrofitFactory.getInstance().post_showpersonInfo(setpBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // The body arrives as a generic Object, so it is written back to JSON and
                    // parsed again into PersonInfo.
                    PersonInfo fenxiao =
                            gson.fromJson(gson.toJson(response.body()), new TypeToken<PersonInfo>() {
                            }.getType());
                    Log.e("shouyi1",""+response);
                    if (fenxiao.data != null) {
                        Log.e("dm1",""+fenxiao.data.getDistribution_money());
                        Log.e("dm2",""+fenxiao.data.getPerformance_money());
                    }
                    // The total is shown when msg and data are present; a missing msg shows "0.00"
                    // even if data holds a value.
                    if(fenxiao.msg != null && fenxiao.data != null)
                    {
                        tv_zonge.setText(""+fenxiao.data.getGold_points());
                    }else
                    {
                        tv_zonge.setText("0.00");
                    }

                }
            }
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }

    /**
     * Body for the record list: user id, the current page and a fixed type "2". page is read when
     * the body is built, so callers set it before calling initListener.
     */
    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("page", page);
        body.put("type", "2");
        Log.e("user_id",""+body.toString());
        return body;
    }

    private void initListener() {
        RetrofitFactory.getInstance().post_showgoldQuan(setBody()).
                enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // Failed responses leave the refresh or load-more indicator to time out by
                        // itself.
                        if (response.isSuccessful()) {
                            // The list is cleared only once the new page has arrived, so the old
                            // records stay visible while a refresh is running.
                            if (isRefresh) {
                                flist.clear();
                                isRefresh = false;
                                smartRefreshLayout.finishRefresh(500);
                            }
                            if (isLoadMore) {
                                isLoadMore = false;
                                smartRefreshLayout.finishLoadMore(1000);
                            }
                            QuanLiushui data = gson.fromJson(gson.toJson(response.body()),
                                    new TypeToken<QuanLiushui>() {
                                    }.getType());
                            Log.e("shouyi1", "" + response);
                            Log.e("size1", "" + data.getData().size());
                            // count is overwritten on every successful response, so the load-more
                            // limit follows the latest value from the server.
                            count = data.getCount();
                            if (data.getData().size() > 0) {
                                for (int i = 0; i < data.getData().size(); i++) {
                                    // Each record becomes a ScoreMoneyEntity with the fixed
                                    // shouyi_send icon. Fields become text by string
                                    // concatenation, so a null field turns into the text "null".
                                    // The type is passed both as text and as its original value.
                                    ScoreMoneyEntity sc = new ScoreMoneyEntity(R.drawable.shouyi_send,
                                            "" + data.getData().get(i).getContent(),
                                            "" + data.getData().get(i).getAddtime(),
                                            "" + data.getData().get(i).getCoupon(),
                                            "" + data.getData().get(i).getId(),
                                            "" + data.getData().get(i).getType(),
                                            data.getData().get(i).getType());
                                    flist.add(sc);

                                }
                            }else
                            {
                                // An empty page adds nothing, and after a refresh clear it leaves
                                // the list empty.
                                ToastUtil.makeText(GoldQuanActivity.this, "没有更多啦！");
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // Each active indicator is closed as failed and its flag is reset, so the
                        // next pull starts from a clean state.
                        if (isRefresh) {
                            isRefresh = false;
                            smartRefreshLayout.finishRefresh(false);
                        }
                        if (isLoadMore) {
                            isLoadMore = false;
                            page--;
                            smartRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }
}
