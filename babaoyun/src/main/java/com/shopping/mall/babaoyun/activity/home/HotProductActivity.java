/*
 * Shows a paged, two-column staggered grid of products fetched from the server, with
 * pull-to-refresh and load-more. Each request sends the current page number. The response is
 * converted through Gson into HotGoodslistBeen and mapped to SjproductEntity rows appended to
 * goodslist, and then the adapter, which shares that list, is told to redraw. The isRefresh and
 * isLoadMore flags record which gesture started a request so the callback can stop the matching
 * spinner, and count, taken from each response, decides whether another page is requested.
 */
package com.shopping.mall.babaoyun.activity.home;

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
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.adapter.SjpAdapter;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.HotGoodslistBeen;
import com.shopping.mall.babaoyun.model.entity.SjproductEntity;
import com.shopping.mall.babaoyun.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotProductActivity extends BaseActivity {
    SjpAdapter adapter;
    @BindView(R.id.rl_vipReview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    Context context;
    /**
     * Shared by reference with the adapter and changed in place, never replaced, so the adapter
     * always sees the current rows.
     */
    List<SjproductEntity> goodslist = new ArrayList<>();
    Gson gson = new Gson();
    int page = 1;
    /**
     * Set from every response and compared with page before loading more; it stays 0 until the
     * first response arrives.
     */
    int count;
    boolean isRefresh;
    boolean isLoadMore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_product);
        ButterKnife.bind(this);
        context = this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("热销商品");
        // The first request starts before the adapter exists. This works because the callback runs
        // later on the main thread, after initViews has assigned the adapter.
        show_hotproduct();
        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanger);
        adapter = new SjpAdapter(goodslist, context);
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // count is the number of pages. Example: with count 3 and page 3 the test fails,
                // so no page 4 is requested; the footer closes after 1000 ms and the end-of-list
                // toast appears.
                if (page<count){
                    isLoadMore = true;
                page ++;
                show_hotproduct();
                }else{
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(context,"已经到底啦");
                }

            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh=true;
                // The list is emptied at once, and onResponse clears it again while isRefresh is
                // set, before the first page is added.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            default:
                break;
        }
    }

    private HashMap<String, Object> sethotbody() {
        HashMap<String, Object> body = new HashMap<>();
        // The body carries only the current page; no page size or sort key is sent.
        body.put("page", page);

        return body;
    }



    private void show_hotproduct() {
        RetrofitFactory.getInstance().show_hotproduct(sethotbody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Both flags are reset before parsing, so the spinners stop even when the code is
                // not 0 or the list is empty.
                if (isRefresh) {
                    goodslist.clear();
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(500);
                }
                if (isLoadMore) {
                    isLoadMore=false;
                    smartRefreshLayout.finishLoadMore(1000);
                }
                // Turns the untyped body back into JSON and parses it again to get a typed
                // HotGoodslistBeen, because the call is declared as Callback<Object>.
                HotGoodslistBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<HotGoodslistBeen>() {
                }.getType());
                if (data == null) {
                    return;
                }
                count = data.getCount();
                // A nonzero code adds nothing and skips the redraw, though count has already been
                // updated above.
                if (data.getCode() == 0) {
                    if (data.getMsg().size() > 0) {
                        for (int i = 0; i < data.getMsg().size(); i++) {
                            // Sales count, price and the other values become strings with fixed
                            // text added; the sixth argument is always the literal "1".
                            SjproductEntity se = new SjproductEntity(""+data.getMsg().get(i).getGoods_id(),
                                    ""+data.getMsg().get(i).getOriginal_img(),
                                    "已有"+data.getMsg().get(i).getSales_sum()+"人购买",
                                    ""+data.getMsg().get(i).getGoods_name(),
                                    "￥"+data.getMsg().get(i).getShop_price(),
                                    "1",
                                    ""+data.getMsg().get(i).getMax_exchange_integral());
                            goodslist.add(se);

                        }
                    }
                    // Runs even when msg is empty, so a refresh that returns no items still
                    // redraws the cleared list.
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
                    page--;
                    smartRefreshLayout.finishLoadMore(1000);
                }
                ToastUtil.makeText(context,"网络请求失败");
            }
        });
    }

}
