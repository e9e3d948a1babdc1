/*
 * Shows one supplier's products in a two-column staggered grid, with pull-to-refresh and
 * load-more. The supplier name and id come in as intent extras. Every request sends the id and the
 * current page, and each successful response is turned into SjproductEntity rows that are appended
 * to goodslist, which the adapter inside headerAndFooterWrapper reads. The gesture listeners set
 * isRefresh or isLoadMore before they call show_order_vio, and the shared response handler reads
 * these flags to decide whether to clear the list and which spinner to stop.
 */
package com.shopping.mall.babaoyun.activity.manufactor;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.adapter.SjpAdapter;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.ProductInfo;
import com.shopping.mall.babaoyun.model.entity.SjproductEntity;
import com.shopping.mall.babaoyun.utils.ToastUtil;
import com.shopping.mall.babaoyun.view.recyclerview.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ShopProductsActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.tv_ppemity)
    TextView tv_ppemity;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_vipReview)
    RecyclerView rl_vipReview;
    HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * SjpAdapter is given this same list instance, so it must be changed in place with clear and
     * add; if it were reassigned, the grid would no longer see updates.
     */
    List<SjproductEntity> goodslist = new ArrayList<>();
    Gson gson = new Gson();
    /**
     * The page number starts at 1, is reset to 1 on refresh and is increased by one before each
     * load-more request.
     */
    int page = 1;
    private String soartvalue;
    /**
     * Holds the number of goods in the most recent response: a full page of 10 means there may be
     * another one.
     */
    int count;
    boolean isRefresh;
    boolean isLoadMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_products);
        ButterKnife.bind(this);
        rl_back.setOnClickListener(this);
        te_sendmessage_title.setText(getIntent().getStringExtra("Supplier_name"));
        soartvalue = getIntent().getStringExtra("Supplier_id");
        rl_vipReview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        headerAndFooterWrapper = new HeaderAndFooterWrapper(new SjpAdapter(goodslist, getApplicationContext()));
        rl_vipReview.setAdapter(headerAndFooterWrapper);
        show_order_vio();
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (count >= 10) {
                    isLoadMore = true;
                    page++;
                    show_order_vio();
                } else {
                    // No request is sent in this branch, so the spinner has to be closed here
                    // rather than in the response handler.
                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(ShopProductsActivity.this, "已经没有了！");
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The old rows are cleared only when the response arrives, so the list stays on
                // screen while the request is pending.
                isRefresh = true;
                page = 1;
                show_order_vio();
            }
        });
    }

    /**
     * 厂家车间   查询  产品
     */
    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("p", page);
        body.put("supplier_id", soartvalue);
        return body;
    }

    private void show_order_vio() {
        RetrofitFactory.getInstance().post_shopproduct(setBody()).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    if (isRefresh) {
                        goodslist.clear();
                        isRefresh = false;
                        smartRefreshLayout.finishRefresh(500);
                    }
                    if (isLoadMore) {
                        isLoadMore = false;
                        smartRefreshLayout.finishLoadMore(1000);//结束加载更多数据
                    }
                    // The call is declared with an Object body, so the body is serialized back to
                    // JSON and parsed again.
                    ProductInfo ovb = gson.fromJson(gson.toJson(response.body()), ProductInfo.class);
                    count = ovb.data.goods_list.size();
                    for (ProductInfo.DataBean.GoodsListBean goods : ovb.data.goods_list) {
                        goodslist.add(new SjproductEntity("" + goods.goods_id, "" + goods.original_img, "已有" + goods.sales_sum + "人购买", "" + goods.goods_name, "会员价:￥" + goods.shop_price, "1", "" + goods.max_exchange_integral));
                    }
                    tv_ppemity.setVisibility(goodslist.isEmpty() ? View.VISIBLE : View.GONE);
                    // The wrapper is notified rather than SjpAdapter, because the RecyclerView
                    // holds the wrapper.
                    headerAndFooterWrapper.notifyDataSetChanged();
                } else {
                    finishPendingRequest();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                finishPendingRequest();
                Toast.makeText(ShopProductsActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void finishPendingRequest() {
        if (isRefresh) {
            isRefresh = false;
            smartRefreshLayout.finishRefresh(500);
        }
        if (isLoadMore) {
            isLoadMore = false;
            page--;
            smartRefreshLayout.finishLoadMore(1000);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
        }
    }
}
