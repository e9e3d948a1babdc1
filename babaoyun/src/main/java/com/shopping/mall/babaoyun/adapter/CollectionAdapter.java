/*
 * Shows favourite goods from the given list, with swipe-menu support from SwipeMenuAdapter. That
 * adapter asks first for a content view and then for a holder around it. Each bind hands the
 * holder the adapter's current click listener, and the holder reports a tap as the adapter
 * position at the moment of the tap. The list is held by reference, so changes to it appear only
 * after the caller notifies the adapter.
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
import com.shopping.mall.babaoyun.model.data.CollectListDataGoods;
import com.shopping.mall.babaoyun.utils.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

/**
 * Grid of the favourite goods: image, name and price; taps are reported by adapter position.
 */
public class CollectionAdapter extends SwipeMenuAdapter<CollectionAdapter.DefaultViewHolder> {

    /**
     * May be null; the count is then 0, so no row is bound.
     */
    private List<CollectListDataGoods> titles;
    private OnItemClickListener mOnItemClickListener;
    Context mcontext;

    public CollectionAdapter(List<CollectListDataGoods> titles, Context context) {
        this.titles = titles;
        this.mcontext = context;
    }

    /**
     * Takes effect only for rows bound after this call, because holders copy the listener in
     * onBindViewHolder.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_type, parent, false);
    }

    /**
     * Wraps the view that onCreateContentView returned, so the holder's lookups search the
     * item_home_type layout.
     */
    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        // The default picture shows while the image loads and when it fails.
        Glide.with(mcontext).load(titles.get(position).getOriginal_img()).placeholder(R.mipmap.bby_defaultimg).error(R.mipmap.bby_defaultimg).into(holder.image_shop_image);
        holder.image_shop_name.setText(titles.get(position).getGoods_name());
        // The price gets a yuan sign in front; for example, 9.90 becomes ￥9.90.
        holder.image_shop_price_news.setText("￥" + titles.get(position).getShop_price());
        holder.setOnItemClickListener(mOnItemClickListener);
    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        ImageView image_shop_image;
        TextView image_shop_name;
        TextView image_shop_price_news;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            image_shop_image = (ImageView) itemView.findViewById(R.id.image_shop_image);
            image_shop_name = (TextView) itemView.findViewById(R.id.image_shop_name);
            image_shop_price_news = (TextView) itemView.findViewById(R.id.image_shop_price_news);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed
            // before layout, and that value is passed on unchanged.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
