/*
 * Shows products as rows with a rounded image, a name and a price. Tapping a row opens
 * ProductDetailsActivity with the product's id as the "id" extra. onCreateViewHolder builds each
 * row from one layout, and onBindViewHolder fills it from the entry at that position. getItemCount
 * counts the rows, and all three read the list the constructor was given, which is held by
 * reference.
 */
package com.shopping.mall.lanke.model.newadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.home.ProductDetailsActivity;
import com.shopping.mall.lanke.model.entity.GlideRoundTransform;
import com.shopping.mall.lanke.model.entity.HomeCommentProductEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeCommentProductAdapter  extends RecyclerView.Adapter<HomeCommentProductAdapter.ViewHolder> {

    /**
     * Replaced in the constructor by the caller's list, not a copy, so the adapter and the caller
     * share one list and getItemCount follows its size.
     */
    private List<HomeCommentProductEntity> gList = new ArrayList<>();

    Context context;

    public HomeCommentProductAdapter(List<HomeCommentProductEntity> goodslist, Context context) {
        this.context = context;
        gList = goodslist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_comment_product_item, parent, false);
        ViewHolder viewholder = new ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Final because the click listener below captures it, which ties each tap to the product
        // bound at that moment.
        final HomeCommentProductEntity data = gList.get(position);
        Glide.with(context).load(data.getPimg()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context)).into(holder.iv_img);
        Glide.with(context).load(data.getPimg()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.lk_logo)
                .transform(new GlideRoundTransform(context,5)).into(holder.iv_img);
        Glide.with(context).load(data.getPimg()).diskCacheStrategy(DiskCacheStrategy.ALL)
               .error(R.mipmap.lk_logo)
                .transform(new GlideRoundTransform(context,5)).into(holder.iv_img);
        holder.tv_pname.setText(data.getPname());
        // The price goes in exactly as getPprice returns it, with no currency or number formatting
        // done here.
        holder.tv_price.setText(data.getPprice());
        // Custom price font only on Android 7.0 and later
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // The font file is read from the app's assets on each bind, and createFromAsset throws
            // if that path is not packaged.
            holder.tv_price.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/DIN Medium.ttf"));
        }
        // The listener is replaced on every bind, so a recycled row never opens the product it
        // showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,ProductDetailsActivity.class);
                intent.putExtra("id", data.getPid());
                // No FLAG_ACTIVITY_NEW_TASK is added, so this launch expects context to be an
                // Activity.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gList.size();
    }
    /**
     * Looks up the image and the two text views once per inflated row, so binding does not search
     * the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_pname,tv_price;
        View goodsview;
        public ViewHolder(View view) {
            super(view);
            goodsview = view;
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            tv_pname = (TextView) view.findViewById(R.id.tv_pname);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
        }
    }
}
