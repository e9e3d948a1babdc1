/*
 * Shows a paged, pull-to-refresh list of members fetched from post_showfirstVip with type "3".
 * onCreateView finds the views, attaches NewJinAdapter to viplist and loads page one. The
 * load-more and refresh listeners then change page and call initData again. Each successful
 * response appends child_list entries to viplist as MyfirstVip rows and updates count and the
 * empty hint. Failures roll the page back and stop both indicators.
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
import com.shopping.mall.lanke.model.data.ChildListDataChildList;
import com.shopping.mall.lanke.model.entity.MyfirstVip;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Third tab of FragmentVip: the paged list of third-level members (request type "3"), as the
 * first two tabs list the first and second levels.
 */
public class ThreevipFragment extends Fragment {
    SmartRefreshLayout smartRefreshLayout;
    TextView tv_order_emity;
    Context context;
    List<MyfirstVip> viplist = new ArrayList<>();
    NewJinAdapter adapter;
    Gson gson = new Gson();
    /**
     * Set only by pull-to-refresh; it tells the next successful response to clear viplist before
     * appending.
     */
    boolean isRefresh;
    int page = 1;
    /**
     * Total reported by the server. Load-more assumes ten entries per page when comparing against
     * it.
     */
    int count;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_myfirst_vip, container, false);
        context = v.getContext();
        // Views are looked up by id here, so they exist only after this inflate.
        smartRefreshLayout = (SmartRefreshLayout) v.findViewById(R.id.refreshLayout);
        tv_order_emity = (TextView) v.findViewById(R.id.tv_order_emity);
        RecyclerView recyclerview = (RecyclerView) v.findViewById(R.id.rl_vipReview);
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new NewJinAdapter(viplist, context);
        recyclerview.setAdapter(adapter);
        // The first page is requested before the listeners are attached; the refresh flag is
        // false, so its rows are appended to the empty list.
        initData();
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example with count 25: page 1 gives 10 < 25, so page 2 loads; 20 < 25, so page 3
                // loads; then 30 is not below 25 and the end toast shows.
                if (page * 10 < count) {
                    // The page is raised before the request so the body carries the new number;
                    // onFailure lowers it again.
                    page++;
                    initData();
                } else {
                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(context, "已经没有啦");
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // The old rows stay on screen until a successful response clears them, so a failed
                // refresh keeps them.
                page = 1;
                initData();
            }
        });
        return v;
    }

    private void initData() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(context, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(context, "TOKEN"));
        body.put("type", "3");
        body.put("page", page);
        RetrofitFactory.getInstance().post_showfirstVip(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    if (isRefresh) {
                        viplist.clear();
                        isRefresh = false;
                    }
                    // Both indicators are stopped on every success, whichever gesture started the
                    // request.
                    smartRefreshLayout.finishRefresh(500);
                    smartRefreshLayout.finishLoadMore(1000);
                    NewTeamListBeen vip = gson.fromJson(gson.toJson(response.body()), new TypeToken<NewTeamListBeen>() {
                    }.getType());
                    count = vip.getCount();
                    // An empty child_list adds nothing, and the list is left as it was.
                    for (ChildListDataChildList child : vip.getData().getChild_list()) {
                        viplist.add(new MyfirstVip(child.getHead_pic() + "", child.getName() + "", "0", child.getMobile() + "",
                                child.getLk_level() + "", child.getAdd_time(), "0", "0", "0", 0, "0"));
                    }
                    // The hint depends on the whole list, so an empty later page does not show it
                    // while earlier rows remain.
                    tv_order_emity.setVisibility(viplist.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-2xx reply reuses the failure path with a null throwable, which that
                    // path never reads.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                isRefresh = false;
                // A failed page 3 steps back to 2, so the next pull asks for page 3 again; page
                // never drops below 1.
                if (page > 1) {
                    page--;
                }
                // Passing false ends the indicators as unsuccessful rather than completed.
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
                ToastUtil.makeText(context, "加载失败");
            }
        });
    }
}
