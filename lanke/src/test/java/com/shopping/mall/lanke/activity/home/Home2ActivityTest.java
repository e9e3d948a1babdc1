/*
 * Exercises the older home screen with two tests. The first applies for goods 3 from the first of
 * six tiles. While unverified, the member is sent to verification; once verified and given an
 * address, the member's first listed order holds goods 3. It then opens the category tile and the
 * empty tile, and enlarges a feed picture. The second test pads the store's pictures to twenty,
 * loads more, checks the list stays at 21 items, and restores the pictures in a finally block so
 * later tests see the store as it was.
 */
package com.shopping.mall.lanke.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.yiyun.ClassTypeActivity;
import com.shopping.mall.lanke.activity.yiyun.EmityDataActivity;
import com.shopping.mall.lanke.activity.yiyun.FangdaImgActivity;
import com.shopping.mall.lanke.activity.yiyun.RenZhengActivity;
import com.shopping.mall.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The legacy home page: apply for the declaration product, browse a category's tabs, enlarge a picture, load no picture twice. */
public class Home2ActivityTest extends AppTest {
    @Test
    public void legacyHomePage() throws Exception {
        Store.User u = login(member(null));
        // The activity is built through a controller instead of launch so that this same instance
        // can be paused and resumed further down.
        ActivityController<Home2Activity> screen = Robolectric.buildActivity(Home2Activity.class).setup();
        Home2Activity a = screen.get();
        RecyclerView tiles = a.findViewById(R.id.rv_class1);
        // Six tiles; the test uses the first three: apply, category and an empty page.
        waitUntil(() -> tiles.getChildCount() == 6);
        apply(tiles);
        assertEquals("您尚未认证，请先去认证", toast());
        assertEquals(RenZhengActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Verified meanwhile and with an address, the member comes back and applies again: the profile is read on resume.
        synchronized (store) {
            // The member is edited under the store's lock, the same lock every other store edit
            // here takes.
            u.is_real = 1;
        }
        address(u);
        // Pausing and resuming makes the screen read the profile again; without it, every further
        // apply would keep getting the verification toast.
        screen.pause().resume();
        apply(tiles);
        // Until the profile read on resume has come back, the screen still knows the member as unverified.
        waitUntil(() -> {
            String last = ShadowToast.getTextOfLatestToast();
            if ("您尚未认证，请先去认证".equals(last)) {
                // Resetting makes the stale toast disappear, so the next poll sees only the answer
                // to the new apply.
                ShadowToast.reset();
                apply(tiles);
            }
            return "报单申请已提交，请在待付款订单中完成支付".equals(last);
        });
        // The member's first listed order has goods 3 on its first line.
        assertEquals(3, store.orders(u).get(0).lines.get(0).goods_id);

        tiles.getChildAt(1).performClick();
        ClassTypeActivity category = (ClassTypeActivity) follow(nextStarted());
        assertEquals("智能家居", text(category, R.id.te_sendmessage_title));
        waitUntil(() -> category.findViewById(R.id.rv_home) != null && ((RecyclerView) category.findViewById(R.id.rv_home)).getChildCount() == 1);
        assertEquals("智能指纹门锁X1", text(((RecyclerView) category.findViewById(R.id.rv_home)).getChildAt(0), R.id.tv_pname));

        tiles.getChildAt(2).performClick();
        assertEquals(EmityDataActivity.class.getName(), nextStarted().getComponent().getClassName());

        RecyclerView home = a.findViewById(R.id.rv_home);
        // The feed must hold three items before the test scrolls to the second one.
        waitUntil(() -> home.getAdapter().getItemCount() == 3);
        home.scrollToPosition(1);
        // The view holder exists only after the scroll has been laid out, so the test waits for it
        // before clicking.
        waitUntil(() -> home.findViewHolderForAdapterPosition(1) != null);
        home.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent big = nextStarted();
        assertEquals(server.url() + "img/brand1.png", big.getStringExtra("img"));
        FangdaImgActivity picture = (FangdaImgActivity) follow(big);
        click(picture, R.id.iv_img);
        // Tapping the enlarged picture finishes its screen.
        assertTrue(picture.isFinishing());
    }

    /** With twenty pictures, loading more asks for page 2, which holds none, so no picture shows twice. */
    @Test
    public void loadsNoPictureTwice() {
        // A copy of the original pictures, used both to pad the list and to restore it afterwards.
        List<Map<String, String>> pictures = new ArrayList<>(store.hotel_pics);
        synchronized (store) {
            while (store.hotel_pics.size() < 20) store.hotel_pics.add(pictures.get(0));
        }
        try {
            Home2Activity a = launch(Home2Activity.class);
            RecyclerView home = a.findViewById(R.id.rv_home);
            // Twenty pictures plus one more item make 21.
            waitUntil(() -> home.getAdapter().getItemCount() == 21);
            home.scrollBy(0, 100000);
            pull(a.findViewById(R.id.refreshLayout), false);
            // The wait ends on either outcome, the bottom marker showing or the list growing; the
            // assertion then rules out growth, so a page 2 that repeated page 1 would fail here.
            waitUntil(() -> a.findViewById(R.id.tv_dixian).getVisibility() == View.VISIBLE || home.getAdapter().getItemCount() > 21);
            assertEquals(21, home.getAdapter().getItemCount());
        } finally {
            synchronized (store) {
                store.hotel_pics.clear();
                store.hotel_pics.addAll(pictures);
            }
        }
    }

    /** Taps the member-goods tile and answers its dialog with "立即申请". */
    private static void apply(RecyclerView tiles) {
        // Child 0 is the member-goods tile; the dialog is read straight after the click, without a
        // wait.
        tiles.getChildAt(0).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
