/*
 * Shows the goods of an order being confirmed in swipe-menu RecyclerView rows: shop name, rounded
 * product image, name, spec, unit price, quantity, shipping line, goods fee and total. Each row
 * reads its ComfirmCartDataCartinfoList entry by position, and the shipping text is chosen by
 * comparing the goods fee with a fixed threshold of 50. The swipe library builds rows through
 * onCreateContentView and onCompatCreateViewHolder, and onBindViewHolder hands the adapter's click
 * listener to each holder, which reports the clicked adapter position.
 */
package com.shopping.mall.lanke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.model.data.ComfirmCartDataCartinfoList;
import com.shopping.mall.lanke.model.entity.GlideRoundTransform;
import com.shopping.mall.lanke.utils.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ShopBuyAdapter extends SwipeMenuAdapter<com.shopping.mall.lanke.adapter.ShopBuyAdapter.DefaultViewHolder> {


    /**
     * Null is allowed and counts as an empty list; otherwise held by reference, so the caller's
     * changes show after a notify call.
     */
    private List<ComfirmCartDataCartinfoList> titles;
    private OnItemClickListener mOnItemClickListener;
    Context mcontext;

    public ShopBuyAdapter(List<ComfirmCartDataCartinfoList> titles, Context contex) {
        this.titles = titles;
        this.mcontext=contex;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_buy, parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, final int position) {
        // A null or empty supplier name falls back to a fixed default shop name, so the label is
        // never blank or left over from a recycled row.
        if (!TextUtils.isEmpty(titles.get(position).getSupplier_name())){
            holder.te_shop_name.setText("店铺名:"+titles.get(position).getSupplier_name());
        }else{
            holder.te_shop_name.setText("店铺名:蓝科商城");
        }
        // Each load caches both the source and the transformed image on disk
        // (DiskCacheStrategy.ALL) and rounds the corners with GlideRoundTransform; the logo
        // drawable serves as placeholder and error image.
        Glide.with(mcontext).load(titles.get(position).getOriginal_img()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(mcontext)).into(holder.iv_item);
        Glide.with(mcontext).load(titles.get(position).getOriginal_img()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.lk_logo).transform(new GlideRoundTransform(mcontext)).into(holder.iv_item);
        Glide.with(mcontext).load(titles.get(position).getOriginal_img()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.lk_logo).transform(new GlideRoundTransform(mcontext,5)).into(holder.iv_item);
        holder.te_shop_name_car1.setText("商品名:"+titles.get(position).getGoods_name());
        // Log.e rejects a null message, so values are turned into strings first
        Log.e("a1",titles.get(position).getGoods_fee()+"");
        Log.e("a2",titles.get(position).getGoods_total()+"");
        Log.e("a3",titles.get(position).getMarket_price()+"");
        Log.e("a4",titles.get(position).getSpec_key_name()+"");
        Log.e("a5",titles.get(position).getPostage()+"");
        Log.e("a6",titles.get(position).getSupplier_name()+"");
        Log.e("a7",titles.get(position).getSpec_key()+"");
        // The spec text is set directly, so a null spec name shows as an empty field.
        holder.te_shop_name_car_children.setText(titles.get(position).getSpec_key_name());
        holder.te_shop_car_buy_price.setText("￥"+titles.get(position).getGoods_price());
        holder.te_shop_car_num.setText("x"+titles.get(position).getGoods_num());
        // The goods fee must be a numeric string: parseDouble throws NullPointerException on null
        // and NumberFormatException on text such as "". For example "50.00" parses to 50.0 and
        // shows the free-shipping label, while "49.9" shows the value from getPostage followed by
        // the yuan unit.
        if (Double.parseDouble(titles.get(position).getGoods_fee()) >= 50) {
            holder.te_pei_type_car_num.setText("快递:" + "包邮");
        } else {
            holder.te_pei_type_car_num.setText("快递费:" + titles.get(position).getPostage() + "元");
        }
        holder.te_pei_type_car_2.setText("￥"+titles.get(position).getGoods_fee());
        // The total gets a currency sign in front and a yuan suffix, unlike the fee line above,
        // which only has the sign.
        holder.te_pei_type_car_3.setText("￥" + titles.get(position).getGoods_total() + "元");
        holder.setOnItemClickListener(mOnItemClickListener);
        // These two labels are fixed text, set again on every bind.
        holder.tv_xiaoji.setText("小计：");
        holder.tv_peisong.setText("配送方式：");
    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Views are found once per holder in the constructor, so each bind only sets text and
         * images.
         */
        TextView tv_typeName, te_shop_name_car1,te_shop_car_buy_price,te_shop_car_num,te_pei_type_car_num,te_pei_type_car_2,te_pei_type_car_3,te_shop_name_car_children,tv_xiaoji,tv_peisong,te_shop_name;
        ImageView   iv_item;
        OnItemClickListener mOnItemClickListener;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            te_shop_name = (TextView) itemView.findViewById(R.id.te_shop_name);
            iv_item=(ImageView)itemView.findViewById(R.id.image_shop);
            te_shop_name_car1 = (TextView) itemView.findViewById(R.id.te_shop_name_car1);
            te_shop_name_car_children=(TextView) itemView.findViewById(R.id.te_shop_name_car_children);
            te_shop_car_buy_price = (TextView) itemView.findViewById(R.id.te_shop_car_buy_price);
            te_shop_car_num = (TextView) itemView.findViewById(R.id.te_shop_car_num);
            te_pei_type_car_num = (TextView) itemView.findViewById(R.id.te_pei_type_car_num);
            te_pei_type_car_2 = (TextView) itemView.findViewById(R.id.te_pei_type_car_2);
            te_pei_type_car_3 = (TextView) itemView.findViewById(R.id.te_pei_type_car_3);
            tv_typeName = (TextView) itemView.findViewById(R.id.tv_typeName);
            tv_xiaoji=(TextView) itemView.findViewById(R.id.tv_xiaoji);
            tv_peisong=(TextView) itemView.findViewById(R.id.tv_peisong);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            // The position is taken at click time through getAdapterPosition, so it stays current
            // after list changes; the listener is null until the first bind or when none was set.
            if (null != mOnItemClickListener)
                mOnItemClickListener.onItemClick(getAdapterPosition());
        }
    }
}
