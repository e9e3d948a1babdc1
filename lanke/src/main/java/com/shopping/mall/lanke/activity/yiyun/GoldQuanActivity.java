/*
 * Shows the signed-in user's gold points balance and a pageable list of records fetched from the
 * server. onCreate looks up views, requests the balance through showPersonInfo, sets up the list
 * and requests page one through initListener. Pull-to-refresh and load-more reuse initListener
 * after changing page and setting the isRefresh or isLoadMore flag. Those fields, together with
 * count from the last reply, form the state shared by the gesture listeners and the network
 * callbacks, and each reply resets the flag that started it.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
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
import com.shopping.mall.lanke.adapter.LiushuiAdapter;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.PersonInfo;
import com.shopping.mall.lanke.model.bean.QuanLiushui;
import com.shopping.mall.lanke.model.entity.ScoreMoneyEntity;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;
import com.shopping.mall.lanke.view.recyclerview.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldQuanActivity extends AppCompatActivity {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private TextView te_sendmessage_title;
    private ImageView cartback_head;
    Intent intent;
    Context context;
    private TextView te_number;
    private LiushuiAdapter adapter;
    @BindView(R.id.rl_vipReview)
    RecyclerView recyclerview;
    HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Backing list handed to the adapter by reference; rows are appended to it and the adapter is
     * notified, and the field is never reassigned.
     */
    List<ScoreMoneyEntity> flist = new ArrayList<>();
    private TextView tv_zonge;

    Gson gson = new Gson();


    /**
     * page is the next page number sent by setBody and starts at 1. count is the page total from
     * the last reply and stays 0 until one arrives, so a load-more before then sees 1<0 as false
     * and only shows the no-more toast.
     */
    int page = 1;
    int count;
    /**
     * Set just before initListener to record which gesture started the request, so the callback
     * knows whether to clear the list and which SmartRefreshLayout indicator to finish.
     */
    boolean isLoadMore;
    boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_quan);
        ButterKnife.bind(this);
        intent = getIntent();
        context = getApplicationContext();


        RelativeLayout iv_back = (RelativeLayout) findViewById(R.id.rl_back);
        TextView view = (TextView) findViewById(R.id.tv_title);
        tv_zonge = (TextView) findViewById(R.id.tv_zonge);
        te_sendmessage_title = (TextView) findViewById(R.id.te_sendmessage_title);
        te_sendmessage_title.setText("黄金抵扣券");

        showPersonInfo();


        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanger);
        // The adapter must be set before the first initListener call, because that call's callback
        // runs adapter.notifyDataSetChanged.
        adapter=new LiushuiAdapter(flist,context);
        recyclerview.setAdapter(adapter);
        initListener();

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //初始化加载更多功能
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with count 3, load-more from page 1 requests page 2, then page 3. At
                // page 3 the check 3<3 is false, so the indicator closes after 1000 ms with a
                // toast.
                if (page<count){
                    isLoadMore=true;
                    page++;
                    initListener();
                }else {
                    isLoadMore=false;
                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(GoldQuanActivity.this,"已经没有啦");
                }
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh=true;
                // page is reset before the call because setBody reads it when the request is
                // built.
                page=1;
                initListener();
            }
        });

    }

    /**
     * Builds the balance request body from the stored USER_ID and TOKEN preferences.
     */
    private HashMap<String,Object> setpBody(){
        HashMap<String,Object>body=new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this,"USER_ID"));//得到id，token
        body.put("token",SharePreferencesUtil.getStr(this,"TOKEN"));
        Log.e("body",""+body.get("user_id"));
        return body;
    }

    public void showPersonInfo(){
        // Retrofit delivers this callback on the main thread, which lets it set tv_zonge directly.
        // A failed call leaves the text as the layout set it.
        RetrofitFactory.getInstance().post_showpersonInfo(setpBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()){
                    // The untyped body is written back to JSON and parsed again into PersonInfo,
                    // turning the generic object into the bean.
                    PersonInfo fenxiao=gson.fromJson(gson.toJson(response.body()),new TypeToken<PersonInfo>(){}.getType());
                    Log.e("shouyi1",""+response);
                    // fenxiao.data is checked before use, so a reply without data shows the
                    // fallback below.
                    if (fenxiao.data!=null){
                        Log.e("dm1",""+fenxiao.data.getDistribution_money());
                        Log.e("dm2",""+fenxiao.data.getPerformance_money());
                    }


                    // The balance is shown only when msg and data are present; otherwise the total
                    // reads "0.00".
                    if (fenxiao.msg!=null && fenxiao.data!=null){
                        tv_zonge.setText(""+fenxiao.data.getGold_points());
                    }else {
                        tv_zonge.setText("0.00");
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }

    /**
     * The list request carries no token, only user_id, the current page and a fixed type of "2".
     */
    private HashMap<String,Object> setBody(){
        HashMap<String,Object>body=new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this,"USER_ID"));
        body.put("page",page);
        body.put("type","2");
        Log.e("user_id",""+body.toString());
        return body;
    }

    private void initListener() {

        // Called for the first load, refresh and load-more alike; the flags and page set
        // beforehand decide how the reply is merged.
        RetrofitFactory.getInstance().post_showgoldQuan(setBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()){
                    // Clearing happens only on a successful reply, so a failed refresh keeps the
                    // old rows.
                    if (isRefresh){
                        flist.clear();
                        isRefresh=false;
                        smartRefreshLayout.finishRefresh(500);
                    }
                    if (isLoadMore){
                        isLoadMore=false;
                        // The numbers are milliseconds of delay before SmartRefreshLayout closes
                        // the indicator.
                        smartRefreshLayout.finishLoadMore(1000);
                    }
                    QuanLiushui data=gson.fromJson(gson.toJson(response.body()),new TypeToken<QuanLiushui>(){}.getType());
                    Log.e("shouyi1",""+response);
                    Log.e("size1",""+data.getData().size());
                    // count is refreshed on every reply, so the load-more check follows the
                    // server's latest page total.
                    count=data.getCount();
                    if (data.getData().size()>0){
                        for (int i = 0; i < data.getData().size(); i++) {
                            // Each row uses the shouyi_send drawable; string forms of content,
                            // addtime, coupon, id and type; and type again unconverted.
                            ScoreMoneyEntity sc = new ScoreMoneyEntity(R.drawable.shouyi_send, "" + data.getData().get(i).getContent(),
                                    "" + data.getData().get(i).getAddtime(),"" + data.getData().get(i).getCoupon(),
                                    "" + data.getData().get(i).getId(),
                                    "" + data.getData().get(i).getType(), data.getData().get(i).getType()
                            );
                            flist.add(sc);
                        }
                    }else {
                        // An empty page appends nothing and only toasts. The adapter is still
                        // notified, which after a refresh shows the cleared list.
                        ToastUtil.makeText(GoldQuanActivity.this,"没有更多啦！");
                    }
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if (isRefresh){
                    isRefresh=false;
                    // finishRefresh(false) closes the indicator as a failed refresh, and the
                    // existing rows stay.
                    smartRefreshLayout.finishRefresh(false);
                }
                if (isLoadMore){
                    isLoadMore=false;
                    // Rolling page back means the next load-more asks for the same page again
                    // instead of skipping it.
                    page--;
                    smartRefreshLayout.finishLoadMore(false);
                }
            }
        });


    }
}
