/*
 * Builds an after-sales order list inside onCreateView. The list view, its one-item swipe menu and
 * the adapter are set up first, then a single request fills orders and decides whether the empty
 * hint shows. The adapter and the swipe click both read the same orders list, so a position from
 * the menu indexes straight into it. The request runs once per view creation, and there is no
 * refresh gesture.
 */
package com.shopping.mall.babaoyun.activity.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.adapter.UserCenterOrderFAdapter;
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
 * My after-sales orders (refund asked; user/order_list type 4) of member goods, shown in
 * ShouhouFragment; NormalShouhoufragment shows those of the other goods. A row's swipe menu asks
 * for the points the order spent back (ShouhouFragment with "tuikuan" "11").
 */
public class VipShouhoufragment extends Fragment {

    /**
     * Shows either the no-orders text or the network-failure text; the callbacks set its text as
     * well as its visibility.
     */
    @BindView(R.id.tv_order_emity)
    TextView tv_order_emity;
    @BindView(R.id.rv_order)
    SwipeMenuRecyclerView rv_order;

    /**
     * Shared by the adapter and the swipe handler; this file only appends to it and never clears
     * it.
     */
    List<OrderDataList> orders = new ArrayList<>();
    Gson gson = new Gson();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnife.bind(this, v);
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_order.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // One item on the right side of every row, so menuPosition is always 0 in the
                // click handler.
                swipeRightMenu.addMenuItem(new SwipeMenuItem(getActivity())
                        .setBackgroundDrawable(R.drawable.selector_red)
                        .setText("退还积分")
                        .setTextColor(Color.WHITE)
                        .setWidth(getResources().getDimensionPixelSize(R.dimen.dimen_60))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
        rv_order.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
                closeable.smoothCloseMenu();
                Intent intent = new Intent(getActivity(), ShouhouFragment.class);
                // Any type other than "shh" keeps ShouhouFragment's title bar visible, and
                // "tuikuan" "11" makes it post the refund on its first creation.
                intent.putExtra("type", "1111");
                intent.putExtra("tuikuan", "11");
                // adapterPosition indexes orders directly because the adapter was built on this
                // same list.
                intent.putExtra("Order_id", orders.get(adapterPosition).getOrder_id());
                startActivity(intent);
            }
        });
        rv_order.setAdapter(new UserCenterOrderFAdapter(orders, getActivity()));
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(getActivity(), "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(getActivity(), "TOKEN"));
        body.put("type", "4");
        // Only this field depends on vip(); the other three are fixed for every call.
        body.put("is_vip", vip());
        RetrofitFactory.getInstance().postshow_nomlorder(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // The body is turned back into a JSON tree and only its data member is parsed
                    // into OrderData. Other envelope fields, such as any code, are not read, so
                    // the body must be a JSON object.
                    OrderData data = gson.fromJson(gson.toJsonTree(response.body()).getAsJsonObject().get("data"), OrderData.class);
                    // A missing data member or order list leaves orders as it was, which then
                    // shows the empty hint if nothing was loaded.
                    if (data != null && data.getOrder_list() != null) {
                        orders.addAll(data.getOrder_list());
                    }
                    // Each successful reply sets the no-orders wording here, whereas onFailure
                    // sets the network wording.
                    tv_order_emity.setText("暂无售后订单");
                    tv_order_emity.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                    rv_order.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A failure shows the hint with the network text; the list stays empty and nothing
                // retries.
                tv_order_emity.setText("网络请求失败");
                tv_order_emity.setVisibility(View.VISIBLE);
            }
        });
        return v;
    }

    /**
     * "1" lists the orders of member goods, "0" the others.
     */
    protected String vip() {
        // Protected so a subclass can send a different is_vip value while reusing the whole list
        // setup.
        return "1";
    }
}
