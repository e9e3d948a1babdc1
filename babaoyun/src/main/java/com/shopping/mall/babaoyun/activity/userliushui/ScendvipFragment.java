/*
 * Lists the current user's team members, requested with type "2", in a paged list that supports
 * pull-to-refresh and load-more. onCreateView binds the views, attaches a NewJinAdapter that
 * shares viplist, and sends the first request. initData posts user_id, type and page, converts the
 * reply into TeamDteailSumBeen, appends one MyfirstVip per child, and notifies the adapter. The
 * isRefresh and isLoadMore flags record which gesture started a request, so the callback can close
 * the matching indicator and, for a refresh, clear the list first.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.fenyetool.NewJinAdapter;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.TeamDteailSumBeen;
import com.shopping.mall.babaoyun.model.entity.MyfirstVip;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScendvipFragment extends Fragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_vipReview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_order_emity)
    TextView tv_order_emity;
    @BindView(R.id.tv_team_sum)
    TextView tv_team_sum;
    private TextView te_number;
    /**
     * The adapter holds this same list, so rows change only when the list is changed in place and
     * the adapter is notified.
     */
    List<MyfirstVip> viplist = new ArrayList<>();
    NewJinAdapter adapter;
    Gson gson = new Gson();
    /**
     * Page numbers start at 1, and setBody reads the current value each time a request is built.
     */
    int page = 1;
    boolean isRefresh, isLoadMore;
    /**
     * Total item count reported by the server, overwritten by every successful response.
     */
    int count;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.activity_myfirst_vip, container, false);
        ButterKnife.bind(this, v);
           // This context is kept for the preference lookup in setBody and for the toasts shown in
           // the callbacks.
           context = v.getContext();
        // A staggered grid with a single vertical span lays items out as a plain vertical list.
        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanger);
        adapter = new NewJinAdapter(viplist, context);
        recyclerview.setAdapter(adapter);
        // The first request goes out with page 1 and both flags false, so no indicator is closed
        // and the already-empty list is not cleared.
        initData();
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pages are taken as 10 items each. With count 25, page * 10 < count holds while
                // page is 1 or 2, so load-more stops once page 3 has been requested. count is 0
                // until the first response arrives.
                if (page * 10 < count) {
                    isLoadMore = true;
                    page++;
                    initData();
                } else {
                    // The load-more indicator is closed after a 1000 ms delay, the empty label is
                    // hidden, and a toast says there is nothing more to load.
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                    tv_order_emity.setVisibility(View.GONE);
                    ToastUtil.makeText(context, "已经没有啦");
                }

            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // The list is cleared only when the response arrives, so the old rows stay visible
                // while the refresh is loading.
                page = 1;
                initData();
            }
        });
        return v;
    }

    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(context, "USER_ID"));
        body.put("type", "2");
        // page is put in as an Integer, while type is put in as the string "2".
        body.put("page", page);

        return body;
    }

    private void initData() {
        // The call is asynchronous, and Retrofit on Android delivers its callbacks on the main
        // thread, where touching views is allowed.
        Call<Object> jinorder = RetrofitFactory.getInstance().post_showfirstVip(setBody());
        jinorder.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // Only a refresh clears the list; a load-more appends its page after the rows
                    // already shown.
                    if (isRefresh) {
                        viplist.clear();
                        isRefresh = false;
                        smartRefreshLayout.finishRefresh(500);
                    }
                    if (isLoadMore) {
                        isLoadMore = false;
                        smartRefreshLayout.finishLoadMore(1000);
                    }
                    // The body arrives as a generic Object, so it is turned back into JSON and
                    // parsed again into the typed bean.
                    TeamDteailSumBeen vip = gson.fromJson(gson.toJson(response.body()), new TypeToken<TeamDteailSumBeen>() {
                    }.getType());
                    count = vip.getCount();
                    Log.e("eee", "" + count);
                    tv_team_sum.setText("团队总人数：" + vip.getAll_son() + "人");
                    if (vip.getData().getChild_list().size() > 0) {
                        tv_order_emity.setVisibility(View.GONE);
                        for (int i = 0; i < vip.getData().getChild_list().size(); i++) {
                            // String concatenation turns null fields into the text "null", and the
                            // fixed "0" and 0 values are passed through unchanged.
                            MyfirstVip my = new MyfirstVip(vip.getData().getChild_list().get(i).getHead_pic() + "",
                                    vip.getData().getChild_list().get(i).getName() + "", "0",
                                    vip.getData().getChild_list().get(i).getMobile() + "", vip.getData().getChild_list().get(i).getLevel() + "", "0", "0", "0", "0",0,vip.getData().getChild_list().get(i).getBby_total());
                            viplist.add(my);
                        }
                    } else {
                        tv_order_emity.setVisibility(View.VISIBLE);
                        tv_order_emity.setText("您暂时还没有团员，赶快去招募领取奖金吧！");
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-2xx response goes through onFailure with a null Throwable, so it gets
                    // the same flag reset and error toast as a network error.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A failed refresh leaves the existing list and page as they were.
                if (isRefresh) {
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(500);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    // This undoes the page++ done before the request, so the next load-more asks
                    // for the same page again.
                    page--;
                    smartRefreshLayout.finishLoadMore(1000);
                }
                ToastUtil.makeText(context, "加载失败，请稍后重试");
            }
        });

    }
}
