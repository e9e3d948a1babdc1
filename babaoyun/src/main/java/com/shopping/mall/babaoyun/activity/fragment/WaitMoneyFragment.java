package com.shopping.mall.babaoyun.activity.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.userliushui.AgreeSuoquActivity;
import com.shopping.mall.babaoyun.adapter.UserCenterOrderAdapter;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.data.OrderData;
import com.shopping.mall.babaoyun.model.data.OrderDataList;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An activity despite its name: my unpaid orders (user/order_list type 1). A row's button opens the
 * order to pay it; its swipe menu cancels it. The title bar is hidden when UserCenterOrderActivity
 * embeds the list as a page (type "wm", "wf", "sh"). WaitFahuoFragment and WaitShouhuoFragment list
 * the other states with their own actions.
 */
public class WaitMoneyFragment extends BaseActivity {

    @BindView(R.id.include_titlebar)
    RelativeLayout include_titlebar;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_order_emity)
    TextView tv_order_emity;
    @BindView(R.id.rv_order)
    SwipeMenuRecyclerView rv_order;

    List<OrderDataList> orders = new ArrayList<>();
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_order);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        String type = getIntent().getStringExtra("type");
        if ("wm".equals(type) || "wf".equals(type) || "sh".equals(type)) {
            include_titlebar.setVisibility(View.GONE);
        }
        te_sendmessage_title.setText(title());
        rv_order.setLayoutManager(new LinearLayoutManager(this));
        rv_order.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                for (String action : actions()) {
                    swipeRightMenu.addMenuItem(new SwipeMenuItem(context)
                            .setBackgroundDrawable(R.drawable.selector_red)
                            .setText(action)
                            .setTextColor(Color.WHITE)
                            .setWidth(getResources().getDimensionPixelSize(R.dimen.dimen_60))
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        });
        rv_order.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
                closeable.smoothCloseMenu();
                act(orders.get(adapterPosition), menuPosition);
            }
        });
        rv_order.setAdapter(new UserCenterOrderAdapter(orders, this));
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
    }

    /**
     * The list is asked for anew each time it starts, so an order that was paid, cancelled or
     * received elsewhere leaves it; UserCenterOrderActivity starts its pages but never resumes them.
     */
    @Override
    protected void onStart() {
        super.onStart();
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        body.put("type", status());
        RetrofitFactory.getInstance().postshow_nomlorder(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    OrderData data = gson.fromJson(gson.toJsonTree(response.body()).getAsJsonObject().get("data"), OrderData.class);
                    orders.clear();
                    if (data != null && data.getOrder_list() != null) {
                        orders.addAll(data.getOrder_list());
                    }
                    tv_order_emity.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                    rv_order.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                toast("网络异常,请稍后重试");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

    protected String title() {
        return "待付款";
    }

    /**
     * The order state that user/order_list is asked for: 1 unpaid, 2 waiting to ship, 3 shipped.
     */
    protected String status() {
        return "1";
    }

    /**
     * The swipe menu of a row.
     */
    protected String[] actions() {
        return new String[]{"取消订单"};
    }

    /**
     * Runs swipe menu item menu on the order: cancelling goes through AgreeSuoquActivity (num "1").
     */
    protected void act(OrderDataList order, int menu) {
        agree(order, "1");
    }

    /**
     * Has AgreeSuoquActivity run one order action: num "1" cancel, "2" ask for a refund, "3" confirm
     * receipt.
     */
    protected void agree(OrderDataList order, String num) {
        Intent intent = new Intent(this, AgreeSuoquActivity.class);
        intent.putExtra("Order_id", order.getOrder_id());
        intent.putExtra("Order_sn", order.getOrder_sn());
        intent.putExtra("num", num);
        startActivity(intent);
    }
}
