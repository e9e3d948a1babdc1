/*
 * Shows a two-column staggered grid of products for the category id passed in the launching
 * intent, loading them page by page from the server. onCreate binds the views, and initViews
 * requests page 1 and wires pull-to-refresh and load-more to show_hotproduct, which posts the
 * current page and category id. The fields page, count and the two flags are shared between the
 * gesture listeners and the network callback: the listeners set a flag and adjust page, and the
 * callback reads the flag to finish the matching spinner. Each successful response is turned into
 * SjproductEntity rows appended to goodslist, which the adapter displays.
 */
package com.shopping.mall.babaoyun.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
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
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.adapter.SjpAdapter;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.XiaobaYouxuanBeen;
import com.shopping.mall.babaoyun.model.entity.SjproductEntity;
import com.shopping.mall.babaoyun.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YouxuanProductActivity extends BaseActivity {

    /**
     * Holds this activity; the adapter and the toasts use it.
     */
    Context context;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_vipReview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_emity)
    TextView tv_emity;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    SjpAdapter adapter;

    /**
     * The list backing the adapter; each change made to it here is followed by
     * notifyDataSetChanged.
     */
    List<SjproductEntity> goodslist = new ArrayList<>();

    Gson gson = new Gson();

    /**
     * page is the 1-based page number sent with each request; count is the total item count
     * reported by the most recent parsed response and starts at 0.
     */
    int page = 1, count;

    /**
     * Each flag marks which gesture started the pending request, so the callback knows which
     * spinner to finish.
     */
    boolean isLoadMore, isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youxuan_product);
        ButterKnife.bind(this);
        context = this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText(getIntent().getStringExtra("title"));

        // The request is asynchronous, so its callback runs after the adapter below has been
        // created and attached.
        show_hotproduct();
        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recyclerview.setLayoutManager(layoutmanger);
        adapter = new SjpAdapter(goodslist, context);
        recyclerview.setAdapter(adapter);

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // More pages exist only while the items shown so far (page * 10) are below count,
                // so a page size of ten items is assumed and a last partial page is still requested.
                if (page * 10 < count) {
                    isLoadMore = true;
                    page++;
                    show_hotproduct();
                } else {
                    isLoadMore = false;
                    // The argument is a delay in milliseconds before the load-more footer closes.
                    smartRefreshLayout.finishLoadMore(1000);
                    tv_emity.setVisibility(View.GONE);
                    ToastUtil.makeText(context, "已经到底啦");
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // A refresh empties the list at once and restarts from page 1, so the request
                // below asks for the first page again.
                goodslist.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                show_hotproduct();
            }
        });
    }

    @Override
    protected void initEvents() {
        // Back-button clicks are routed to onClick below.
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

    private HashMap<String, Object> sethotbody() {
        HashMap<String, Object> body = new HashMap<>();
        // The page value is read at call time, so load-more must increment it before calling
        // show_hotproduct.
        body.put("page", page);
        // The category id comes from the intent extra named cate_id but is sent under the key
        // cat_id.
        body.put("cat_id", getIntent().getStringExtra("cate_id"));
        Log.e("ca", "" + body.toString());
        return body;
    }

    private void show_hotproduct() {
        RetrofitFactory.getInstance().show_xb_mokuai_products(sethotbody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // On a refresh the list is cleared again here, so the new first page replaces the
                // old items rather than following them.
                if (isRefresh) {
                    goodslist.clear();
                    adapter.notifyDataSetChanged();
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(500);
                }
                if ((isLoadMore)) {
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                }

                // The body comes back as a generic Object, so it is serialised back to JSON and
                // parsed again into the typed bean. A null body makes data null, so nothing more is
                // read from it.
                XiaobaYouxuanBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<XiaobaYouxuanBeen>() {
                }.getType());
                if (data == null) {
                    return;
                }

                // count is stored whatever the code is. Example with count 25: pages 1 and 2 give
                // 10 and 20, both below 25, so load-more fetches pages 2 and 3; after page 3, 30
                // is not below 25 and the bottom is reported.
                count = data.getCount();
                // Items are only added when the code is 0; any other code leaves the list and the
                // empty view as they were.
                if (data.getCode() == 0) {
                    if (data.getData().size() > 0) {
                        tv_emity.setVisibility(View.GONE);
                        for (int i = 0; i < data.getData().size(); i++) {
                            // Each server item is flattened into strings, and the sales count is
                            // placed inside a display sentence rather than kept as a number.
                            SjproductEntity se = new SjproductEntity(
                                    data.getData().get(i).getGoods_id() + "",
                                    data.getData().get(i).getOriginal_img() + "",
                                    "已有" + data.getData().get(i).getSales_sum() + "人购买",
                                    data.getData().get(i).getGoods_name() + "",
                                    data.getData().get(i).getShop_price() + "",
                                    data.getData().get(i).getIs_vip_user() + "",
                                    data.getData().get(i).getMax_exchange_integral() + ""
                            );
                            goodslist.add(se);
                        }
                    } else {
                        // A page with no items shows the empty-state view, and the items already
                        // listed stay in place.
                        tv_emity.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            // Failures end the refresh and load-more spinners and reset the flags; a failed
            // load-more page is requested again on the next attempt.
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if (isRefresh) {
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(false);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    page--;
                    smartRefreshLayout.finishLoadMore(false);
                }
                ToastUtil.makeText(context, "网络连接失败");
            }
        });
    }
}
