/*
 * Shows the user's balance and a paged list of balance movements, with pull-to-refresh and
 * load-more. onCreate starts two independent requests: showPersonInfo fills the balance text
 * views, and initListener fetches the current page of records into flist behind YongjinAdapter.
 * isRefresh, isLoadMore, page and count are shared between the SmartRefreshLayout listeners and
 * the response callback. The listeners set a flag and adjust page; the callback then clears the
 * list or closes the matching animation and resets the flag. The right-hand title opens
 * ChongzhiMoneyActivity.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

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
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.yiyun.ChongzhiMoneyActivity;
import com.shopping.mall.babaoyun.adapter.YongjinAdapter;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.Jiangjinbeen;
import com.shopping.mall.babaoyun.model.bean.PersonInfo;
import com.shopping.mall.babaoyun.model.entity.YongjinEntity;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserjinDetailActivity extends AppCompatActivity {
    @BindView(R.id.rl_vipReview)
    RecyclerView recyclerview;
    Context context;
    /**
     * Rows for the adapter; they are cleared only on a refresh reply, so the first load and each
     * load-more append.
     */
    List<YongjinEntity> flist = new ArrayList<>();
    private YongjinAdapter adapter;
    private TextView tv_zonge;
    Gson gson = new Gson();
    /**
     * Page total from the last reply, compared against page to decide whether more can be loaded;
     * it stays 0 until a reply arrives.
     */
    int count;
    /**
     * 1-based page number sent with each records request.
     */
    int page = 1;
    /**
     * Set by the load-more listener before a request and reset in the callback once the load-more
     * animation is finished.
     */
    boolean isLoadMore;
    /**
     * Set by the refresh listener; the next successful reply uses it to clear flist before adding
     * rows.
     */
    boolean isRefresh;
    Intent intent;
    private TextView te_sendmessage_title;
    @BindView(R.id.te_right_title)
    TextView te_right_title;
    @BindView(R.id.text_user_tixian)
    TextView text_user_tixian;
    @BindView(R.id.tv_emitydata)
    TextView tv_emitydata;
    @BindView(R.id.tv_jiangjin)
    TextView tv_jiangjin;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vip_order);
        ButterKnife.bind(this);
        intent = getIntent();
        // The application context is what the adapter receives.
        context = getApplicationContext();
        RelativeLayout iv_back = (RelativeLayout) findViewById(R.id.rl_back);
        TextView view1 = (TextView) findViewById(R.id.tv_title);
        tv_zonge = (TextView) findViewById(R.id.tv_zonge);
        te_sendmessage_title = (TextView) findViewById(R.id.te_sendmessage_title);
        te_sendmessage_title.setText("我的余额");
        te_right_title.setVisibility(View.VISIBLE);
        te_right_title.setText("充值");
        // The balance and list requests run in parallel; neither waits for the other.
        showPersonInfo();
        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanger);
        adapter = new YongjinAdapter(flist, context);
        recyclerview.setAdapter(adapter);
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
                // page < count treats count as the number of pages. With count 3, pulls load pages
                // 2 and 3, and the pull after page 3 shows the no-more toast. Before the first
                // reply count is 0, so a pull always takes the else branch.
                if (page < count) {
                    isLoadMore = true;
                    page++;
                    initListener();
                } else {
                    isLoadMore = false;
                    // Closes the load-more animation after a 1000 ms delay.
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
                // Resets to the first page; the reply then clears flist before adding rows, so a
                // refresh replaces the list instead of appending to it.
                page = 1;
                initListener();

            }
        });
    }

    /**
     * Request for post_showpersonInfo: the stored user id and token only.
     */
    private HashMap<String, Object> setpBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }

    public void showPersonInfo() {
        RetrofitFactory.getInstance().post_showpersonInfo(setpBody())
                .enqueue(new Callback<Object>() {
                             @Override
                             public void onResponse(Call<Object> call, Response<Object> response) {
                                 if (response.isSuccessful()) {
                                     // The Object body is re-serialised and read as PersonInfo.
                                     PersonInfo fenxiao = gson.fromJson(gson.toJson(response.body()), new TypeToken<PersonInfo>() {
                                     }.getType());
                                     Log.e("shouyi1", "" + response);
                                     // The balance is shown only when msg and data are present;
                                     // otherwise the total falls back to "0.00" and tv_jiangjin is
                                     // left unchanged.
                                     if (fenxiao.msg != null && fenxiao.data != null) {
                                         tv_jiangjin.setText("" + fenxiao.data.getUser_money());
                                         tv_zonge.setText("" + fenxiao.data.getUser_money());
                                     } else {
                                         tv_zonge.setText("0.00");
                                     }
                                 }
                             }

                             // A failed balance request changes nothing on screen.
                             @Override
                             public void onFailure(Call<Object> call, Throwable t) {


                             }
                         }
                );

    }

    /**
     * Sends page as an Integer read at call time, so page must already be adjusted before
     * initListener is called.
     */
    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("page", page);
        Log.e("user_id", "" + body.toString());
        return body;
    }

    private void initListener() {
        RetrofitFactory.getInstance().post_showYongjinwaters(setBody())
                .enqueue(new Callback<Object>() {
                             @Override
                             public void onResponse(Call<Object> call, Response<Object> response) {
                                 if (response.isSuccessful()) {
                                     // Clearing happens here rather than in the listener, so the
                                     // old rows stay visible until new ones arrive;
                                     // finishRefresh(500) closes the header after 500 ms.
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
                                     // count is overwritten on every reply, including load-more
                                     // pages.
                                     count = fenxiao.getCount();
                                     // The empty text depends only on this page: an empty
                                     // load-more page shows it even though earlier rows stay in
                                     // flist.
                                     if (fenxiao.getData().size() > 0) {
                                         for (int i = 0; i < fenxiao.getData().size(); i++) {
                                             YongjinEntity yj = new YongjinEntity("" + fenxiao.getData().get(i).getContent(), "" + fenxiao.getData().get(i).getAddtime(), "" + fenxiao.getData().get(i).getMoney(), "" + fenxiao.getData().get(i).getType(),
                                                     "" + fenxiao.getData().get(i).getTo_user_id(), "" + fenxiao.getData().get(i).getFrom_user_id());
                                             flist.add(yj);
                                         }
                                         // An empty page shows the empty-data text instead of rows.
                                         tv_emitydata.setVisibility(View.GONE);
                                         adapter.notifyDataSetChanged();
                                     } else {
                                         tv_emitydata.setVisibility(View.VISIBLE);
                                         adapter.notifyDataSetChanged();
                                     }
                                 }
                             }


                             @Override
                             public void onFailure(Call<Object> call, Throwable t) {
                                 // On failure the refresh is marked failed and flist keeps its old
                                 // rows.
                                 if (isRefresh) {
                                     isRefresh = false;
                                     smartRefreshLayout.finishRefresh(false);
                                 }
                                 if (isLoadMore) {
                                     isLoadMore = false;
                                     // Rolls page back so the next pull asks for the same page
                                     // again.
                                     page--;
                                     smartRefreshLayout.finishLoadMore(false);
                                 }
                             }
                         }
                );

    }

}
