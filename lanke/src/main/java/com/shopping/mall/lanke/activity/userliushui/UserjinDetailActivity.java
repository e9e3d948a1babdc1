/*
 * Shows the user's balance and a paged list of balance records with pull-to-refresh and load-more.
 * onCreate binds views, requests the balance through showPersonInfo, attaches YongjinAdapter to
 * flist and loads the first page through initListener. The SmartRefreshLayout listeners and the
 * callback share page, count, isRefresh and isLoadMore. A listener sets a flag and page,
 * initListener sends page, and the callback clears flist on refresh, finishes the indicator,
 * stores count and appends rows.
 */
package com.shopping.mall.lanke.activity.userliushui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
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
import com.shopping.mall.lanke.activity.yiyun.ChongzhiMoneyActivity;
import com.shopping.mall.lanke.adapter.YongjinAdapter;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.Jiangjinbeen;
import com.shopping.mall.lanke.model.bean.PersonInfo;
import com.shopping.mall.lanke.model.entity.YongjinEntity;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UserjinDetailActivity extends AppCompatActivity {

    @BindView(R.id.rl_vipReview)
    RecyclerView recyclerview;
    @BindView(R.id.te_right_title)
    TextView te_right_title;
    private YongjinAdapter adapter;

    Context context;
    Intent intent;
    /**
     * Rows shared with YongjinAdapter; every successful page load appends to it, and it is emptied
     * only when a refresh response succeeds.
     */
    List<YongjinEntity> flist = new ArrayList<>();
    Gson gson = new Gson();
    private TextView te_number;
    @BindView(R.id.text_user_tixian)
    TextView text_user_tixian;
    @BindView(R.id.tv_jiangjin)
    TextView tv_jiangjin;
    @BindView(R.id.tv_emitydata)
    TextView tv_emitydata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Set by a listener before its request and cleared in either callback, so the callback knows
     * which indicator to finish and whether to clear the list.
     */
    boolean isRefresh;
    boolean isLoadMore;
    /**
     * Current page, starting at 1; sent by setBody and stepped by the listeners.
     */
    int page = 1;
    /**
     * Holds the count from the last successful response and bounds load-more; it is 0 until the
     * first response arrives, so load-more before then takes the no-more branch.
     */
    int count;
    private TextView te_sendmessage_title;
    private TextView tv_zonge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vip_order);
        // Binds annotated views after setContentView; tv_zonge and te_sendmessage_title carry no
        // annotation and are found by hand below.
        ButterKnife.bind(this);
        intent = getIntent();
        context = getApplicationContext();
        RelativeLayout iv_back = findViewById(R.id.rl_back);
        TextView view1 = findViewById(R.id.tv_title);
        tv_zonge = findViewById(R.id.tv_zonge);
        te_sendmessage_title = findViewById(R.id.te_sendmessage_title);
        te_sendmessage_title.setText("我的余额");
        te_right_title.setVisibility(View.VISIBLE);
        te_right_title.setText("充值");
        // The balance request does not depend on the list request; both are in flight together and
        // update different views.
        showPersonInfo();

        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanger);

        //设置适配器
        adapter = new YongjinAdapter(flist, context);

        recyclerview.setAdapter(adapter);
        // First load: neither flag is set, so the callback appends to the empty list without
        // clearing it.
        initListener();

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        te_right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserjinDetailActivity.this, ChongzhiMoneyActivity.class);
                startActivity(intent);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // count acts as the last page number: with count 3, pages 2 and 3 can still be
                // requested, and at page 3 the check 3 < 3 fails, so the toast is shown.
                if (page < count) {
                    isLoadMore = true;
                    // page is raised before the request; onFailure takes it back.
                    page++;
                    initListener();
                } else {
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                    tv_emitydata.setVisibility(View.GONE);
                    ToastUtil.makeText(UserjinDetailActivity.this, "已经没有啦");
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Resetting to page 1 and flagging refresh makes the callback clear flist before
                // adding the first page again.
                page = 1;
                initListener();
            }
        });


    }

    /**
     * The balance request sends user id and token; the list body in setBody sends user id and page
     * only.
     */
    private HashMap<String, Object> setpBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }

    public void showPersonInfo() {
        RetrofitFactory.getInstance().post_showpersonInfo(setpBody()).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    PersonInfo fenxiao = gson.fromJson(gson.toJson(response.body()), new TypeToken<PersonInfo>() {
                    }.getType());
                    Log.e("shouyi1", "" + response);
                    // Both fenxiao.msg and fenxiao.data are checked before the money is read.
                    if (fenxiao.msg!=null && fenxiao.data!=null) {
                        // The same balance feeds both views.
                        tv_jiangjin.setText("" + fenxiao.data.getUser_money());
                        tv_zonge.setText("" + fenxiao.data.getUser_money());
                    } else {
                        // The fallback sets only tv_zonge; tv_jiangjin keeps its earlier text.
                        tv_zonge.setText("0.00");
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }

    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        // page is read when the body is built, so a listener must change it before calling
        // initListener.
        body.put("page", page);
        Log.e("user_id", "" + body.toString());
        return body;
    }

    private void initListener() {
        RetrofitFactory.getInstance().post_showYongjinwaters(setBody()).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // Clearing after the response arrives keeps the old rows visible during a
                    // refresh, and a failed refresh leaves them in place.
                    if (isRefresh) {
                        flist.clear();
                        isRefresh = false;
                        smartRefreshLayout.finishRefresh(500);
                    }
                    if (isLoadMore) {
                        isLoadMore = false;
                        smartRefreshLayout.finishLoadMore(1000);
                    }
                    Jiangjinbeen fenxiao = gson.fromJson(gson.toJson(response.body()), new TypeToken<Jiangjinbeen>() {
                    }.getType());
                    // Updated on every successful page, so the load-more bound follows the latest
                    // count.
                    count = fenxiao.getCount();
                    // An empty page shows the hint; the adapter is notified in both cases so cleared
                    // rows are not left drawn.
                    if (fenxiao.getData().size() > 0) {
                        tv_emitydata.setVisibility(View.GONE);
                        for (int i = 0; i < fenxiao.getData().size(); i++) {
                            YongjinEntity yj = new YongjinEntity("" + fenxiao.getData().get(i).getContent(), "" + fenxiao.getData().get(i).getAddtime(), "" + fenxiao.getData().get(i).getMoney(), "" + fenxiao.getData().get(i).getType(), "" + fenxiao.getData().get(i).getTo_user_id(), "" + fenxiao.getData().get(i).getFrom_user_id());
                            flist.add(yj);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyDataSetChanged();
                        tv_emitydata.setVisibility(View.VISIBLE);
                    }
                }
            }

            // On failure both flags are reset, the indicators are finished and a failed load-more
            // steps the page back so it is requested again.
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if (isRefresh) {
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(500);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    page--;
                    smartRefreshLayout.finishLoadMore(1000);
                }
                ToastUtil.makeText(UserjinDetailActivity.this, "网络错误，请重试");
            }
        });
    }
}
