/*
 * Shows one product category as a two-column staggered grid that loads page by page from a
 * Retrofit endpoint. onActivityCreated resets paging, starts the first request, and wires
 * pull-to-refresh and load-more. Each of those listeners sets a flag and the page before calling
 * show_prouuctlist, whose callback reads the flags to decide whether to clear the list first and
 * which indicator to finish. Results are appended to datalist, which the adapter shares, so each
 * change ends with notifyDataSetChanged.
 */
package com.shopping.mall.lanke.activity.otherproject.otherfragment;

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
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.XiaobaYouxuanBeen;
import com.shopping.mall.lanke.model.entity.HomeCommentProductEntity;
import com.shopping.mall.lanke.model.newadapter.ProductAdapter;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductFragment extends Fragment{
    Context mcontext;
    Gson gson = new Gson();
    @BindView(R.id.tv_emity)
    TextView tv_emity;
    /**
     * Page number sent to the server. It starts at 1, is raised by load-more, is reset to 1 by
     * refresh, and is lowered again when a load-more request fails.
     */
    int page = 1;
    /**
     * Total reported by the last parsed response. It stays 0 until then, so a load-more before the
     * first answer goes straight to the "已经到底啦" branch.
     */
    int count;
    TextView tv_titlename;
    @BindView(R.id.rv_home)
    RecyclerView rv_home;
    /**
     * Both flags are set just before a request and read in its callback. isRefresh makes the
     * callback clear the list first, and isLoadMore makes it finish the footer. Each flag is reset
     * once its indicator is finished.
     */
    boolean isRefresh,isLoadMore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    ProductAdapter adapter;
    private int mType = 0;
    private String title = "精选商品";
    /**
     * Stores the category id that every request sends as cat_id, plus a title. It has to be called
     * before onActivityCreated for the first request to use the id.
     */
    public void setType(int type,String s) {
        this.mType = type;
        this.title = s;
    }

   /**
    * The same list instance is handed to ProductAdapter, so it is changed in place and never
    * reassigned.
    */
   List<HomeCommentProductEntity>  datalist= new ArrayList<>();//二级

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.activity_tab_product_fragment, container, false);
        ButterKnife.bind(this,v);
        mcontext = v.getContext();

        return  v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //判空
        if (datalist != null) {
        // Clearing here resets state when the view is built again for the same fragment instance,
        // so old rows are not appended twice.
        datalist.clear();
        page = 1;
            }
        // The request is enqueued, and its callback is delivered later on the main thread, after
        // this method has created the adapter below.
        show_prouuctlist();
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_home.setLayoutManager(manager1);
        adapter =  new ProductAdapter(datalist,mcontext);
        rv_home.setAdapter(adapter);

        /**
         * 上啦加载更多
         */
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more is allowed while page <= count / 10 with integer division. With count
                // 25 the limit is 2: pages 2 and 3 are requested, and at page 3 the "已经到底啦" toast
                // is shown instead.
                if (page <= count / 10) {
                    isLoadMore = true;
                    page++;
                    show_prouuctlist();
                } else {
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(mcontext, "已经到底啦");
                }
            }
        });

        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the page is reset here; the old rows stay on screen until the response
                // arrives and the callback clears them.
                isRefresh = true;
                page = 1;
                show_prouuctlist();
            }
        });
    }
    /**
     * The request body holds the current page and mType as cat_id.
     */
    private HashMap<String, Object> sethotbody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("page", page);//从哪一页开始
        body.put("cat_id",mType);
        Log.e("ca",""+body.toString());
        return body;
    }

    private void show_prouuctlist() {
        RetrofitFactory.getInstance().show_class_list_products(sethotbody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A refresh replaces the list: old rows are dropped before the first page is
                // appended below.
                if (isRefresh) {
                    datalist.clear();
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(500);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                }
                // The body arrives as a generic Object, so it is written back to JSON and read
                // again as XiaobaYouxuanBeen.
                XiaobaYouxuanBeen data = gson.fromJson((gson.toJson(response.body())), new TypeToken<XiaobaYouxuanBeen>() {
                }.getType());
                if (data == null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                // count is taken from every parsed response, even one whose code is not 0.
                count = data.getCount();
                if (data.getCode() == 0) {
                    if (data.getData().size() > 0) {
                        tv_emity.setVisibility(View.GONE);
                        for (int i = 0; i < data.getData().size(); i++) {
                            // goods_id is joined to "" so it is passed as a String.
                            HomeCommentProductEntity  test2 = new HomeCommentProductEntity("" + data.getData().get(i).getGoods_id(),
                                    data.getData().get(i).getOriginal_img(), data.getData().get(i).getGoods_name(),
                                    data.getData().get(i).getShop_price());
                         datalist.add(test2);
                        }
                    } else {
                        // The empty view appears only when the first page has no items; an empty
                        // later page just means the end was reached.
                        if (page == 1) {
                            tv_emity.setVisibility(View.VISIBLE);
                        } else {
                            tv_emity.setVisibility(View.GONE);
                        }
                    }
                }
                adapter.notifyDataSetChanged();

            }
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // The refresh and load-more flags are cleared on failure, and the header or footer
                // is finished so the list can be pulled again.
                if (isRefresh) {
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(500);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    // Undoes the page++ from onLoadMore, so the next pull asks for the same page
                    // again.
                    page--;
                    smartRefreshLayout.finishLoadMore(1000);
                }
                ToastUtil.showText(mcontext, "网络请求失败。。");
            }
        });
    }
}
