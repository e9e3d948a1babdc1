/*
 * Lists the products of one category in a two-column grid, with pull-to-refresh and paged
 * load-more. The title and category id come from intent extras. Each request sends page and
 * cat_id, shows a loading dialog while it runs, and appends the returned rows to datalist, which
 * ProductAdapter displays. The gesture listeners set isRefresh or isLoadMore before calling
 * show_prouuctlist; the shared callback uses these flags to clear the list and stop the right
 * spinner, and the server's count decides whether another page exists.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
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
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.XiaobaYouxuanBeen;
import com.shopping.mall.lanke.model.entity.HomeCommentProductEntity;
import com.shopping.mall.lanke.model.newadapter.ProductAdapter;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.StatusBarUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HomeProductActivity extends BaseActivity {

    Context mcontext;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rv_home)
    RecyclerView rv_home;
    ProductAdapter adapter;
    Gson gson = new Gson();
    int page = 1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Starts as "0" but is replaced in initViews by the mType extra, and is sent as cat_id.
     */
    private String mType="0";
    @BindView(R.id.tv_emity)
    TextView tv_emity;
    /**
     * The adapter holds this same list instance, so it is only cleared and appended to, never
     * reassigned.
     */
    List<HomeCommentProductEntity> datalist = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    boolean isRefresh;
    boolean isLoadMore;
    /**
     * Holds the count field from the last parsed response; the load-more check divides it by 10.
     */
    int count;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_product);
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, true);
        // The activity itself is passed to the adapter, the loading dialog and the toasts.
        mcontext=this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        tv_title.setText(getIntent().getStringExtra("title"));
        mType=getIntent().getStringExtra("mType");
        // The request starts before the adapter exists, but its callback can only run after
        // initViews returns, so by then adapter is already set for notifyDataSetChanged.
        show_prouuctlist();
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_home.setLayoutManager(manager1);
        adapter = new ProductAdapter(datalist, mcontext);

        rv_home.setAdapter(adapter);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Integer division: with a count of 25, 25/10 is 2, so pages 2 and 3 are fetched,
                // and at page 3 the check 3 <= 2 fails and the end toast shows; with a count of 5,
                // page 1 <= 0 fails and no further page is fetched.
                if (page<=count/10) {
                    isLoadMore = true;
                    page++;
                    show_prouuctlist();
                } else {
                    isLoadMore = false;
                    // No request is sent here, so the spinner is closed directly.
                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(mcontext, "已经到底啦");
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // The old rows are cleared only when the response arrives, so they stay visible
                // while loading.
                page=1;
                show_prouuctlist();
            }
        });
    }

    @Override
    protected void initEvents() {
        // Clicks go to this activity's own onClick.
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back://返回
                defaultFinish();
                break;
            default:
                break;
        }
    }

    /**
     * Besides building the body, this shows the loading dialog, so each call depends on the
     * response or failure callback to dismiss it.
     */
    private HashMap<String, Object> sethotbody() {
        HashMap<String, Object> body = new HashMap<>();
        DialogUtils.showDialog(mcontext, "加载中..");
        body.put("page", page);
        body.put("cat_id", mType);
        Log.e("ca",""+body.toString());
        return body;
    }

    private void show_prouuctlist() {
        RetrofitFactory.getInstance().show_class_list_products(sethotbody()).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Dismissed first on every response, which closes the dialog opened in sethotbody.
                DialogUtils.dismiss();
                // The flags are handled before the code check, so the spinners stop even when the
                // server returns a non-zero code.
                if (isRefresh){
                    datalist.clear();
                    adapter.notifyDataSetChanged();
                    isRefresh=false;
                    //获取更新结束
                    smartRefreshLayout.finishRefresh(500);
                }
                if(isLoadMore){
                    isLoadMore=false;
                    smartRefreshLayout.finishLoadMore(1000);
                }
                // The Object body is serialized back to JSON and parsed into XiaobaYouxuanBeen.
                XiaobaYouxuanBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<XiaobaYouxuanBeen>() {
                }.getType());
                if (data == null) {
                    return;
                }
                // count is updated from every parsed response, even one with a non-zero code.
                count=data.getCount();
                // Only code 0 changes the list; for any other code the rows stay as they were.
                if (data.getCode() == 0) {
                    if (data.getData().size() > 0) {
                        tv_emity.setVisibility(View.GONE);
                        for (int i = 0; i < data.getData().size(); i++) {
                            HomeCommentProductEntity homeCommentProductEntity = new HomeCommentProductEntity("" + data.getData().get(i).getGoods_id(), data.getData().get(i).getOriginal_img(), data.getData().get(i).getGoods_name(), data.getData().get(i).getShop_price());
                            datalist.add(homeCommentProductEntity);
                        }
                    } else {
                        // The empty label becomes visible only when the first page has no rows; an
                        // empty later page hides it.
                        if (page == 1) {
                            tv_emity.setVisibility(View.VISIBLE);
                        } else {
                            tv_emity.setVisibility(View.GONE);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                DialogUtils.dismiss();
                // A failure also dismisses the dialog and shows a toast, and resets the flags.
                ToastUtil.showText(mcontext, "网络请求失败。。");
                if (isRefresh){
                    isRefresh=false;
                    smartRefreshLayout.finishRefresh(500);
                }
                if(isLoadMore){
                    isLoadMore=false;
                    page--;
                    smartRefreshLayout.finishLoadMore(1000);
                }

            }
        });

    }
}
