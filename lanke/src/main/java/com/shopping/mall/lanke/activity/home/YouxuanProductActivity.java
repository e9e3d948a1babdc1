/*
 * Shows a two-column staggered grid of products for one category, with pull-to-refresh and paged
 * load-more. Every load goes through show_hotproduct, which posts the current page and the
 * category id from the intent. It converts the reply into product entries and appends them to
 * goodslist, the list the adapter was built with. The page, count, isRefresh and isLoadMore fields
 * are shared between the refresh listeners and the network callback: the listeners set them before
 * a request, and the callback reads them to stop the right spinner and, on failure, to roll back
 * the page.
 */
package com.shopping.mall.lanke.activity.home;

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
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.adapter.SjpAdapter;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.XiaobaYouxuanBeen;
import com.shopping.mall.lanke.model.entity.SjproductEntity;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class YouxuanProductActivity extends BaseActivity{
    @BindView(R.id.rl_vipReview)
    RecyclerView recyclerview;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_emity)
    TextView tv_emity;
    // 刷新控件
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    Context context;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    /**
     * Rows shown by the grid; refresh empties it, and each successful reply appends to it and then
     * calls notifyDataSetChanged.
     */
    List<SjproductEntity> goodslist = new ArrayList<>();
    Gson gson = new Gson();
    SjpAdapter adapter;
    /**
     * One-based page number sent with each request; raised before a load-more request and lowered
     * again if that request fails, so a retry asks for the same page.
     */
    int page = 1;
    /**
     * Total item count taken from the latest reply and compared with page times ten to decide
     * whether more pages exist.
     */
    int count;
    /**
     * Tell the callback which spinner, refresh or load-more, to stop; each flag is cleared in both
     * onResponse and onFailure.
     */
    boolean isRefresh = false;
    boolean isLoadMore = false;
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
        // The first page is requested before the adapter exists; the call is enqueued, so its
        // reply is handled later through the adapter created below.
        show_hotproduct();
        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanger);
        adapter = new SjpAdapter(goodslist,context);
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more continues only while the pages loaded so far, at ten items per page,
                // cover fewer than count items, so a last partial page is still requested.
                if (page*10<count) {
                    isLoadMore = true;
                    page++;
                    show_hotproduct();
                }else {
                    // No request is made on this branch, so the load-more spinner is stopped here.
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                    tv_emity.setVisibility(View.GONE);
                    ToastUtil.makeText(context,"已经到底啦");
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // The list is cleared at once so old rows disappear while the first page reloads;
                // onResponse clears it again because isRefresh is set.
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
        switch (v.getId()){
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }
    /**
     * Builds the request body from the current page and the "cate_id" intent extra, so page must
     * already hold the wanted value when show_hotproduct is called.
     */
    private HashMap<String, Object> sethotbody(){
        HashMap<String, Object> body = new HashMap<String, Object>();
        body.put("page",page);
        body.put("cat_id",getIntent().getStringExtra("cate_id"));
        Log.e("ca",""+body.toString());
        return body;
    }
    private void show_hotproduct(){
        RetrofitFactory.getInstance().show_xb_mokuai_products(
                sethotbody()).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Clearing the list again on refresh drops any rows added between the pull and
                // this reply.
                if (isRefresh) {
                    goodslist.clear();
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(500);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                }
                Type type2 = new TypeToken<XiaobaYouxuanBeen>() {}.getType();
                // The body arrives as a generic Object, so it is serialized back to JSON and
                // parsed into XiaobaYouxuanBeen; a null body becomes JSON null and parses to null,
                // which ends handling below.
                XiaobaYouxuanBeen data = gson.fromJson(gson.toJson(response.body()),type2);
                if (data == null) {
                    return;
                }
                // count is stored before the code check, so a reply with a nonzero code still
                // changes the load-more limit.
                count = data.getCount();
                // Only code 0 changes the list; on such a reply an empty data list shows the empty
                // view instead.
                if (data.getCode()==0){
                    if (data.getData().size()>0){
                        tv_emity.setVisibility(View.GONE);
                        for (int i = 0; i < data.getData().size(); i++) {
                            // Each field is turned into a string by concatenation, so a null field
                            // becomes the text "null"; the sales count is wrapped in a purchase
                            // label.
                            SjproductEntity se = new SjproductEntity(
                                    ""+data.getData().get(i).getGoods_id(),
                                    ""+data.getData().get(i).getOriginal_img(),
                                    "已有"+data.getData().get(i).getSales_sum()+"人购买",
                                    ""+data.getData().get(i).getGoods_name(),
                                    ""+data.getData().get(i).getShop_price(),
                                    ""+data.getData().get(i).getIs_vip_user(),
                                    ""+data.getData().get(i).getMax_exchange_integral()
                            );
                            goodslist.add(se);
                        }
                    }else {
                        tv_emity.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if (isRefresh) {
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(500);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    // Undoes the increment made in onLoadMore so the next attempt requests the
                    // same page.
                    page--;
                    smartRefreshLayout.finishLoadMore(1000);
                }
                // The empty view appears only when nothing has been loaded yet; rows already shown
                // stay on screen.
                if (goodslist.isEmpty()) {
                    tv_emity.setVisibility(View.VISIBLE);
                }
                ToastUtil.makeText(context,"网络异常，请稍后重试");
            }
        });
    }

}
