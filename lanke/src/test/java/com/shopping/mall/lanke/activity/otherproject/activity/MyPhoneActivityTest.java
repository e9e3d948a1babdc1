/*
 * Puts one share number straight into the logged-in member's list, then checks that the list shows
 * it with its time and hides the empty-list label.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** View my virtual share numbers. */
public class MyPhoneActivityTest extends AppTest {
    @Test
    public void listsTheShareNumbers() {
        Store.User u = login(member(null));
        Map<String, String> number = new HashMap<>();
        number.put("mobile", "13712345678");
        number.put("add_time", "2024-05-01 10:00:00");
        number.put("status", "1");
        // The member lives in the shared store, so it is changed under the store's lock.
        synchronized (store) {
            u.mobiles.add(number);
        }
        MyPhoneActivity a = launch(MyPhoneActivity.class);
        RecyclerView rows = a.findViewById(R.id.rv_home);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("13712345678", text(rows.getChildAt(0), R.id.tv_phone));
        assertEquals("2024-05-01 10:00:00", text(rows.getChildAt(0), R.id.tv_time));
        assertEquals(View.GONE, a.findViewById(R.id.tv_emity).getVisibility());
    }
}
