/*
 * Shows the child_list entries that post_showfirstVip returns, page by page, in a RecyclerView
 * with pull-to-refresh and load-more. Both listeners set a mode flag and adjust page before they
 * call initData. The callback reads those flags to decide whether page 1 replaces the list or new
 * rows are appended, and then clears them. count from each response caps further load-more
 * requests, and finishLoading resets the flags and undoes the page step when a request does not
 * succeed.
 */
package com.shopping.mall.lanke.activity.userliushui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.shopping.mall.lanke.activity.fenyetool.NewJinAdapter;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.NewTeamListBeen;
import com.shopping.mall.lanke.model.entity.MyfirstVip;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirstvipFragment extends Fragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_vipReview)
    RecyclerView recyclerview;
    Context context;
    List<MyfirstVip> viplist = new ArrayList<>();
    NewJinAdapter adapter;
    Gson gson = new Gson();
    @BindView(R.id.tv_order_emity)
    TextView tv_order_emity;
    boolean isRefresh;
    boolean isLoadMore;
    /**
     * Pages are 1-based. setBody reads page when the request is built, so the listeners change it
     * before they call initData.
     */
    int page = 1;
    /**
     * Set by every successful response. onLoadMore compares it with page*10, and before any
     * response it is 0, so no further page is requested.
     */
    int count;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.activity_myfirst_vip, container, false);
        ButterKnife.bind(this, v);
        context = v.getContext();
        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanger);
        adapter = new NewJinAdapter(viplist, context);
        recyclerview.setAdapter(adapter);
        // The first page is requested only after the adapter is attached. With neither flag set,
        // its rows are simply appended to the empty list.
        initData();

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With count 25, page 1 gives 10<25 and page 2 gives 20<25, so pages 2 and 3 are
                // fetched. On page 3, 30 is not below 25, so the toast shows instead.
                if (page * 10 < count) {
                    isLoadMore = true;
                    page++;
                    initData();
                } else {
                    isLoadMore = false;
                    tv_order_emity.setVisibility(View.GONE);
                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(context, "已经没有啦");
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Old rows stay on screen during the request. They are replaced in the callback
                // only once page 1 comes back successfully.
                isRefresh = true;
                page = 1;
                initData();
            }
        });

        return v;
    }

    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(context, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(context, "TOKEN"));
        body.put("type", "1");
        body.put("page", page);
        return body;
    }

    private void initData() {
        RetrofitFactory.getInstance().post_showfirstVip(setBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // The refresh check runs before parsing so that a successful page 1 replaces
                    // the list rather than extending it.
                    if (isRefresh) {
                        viplist.clear();
                        isRefresh = false;
                        smartRefreshLayout.finishRefresh(500);
                    }
                    if (isLoadMore) {
                        isLoadMore = false;
                        smartRefreshLayout.finishLoadMore(1000);
                    }

                    NewTeamListBeen vip = gson.fromJson(gson.toJson(response.body()), new TypeToken<NewTeamListBeen>() {
                    }.getType());
                    count = vip.getCount();
                    // An empty page shows the empty-state text only when the list holds nothing,
                    // so running out of rows during load-more leaves the existing rows alone.
                    if (vip.getData().getChild_list().size() > 0) {
                        tv_order_emity.setVisibility(View.GONE);
                        for (int i = 0; i < vip.getData().getChild_list().size(); i++) {
                            // Concatenating with an empty string turns each field into text, so a
                            // null field shows as "null".
                            MyfirstVip my = new MyfirstVip("" + vip.getData().getChild_list().get(i).getHead_pic(), "" + vip
                                    .getData().getChild_list().get(i).getName(), "0",
                                    "" + vip.getData().getChild_list().get(i).getMobile(), "" + vip
                                    .getData().getChild_list().get(i).getLk_level(), vip
                                    .getData().getChild_list().get(i).getAdd_time(), "0", "0", "0", 0, "0");
                            viplist.add(my);
                        }

                    } else if (viplist.isEmpty()) {
                        tv_order_emity.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-2xx response ends the spinner without a toast, unlike onFailure.
                    finishLoading();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                finishLoading();
                ToastUtil.makeText(context, "网络异常，请稍后重试");
            }
        });
    }

    private void finishLoading() {
        if (isRefresh) {
            isRefresh = false;
            smartRefreshLayout.finishRefresh(500);
        }
        if (isLoadMore) {
            isLoadMore = false;
            // Undoing the increment from onLoadMore means the next load-more asks for the same
            // page again.
            page--;
            smartRefreshLayout.finishLoadMore(1000);
        }
    }
}
