/*
 * Searches goods by keyword and shows the results a page at a time in a two-column grid. Tapping
 * search reads the trimmed keyword and calls firstPage, which resets the page to 1 and empties the
 * list before search posts the keyword and page number. Each reply appends its rows to datalist,
 * the list the adapter shows, and records the page size in lastSize. Loading more requests the
 * next page only if lastSize was a full page of ten. Pulling to refresh starts again from page 1.
 */
package com.shopping.mall.lanke.activity.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.ProductAllBeen;
import com.shopping.mall.lanke.model.entity.HomeCommentProductEntity;
import com.shopping.mall.lanke.model.newadapter.ProductAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Goods search by keyword: a two-column grid of the goods whose name holds the keyword, ten a
 * page, each opening product details.
 */
public class SearchDetailsActivity extends BaseActivity {

    private RelativeLayout rl_back;
    private EditText et_search;
    private TextView tv_search;
    private TextView tv_emity;
    private SmartRefreshLayout smartRefreshLayout;
    private ProductAdapter adapter;
    /**
     * The adapter holds this same list, so adding to it or clearing it and then notifying changes
     * the grid.
     */
    List<HomeCommentProductEntity> datalist = new ArrayList<>();
    /**
     * Only the search button sets this, so refresh and load more keep using the last searched
     * keyword even if the text box has changed.
     */
    private String keyword = "";
    /**
     * 1-based page number, sent as "p". It goes up before a load-more request and back down if
     * that request fails.
     */
    int page = 1;
    /**
     * Size of the last page; a full page of ten means there may be more.
     */
    int lastSize;
    /**
     * Cancelled before each new request starts. Its onFailure then returns early through the
     * isCanceled check.
     */
    private Call<Object> pendingCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_details);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        et_search = (EditText) findViewById(R.id.et_search);
        tv_search = (TextView) findViewById(R.id.tv_search);
        tv_emity = (TextView) findViewById(R.id.tv_emity);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        RecyclerView rv_search = (RecyclerView) findViewById(R.id.rv_search);
        rv_search.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new ProductAdapter(datalist, this);
        rv_search.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // lastSize starts at 0, so before any results arrive this always ends with the
                // bottom toast. A reply of 10 goods asks for page 2, while a reply of 7 closes the
                // footer after 1000 ms.
                if (lastSize >= 10) {
                    page++;
                    search();
                } else {
                    smartRefreshLayout.finishLoadMore(1000);
                    toast("已经到底啦");
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                firstPage();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.tv_search://搜索
                keyword = et_search.getText().toString().trim();
                firstPage();
                break;
            default:
                break;
        }
    }

    /**
     * Starts the list again at page 1 for the current keyword.
     */
    private void firstPage() {
        // An empty keyword, including one that was only spaces, sends no request. The refresh
        // spinner is closed here so a pull does not hang.
        if (TextUtils.isEmpty(keyword)) {
            smartRefreshLayout.finishRefresh(500);
            toast("请输入商品名称");
            return;
        }
        page = 1;
        // The grid empties at once, and the reply to page 1 refills it.
        datalist.clear();
        adapter.notifyDataSetChanged();
        search();
    }

    private void search() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("keyword", keyword);
        body.put("p", page);
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        pendingCall = RetrofitFactory.getInstance().post_showproductlist(body);
        pendingCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Both indicators are closed whichever one started the request.
                smartRefreshLayout.finishRefresh(500);
                smartRefreshLayout.finishLoadMore(1000);
                // A non-success HTTP status leaves the list and lastSize unchanged.
                if (response.isSuccessful()) {
                    ProductAllBeen ovb = json.fromJson(json.toJson(response.body()), new TypeToken<ProductAllBeen>() {
                    }.getType());
                    // Rows are appended, so page 2 follows page 1. Each id becomes a string, and
                    // each price gets a yuan sign in front.
                    lastSize = ovb.data.goods_list.size();
                    for (int i = 0; i < lastSize; i++) {
                        datalist.add(new HomeCommentProductEntity("" + ovb.data.goods_list.get(i).getGoods_id(),
                                ovb.data.goods_list.get(i).getOriginal_img(),
                                ovb.data.goods_list.get(i).getGoods_name(),
                                "￥" + ovb.data.goods_list.get(i).getShop_price()));
                    }
                    // The empty text shows only when no rows are held after the reply, for example
                    // when page 1 matched nothing.
                    tv_emity.setVisibility(datalist.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A cancelled call was replaced by a newer search, so it must not change the page
                // or close indicators that now belong to that newer request.
                if (call.isCanceled()) {
                    return;
                }
                // Undoes the load-more step so the next pull asks for the same page again. Page 1
                // stays at 1.
                if (page > 1) {
                    page--;
                }
                smartRefreshLayout.finishRefresh(500);
                smartRefreshLayout.finishLoadMore(1000);
                toast("网络请求失败");
            }
        });
    }
}
