/*
 * Shows one supplier's products in a two-column staggered grid, with pull-to-refresh and
 * load-more. The supplier name and id come in as intent extras. Every request sends the id and the
 * current page, and each successful response is turned into SjproductEntity rows that are appended
 * to goodslist, which the adapter inside headerAndFooterWrapper reads. The gesture listeners set
 * isRefresh or isLoadMore before they call show_order_vio, and the shared response handler reads
 * these flags to decide whether to clear the list and which spinner to stop.
 */
package com.shopping.mall.lanke.activity.manufactor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.ProductAllBeen;
import com.shopping.mall.lanke.model.entity.SjproductEntity;
import com.shopping.mall.lanke.utils.ToastUtil;
import com.shopping.mall.lanke.view.recyclerview.HeaderAndFooterWrapper;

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
    Context context;
    HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * SjpAdapter is given this same list instance, so it must be changed in place with clear and
     * add; if it were reassigned, the grid would no longer see updates.
     */
    List<SjproductEntity>goodslist=new ArrayList<>();
    Gson gson=new Gson();
    /**
     * The page number starts at 1, is reset to 1 on refresh and is increased by one before each
     * load-more request.
     */
    int page=1;
    Intent intent;
    private String soartvalue;
    /**
     * Holds the number of goods in the most recent response, not a total page count; the load-more
     * listener requests another page only while it is above zero.
     */
    int count;
    boolean isRefresh;
    boolean isLoadMore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_products);
        ButterKnife.bind(this);
        // The adapter gets the application context, while the toast in the load-more listener uses
        // the activity itself.
        context=getApplicationContext();
        rl_back.setOnClickListener(this);
        intent=getIntent();
        te_sendmessage_title.setText(intent.getStringExtra("Supplier_name"));
        soartvalue=intent.getStringExtra("Supplier_id");
        StaggeredGridLayoutManager layoutmanger=new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        rl_vipReview.setLayoutManager(layoutmanger);
        SjpAdapter recycleradpter=new SjpAdapter(goodslist,context);
        headerAndFooterWrapper=new HeaderAndFooterWrapper(recycleradpter);
        rl_vipReview.setAdapter(headerAndFooterWrapper);
        // The first request runs with page 1 and both flags false, so its rows are simply appended
        // to the empty list and no spinner is finished.
        show_order_vio();
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, if the last response held 10 goods and page is 1, page becomes 2
                // and the next page is requested; if it held 0 goods, count is 0 and only the else
                // branch runs.
                if (count > 0) {
                    isLoadMore = true;
                    page++;
                    show_order_vio();
                } else {
                    isLoadMore = false;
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
                isRefresh = true;
                // The old rows are cleared only when the response arrives, so the list stays on
                // screen while the request is pending.
                page=1;
                show_order_vio();
            }
        });
    }

    /**
     * 厂家车间   查询  产品
     */
    private HashMap<String, Object> setBody() {
        // The body reads page and soartvalue at call time, so page must already be updated before
        // show_order_vio is called.
        HashMap<String, Object> body = new HashMap<>();
        body.put("p", page);
        body.put("supplier_id", soartvalue);
        return body;
    }

    private void show_order_vio() {
        RetrofitFactory.getInstance().post_shopproduct(setBody()).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Log.e("response", gson.toJson(response.body()));
                // Only successful HTTP responses clear or append rows; other responses only reset
                // the flags and finish the spinners.
                if (response.isSuccessful()) {
                    if (isRefresh){
                        // The list is cleared here, after the new page has arrived, so a refresh
                        // replaces the rows instead of appending to them.
                        goodslist.clear();
                        isRefresh=false;
                        //获取更新结束
                        smartRefreshLayout.finishRefresh(500);
                    }
                    if (isLoadMore){
                        isLoadMore = false;
                        smartRefreshLayout.finishLoadMore(1000);//结束加载更多数据
                    }
                    // The call is declared with an Object body, so the body is serialized back to
                    // JSON and parsed again into ProductAllBeen.
                    ProductAllBeen ovb = gson.fromJson(gson.toJson(response.body()), new TypeToken<ProductAllBeen>() {
                    }.getType());
                    // This page's size is stored for the next load-more check.
                    count=ovb.data.goods_list.size();
                    Log.e("size0",""+ovb.data.goods_list.size());
                    if (ovb.data.goods_list.size() > 0) {
                        for (int i = 0; i < ovb.data.goods_list.size(); i++) {
                            // Each good becomes a row of display strings: its id, image, the sales
                            // count wrapped in the purchase text, its name, its price behind the
                            // member-price prefix, a fixed "1" and its max exchange integral;
                            // concatenation with "" turns a null field into the text null.
                            SjproductEntity se = new SjproductEntity("" + ovb.data.goods_list.get(i).getGoods_id(), "" + ovb.data.goods_list.get(i).getOriginal_img(), "已有" + ovb.data.goods_list.get(i).getSales_sum() + "人购买", "" + ovb.data.goods_list.get(i).getGoods_name(), "会员价:￥" + ovb.data.goods_list.get(i).getShop_price(), "1", ""+ ovb.data.goods_list.get(i).getMax_exchange_integral());
                            goodslist.add(se);
                        }
                    }
                    // The wrapper is notified rather than SjpAdapter, because the RecyclerView
                    // holds the wrapper.
                    headerAndFooterWrapper.notifyDataSetChanged();
                } else {
                    onLoadFailed();
                }
            }
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                onLoadFailed();
                Toast.makeText(ShopProductsActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void onLoadFailed() {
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
            default:
                break;

        }
    }
}
