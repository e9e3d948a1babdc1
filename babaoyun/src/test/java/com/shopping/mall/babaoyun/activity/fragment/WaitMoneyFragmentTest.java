package com.shopping.mall.babaoyun.activity.fragment;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.usercenter.UserCenterActivity;
import com.shopping.mall.babaoyun.activity.usercenter.UserCenterOrderActivity;
import com.shopping.mall.babaoyun.activity.userliushui.AgreeSuoquActivity;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My orders by state and their actions: each list holds its orders only; a row's swipe
 * menu cancels an unpaid order, asks a refund of a paid one or confirms receipt of a shipped one.
 */
public class WaitMoneyFragmentTest extends AppTest {

    /** 全部订单 in the user centre lists the unpaid, paid and shipped orders on their pages. */
    @Test
    public void allOrdersShowsEachStateOnItsPage() throws Exception {
        Store.User u = login(member(null));
        order(u, 0);
        order(u, 0);
        order(u, 1);
        order(u, 2);
        UserCenterActivity centre = launch(UserCenterActivity.class);
        click(centre, R.id.rl_alloreder);
        LocalActivityManager pages = ReflectionHelpers.getField(follow(nextStarted()), "manager");
        int[] rows = {2, 1, 1};
        for (int i = 0; i < 3; i++) {
            RecyclerView list = pages.getActivity("QualityActivity" + (i + 1)).findViewById(R.id.rv_order);
            int n = rows[i];
            waitUntil(() -> list.getAdapter().getItemCount() == n);
        }
        Activity shouhou = pages.getActivity("QualityActivity4");
        waitUntil(() -> shouhou.findViewById(R.id.tv_order_emity) != null && text(shouhou, R.id.tv_order_emity).equals("暂无售后订单"));
    }

    /** Closing 全部订单 closes the order pages it holds. */
    @Test
    public void allOrdersClosesItsPages() {
        login(member(null));
        ActivityController<UserCenterOrderActivity> screen = Robolectric.buildActivity(UserCenterOrderActivity.class).setup();
        Activity page = ReflectionHelpers.<LocalActivityManager>getField(screen.get(), "manager").getActivity("QualityActivity1");
        screen.pause().stop().destroy();
        assertTrue(page.isDestroyed());
    }

    @Test
    public void eachListActsOnItsOrders() throws Exception {
        Store.User u = login(member(null));
        Store.Order unpaid = order(u, 0), paid = order(u, 1), shipped = order(u, 2);

        RecyclerView list = list(WaitMoneyFragment.class, "1");
        assertTrue(row(list, 0).contains("待支付"));
        menu(list, "取消订单");
        assertEquals("你已经成功取消该订单！", toast());
        assertEquals(4, unpaid.status);

        list = list(WaitFahuoFragment.class, "4");
        menu(list, "申请退款");
        assertEquals("申请退款成功！", toast());
        assertEquals(5, paid.status);

        list = list(WaitShouhuoFragment.class, "1");
        menu(list, "确认收货");
        assertEquals("确认收货成功", toast());
        assertEquals(3, shipped.status);
        assertEquals(ShouhouFragment.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A goods order of u in the given state, as the shop holds it. */
    public static Store.Order order(Store.User u, int status) {
        synchronized (store) {
            Store.Order o = new Store.Order();
            o.order_id = store.orders.size() + 1;
            o.order_sn = "T" + (100000 + o.order_id);
            o.user_id = u.user_id;
            o.status = status;
            o.add_time = "2019-07-10 10:00:00";
            Store.Line l = new Store.Line();
            l.goods_id = 2;
            l.goods_name = "智能LED吸顶灯";
            l.goods_num = 1;
            l.goods_price = 199;
            o.lines.add(l);
            o.goods_price = o.order_amount = 199;
            store.orders.add(o);
            return o;
        }
    }

    /** Opens one order list as the user centre does and waits for its one order. */
    private static RecyclerView list(Class<? extends WaitMoneyFragment> screen, String type) {
        WaitMoneyFragment a = launch(screen, new Intent(app(), screen).putExtra("type", type));
        RecyclerView list = a.findViewById(R.id.rv_order);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** The texts of a row, one after the other. */
    static String row(RecyclerView list, int position) {
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** Clicks the first row's swipe menu item that reads text, then runs the order action it starts. */
    static void menu(RecyclerView list, String text) throws Exception {
        ShadowToast.reset();
        click(list.findViewHolderForAdapterPosition(0).itemView, text);
        Intent next = nextStarted();
        assertEquals(AgreeSuoquActivity.class.getName(), next.getComponent().getClassName());
        follow(next);
    }

    static boolean click(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
