/*
 * Shows the user's earnings summary and rebate records from one user/user_total request, which
 * runs on creation and again on every pull down. A successful response is kept in data, fills the
 * summary text views and resets the list to all records. The two filter buttons then rebuild the
 * shared records list from that cached data without a new request. The adapter holds that same
 * records list, so showRecords changes it in place and notifies instead of replacing it.
 */
package com.shopping.mall.lanke.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.otherproject.activity.IncomeDetailActivity;
import com.shopping.mall.lanke.activity.userliushui.TixianActivity;
import com.shopping.mall.lanke.adapter.SellMoneyAdapter;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.EarrinShouyi;
import com.shopping.mall.lanke.model.EarrinShouyiDataList;
import com.shopping.mall.lanke.model.data.EarrinShouyiData;
import com.shopping.mall.lanke.model.data.RebateList;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.view.ListViewExtend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Earnings record: member level and balance, total award, the downline counts of three levels,
 * the money waiting, received and withdrawable, and the rebate records (all, or only those still
 * waiting), from user/user_total. Pulling the page down reloads it.
 */
public class EarningsRecordActivity extends BaseActivity {
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.btn_tixian)
    TextView btn_tixian;
    @BindView(R.id.btn_wallet)
    TextView btn_wallet;
    @BindView(R.id.btn_sell_withdraw)
    TextView btn_sell_withdraw;
    @BindView(R.id.btn_dailingqu)
    TextView btn_dailingqu;
    @BindView(R.id.tv_record_level_name)
    TextView tv_record_level_name;
    @BindView(R.id.tv_record_level_money)
    TextView tv_record_level_money;
    @BindView(R.id.te_shouyi_num)
    TextView te_shouyi_num;
    @BindView(R.id.te_dream_num)
    TextView te_dream_num;
    @BindView(R.id.te_fenxiao_money)
    TextView te_fenxiao_money;
    @BindView(R.id.te_title_onr_vip_num)
    TextView te_title_onr_vip_num;
    @BindView(R.id.pull_scrollview)
    PullToRefreshScrollView mPullToRefreshScrollView;
    @BindView(R.id.recy_history)
    ListViewExtend mListView;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.linner_vip_one)
    LinearLayout linner_vip_one;
    @BindView(R.id.tv_daiqueren)
    TextView tv_daiqueren;
    @BindView(R.id.tv_shouyiDetail)
    TextView tv_shouyiDetail;
    @BindView(R.id.te_fenxiao_detail)
    TextView te_fenxiao_detail;
    @BindView(R.id.iv_vipcard)
    ImageView iv_vipcard;
    /**
     * Last successful user_total payload. It is null until the first success, and in that case
     * showRecords leaves the list empty.
     */
    EarrinShouyiData data;
    /**
     * Backing list shared with the adapter. It is cleared and refilled but never reassigned, so
     * the adapter keeps seeing it.
     */
    List<RebateList> records = new ArrayList<>();
    SellMoneyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earnings_record);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("收益记录");
        // The adapter must exist before showEarnings starts the request, because the response
        // calls showRecords, which notifies it.
        adapter = new SellMoneyAdapter(this, records);
        mListView.setAdapter(adapter);
        showEarnings();
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        btn_tixian.setOnClickListener(this);
        btn_wallet.setOnClickListener(this);
        btn_sell_withdraw.setOnClickListener(this);
        btn_dailingqu.setOnClickListener(this);
        tv_shouyiDetail.setOnClickListener(this);
        mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                showEarnings();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull up has nothing more to load, so it only ends the refresh animation.
                mPullToRefreshScrollView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.btn_tixian:
                startActivity(new Intent(this, TianxianActivcty.class));
                break;
            case R.id.btn_wallet:
                startActivity(new Intent(this, IncomeDetailActivity.class));
                break;
            case R.id.btn_sell_withdraw:
                startActivity(new Intent(this, TixianActivity.class));
                break;
            case R.id.btn_dailingqu:
                // btn_dailingqu narrows the list to waiting records, while tv_shouyiDetail shows
                // all of them again.
                showRecords(true);
                break;
            case R.id.tv_shouyiDetail:
                showRecords(false);
                break;
        }
    }

    /** All rebate records, or (waiting) only those still to be received. */
    private void showRecords(boolean waiting) {
        // Clearing first means a null data or list gives an empty list instead of stale rows.
        records.clear();
        if (data != null && data.getList() != null) {
            for (EarrinShouyiDataList record : data.getList()) {
                // With waiting false every record passes. With true only records whose status is
                // the string "0" are kept, so statuses 0, 1, 0 leave two rows.
                if (!waiting || "0".equals(record.getStatus())) {
                    records.add(record);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void showEarnings() {
        HashMap<String, Object> body = new HashMap<>();
        // Only the user id and token from preferences are sent.
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        RetrofitFactory.getInstance().post_show_sumyeji(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The refresh indicator is ended before any other check, so it stops even for an
                // error code or an unsuccessful HTTP status.
                mPullToRefreshScrollView.onRefreshComplete();
                if (response.isSuccessful()) {
                    // The untyped body is written back to JSON and parsed again into EarrinShouyi.
                    EarrinShouyi earrinShouyi = json.fromJson(json.toJson(response.body()), new TypeToken<EarrinShouyi>() {
                    }.getType());
                    // A nonzero code toasts the server message and keeps the previous data and
                    // views.
                    if (earrinShouyi.code != 0) {
                        toast(earrinShouyi.msg);
                        return;
                    }
                    data = earrinShouyi.data;
                    tv_record_level_name.setText(data.getAccount().level_name);
                    tv_record_level_money.setText("余额：￥" + data.getAccount().user_money);
                    te_shouyi_num.setText("总收益：￥" + data.getTotal_award());
                    te_dream_num.setText("直推：" + data.getFirst_num() + "人");
                    te_fenxiao_money.setText("二级：" + data.getSecond_num() + "人");
                    te_title_onr_vip_num.setText("三级：" + data.getThird_num() + "人");
                    tv_daiqueren.setText("待领取：￥" + data.getWait_money());
                    te_fenxiao_detail.setText("已领取：￥" + data.getYet_money());
                    tv_money.setText("可提现：￥" + data.getHave_money());
                    // After each reload the list goes back to all records, whichever filter was
                    // chosen before.
                    showRecords(false);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A failed request only ends the refresh and leaves the last shown values in
                // place.
                mPullToRefreshScrollView.onRefreshComplete();
            }
        });
    }
}
