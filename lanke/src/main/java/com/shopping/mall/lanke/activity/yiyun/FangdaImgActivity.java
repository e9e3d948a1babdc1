/*
 * Displays the image whose address arrives in the "img" intent extra, loaded with Glide through a
 * GlideRoundTransform. A tap on either the image or its surrounding layout closes the screen.
 * onCreate binds views before initViews, because the Glide requests target iv_img.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.model.entity.GlideRoundTransform;
import com.shopping.mall.lanke.utils.StatusBarUtil;

public class FangdaImgActivity extends BaseActivity {
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.rl_onclick)
    RelativeLayout rl_onclick;
    Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fangda_img);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this,false);
        ButterKnife.bind(this);
        mcontext=this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {

        // All three requests load the same extra into iv_img. Glide keeps one active request per
        // target view, so each call replaces the one before it. The last request, with lk_logo as
        // its error image, is the one left bound.
        Glide.with(mcontext).load(getIntent().getStringExtra("img")).diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(mcontext)).into(iv_img);
        //设置加载中以及加载失败图片
        Glide.with(mcontext).load(getIntent().getStringExtra("img")).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.lk_logo)
                .transform(new GlideRoundTransform(mcontext, 1)).into(iv_img);
        Glide.with(mcontext).load(getIntent().getStringExtra("img")).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.lk_logo)
                .transform(new GlideRoundTransform(mcontext, 1)).into(iv_img);
    }

    @Override
    protected void initEvents() {
        rl_onclick.setOnClickListener(this);
        iv_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both ids lead to defaultFinish, so tapping anywhere on the image or its frame closes the
        // screen.
        switch (view.getId()){
            case R.id.iv_img:
                defaultFinish();
                break;
            case R.id.rl_onclick:
                defaultFinish();
                break;
        }
    }
}
