/*
 * Builds a chain three invitations deep and opens the third tab. It checks that the tab lists only
 * the member at the third level, not the two above.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.shopping.mall.babaoyun.AppTest;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.server.Store;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * My team: the third tab lists the members three invitations down, and only those.
 */
public class ThreevipFragmentTest extends AppTest {

    @Test
    public void theThirdTabListsTheThirdLevel() {
        Store.User u = login(member(null));
        // Each member(...) call nests one level under the last, so third sits three invitations
        // below u.
        Store.User third = member(member(member(u)));
        FragmentVip a = launch(FragmentVip.class, new Intent(app(), FragmentVip.class).putExtra("dtotal", "3"));
        click(a, R.id.rl_ThreeVip);
        // A one-element array lets the lambda hand the found fragment out, since a lambda cannot
        // assign a local variable.
        ThreevipFragment[] shown = new ThreevipFragment[1];
        waitUntil(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.main_container);
            shown[0] = f instanceof ThreevipFragment ? (ThreevipFragment) f : null;
            // The loop keeps polling until the container holds a ThreevipFragment and its list has
            // filled.
            return shown[0] != null && !shown[0].viplist.isEmpty();
        });
        // Exactly one entry means the first two levels are left out.
        assertEquals(1, shown[0].viplist.size());
        assertEquals(third.mobile, shown[0].viplist.get(0).getVphone());
    }
}
