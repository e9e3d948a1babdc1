/*
 * Checks the team page in two modes: with type "other" and a leader's uid it shows 发起人 with the
 * given name and one row per member recorded on the leader's task; with type "person" for a fresh
 * user it shows the empty view and hides the leader line.
 */
package com.shopping.mall.lanke.activity.yiyun;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** The members who joined an agent's team, or an empty list for one without a team. */
public class RenwuDetailActivityTest extends AppTest {
    @Test
    public void listsTheTeamOfALeader() {
        Store.User leader = member(null), joined = member(leader);
        Store.Member m = new Store.Member();
        m.user_id = joined.user_id;
        m.join_time = "2019-08-01 10:00:00";
        // The joined user appears on the page only through this member entry, and its join_time
        // string must come back unchanged in the row's time text.
        task(leader, 1, 1, 102, 10202).members.add(m);
        login(joined);

        RenwuDetailActivity a = launch(RenwuDetailActivity.class, new Intent(app(), RenwuDetailActivity.class)
                .putExtra("type", "other").putExtra("name", "李队长").putExtra("uid", "" + leader.user_id));
        assertEquals("发起人：李队长", text(a, R.id.tv_duizhang));
        RecyclerView rows = a.findViewById(R.id.rv_data);
        // Rows arrive asynchronously, so the test waits until the RecyclerView holds exactly one
        // child before reading it.
        waitUntil(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("联系电话：" + joined.mobile, text(row, R.id.tv_phone));
        assertEquals("加入时间：2019-08-01 10:00:00", text(row, R.id.tv_time));

        login(member(null));
        RenwuDetailActivity own = launch(RenwuDetailActivity.class, new Intent(app(), RenwuDetailActivity.class).putExtra("type", "person"));
        // The empty view turning visible shows the load has finished.
        waitUntil(() -> own.findViewById(R.id.tv_emtiy).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, own.findViewById(R.id.tv_duizhang).getVisibility());
    }
}
