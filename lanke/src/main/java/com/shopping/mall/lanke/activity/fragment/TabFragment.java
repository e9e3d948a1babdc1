/*
 * A fragment that shows a paged two-column grid of products for the category id given by setType,
 * with pull-to-refresh and load-more. onActivityCreated clears the list, starts the first request,
 * then attaches the adapter and the two listeners. showcommentproduct posts page and cat_id, and
 * its callback adds entities to tuijiandatalist, the same list the adapter shows. page, count,
 * isRefresh and isLoadMore carry state between the listeners and the callback: count from the last
 * reply limits load-more, and the flags tell the callback which indicator to stop.
 */
package com.shopping.mall.lanke.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.XiaobaYouxuanBeen;
import com.shopping.mall.lanke.model.entity.HomeCommentProductEntity;
import com.shopping.mall.lanke.model.newadapter.HomeCommentProductAdapter;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TabFragment extends Fragment {
    /**
     * Sent as cat_id. It is still 0 unless setType runs before onActivityCreated makes the first
     * request.
     */
    private int mType = 0;
    @BindView(R.id.rv_home)
    RecyclerView rv_home;
    HomeCommentProductAdapter tuijianAdapter;
    List<HomeCommentProductEntity> tuijiandatalist = new ArrayList<>();
    Gson gson = new Gson();
    /**
     * Pages count from 1. Refresh resets it to 1, and a failed load-more moves it back one.
     */
    int page = 1;
    /**
     * Total item count from the last reply. It is 0 before any reply, so load-more then gives (0 +
     * 9) / 10 = 0 and stops at once.
     */
    int count;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    boolean isLoadMore, isRefresh;
    Context context;
    /**
     * 设置请求用的分类 id（cat_id）
     *
     * @param type
     */
    public void setType(int type) {
        mType = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.activity_tab_fragment, container, false);
        ButterKnife.bind(this, v);
        context = v.getContext();
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list is created with the field, so it is not null here. Clearing it drops items left
        // over when the fragment instance outlives its view and the view is built again.
        if (tuijiandatalist != null) {
            tuijiandatalist.clear();
        }
        // The request starts before the adapter is attached. Its callback arrives later, after
        // this method has set the adapter the callback notifies.
        showcommentproduct();
        StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_home.setLayoutManager(manager2);
        tuijianAdapter = new HomeCommentProductAdapter(tuijiandatalist, context);
        rv_home.setAdapter(tuijianAdapter);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Rounded up so a last partial page (e.g. 5 of 25 items) is also requested.
                if (page < (count + 9) / 10) {
                    // isLoadMore tells the callback to stop the load-more indicator, and tells
                    // onFailure to move page back.
                    isLoadMore = true;
                    page += 1;
                    showcommentproduct();
                } else {
                    isLoadMore = false;
                    // On the last page the indicator is closed here after 1000 ms, because no
                    // request is made.
                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(context, "已经到底啦");
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared and the grid updated right away, so old items vanish while
                // page 1 loads. The callback clears the list again before adding the new page.
                isRefresh = true;
                tuijiandatalist.clear();
                tuijianAdapter.notifyDataSetChanged();
                page = 1;
                showcommentproduct();
            }
        });
    }

    /**
     * Builds the request body from the current page and mType, so the fields must be set before
     * each call.
     */
    private HashMap<String, Object> sethotbody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("page", page);
        body.put("cat_id", mType);
        Log.e("ca", "" + body.toString());
        return body;
    }

    private void showcommentproduct() {
        RetrofitFactory.getInstance().show_class_list_products(sethotbody()
        ).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The refresh and load-more flags are reset on any reply, even an error code, so
                // the indicators always stop. Failure resets them in onFailure.
                if (isRefresh) {
                    // This clear also drops anything added between the refresh gesture and this
                    // reply, so a refresh reply always replaces the list and is not appended.
                    tuijiandatalist.clear();
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(500);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                }
                // Gson round-trip from the generic body. A null body (non-2xx) yields a null data
                // object, which is skipped.
                XiaobaYouxuanBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<XiaobaYouxuanBeen>() {
                }.getType());
                if (data == null) {
                    return;
                }
                // count is taken from any parsed reply, even one with a non-zero code, and bounds
                // the next load-more check.
                count = data.getCount();
                if (data.getCode() == 0) {
                    if (data.getData().size() > 0) {
                        for (int i = 0; i < data.getData().size(); i++) {
                            // goods_id is turned into a String by joining it with an empty string.
                            // Image, name and price are passed through as they are.
                            HomeCommentProductEntity homeCommentProductEntity = new HomeCommentProductEntity("" + data.getData().get(i).getGoods_id(), data.getData().get(i).getOriginal_img(), data.getData().get(i).getGoods_name(), data.getData().get(i).getShop_price());
                            tuijiandatalist.add(homeCommentProductEntity);
                        }
                    }
                    // The grid is updated only for code 0. Other codes leave the list unchanged
                    // and show nothing.
                    tuijianAdapter.notifyDataSetChanged();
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
                    // Moving page back makes the next load-more ask for the same page again. For
                    // example, a failed request for page 3 leaves page at 2.
                    page -= 1;
                    smartRefreshLayout.finishLoadMore(1000);
                }
                ToastUtil.showText(context, "网络请求失败。。");
            }
        });
    }

}
