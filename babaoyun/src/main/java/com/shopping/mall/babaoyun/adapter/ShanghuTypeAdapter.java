/*
 * Binds goods list entries to cards that show an image, the name, the member price and a
 * deduction-coupon amount. Card taps are forwarded to an OnItemClickListener with the adapter
 * position. The listener is handed to each holder during bind, so a listener set after the rows
 * were created reaches them only as they are rebound.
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
import com.shopping.mall.babaoyun.model.data.HomeTypeModelDataGoodsList;
import com.shopping.mall.babaoyun.utils.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ShanghuTypeAdapter extends SwipeMenuAdapter<ShanghuTypeAdapter.DefaultViewHolder> {

    /**
     * Held by reference as passed in, and read by position during binding.
     */
    private List<HomeTypeModelDataGoodsList> titles;
    private OnItemClickListener mOnItemClickListener;
    Context mcontext;

    public ShanghuTypeAdapter(List<HomeTypeModelDataGoodsList> titles, Context context) {
        this.titles = titles;
        this.mcontext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list reports no rows instead of throwing.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_type, parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        // Glide cancels the earlier request on an ImageView when a new one targets the same view.
        // The third call, with its error image, is therefore the one whose result is shown.
        Glide.with(mcontext).load(titles.get(position).getOriginal_img()).into(holder.image_shop_image);
        Glide.with(mcontext).load(titles.get(position).getOriginal_img()).placeholder(R.mipmap.bby_defaultimg).into(holder.image_shop_image);
        Glide.with(mcontext).load(titles.get(position).getOriginal_img()).error(R.mipmap.bby_defaultimg).into(holder.image_shop_image);
        holder.image_shop_name.setText(titles.get(position).getGoods_name());
        // Price and coupon values are appended to fixed labels as the model returns them, so a
        // null value shows as the text "null".
        holder.image_shop_price_news.setText("会员价￥" + titles.get(position).getShop_price());
        holder.tv_dikouScore.setText("抵扣券" + titles.get(position).getMax_exchange_integral());
        // This is set on every bind, so a recycled holder takes the listener that is current at
        // bind time.
        holder.setOnItemClickListener(mOnItemClickListener);

    }


    static class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_dikouScore, te_buy_num;
        TextView image_shop_name;
        TextView image_shop_price_news;
        ImageView image_shop_image;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            // The holder itself handles taps on the whole card.
            itemView.setOnClickListener(this);
            image_shop_image = (ImageView) itemView.findViewById(R.id.image_shop_image);
            image_shop_name = (TextView) itemView.findViewById(R.id.image_shop_name);
            te_buy_num = (TextView) itemView.findViewById(R.id.te_buy_num);
            image_shop_price_news = (TextView) itemView.findViewById(R.id.image_shop_price_news);
            tv_dikouScore = (TextView) itemView.findViewById(R.id.tv_dikouScore);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // A removed or not-yet-laid-out row reports RecyclerView.NO_POSITION (-1), and the
                // callback receives that value unchanged.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
