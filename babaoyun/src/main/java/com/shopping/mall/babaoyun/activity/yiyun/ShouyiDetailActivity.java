/*
 * Shows one income list page by page in a single-column RecyclerView, and both pull-to-refresh and
 * load-more go through the same request method. The flags isRefresh and isLoadMore tell the shared
 * callback which gesture started a request, so it can clear the rows or finish the right
 * animation. A load-more raises page before its request and lowers it again if the request fails.
 * Each request opens a loading dialog that either callback closes, and after a successful response
 * the empty label shows only when no rows remain.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.adapter.LiushuiAdapter;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.entity.ScoreMoneyEntity;
import com.shopping.mall.babaoyun.utils.DialogUtils;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One kind of income (extras "title" and "type", from YouPinShouyiActivity's rows), page by page
 * from user/census_list; count is the number of records, ten to a page.
 */
public class ShouyiDetailActivity extends BaseActivity {
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_vipReview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_emity)
    TextView tv_emity;

    /**
     * Each response appends its rows here and a refresh empties it first; after each change the
     * adapter is told to redraw.
     */
    List<ScoreMoneyEntity> datalist = new ArrayList<>();
    LiushuiAdapter adapter;
    Gson gson = new Gson();
    boolean isLoadMore;
    boolean isRefresh;
    Context mcontext;
    /**
     * The total record count from the most recent successful response; it stays 0 until the first
     * one arrives.
     */
    int count;
    /**
     * The 1-based page number sent with each request.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shouyi_detail);
        ButterKnife.bind(this);
        mcontext = this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText(getIntent().getStringExtra("title"));
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new LiushuiAdapter(datalist, context);
        recyclerview.setAdapter(adapter);
        // The first page loads on open with neither flag set, so its response only appends rows.
        initListener();
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ten records to a page, so page * 10 is how many have been requested so far. With
                // count 25: page 2 gives 20 < 25, so page 3 is fetched; at page 3, 30 >= 25 stops.
                // Before any response count is 0, so load-more always stops here.
                if (page * 10 >= count) {
                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(mcontext, "已经没有啦");
                } else {
                    isLoadMore = true;
                    // Incremented before the call so initListener sends the next page number.
                    page = page + 1;
                    initListener();
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Old rows stay on screen until the new first page arrives and the callback clears
                // them.
                page = 1;
                initListener();
            }
        });
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

    private void initListener() {
        DialogUtils.showDialog(mcontext, "加载中..");
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        body.put("type", getIntent().getStringExtra("type"));
        body.put("page", page);
        RetrofitFactory.getInstance().post_showShouyiDetail(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                DialogUtils.dismiss();
                if (response.isSuccessful()) {
                    // Rows are cleared only once the refreshed page has come back, so a failed
                    // refresh keeps what was shown.
                    if (isRefresh) {
                        datalist.clear();
                        isRefresh = false;
                        smartRefreshLayout.finishRefresh(500);
                    }
                    if (isLoadMore) {
                        isLoadMore = false;
                        smartRefreshLayout.finishLoadMore(1000);
                    }
                    // The records come under "date" (sic), each with its amount under "money".
                    JsonObject data = gson.toJsonTree(response.body()).getAsJsonObject();
                    // Read from every page, so the load-more limit follows the latest server
                    // total.
                    count = data.get("count").getAsInt();
                    for (JsonElement e : data.getAsJsonArray("date")) {
                        JsonObject row = e.getAsJsonObject();
                        // Each record becomes one row with the fixed shouyi_send icon, and the
                        // type extra fills both trailing fields.
                        datalist.add(new ScoreMoneyEntity(R.drawable.shouyi_send, row.get("content").getAsString(),
                                row.get("addtime").getAsString(), row.get("money").getAsString(), row.get("id").getAsString(),
                                getIntent().getStringExtra("type"), getIntent().getStringExtra("type")));
                    }
                    tv_emity.setVisibility(datalist.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                DialogUtils.dismiss();
                // A failed refresh leaves the old rows and ends the animation in its failed state.
                if (isRefresh) {
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(false);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    // Undoes the increment made in onLoadMore, so the next load-more asks for the
                    // same page again.
                    page = page - 1;
                    smartRefreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
