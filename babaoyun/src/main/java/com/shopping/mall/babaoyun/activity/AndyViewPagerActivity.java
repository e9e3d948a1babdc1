/*
 * Builds the guide pager from the drawables in pics, one FIT_XY ImageView each, and hands the list
 * to MyViewPageAdapter. A page listener ties the enter button's visibility to whether the selected
 * index is the last one. The button's click hands over to MainActivity.
 */
package com.shopping.mall.babaoyun.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.shopping.mall.babaoyun.MainActivity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.adapter.MyViewPageAdapter;
import com.shopping.mall.babaoyun.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * First-run guide: the intro pictures in a pager. The button shows on the last page; it opens the
 * main tabs and closes the guide, so back does not return to it.
 */
public class AndyViewPagerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The array order is the page order, and its length decides where the button appears. With
     * three pictures it shows at index 2.
     */
    private static final int[] pics = {R.drawable.guide_one, R.drawable.guide_two, R.drawable.guide_three};
    private Button btn_enter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_andy_view_pager);
        StatusBarUtil.fullScreen(this);
        ViewPager vp_guide = (ViewPager) findViewById(R.id.vp_guide);
        btn_enter = (Button) findViewById(R.id.btn_enter);
        List<View> views = new ArrayList<>();
        for (int pic : pics) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(pic);
            views.add(imageView);
        }
        vp_guide.setAdapter(new MyViewPageAdapter(views));
        vp_guide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This runs on every selection, so swiping back from the last page hides the
                // button again. GONE also frees its layout space.
                btn_enter.setVisibility(position == pics.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        btn_enter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
