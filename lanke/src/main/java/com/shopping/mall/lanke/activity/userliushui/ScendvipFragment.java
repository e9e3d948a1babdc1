/*
 * Shows a paged member list fetched from the server, with pull-to-refresh and load-more.
 * onCreateView binds the views, attaches NewJinAdapter to the shared viplist and requests page 1.
 * Each listener sets isRefresh or isLoadMore and adjusts page before calling initData, which posts
 * setBody's parameters asynchronously. On success the callback clears the list when refreshing,
 * appends converted rows and notifies the adapter. page, count and the two flags are state shared
 * between the listeners and the callback, and finishLoading undoes the flags and any page step
 * after a failed request.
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

public class ScendvipFragment extends Fragment {

    @BindView(R.id.rl_vipReview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_order_emity)
    TextView tv_order_emity;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The adapter holds this same list, so every change must be followed by notifyDataSetChanged.
     */
    List<MyfirstVip> viplist = new ArrayList<>();
    NewJinAdapter adapter;
    private TextView te_number;
    /**
     * Total reported by the server, and 0 until the first success; a load-more before that gives 1
     * * 10 < 0, which is false, so it shows the no-more message.
     */
    int count;
    Context context;
    Gson gson = new Gson();
    /**
     * 1-based page number sent to the server, assuming 10 rows per page as used by the load-more
     * check.
     */
    int page = 1;
    boolean isRefresh;
    boolean isLoadMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view itself.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.activity_myfirst_vip, container, false);
        ButterKnife.bind(this, v);
        context = v.getContext();
        // A single-column staggered grid lays the rows out as a plain vertical list.
        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanger);
        adapter = new NewJinAdapter(viplist, context);
        recyclerview.setAdapter(adapter);
        // The first load runs with both flags false, so a success appends without clearing, and a
        // failure only shows the toast.
        initData();
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page is requested while page * 10 < count. Example: count 25, so pages
                // 2 and 3 are fetched and the next pull stops; count 20 stops after page 2.
                if (page * 10 < count) {
                    isLoadMore = true;
                    // page is advanced before the request, so setBody sends the new page number; a
                    // failed request rolls it back in finishLoading().
                    page++;
                    initData();
                } else {
                    // Finishes the load-more spinner even though no request was sent.
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                    tv_order_emity.setVisibility(View.GONE);
                    ToastUtil.makeText(context, "已经没有啦");
                }

            }
        });
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                //从第一页开始刷新
                page = 1;
                initData();
            }
        });
        return v;
    }

    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        // Reads user id and token from shared preferences on every request, so a newly stored
        // login is used on the next page.
        body.put("user_id", SharePreferencesUtil.getStr(context, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(context, "TOKEN"));
        body.put("type", "2");
        // The value read here has already been changed by the listener that triggered this call.
        body.put("page", page);
        return body;
    }

    //分页获取二级成员列表
    private void initData() {
        RetrofitFactory.getInstance().post_showfirstVip(setBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // On failure or non-2xx the flags are reset, the spinner is finished and a
                    // load-more page number is rolled back in finishLoading().
                    if (isRefresh) {
                        viplist.clear();
                        isRefresh = false;
                        smartRefreshLayout.finishRefresh(500);
                    }
                    if (isLoadMore) {
                        isLoadMore = false;
                        smartRefreshLayout.finishLoadMore(1000);
                    }
                    // The body arrives as a generic Object; it is written back to JSON and parsed
                    // again into NewTeamListBeen.
                    NewTeamListBeen vip = gson.fromJson(gson.toJson(response.body()), new TypeToken<NewTeamListBeen>() {
                    }.getType());
                    // Overwritten by every successful page, so the load-more limit follows the
                    // latest total.
                    count = vip.getCount();
                    if (vip.getData().getChild_list().size()>0){
                        for (int i = 0; i < vip.getData().getChild_list().size(); i++) {
                            // Four child fields are turned into strings with + "", so a null one
                            // becomes the text "null"; add_time is passed as is, and the remaining
                            // arguments are fixed "0" or 0.
                            MyfirstVip my = new MyfirstVip(vip.getData().getChild_list().get(i).getHead_pic() + "", vip.getData().getChild_list().get(i).getName() + "", "0", vip.getData().getChild_list().get(i).getMobile() + ""
                                    , vip.getData().getChild_list().get(i).getLk_level() + "", vip.getData().getChild_list().get(i).getAdd_time(), "0", "0", "0", 0, "0");
                            viplist.add(my);
                        }
                        tv_order_emity.setVisibility(View.GONE);
                    }else{
                        // The empty-state text is shown only when the whole list is empty; it is
                        // hidden again when a later response brings items.
                        if (viplist.isEmpty()) {
                            tv_order_emity.setVisibility(View.VISIBLE);
                        }
                    }
                    // Refreshes the whole list, not just the appended range.
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-2xx reply is handled the same way as a network failure.
                    finishLoading();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                finishLoading();
            }
        });
    }

    /**
     * Used for both failure paths. It also shows the failure toast when neither flag is set, such
     * as on the first load.
     */
    private void finishLoading() {
        if (isRefresh) {
            isRefresh = false;
            smartRefreshLayout.finishRefresh(500);
        }
        if (isLoadMore) {
            isLoadMore = false;
            // Undoes the page++ from the load-more listener, so the next pull asks for the same
            // page again.
            page--;
            smartRefreshLayout.finishLoadMore(1000);
        }
        ToastUtil.makeText(context, "加载失败");
    }
}
