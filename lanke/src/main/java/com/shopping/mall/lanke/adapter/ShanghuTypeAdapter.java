/*
 * Binds a list of goods to swipe-menu RecyclerView rows, showing each item's image, name, member
 * price and deduction voucher value. The swipe library calls onCreateContentView for the row
 * content and then onCompatCreateViewHolder to wrap that view in a DefaultViewHolder. Clicks go
 * through the holder: each bind copies the adapter's current OnItemClickListener into the holder,
 * which reports the holder's adapter position when the row is tapped.
 */
package com.shopping.mall.lanke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.model.data.HomeTypeModelDataGoodsList;
import com.shopping.mall.lanke.utils.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ShanghuTypeAdapter extends SwipeMenuAdapter<ShanghuTypeAdapter.DefaultViewHolder> {


    /**
     * May be null, in which case getItemCount reports zero rows; otherwise held by reference.
     */
    private List<HomeTypeModelDataGoodsList> titles;
    private OnItemClickListener mOnItemClickListener;
    Context mcontext;

    public ShanghuTypeAdapter(List<HomeTypeModelDataGoodsList> titles,Context contex) {
        this.titles = titles;
        this.mcontext=contex;
    }

    /**
     * Reaches a row only at its next bind, because onBindViewHolder is where the listener is
     * copied into each holder.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row's layout params are resolved against the RecyclerView
        // while the view is not added to it here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_type, parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, final int position) {
        // Images load through Glide into the item's ImageView, with the logo drawable set as
        // placeholder while loading and as error image when loading fails.
        Glide.with(mcontext).load(titles.get(position).getOriginal_img())
                .into(holder.image_shop_image);
        Glide.with(mcontext).load(titles.get(position).getOriginal_img()).placeholder(R.mipmap.lk_logo).into(holder.image_shop_image);
        Glide.with(mcontext).load(titles.get(position).getOriginal_img()).error(R.mipmap.lk_logo).into(holder.image_shop_image);
        holder.image_shop_name.setText(titles.get(position).getGoods_name());
        // Price and voucher values are shown exactly as the getters return them, after fixed
        // labels; no formatting or rounding is applied.
        holder.image_shop_price_news.setText("会员价￥"+ titles.get(position).getShop_price());
        holder.tv_dikouScore.setText("抵扣券"+ titles.get(position).getMax_exchange_integral());
        holder.setOnItemClickListener(mOnItemClickListener);

    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView   image_shop_name,te_buy_num,image_shop_price_news,tv_dikouScore;
        ImageView image_shop_image;

        OnItemClickListener mOnItemClickListener;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            image_shop_image=(ImageView)itemView.findViewById(R.id.image_shop_image);
            image_shop_name =(TextView) itemView.findViewById(R.id.image_shop_name);
            te_buy_num =(TextView) itemView.findViewById(R.id.te_buy_num);
            image_shop_price_news =(TextView) itemView.findViewById(R.id.image_shop_price_news);
            tv_dikouScore =(TextView) itemView.findViewById(R.id.tv_dikouScore);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at click time, so the reported index follows insertions
            // and removals since the bind; it can be NO_POSITION (-1) while a layout is pending.
            if (null != mOnItemClickListener)
                mOnItemClickListener.onItemClick(getAdapterPosition());
        }
    }
}
