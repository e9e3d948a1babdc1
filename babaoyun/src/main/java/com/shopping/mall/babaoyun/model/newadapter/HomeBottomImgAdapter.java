/*
 * Shows a list of images as rounded thumbnails loaded by Glide. Tapping an item opens
 * FangdaImgActivity with that item's image URL under the "img" extra. The adapter reads the
 * caller's list by reference, both to bind rows and to count them, so the list must not be null,
 * and later changes to it appear only after its owner calls a notify method.
 */
package com.shopping.mall.babaoyun.model.newadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.yiyun.FangdaImgActivity;
import com.shopping.mall.babaoyun.model.entity.GlideRoundTransform;
import com.shopping.mall.babaoyun.model.entity.HomeBottomImgEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeBottomImgAdapter extends RecyclerView.Adapter<HomeBottomImgAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list reference, so the initial
     * list is never read.
     */
    private List<HomeBottomImgEntity> gList = new ArrayList<HomeBottomImgEntity>();
    Context context;

    public HomeBottomImgAdapter(List<HomeBottomImgEntity> goodslist, Context context) {
        this.context = context;
        this.gList = goodslist;
    }

    @Override
    public HomeBottomImgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself. The parent is still
        // passed so the layout's params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home2_bootmimg_item, parent, false);
        final HomeBottomImgAdapter.ViewHolder viewholder = new HomeBottomImgAdapter.ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(final HomeBottomImgAdapter.ViewHolder holder, int position) {
        // RecyclerView supplies a position from 0 to getItemCount()-1, which matches gList's size.
        final HomeBottomImgEntity data = gList.get(position);
        Glide.with(context).load(data.getImgurl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context))
                .into(holder.iv_img);
        //加载中或加载失败时显示的图片
        Glide.with(context).load(data.getImgurl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.bby_defaultimg)
                .transform(new GlideRoundTransform(context,3))
                .into(holder.iv_img);
        //异常时候显示的图片
        Glide.with(context).load(data.getImgurl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.bby_defaultimg)
                .transform(new GlideRoundTransform(context,3))
                .into(holder.iv_img);
        // The listener is set again on every bind and captures the final data, so a recycled row
        // always opens the image of the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(context, FangdaImgActivity.class);
                intent.putExtra("img",data.getImgurl());
                // Starting an activity from a context that is not an Activity needs this flag.
                // With it, the adapter works whether it was given an Activity or the application
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        View goodsview;

        public ViewHolder(View view) {
            super(view);
            this.goodsview = view;
            iv_img = view.findViewById(R.id.iv_img);
        }
    }
}
