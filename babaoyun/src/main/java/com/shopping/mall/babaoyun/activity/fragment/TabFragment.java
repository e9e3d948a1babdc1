/*
 * Shows a paged two-column product grid for one category, with pull-to-refresh and load-more.
 * showcommentproduct posts the current page and category id, then appends each returned item to
 * tuijiandatalist and refreshes the adapter. The load-more and refresh listeners and the response
 * callback share page, count and the two gesture flags, which record which animation to stop when
 * a reply arrives. setType must be called before onActivityCreated, because the first request
 * reads mType.
 */
package com.shopping.mall.babaoyun.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.OrientationHelper;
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
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.XiaobaYouxuanBeen;
import com.shopping.mall.babaoyun.model.entity.HomeCommentProductEntity;
import com.shopping.mall.babaoyun.model.newadapter.HomeCommentProductAdapter;
import com.shopping.mall.babaoyun.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TabFragment extends Fragment {
    @BindView(R.id.rv_home)
    RecyclerView rv_home;
    Context context;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    HomeCommentProductAdapter tuijianAdapter;
    /**
     * Sent as cat_id; stays 0 if setType is never called.
     */
    private int mType = 0;
    /**
     * Never reassigned: it is cleared and appended in place and passed to the adapter once per
     * onActivityCreated.
     */
    List<HomeCommentProductEntity> tuijiandatalist = new ArrayList<>();

    /**
     * Set before a refresh or load-more request and cleared by the callback, which then stops only
     * the matching animation.
     */
    boolean isRefresh;
    boolean isLoadMore;
    Gson gson = new Gson();
    /**
     * page is 1-based; count is the server's total item count from the latest reply and stays 0
     * until a reply arrives.
     */
    int page = 1;
    int count;

    public void setType(int mType) {
        this.mType = mType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.activity_tab_fragment, container, false);
        ButterKnife.bind(this, v);
        context = v.getContext();


        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list is never null here; clearing removes items left from a previous view when the
        // fragment's view is recreated.
        if (tuijiandatalist != null) {
            tuijiandatalist.clear();
        }
        // The request starts before tuijianAdapter exists; Retrofit delivers the callback later on
        // the main thread, after this method has assigned the adapter.
        showcommentproduct();
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL);
        rv_home.setLayoutManager(manager1);
        tuijianAdapter = new HomeCommentProductAdapter(tuijiandatalist, context);

        rv_home.setAdapter(tuijianAdapter);

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // count is the total item count from the server and the page size is assumed to be
                // 10. The page count is rounded up: with count 25, pages 1 to 3 load, so the last
                // 5 items are fetched too.
                if (page < (count + 9) / 10) {
                    isLoadMore = true;
                    page++;
                    showcommentproduct();
                } else {
                    // With count 0, because no reply has arrived or the category is empty, the
                    // page limit is 0, so this branch is taken and no request is made.
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(context, "已经到底啦");
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied at once so the grid clears while reloading; page restarts at
                // 1.
                isRefresh = true;
                tuijiandatalist.clear();
                tuijianAdapter.notifyDataSetChanged();
                page = 1;
                showcommentproduct();
            }
        });
    }

    /**
     * The body carries only the page number and category id.
     */
    private HashMap<String, Object> sethotbody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("page", page);
        body.put("cat_id", mType);
        Log.e("ca", "" + body.toString());
        return body;
    }

    private void showcommentproduct() {
        RetrofitFactory.getInstance().show_class_list_products(sethotbody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // For a refresh the list is cleared again here, so only this reply's items remain.
                if (isRefresh) {
                    tuijiandatalist.clear();
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(500);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                }
                // Same JSON round trip as elsewhere: the untyped body is turned back into JSON and
                // parsed as XiaobaYouxuanBeen.
                String result = gson.toJson(response.body());
                XiaobaYouxuanBeen data = gson.fromJson(result, new TypeToken<XiaobaYouxuanBeen>() {
                }.getType());
                // An empty or unparsable body stops here after the animations have already been
                // stopped.
                if (data == null) {
                    return;
                }
                // Read before the code check, so an error reply still updates count.
                count = data.getCount();
                if (data.getCode() == 0) {
                    if (data.getData().size() > 0) {
                        for (int i = 0; i < data.getData().size(); i++) {
                            // goods_id is turned into a string by concatenation before the entity
                            // is built.
                            HomeCommentProductEntity homeCommentProductEntity = new HomeCommentProductEntity("" + data.getData().get(i).getGoods_id(), data.getData().get(i).getOriginal_img(),
                                    data.getData().get(i).getGoods_name(), data.getData().get(i).getShop_price());
                            tuijiandatalist.add(homeCommentProductEntity);
                        }
                    }
                    // A non-zero code leaves the list as it was, although count was already
                    // updated above.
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
                    // A failed load-more rolls page back: from page 2, onLoadMore moves to 3, and
                    // failure returns it to 2, so the next swipe asks for page 3 again.
                    page--;
                    smartRefreshLayout.finishLoadMore(1000);
                }
                ToastUtil.showText(context, "网络请求失败。。");
            }
        });
    }
}
