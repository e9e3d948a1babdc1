/*
 * Shows a paged list of records loaded from a server, with pull-to-refresh and load-more.
 * initViews reads the title and an optional type from the intent, queues the first request through
 * initListener and attaches an adapter that shares datalist. Refresh resets page to 1 and
 * load-more raises it, and both call initListener. That method posts user id, token, page and
 * type, then maps each returned entry to an IncomDetailEntity appended to datalist. The isRefresh
 * and isLoadMore flags tell the shared callbacks whether to clear the list, roll back the page and
 * which gesture to finish, and each response's count decides when load-more stops.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.WastScoreListBeen;
import com.shopping.mall.lanke.model.entity.IncomDetailEntity;
import com.shopping.mall.lanke.model.newadapter.IncomDetailAdapter;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.StatusBarUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShouyiDetailActivity extends BaseActivity {
    @BindView(R.id.tv_titledetail)
    TextView tv_titledetail;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_vipReview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_emity)
    ImageView tv_emity;
    private TextView te_number;
    /**
     * Shared with the adapter by reference: the callbacks change it in place and notify, so it
     * must not be reassigned.
     */
    List<IncomDetailEntity> datalist = new ArrayList<>();
    IncomDetailAdapter adapter;
    Gson gson = new Gson();
    /**
     * Set just before a request, then read and cleared in the callbacks so they know which gesture
     * to end.
     */
    boolean isLoadMore;
    boolean isRefresh;
    Context mcontext;
    /**
     * Total from the latest response. It starts at 0, so before any reply (0 + 9) / 10 = 0 and
     * load-more stops at once.
     */
    int count;
    /**
     * Stays "0" unless the intent carries a type extra, and goes unchanged into every request
     * body.
     */
    String type = "0";
    /**
     * Page sent in each request, starting at 1.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shouyi_detail);
        //设置沉浸式状态栏
        StatusBarUtil.fullScreen(this);
        //修改状态栏图标深浅色
        StatusBarUtil.changStatusIconCollor(this, true);

        ButterKnife.bind(this);
        // Must be set before initViews, because setBody uses mcontext for the loading dialog.
        mcontext = this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        tv_titledetail.setText(getIntent().getStringExtra("title"));
        type = getIntent().hasExtra("type") ? getIntent().getStringExtra("type") : type;
        // The request is only queued here, and Retrofit delivers its callback later on the main
        // thread, after the adapter below has been attached.
        initListener();
        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanger);
        adapter = new IncomDetailAdapter(datalist, context);
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // This takes 10 records per page, rounding up. With count = 25, (25 + 9) / 10
                // = 3, so pages 2 and 3 are fetched from pages 1 and 2. At page 3 the check 3 >= 3
                // stops. With count <= 10 no further page is ever asked for.
                if (page >= (count + 9) / 10) {
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                    // Reaching the last page hides the empty image and shows a toast, and no
                    // request is made.
                    tv_emity.setVisibility(View.GONE);
                    ToastUtil.makeText(mcontext, "已经没有啦");
                } else {

                    isLoadMore = true;
                    // The page is raised before the request, and it is rolled back if the
                    // request fails.
                    page = page + 1;
                    initListener();

                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Old rows stay until a refresh succeeds, because datalist is cleared only in
                // onResponse.
                page = 1;
                initListener();
            }
        });
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

    /**
     * Showing the loading dialog is a side effect, so every call relies on both callbacks
     * dismissing it.
     */
    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        DialogUtils.showDialog(mcontext, "加载中..");
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        body.put("page", page);
        body.put("type", type);
        Log.e("body", "page=" + page);
        return body;
    }

    /**
     * Sends one request for the current page and merges the reply into datalist according to the
     * pending gesture.
     */
    private void initListener() {

        RetrofitFactory.getInstance().post_showShouyiDetail(setBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                DialogUtils.dismiss();
                // Only a successful response touches the list, the flags or count. Otherwise the
                // dialog is dismissed and nothing else changes.
                if (response.isSuccessful()) {
                    // Rows are cleared only for a refresh. First loads and load-more append, so
                    // the first page lands in the still-empty list.
                    if (isRefresh) {
                        datalist.clear();
                        isRefresh = false;
                        smartRefreshLayout.finishRefresh(500);
                    }
                    if (isLoadMore) {
                        isLoadMore = false;
                        smartRefreshLayout.finishLoadMore(1000);
                    }
                    // The body arrives as a plain Object, so it is written back to JSON and parsed
                    // into WastScoreListBeen for typed access.
                    WastScoreListBeen data = gson.fromJson(gson.toJson(response.body()), new
                            TypeToken<WastScoreListBeen>() {
                            }.getType());
                    // Overwritten on every success, so the page limit follows the server's latest
                    // total.
                    count = data.getCount();
                    if (data.getDate().size() > 0) {
                        tv_emity.setVisibility(View.GONE);

                        for (int i = 0; i < data.getDate().size(); i++) {
                            // Concatenating with "" turns the id and coupon into strings.
                            IncomDetailEntity list = new IncomDetailEntity("" + data.getDate().get(i).getId(),
                                    data.getDate().get(i).getContent(), data.getDate().get(i).getAddtime(), "" + data.getDate().get(i
                                    ).getCoupon());
                            datalist.add(list);
                        }

                    } else {

                        // An empty page shows the empty image. It is hidden again when later
                        // data arrives.
                        tv_emity.setVisibility(View.VISIBLE);
                    }
                    // Runs even when nothing was added, so a refresh that cleared the rows still
                    // redraws the list as empty.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                DialogUtils.dismiss();
                if (isRefresh) {
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(500);
                }
                // Only load-more rolls the page back; refresh had already set page to 1.
                if (isLoadMore) {
                    isLoadMore = false;
                    page = page - 1;
                    smartRefreshLayout.finishLoadMore(1000);
                }
            }
        });

    }
}
