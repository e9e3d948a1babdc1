/*
 * Binds goods cards from a list of ShoppingTrolleyBean. Each picture's height is set from the
 * screen width and the column count held in picture. setData and setPicture can swap the list and
 * the column count, but neither call refreshes the view, so the caller must notify the adapter
 * afterwards.
 */
package com.shopping.mall.babaoyun.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.model.bean.ShoppingTrolleyBean;

import java.util.List;

/**
 * Recommended goods cards (picture, name, price). setPicture gives the number of columns the
 * cards share, so each picture is a square of the screen width divided by it.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private Context context;
    private List<ShoppingTrolleyBean> list;
    /**
     * Defaults to 1, which makes pictures as tall as the screen is wide. It must not be 0, because
     * the integer division in onBindViewHolder would then throw.
     */
    private int picture = 1;

    public HomeAdapter(Context context, List<ShoppingTrolleyBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<ShoppingTrolleyBean> list) {
        this.list = list;
    }

    public void setPicture(int picture) {
        this.picture = picture;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShoppingTrolleyBean bean = list.get(position);
        // Only the height is set here; the width comes from the layout. A 1080 px wide screen with
        // picture 2 gives 540 px. Integer division drops any remainder, so 1080 with 7 gives 154.
        holder.image_shop_image.getLayoutParams().height = context.getResources().getDisplayMetrics().widthPixels / picture;
        Glide.with(context).load(bean.getPicUrl()).placeholder(R.mipmap.bby_defaultimg).error(R.mipmap.bby_defaultimg).into(holder.image_shop_image);
        holder.image_shop_name.setText(bean.getName());
        // The price is shown with a yuan sign in front and no other formatting.
        holder.image_shop_price_news.setText("￥" + bean.getPrice());
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, so the constructor and setData must get a list, even an
        // empty one.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image_shop_image;
        TextView image_shop_name;
        TextView image_shop_price_news;

        public ViewHolder(View view) {
            super(view);
            image_shop_image = (ImageView) view.findViewById(R.id.image_shop_image);
            image_shop_name = (TextView) view.findViewById(R.id.image_shop_name);
            image_shop_price_news = (TextView) view.findViewById(R.id.image_shop_price_news);
        }
    }
}
