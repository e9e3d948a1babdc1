/*
 * Shows a paged two-column grid of hot-selling goods, with pull-to-refresh and load-more. Every
 * fetch goes through show_hotproduct, which posts the current page number. Its callback closes
 * whichever indicator the isRefresh or isLoadMore flag marks, then appends the parsed goods to
 * goodslist, the same list the adapter renders. The listeners change page and the flags before
 * fetching, so the request body and the callback both see the new state.
 */
package com.shopping.mall.lanke.activity.home;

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
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.adapter.SjpAdapter;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.HotGoodslistBeen;
import com.shopping.mall.lanke.model.entity.SjproductEntity;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotProductActivity extends BaseActivity {
    Context context;
    @BindView(R.id.rl_vipReview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    SjpAdapter adapter;
    /**
     * The adapter holds this same list. It is filled in place and the adapter is then notified, so
     * it must not be replaced with a new list.
     */
    List<SjproductEntity> goodslist = new ArrayList<>();
    Gson gson = new Gson();
    /**
     * One-based page number sent to the server. It is reset to 1 on refresh and incremented before
     * each load-more request.
     */
    int page = 1;
    /**
     * The listeners set these flags before a fetch and the response handler clears them. The
     * handler uses them to decide which indicator to finish.
     */
    boolean isRefresh;
    boolean isLoadMore;
    /**
     * Taken from every response and compared with page to decide whether another load-more request
     * is made.
     */
    int count;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_product);
        // Binding must happen before initViews, because initViews uses the bound views.
        ButterKnife.bind(this);
        context = HotProductActivity.this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("热销商品");

        // Requests page 1. The call is only enqueued here, and its handler uses adapter, which is
        // assigned a few lines below.
        show_hotproduct();
        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanger);
        adapter = new SjpAdapter(goodslist, context);
        recyclerview.setAdapter(adapter);

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments page, then fetches. With count 3, successive pulls request pages 2
                // and 3; at page 3 the test fails and a "reached the bottom" toast is shown
                // instead.
                if (page < count) {
                    isLoadMore = true;
                    page++;
                    show_hotproduct();
                } else {
                    isLoadMore = false;
                    // No request is pending here, so the indicator is closed directly after a 1000
                    // ms delay.
                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(context, "已经到底啦");
                }
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // The list is cleared now, and again in the response handler because isRefresh is
                // set.
                goodslist.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                show_hotproduct();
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


    /**
     * Reads page at call time, so callers must update page before fetching.
     */
    private HashMap<String, Object> sethotbody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("page", page);
        return body;
    }

    private void show_hotproduct() {
        RetrofitFactory.getInstance()
                .show_hotproduct(sethotbody())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // Both indicators are finished before parsing, so they close whatever the
                        // response code is.
                        if (isRefresh) {
                            goodslist.clear();
                            isRefresh = false;
                            smartRefreshLayout.finishRefresh(500);
                        }
                        if (isLoadMore) {
                            isLoadMore = false;
                            smartRefreshLayout.finishLoadMore(1000);
                        }

                        // Serializes the loosely typed body back to JSON and then parses that JSON
                        // into HotGoodslistBeen.
                        final HotGoodslistBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<HotGoodslistBeen>() {
                        }.getType());
                        if (data == null) {
                            return;
                        }
                        // count is stored even when code is not 0.
                        count = data.getCount();
                        // Goods are appended and the adapter refreshed only when code is 0.
                        if (data.getCode() == 0) {
                            if (data.getMsg().size() > 0) {
                                for (int i = 0; i < data.getMsg().size(); i++) {
                                    // Each item becomes an entry with the id, the image, an "N
                                    // people bought" sales line, the name, a ￥-prefixed price, the
                                    // literal "1" and the max exchange integral.
                                    SjproductEntity se = new SjproductEntity("" + data.getMsg().get(i).getGoods_id(),
                                            "" + data.getMsg().get(i).getOriginal_img(),
                                            "已有" + data.getMsg().get(i).getSales_sum() + "人购买",
                                            "" + data.getMsg().get(i).getGoods_name(),
                                            "￥" + data.getMsg().get(i).getShop_price(),
                                            "1", "" + data.getMsg().get(i).getMax_exchange_integral()
                                    );
                                    goodslist.add(se);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }


                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        if (isRefresh) {
                            isRefresh = false;
                            smartRefreshLayout.finishRefresh();
                        }
                        if (isLoadMore) {
                            isLoadMore = false;
                            page--;
                            smartRefreshLayout.finishLoadMore();
                        }
                        ToastUtil.makeText(context, "网络连接失败");
                    }
                });
    }
}
