/*
 * Shows a paged list of records fetched from the server, where each row holds a mobile number, a
 * time and a status, with pull-to-refresh and load-more. The first load and both gestures call
 * show_prouuctlist, which posts setBody's parameters. On success it appends one MyphoneListEntity
 * per returned row to datalist. isRefresh and isLoadMore record which gesture started the request,
 * so the callback clears rows or stops the right spinner. onLoadFailed undoes a failed load-more.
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
import com.shopping.mall.lanke.model.bean.MyPhonelistBeen;
import com.shopping.mall.lanke.model.entity.MyphoneListEntity;
import com.shopping.mall.lanke.model.newadapter.MyPhoneListAdapter;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.StatusBarUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyPhoneActivity extends BaseActivity {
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
 * Set by a gesture listener before its request and cleared by onResponse or onLoadFailed, which
 * use them to decide whether to clear rows and which spinner to finish.
 */
boolean isRefresh;
    boolean isLoadMore;
    MyPhoneListAdapter adapter;
    Gson gson=new Gson();
    /**
     * Starts at 1, is reset by refresh, raised by load-more before the call and lowered again by
     * onLoadFailed.
     */
    int page=1;
    /**
     * Total rows reported by the latest successful response; until one arrives it is 0, so
     * load-more reports the end (10<0 fails).
     */
    int count;
    /**
     * Given to the adapter once in initViews; rows are then only added or cleared, followed by
     * notifyDataSetChanged.
     */
    List<MyphoneListEntity>datalist=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_phone);
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, true);
        mcontext=this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // Requested before the adapter is assigned; Retrofit on Android delivers the callback on
        // the main thread after initViews returns, so adapter is set by then.
        show_prouuctlist();
        //3.创建瀑布流管理器
        StaggeredGridLayoutManager manager1=new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        rv_home.setLayoutManager(manager1);
        adapter=new MyPhoneListAdapter(datalist,mcontext);
        rv_home.setAdapter(adapter);

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Treats pages as 10 rows: count 25 allows pages 1 to 3, and count 20 allows
                // pages 1 and 2.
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
                // Old rows stay until the new first page succeeds, so a failed refresh leaves them
                // visible.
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
     * Sends only the stored user id and token and the current page, with no type field. Values are
     * read when the request is built, so page must change before show_prouuctlist runs.
     */
    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this,"USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this,"TOKEN"));
        body.put("page", page);

        return body;
    }

    //获取我的号码列表
    private void show_prouuctlist() {
        RetrofitFactory.getInstance().post_myphone(setBody()).enqueue(new retrofit2.Callback<Object>() {

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()){
                    // The flags are cleared and spinners finished before parsing, so an empty page
                    // still ends the gesture.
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
                    // into the bean.
                    MyPhonelistBeen data=gson.fromJson(gson.toJson(response.body()), new TypeToken<MyPhonelistBeen>(){}.getType());
                    count=data.getCount();
                    if (data.getData().size()>0){
                        tv_emity.setVisibility(View.GONE);
                        for (int i=0;i<data.getData().size();i++){
                            // The id is the row's index within this response, so it restarts at
                            // "0" on each page: rows 0 to 9 of page 2 get ids "0" to "9" again.
                            MyphoneListEntity list=new MyphoneListEntity(""+i,
                                    data.getData().get(i).getMobile(),
                                    data.getData().get(i).getAdd_time(),
                                    data.getData().get(i).getStatus());
                            datalist.add(list);
                        }
                    }else {
                        // An empty first page shows the empty image; an empty later page keeps it
                        // hidden, since earlier rows are still listed.
                        if (page==1){
                            tv_emity.setVisibility(View.VISIBLE);
                        }else {
                            tv_emity.setVisibility(View.GONE);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }else {
                    // An unsuccessful HTTP status takes the same path as a network failure and
                    // shows no message.
                    onLoadFailed();
                }

            }

            // On failure any spinner is ended, the flags are cleared and a load-more page is
            // stepped back.
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                onLoadFailed();
            }
        });

    }

    /**
     * Finishes spinners with the library's no-argument calls, not the fixed delays used on
     * success. A flag that is not set is skipped, so a failed first load leaves all state as it
     * was.
     */
    private void onLoadFailed() {
        if (isRefresh){
            isRefresh=false;
            smartRefreshLayout.finishRefresh();
        }
        if (isLoadMore){
            isLoadMore=false;
            page--;
            smartRefreshLayout.finishLoadMore();
        }
    }
}
