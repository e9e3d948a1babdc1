/*
 * Fills the earnings screen from two separate POSTs that load() starts together. The first returns
 * the user's balances and writes them into the header text views. The second returns page 1 of the
 * balance log and refills the list through the shared history list and its ArrayAdapter. A pull in
 * either direction calls load() again, so the screen reloads page 1 each time rather than
 * appending a further page. The buttons open other screens, and the income-detail one forwards the
 * balance currently shown in tv_money.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.userliushui.CostScoreActivity;
import com.shopping.mall.babaoyun.activity.userliushui.TixianActivity;
import com.shopping.mall.babaoyun.activity.userliushui.UserjinDetailActivity;
import com.shopping.mall.babaoyun.activity.yiyun.ShouyiDetailActivity;
import com.shopping.mall.babaoyun.activity.yiyun.YouPinShouyiActivity;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.Jiangjinbeen;
import com.shopping.mall.babaoyun.model.bean.PersonInfo;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.view.ListViewExtend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 收益记录: my balances (user/get_userinfo_new), the ways on to withdrawal, wallet and income
 * details, and the first page of the balance log (user/get_commission_water). A pull reloads both.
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
     * Backing list of the adapter. The log callback clears and refills this same object and then
     * notifies the adapter. Assigning a new list here would leave the adapter showing the old one.
     */
    List<String> history = new ArrayList<>();
    ArrayAdapter<String> adapter;
    /**
     * Shared by both callbacks. Each reply body is serialised back to JSON and then read again as
     * a typed bean.
     */
    Gson gson = new Gson();

    /**
     * The views must be bound before initViews touches them. load() runs last so that the log
     * callback finds the adapter already set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earnings_record);
        ButterKnife.bind(this);
        initViews();
        initEvents();
        load();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("收益记录");
        // Each row uses the single-text platform layout, so the "\n" inside a history entry shows
        // as a second line in the same row.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, history);
        mListView.setAdapter(adapter);
        // Both pull directions do the same full reload, because load() always asks for page 1.
        mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                load();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                load();
            }
        });
    }

    @Override
    protected void initEvents() {
        // All seven views route to this activity's onClick, which switches on the view id.
        rl_back.setOnClickListener(this);
        btn_tixian.setOnClickListener(this);
        btn_wallet.setOnClickListener(this);
        btn_sell_withdraw.setOnClickListener(this);
        btn_dailingqu.setOnClickListener(this);
        tv_shouyiDetail.setOnClickListener(this);
        te_fenxiao_detail.setOnClickListener(this);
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
                startActivity(new Intent(this, UserjinDetailActivity.class));
                break;
            case R.id.btn_sell_withdraw:
                startActivity(new Intent(this, TixianActivity.class));
                break;
            case R.id.btn_dailingqu:
                startActivity(new Intent(this, CostScoreActivity.class));
                break;
            case R.id.tv_shouyiDetail:
                // Forwards the balance text exactly as displayed. Before the info reply arrives,
                // this is whatever the layout holds.
                startActivity(new Intent(this, YouPinShouyiActivity.class).putExtra("sumMoney", tv_money.getText().toString()));
                break;
            case R.id.te_fenxiao_detail:
                // The detail screen receives a fixed title and a fixed type string.
                startActivity(new Intent(this, ShouyiDetailActivity.class).putExtra("title", "直推收益").putExtra("type", "6"));
                break;
        }
    }

    /**
     * The two calls are not chained and may complete in either order. Only the balance call ends
     * the refresh animation, so the spinner can stop before the log list updates.
     */
    private void load() {
        HashMap<String, Object> body = new HashMap<>();
        // The credentials are read again on every call, so a later refresh picks up whatever user
        // is stored at that moment.
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        RetrofitFactory.getInstance().post_showpersonInfo(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Runs before any check, so an error code, an HTTP failure or a good reply all
                // stop the pull animation.
                mPullToRefreshScrollView.onRefreshComplete();
                if (response.isSuccessful()) {
                    // The body arrives as an untyped Object. It is written back to JSON and read
                    // again as PersonInfo.
                    PersonInfo info = gson.fromJson(gson.toJson(response.body()), PersonInfo.class);
                    // On a non-zero code the server's msg is shown and every header figure keeps
                    // its previous text.
                    if (info.code != 0) {
                        toast(info.msg);
                        return;
                    }
                    tv_record_level_name.setText(info.data.getName());
                    // Each figure gets a label prefix. For example, a performance of "1200" shows
                    // as "业绩：1200".
                    tv_record_level_money.setText("业绩：" + info.data.getPerformance_money());
                    // The balance is shown without a label, and this exact text is what the
                    // income-detail click forwards.
                    tv_money.setText(info.data.getUser_money());
                    te_fenxiao_money.setText("分销收益：" + info.data.getDistribution_money());
                    te_shouyi_num.setText("积分：" + info.data.getCoupon());
                    te_dream_num.setText("黄金券：" + info.data.getGold_points());
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                mPullToRefreshScrollView.onRefreshComplete();
                toast("网络异常,请稍后重试");
            }
        });
        // The log request uses its own map, which holds user_id and a page number but no token.
        HashMap<String, Object> page = new HashMap<>();
        page.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        page.put("page", 1);
        RetrofitFactory.getInstance().post_showYongjinwaters(page).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    Jiangjinbeen log = gson.fromJson(gson.toJson(response.body()), Jiangjinbeen.class);
                    // Cleared before the loop, so repeated refreshes replace the rows instead of
                    // stacking them.
                    history.clear();
                    for (Jiangjinbeen.DataBean row : log.getData()) {
                        // Row format: content, two spaces, money, a newline, then addtime. Content
                        // "A" with money "20.00" gives "A  20.00" on the first line and the time
                        // below it.
                        history.add(row.getContent() + "  " + row.getMoney() + "\n" + row.getAddtime());
                    }
                    // The empty hint shows only when the log came back with no rows, and is hidden
                    // otherwise.
                    tv_daiqueren.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }

            // A failed log request leaves the list and the empty hint as they were.
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }
}
