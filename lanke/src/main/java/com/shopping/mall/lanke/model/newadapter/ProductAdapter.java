/*
 * Shows products as rows with an unrounded image, a name and a price. Tapping a row opens
 * ProductDetailsActivity with the product's id as the "id" extra. onCreateViewHolder inflates each
 * row, and onBindViewHolder fills it from the list entry at that position. getItemCount sizes the
 * list from the same list, which the constructor stores by reference.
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
import com.shopping.mall.lanke.model.entity.HomeCommentProductEntity;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    /**
     * Overwritten by the constructor's argument, so the adapter reads the caller's list directly
     * rather than a copy.
     */
    private List<HomeCommentProductEntity> gList = new ArrayList<>();

    Context context;

    public ProductAdapter(List<HomeCommentProductEntity> goodslist, Context context) {
        this.context = context;
        gList = goodslist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_list_item, parent, false);
        ViewHolder viewholder = new ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Not declared final, yet the listener below reads it. Java 8 allows this because the
        // variable is never reassigned, which makes it effectively final.
        HomeCommentProductEntity data = gList.get(position);
        Glide.with(context).load(data.getPimg()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_img);
        Glide.with(context).load(data.getPimg()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.lk_logo)
                .into(holder.iv_img);
        Glide.with(context).load(data.getPimg()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.lk_logo)
                .into(holder.iv_img);
        holder.tv_pname.setText(data.getPname());
        // The price string is set as returned by getPprice, without formatting.
        holder.tv_price.setText(data.getPprice());
        // Custom price font only on Android 7.0 and later
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // Each bind creates the typeface again from the packaged asset, and a missing file
            // makes createFromAsset throw.
            holder.tv_price.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/DIN Medium.ttf"));
        }
        // A fresh listener per bind keeps a recycled row pointing at the product it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,ProductDetailsActivity.class);
                intent.putExtra("id", data.getPid());
                // The intent carries no FLAG_ACTIVITY_NEW_TASK, so this launch expects context to
                // be an Activity.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gList.size();
    }

    /**
     * Finds the row's views once at creation time so each bind only sets their content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_pname, tv_price,tv_price2;
        View goodsview;
        ImageView iv_img;
        public ViewHolder(View view) {
            super(view);
            goodsview = view;
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            tv_pname = (TextView) view.findViewById(R.id.tv_pname);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_price2 = (TextView) view.findViewById(R.id.tv_price2);
        }
    }
}
