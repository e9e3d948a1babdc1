/*
 * Lists the signed-in user's orders of one state and routes each row's buttons to the matching
 * next screen. A subclass picks the state and title by overriding state() and title(); OrderPage
 * instead reads state and is_vip from its fragment arguments. Both build an OrderAdapter, whose
 * button labels come once from buttons(), and call loadOrders() on each resume, which posts
 * user_id, token and a list type and then replaces the adapter's orders with the reply. A button
 * click reaches onOrderButton() with the button's index, which opens payment, the logistics
 * dialog, the after-sales screen or AgreeSuoquActivity.
 */
package com.shopping.mall.lanke.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.usercenter.ShoppingCartActivity;
import com.shopping.mall.lanke.activity.userliushui.AgreeSuoquActivity;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.ScoreBeen;
import com.shopping.mall.lanke.model.data.OrderData;
import com.shopping.mall.lanke.model.data.OrderDataList;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An activity despite its name: the user's unpaid orders, each with a pay and a cancel button.
 * WaitFahuoFragment and WaitShouhuoFragment list the orders to ship and to receive the same way;
 * OrderPage shows such a list as a page of UserCenterOrderActivity or a tab of ShouhouFragment.
 * The list reloads on every resume, so it is current after an order action.
 */
public class WaitMoneyFragment extends BaseActivity {
    /**
     * Built in initViews() and read in onResume(); onCreate() runs before onResume(), so both the
     * adapter and the empty text exist by the first load.
     */
    OrderAdapter adapter;
    TextView tv_order_emity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_order);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.te_sendmessage_title)).setText(title());
        tv_order_emity = (TextView) findViewById(R.id.tv_order_emity);
        // A null isVip sends no is_vip filter, and for state "0" still yields the pay and cancel
        // buttons.
        adapter = new OrderAdapter(this, state(), null);
        ((ListView) findViewById(R.id.lv_order)).setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadOrders(this, state(), null, adapter, tv_order_emity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

    /** The order state listed: 0 unpaid, 1 paid, 2 shipped, 5 refund asked for. */
    protected String state() {
        return "0";
    }

    protected String title() {
        return "待付款";
    }

    /** The buttons of an order in state; isVip "1" marks member goods' orders, which used no points. */
    static String[] buttons(String state, String isVip) {
        // Any state other than "0", "1" and "2" falls to the default; e.g. state "5" with isVip
        // "1" gives no buttons, while isVip null or "0" gives the single points-return button,
        // since "1".equals(null) is false.
        switch (state) {
            case "0":
                return new String[]{"去支付", "取消订单"};
            case "1":
                return new String[]{"申请退款"};
            case "2":
                return new String[]{"确认收货", "查看物流"};
            default:
                return "1".equals(isVip) ? new String[0] : new String[]{"积分退还"};
        }
    }

    /** Button which of an order in state was clicked. */
    static void onOrderButton(Activity a, String state, OrderDataList order, int which) {
        // which is the button's index in the array from buttons(), so 0 on an unpaid order is the
        // pay button and 1 on a shipped order is the logistics button.
        if (state.equals("0") && which == 0) {
            // The payment screen reads the order as ADD_ORDER's reply carries it.
            Intent intent = new Intent(a, ShoppingCartActivity.class);
            intent.putExtra("json", "{\"code\":\"0\",\"data\":" + new Gson().toJson(order) + "}");
            a.startActivity(intent);
        } else if (state.equals("2") && which == 1) {
            showWuliu(a, order);
        } else if (state.equals("5")) {
            // ShouhouFragment asks the points back when started with tuikuan "11".
            Intent intent = new Intent(a, ShouhouFragment.class);
            intent.putExtra("type", "1111");
            intent.putExtra("tuikuan", "11");
            intent.putExtra("Order_id", order.order_id);
            a.startActivity(intent);
        } else {
            // AgreeSuoquActivity's actions: "1" cancel, "2" refund, "3" confirm receipt.
            Intent intent = new Intent(a, AgreeSuoquActivity.class);
            intent.putExtra("Order_id", order.order_id);
            intent.putExtra("Order_sn", order.order_sn);
            // The else branch is reached by cancel on an unpaid order (num "1"), refund on a paid
            // order (num "2") and confirm receipt on a shipped order (num "3").
            intent.putExtra("num", state.equals("0") ? "1" : state.equals("1") ? "2" : "3");
            a.startActivity(intent);
        }
    }

    /**
     * Returns a new map on each call, so callers can add their own keys without affecting another
     * request.
     */
    private static HashMap<String, Object> setBody(Context context) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(context, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(context, "TOKEN"));
        return body;
    }

    /** Shows the courier and tracking number of a shipped order (user/get_kdxx2). */
    private static void showWuliu(final Activity a, OrderDataList order) {
        HashMap<String, Object> body = setBody(a);
        body.put("order_id", order.order_id);
        RetrofitFactory.getInstance().post_showwuliu(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A non-2xx reply, or one arriving after the activity began finishing, shows
                // nothing, so no dialog is built on a closing screen.
                if (response.isSuccessful() && !a.isFinishing()) {
                    JsonObject reply = new Gson().toJsonTree(response.body()).getAsJsonObject();
                    if (!"0".equals(reply.get("code").getAsString())) {
                        ToastUtil.makeText(a, reply.get("msg").getAsString());
                        return;
                    }
                    // The tracking text reads shipping_name and invoice_no from the reply's data
                    // object.
                    JsonObject data = reply.getAsJsonObject("data");
                    new AlertDialog.Builder(a)
                            .setTitle("物流信息")
                            .setMessage("快递公司：" + data.get("shipping_name").getAsString() + "\n运单号：" + data.get("invoice_no").getAsString())
                            .setPositiveButton("确定", null)
                            .show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }

    /**
     * Shows the user's orders in one state (user/order_list), or the empty text when there are
     * none; isVip "1" or "0" keeps only the orders with, or without, member goods.
     */
    static void loadOrders(final Context context, String state, String isVip, final OrderAdapter adapter, final View empty) {
        HashMap<String, Object> body = setBody(context);
        // user/order_list numbers its lists from 1: unpaid, paid, shipped, after-sales.
        body.put("type", "0125".indexOf(state) + 1);
        // Leaving is_vip out returns orders with and without member goods alike.
        if (isVip != null) {
            body.put("is_vip", isVip);
        }
        RetrofitFactory.getInstance().postshow_nomlorder(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A non-2xx reply leaves the current list and empty text as they were and shows no
                // message.
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    JsonElement reply = gson.toJsonTree(response.body());
                    // The same tree is read twice: ScoreBeen only for code and msg, and OrderData
                    // below for the data object.
                    ScoreBeen scoreBeen = gson.fromJson(reply, ScoreBeen.class);
                    if (scoreBeen.getCode() != 0) {
                        ToastUtil.makeText(context, scoreBeen.getMsg());
                        return;
                    }
                    OrderData data = gson.fromJson(reply.getAsJsonObject().get("data"), OrderData.class);
                    // Clearing before addAll replaces the list, so reloading on every resume never
                    // shows an order twice.
                    adapter.orders.clear();
                    if (data.getOrder_list() != null) {
                        adapter.orders.addAll(data.getOrder_list());
                    }
                    adapter.notifyDataSetChanged();
                    // Set after the adapter is notified, so the empty text and the rows always
                    // match the same data.
                    empty.setVisibility(adapter.orders.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                ToastUtil.makeText(context, context.getString(R.string.str_no_network));
            }
        });
    }

    /** The orders of one state as a page or tab, without a title bar (arguments "state", "is_vip"). */
    public static class OrderPage extends Fragment {
        /**
         * Both are created in onCreateView(), which the fragment lifecycle runs before onResume()
         * reads them.
         */
        OrderAdapter adapter;
        View tv_order_emity;

        public static OrderPage of(String state, String isVip) {
            OrderPage page = new OrderPage();
            // State and is_vip travel in the arguments rather than in fields, so a fragment
            // re-created through the no-argument constructor can read them again.
            page.setArguments(args(state, isVip));
            return page;
        }

        static Bundle args(String state, String isVip) {
            Bundle args = new Bundle();
            args.putString("state", state);
            args.putString("is_vip", isVip);
            return args;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.activity_wait_order, container, false);
            // The same layout as the activity is reused, with only its title bar hidden.
            v.findViewById(R.id.include_titlebar).setVisibility(View.GONE);
            tv_order_emity = v.findViewById(R.id.tv_order_emity);
            // getActivity() is passed because the adapter starts screens and loads pictures
            // through an Activity.
            adapter = new OrderAdapter(getActivity(), getArguments().getString("state"), getArguments().getString("is_vip"));
            ((ListView) v.findViewById(R.id.lv_order)).setAdapter(adapter);
            return v;
        }

        @Override
        public void onResume() {
            super.onResume();
            loadOrders(getActivity(), getArguments().getString("state"), getArguments().getString("is_vip"), adapter, tv_order_emity);
        }
    }

    /** Order rows: picture, goods, count and amount, order number and time, and the state's buttons. */
    static class OrderAdapter extends BaseAdapter {
        /**
         * Owned by the adapter and refilled only by loadOrders(); the adapter itself never changes
         * it.
         */
        final List<OrderDataList> orders = new ArrayList<>();
        private final Activity activity;
        private final String state;
        /**
         * Fixed when the adapter is built, so every row of one list shows the same labels.
         */
        private final String[] buttons;

        OrderAdapter(Activity activity, String state, String isVip) {
            this.activity = activity;
            this.state = state;
            this.buttons = buttons(state, isVip);
        }

        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public Object getItem(int position) {
            return orders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows keep the previous order's views, so every text, button label,
            // visibility and listener below is set again on each call.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_wait_order, parent, false);
            }
            final OrderDataList order = orders.get(position);
            Glide.with(activity).load(order.original_img).into((ImageView) convertView.findViewById(R.id.iv_order_img));
            ((TextView) convertView.findViewById(R.id.tv_order_goods)).setText(order.goods_name);
            ((TextView) convertView.findViewById(R.id.tv_order_amount)).setText("共" + order.count_goods_num + "件商品  合计：￥" + order.order_amount);
            ((TextView) convertView.findViewById(R.id.tv_order_sn)).setText("订单号：" + order.order_sn + "  " + order.add_time);
            int[] ids = {R.id.btn_order1, R.id.btn_order2};
            for (int i = 0; i < ids.length; i++) {
                Button button = (Button) convertView.findViewById(ids[i]);
                // The layout has two button slots and buttons() returns at most two labels; e.g.
                // state "1" has one label, so the second slot is hidden.
                button.setVisibility(i < buttons.length ? View.VISIBLE : View.GONE);
                if (i < buttons.length) {
                    button.setText(buttons[i]);
                    // A final copy is needed for the listener to capture the index; setting a new
                    // listener on each bind keeps a recycled row from acting on an earlier order.
                    final int which = i;
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onOrderButton(activity, state, order, which);
                        }
                    });
                }
            }
            return convertView;
        }
    }
}
