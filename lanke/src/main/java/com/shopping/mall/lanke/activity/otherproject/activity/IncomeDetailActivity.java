/*
 * Shows a paged list of records fetched from the server, where each row holds content, a time and
 * an amount, with pull-to-refresh and load-more. The first load and both gestures call
 * show_prouuctlist, which posts setBody's parameters for the current page. On success it turns
 * each returned row into an IncomDetailEntity appended to datalist. The isRefresh and isLoadMore
 * flags record which gesture started a request, so the callback knows whether to clear rows and
 * which spinner to stop. page and count decide whether more pages are asked for, and a failed
 * load-more steps page back.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.shopping.mall.lanke.model.bean.BalanceListBeen;
import com.shopping.mall.lanke.model.entity.IncomDetailEntity;
import com.shopping.mall.lanke.model.newadapter.IncomDetailAdapter;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.StatusBarUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class IncomeDetailActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    Context mcontext;
    @BindView(R.id.rv_home)
    RecyclerView rv_home;
    @BindView(R.id.tv_emity)
    ImageView tv_emity;

/**
 * Set by the refresh and load-more listeners before a request and cleared by the success or
 * failure path, so the callback knows whether to clear datalist and which spinner to finish.
 */
boolean isRefresh;
    boolean isLoadMore;
    IncomDetailAdapter adapter;
    Gson gson=new Gson();
    /**
     * Page to request, starting at 1; refresh resets it to 1, load-more raises it before the call,
     * and finishWithoutData lowers it again if that load-more fails.
     */
    int page=1;
    /**
     * Total row count from the latest successful response; it stays 0 until one arrives, so a
     * load-more gesture before then takes the end-of-list branch (10<0 fails).
     */
    int count;
    /**
     * Rows shown by the list, handed to the adapter in initViews; afterwards rows are only added
     * or cleared here, each time followed by notifyDataSetChanged.
     */
    List<IncomDetailEntity>datalist=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_detail);
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, true);
        mcontext=this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // The first request is started before the adapter is assigned. Retrofit on Android runs
        // callbacks on the main thread after initViews returns, so adapter is set before
        // onResponse uses it.
        show_prouuctlist();
        //3.创建瀑布流管理器
        StaggeredGridLayoutManager manager1=new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        // A single-column vertical staggered grid lays the rows out as a plain vertical list.
        rv_home.setLayoutManager(manager1);
        adapter=new IncomDetailAdapter(datalist,mcontext);
        rv_home.setAdapter(adapter);

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Assumes 10 rows per page: with count 25, pages 1 to 3 load (after page 1 and 2,
                // 10<25 and 20<25 pass; after page 3, 30<25 fails). With count 20 loading stops
                // after page 2.
                if (page*10<count){
                    isLoadMore=true;
                    page++;
                    show_prouuctlist();
                }else {
                    isLoadMore=false;
                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(mcontext,"已经到底啦");
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again from page 1; old rows are cleared only once the new
                // response succeeds, so a failed refresh keeps them on screen.
                isRefresh=true;
                page=1;
                show_prouuctlist();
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
     * Holds the stored user id and token, the current page and a fixed type of "1". It is read
     * when the request is built, so page must be updated before show_prouuctlist is called.
     */
    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this,"USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this,"TOKEN"));
        body.put("page", page);
        body.put("type","1");

        return body;
    }

    //获取收入明细列表
    private void show_prouuctlist() {
        RetrofitFactory.getInstance().post_banlanceWater(setBody()).enqueue(new retrofit2.Callback<Object>() {

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()){
                    // Flags are handled before parsing, so the spinner stops even when the page
                    // has no rows. A refresh drops the old rows here and only here.
                    if (isRefresh){
                        datalist.clear();
                        isRefresh=false;
                        smartRefreshLayout.finishRefresh(500);
                    }
                    if (isLoadMore){
                        isLoadMore=false;
                        smartRefreshLayout.finishLoadMore(1000);
                    }

                    // The call is typed as Object, so the body is written back to JSON and parsed
                    // again into the bean.
                    BalanceListBeen data=gson.fromJson(gson.toJson(response.body()), new TypeToken<BalanceListBeen>(){}.getType());
                    count=data.getCount();
                    // A non-empty page appends its rows and hides the empty image; an empty first
                    // page shows the empty image, and an empty later page hides it.
                    if (data.getDate().size()>0){
                        tv_emity.setVisibility(View.GONE);
                        for (int i=0;i<data.getDate().size();i++){
                            // Id and money become strings by concatenation with an empty string.
                            IncomDetailEntity list=new IncomDetailEntity(""+data.getDate().get(i).getId(),
                                    data.getDate().get(i).getContent(),
                                    data.getDate().get(i).getAddtime(),
                                    ""+data.getDate().get(i).getMoney());
                            datalist.add(list);
                        }
                    }else {
                        if (page==1){
                            tv_emity.setVisibility(View.VISIBLE);
                        }else {
                            tv_emity.setVisibility(View.GONE);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }else {
                    // An unsuccessful HTTP status only ends the spinner and shows no message,
                    // unlike onFailure.
                    finishWithoutData();
                }

            }

            // Failures end the refresh or load-more spinner, clear the flags and tell the user.
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                finishWithoutData();
                ToastUtil.makeText(mcontext,"网络请求失败");
            }
        });

    }

    /**
     * Serves both the unsuccessful-status path and onFailure. A flag that is not set is skipped,
     * so a failed initial load changes nothing. After a failed load-more, page is stepped back, so
     * the next pull asks for the same page again.
     */
    private void finishWithoutData() {
        if (isRefresh){
            isRefresh=false;
            smartRefreshLayout.finishRefresh(500);
        }
        if (isLoadMore){
            isLoadMore=false;
            page--;
            smartRefreshLayout.finishLoadMore(1000);
        }
    }
}
