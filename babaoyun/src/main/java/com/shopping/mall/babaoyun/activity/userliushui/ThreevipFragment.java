/*
 * Fills a one-column list with one level of the user's team, fetched from post_showfirstVip in
 * pages the code treats as ten rows each. The page field is shared by the listeners and initData:
 * refresh sets it to 1, load-more raises it, and a failed request lowers it again. Each reply sets
 * count, the team total label and the rows, and a page-1 reply empties the list first so that it
 * replaces the rows instead of appending.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.fenyetool.NewJinAdapter;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.TeamDteailSumBeen;
import com.shopping.mall.babaoyun.model.data.ChildListDataChildList;
import com.shopping.mall.babaoyun.model.entity.MyfirstVip;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The third level of my team (request type "3"), as FirstvipFragment and ScendvipFragment show the
 * first two: one column, pull to refresh, ten more at the end.
 */
public class ThreevipFragment extends Fragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_vipReview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_order_emity)
    TextView tv_order_emity;
    @BindView(R.id.tv_team_sum)
    TextView tv_team_sum;

    /**
     * NewJinAdapter is built on this same list, so initData edits it in place and then calls
     * notifyDataSetChanged.
     */
    List<MyfirstVip> viplist = new ArrayList<>();
    NewJinAdapter adapter;
    Gson gson = new Gson();
    int page = 1;
    /**
     * The total row count from the last reply; it is 0 until one arrives, so a load-more before
     * then shows the end toast.
     */
    int count;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_myfirst_vip, container, false);
        ButterKnife.bind(this, v);
        context = v.getContext();
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new NewJinAdapter(viplist, context);
        recyclerview.setAdapter(adapter);
        initData();
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load-more animation ends before the request is sent, so it does not wait for
                // the reply or its failure.
                smartRefreshLayout.finishLoadMore(1000);
                // With count 30, pages 1 and 2 pass (10 and 20 are below 30) and request pages 2
                // and 3; at page 3 the check 30 < 30 fails and the end toast shows.
                if (page * 10 < count) {
                    page++;
                    initData();
                } else {
                    ToastUtil.makeText(context, "已经没有啦");
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh also ends its animation at once; resetting page to 1 is what makes the
                // reply clear the list.
                smartRefreshLayout.finishRefresh(500);
                page = 1;
                initData();
            }
        });
        return v;
    }

    private void initData() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(context, "USER_ID"));
        body.put("type", "3");
        body.put("page", page);
        RetrofitFactory.getInstance().post_showfirstVip(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // The loosely typed body is written back to JSON and read into
                    // TeamDteailSumBeen.
                    TeamDteailSumBeen vip = gson.fromJson(gson.toJson(response.body()), TeamDteailSumBeen.class);
                    count = vip.getCount();
                    tv_team_sum.setText("团队总人数：" + vip.getAll_son() + "人");
                    // Clearing waits for a 2xx reply, so the old rows stay on screen while page 1
                    // loads and remain if it fails.
                    if (page == 1) {
                        viplist.clear();
                    }
                    for (ChildListDataChildList c : vip.getData().getChild_list()) {
                        viplist.add(new MyfirstVip(c.getHead_pic() + "", c.getName() + "", "0", c.getMobile() + "",
                                c.getLevel() + "", "0", "0", "0", "0", 0, c.getBby_total()));
                    }
                    // The empty hint depends on the whole list rather than this page, so an empty
                    // later page keeps the earlier rows visible.
                    if (viplist.isEmpty()) {
                        tv_order_emity.setVisibility(View.VISIBLE);
                        tv_order_emity.setText("您暂时还没有团员，赶快去招募领取奖金吧！");
                    } else {
                        tv_order_emity.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Undoes the load-more increment so the next attempt asks for the same page again;
                // page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                ToastUtil.makeText(context, "网络错误，请稍后重试");
            }
        });
    }
}
