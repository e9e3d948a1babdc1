/*
 * Launches a series of mostly static screens and checks each one's title or text, and that extras
 * passed in are displayed. Back must finish each screen, except the placeholder, where it starts
 * MainActivity. The last three launches only check that those screens start without throwing.
 */
package com.shopping.mall.lanke.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.shopping.mall.lanke.AppTest;
import com.shopping.mall.lanke.MainActivity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.home.HomeTypeDetailsActivity;
import com.shopping.mall.lanke.activity.home.SeeNewsActivity;
import com.shopping.mall.lanke.activity.userliushui.EmityActivity;
import com.shopping.mall.lanke.activity.userliushui.MyfirstVipActivity;
import com.shopping.mall.lanke.activity.userliushui.VipDianpuActivity;
import com.shopping.mall.lanke.activity.yiyun.JiankangBaoActivity;

import org.junit.Test;

/** The static pages show their titles and texts, and back closes them. */
public class AboutmeActivityTest extends AppTest {
    @Test
    public void staticPagesShowTheirTexts() {
        AboutmeActivity about = launch(AboutmeActivity.class);
        assertEquals("联系我们", text(about, R.id.te_sendmessage_title));
        click(about, R.id.rl_back);
        // Back finishes the screen in place rather than starting another.
        assertTrue(about.isFinishing());

        assertEquals("注册协议", text(launch(RegistrationProtocolActivity.class), R.id.te_sendmessage_title));

        MyfirstVipActivity agreement = launch(MyfirstVipActivity.class);
        assertEquals("蓝科商城授权服务商协议", text(agreement, R.id.te_sendmessage_title));
        // Only the start of the long agreement text is compared, so edits further into it leave
        // the test passing.
        assertTrue(text(agreement, R.id.tv_xieyiContent).startsWith("蓝科商城电子商务平台\n授权服务商协议"));
        click(agreement, R.id.rl_back);
        assertTrue(agreement.isFinishing());

        JiankangBaoActivity health = launch(JiankangBaoActivity.class,
                new Intent(app(), JiankangBaoActivity.class).putExtra("guo_num", "3盒"));
        assertEquals("健康包", text(health, R.id.te_sendmessage_title));
        assertEquals("3盒", text(health, R.id.tv_wenzi2));

        EmityActivity placeholder = launch(EmityActivity.class, new Intent(app(), EmityActivity.class).putExtra("name", "敬请期待"));
        assertEquals("敬请期待", text(placeholder, R.id.tv_title));
        click(placeholder, R.id.rl_back);
        // Unlike the other pages, back on this one starts MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // These launches have no assertions: they pass as long as creating the screens does not
        // throw.
        launch(SeeNewsActivity.class);
        launch(VipDianpuActivity.class);
        launch(HomeTypeDetailsActivity.class);
    }
}
