/*
 * Checks the regional screen: given a title naming a province and city, it must list the county
 * member's task under that city but not the agent's own task.
 */
package com.shopping.mall.lanke.activity.userliushui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

/** A city agent sees the county tasks begun inside the city. */
public class XiajiTeamDetailActivityTest extends AppTest {
    @Test
    public void listsTheTasksInsideTheRegion() {
        Store.User agent = login(member(null)), county = member(agent);
        county.name = "赵县长";
        // Both tasks carry the value 201; the wait below expects exactly one row, the county
        // member's.
        task(agent, 2, 2, 201, 0);
        task(county, 1, 2, 201, 20102);

        XiajiTeamDetailActivity a = launch(XiajiTeamDetailActivity.class,
                new Intent(app(), XiajiTeamDetailActivity.class).putExtra("title", "浙江省 杭州市"));
        // The title extra is echoed with a fixed suffix.
        assertEquals("浙江省 杭州市内的申请情况", text(a, R.id.tv_title));
        RecyclerView rows = a.findViewById(R.id.rv_data);
        waitUntil(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        // The row names the task's starter by the user's name field, set just above.
        assertEquals("发起人：赵县长", text(row, R.id.tv_jointeam));
        assertEquals("县级服务商任务进行中", text(row, R.id.tv_juday));
        assertEquals("0 / 10", text(row, R.id.tv_renwu));
    }
}
