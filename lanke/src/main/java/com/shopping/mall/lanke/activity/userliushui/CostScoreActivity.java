/*
 * Shows the user's balance and a paged list of balance records, with pull-to-refresh and
 * load-more. onResume fetches the user info to fill the total, the withdrawable amount and the
 * membership level that gates the withdraw button. The list requests share state with the refresh
 * listeners. page picks the page to request, count comes from the last reply, and the isRefresh
 * and isLoadMore flags tell the callback to clear the list or stop the matching animation. Rows
 * are appended to datalist, which the adapter reads directly, followed by notifyDataSetChanged.
 */
package com.shopping.mall.lanke.activity.userliushui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.shopping.mall.lanke.activity.usercenter.TianxianActivcty;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.BalanceListBeen;
import com.shopping.mall.lanke.model.bean.UserInfoDetailBeen;
import com.shopping.mall.lanke.model.entity.IncomDetailEntity;
import com.shopping.mall.lanke.model.newadapter.IncomDetailAdapter;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CostScoreActivity extends AppCompatActivity {
    @BindView(R.id.tv_zonge)
    TextView tv_zonge;                  //总额
    @BindView(R.id.tv_jiangjin)
    TextView tv_jiangjin;               //可提现金额
    @BindView(R.id.text_user_tixian)
    TextView text_user_tixian;          //提现按钮
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_vipReview)
    RecyclerView recyclerview;
    Context context;
    private TextView te_sendmessage_title;
    private TextView te_number;
     /*recycler相关*/
    Gson gson=new Gson();
    IncomDetailAdapter adapter;
    /**
     * Set by pull-to-refresh; the callback then clears the old rows before adding page 1 and
     * resets this flag.
     */
    boolean isRefresh;
    /**
     * Set by load-more; on failure the callback also rolls page back.
     */
    boolean isLoadMore;
     /**
      * Page number sent in the body, starting at 1. Load-more raises it and refresh resets it to
      * 1.
      */
     int page=1;
     /**
      * Page count from the last list reply. It stays 0 until the first reply arrives, so load-more
      * before then reports that there is nothing more.
      */
     int count;
    /**
     * Overwritten by getLk_level once user info arrives; the withdraw button only tests whether it
     * is 0.
     */
    int is_real=0;  //设置为非会员，会从接口中获取

     /**
      * This same instance is handed to the adapter, so the changes made in the callback show after
      * notifyDataSetChanged; replacing the list would detach it from the adapter.
      */
     List<IncomDetailEntity> datalist=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_score);
        ButterKnife.bind(this);
        context=this;
        RelativeLayout iv_back=(RelativeLayout) findViewById(R.id.rl_back);
        te_sendmessage_title=(TextView)findViewById(R.id.te_sendmessage_title);
        te_sendmessage_title.setText("我的余额");
       // Requests the first page, because page is still 1 here.
       initListener();
        // A staggered grid with one span lays the rows out as a single vertical column.
        StaggeredGridLayoutManager layoutmanger=new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanger);
        adapter=new IncomDetailAdapter(datalist,context);
        recyclerview.setAdapter(adapter);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        text_user_tixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//判断是否为VIP，0为非VIP
                // Any nonzero level opens the withdrawal screen.
                if(is_real==0){
                    ToastUtil.showText(CostScoreActivity.this,"请先升级到VIP才能提现额");
                }else {
                    Intent intent=new Intent(CostScoreActivity.this, TianxianActivcty.class);
                    startActivity(intent);
                }

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//加载更多
                // For example, with count 3 and page 3 no request is sent; the user gets the
                // "已经没有啦" toast and the footer closes after 1000 ms.
                if(page<count){
                    isLoadMore=true;
                    // page is raised before the request; the failure callback lowers it again so
                    // the same page can be retried.
                    page++;
                    initListener();
                }else {
                    isLoadMore=false;

                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(CostScoreActivity.this,"已经没有啦");
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//刷新
                isRefresh=true;
                // The old rows stay on screen until the reply arrives, because the clear happens
                // in the callback.
                page=1;
                initListener();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, for example after the withdrawal
        // screen closes, so the balance shown is fetched again.
        showPersonInfo();
    }

    private HashMap<String, Object> setpBody() {//获取用户中心
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this,"USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this,"TOKEN"));
        return body;}
    public void showPersonInfo() {//获取用户中心
        RetrofitFactory.getInstance()
                .post_showpersonInfo(setpBody())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // Any exception while parsing or reading the data, such as missing data,
                        // shows 0.00 in both fields.
                        try {
                            UserInfoDetailBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<UserInfoDetailBeen>() {
                            }.getType());

                            if (data.getCode() == 0) {//响应代码为0，各项请求正常后setInfo
                               // A null balance is shown as "0.00". Both fields always show the
                               // same user_money value.
                               if(data.getData().getUser_money()==null){
                                   tv_zonge.setText("0.00");
                                   tv_jiangjin.setText("0.00");
                               }else {
                                   tv_zonge .setText(data.getData().getUser_money());
                                   tv_jiangjin .setText(data.getData().getUser_money());
                               }
                               // The level changes only when the reply code is 0; otherwise the
                               // earlier value stays.
                               is_real=data.getData().getLk_level();  //判断是否为VIP
                            }

                            } catch (Exception e) {
                                tv_zonge.setText("0.00");
                                tv_jiangjin.setText("0.00");
                            }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {

                    }
                });
    }


    private HashMap<String, Object> setBody() {//获取余额流水
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this,"USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this,"TOKEN"));
        // Sends the current page; type is always "1" here.
        body.put("page", page);
        body.put("type", "1");
        return body;
    }

    private void initListener() {
        RetrofitFactory.getInstance().post_banlanceWater(setBody())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (response.isSuccessful()) {
                            // The old rows are cleared only once a successful reply has arrived,
                            // so a failed refresh keeps the list.
                            if(isRefresh){
                                datalist.clear();
                                isRefresh=false;
                                smartRefreshLayout.finishRefresh(500);
                            }
                            if(isLoadMore){
                                isLoadMore=false;
                                smartRefreshLayout.finishLoadMore(1000);
                            }
                            BalanceListBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<BalanceListBeen>() {
                            }.getType());
                            // count is replaced by each reply, so the load-more check uses the
                            // newest total.
                            count=data.getCount();
                            // An empty page adds nothing and shows "没有更多啦！".
                            if(data.getDate().size()>0){
                                for (int i = 0; i <data.getDate().size(); i++) {
                                    // Each record becomes an entity; id and money are turned into
                                    // strings by concatenating them with "".
                                    IncomDetailEntity list = new IncomDetailEntity( data.getDate().get(i).getId()+"",  data.getDate().get(i).getContent(),
                                            data.getDate().get(i).getAddtime(),  data.getDate().get(i).getMoney()+"");
                                    datalist.add(list);
                                }
                            }else {
                                ToastUtil.makeText(CostScoreActivity.this,"没有更多啦！");
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // Stops whichever animation is running so the spinner does not stay open
                        // after a failure.
                        if(isRefresh){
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
