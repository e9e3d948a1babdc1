/*
 * Lists the cart lines of an order being confirmed, one card per line. Each card shows the shop
 * name, image, goods name, spec, unit price, quantity, shipping text, fee and total. Values come
 * straight from each line's getters and get fixed label prefixes, and the shipping text is chosen
 * by comparing the line's fee with 50. Card taps reach an OnItemClickListener through the holder,
 * with the adapter position.
 */
package com.shopping.mall.babaoyun.adapter;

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
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.model.data.ComfirmCartDataCartinfoList;
import com.shopping.mall.babaoyun.model.entity.GlideRoundTransform;
import com.shopping.mall.babaoyun.utils.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ShopBuyAdapter extends SwipeMenuAdapter<ShopBuyAdapter.DefaultViewHolder> {

    /**
     * Held by reference as passed in, and read by position during binding.
     */
    private List<ComfirmCartDataCartinfoList> titles;
    private OnItemClickListener mOnItemClickListener;
    Context mcontext;

    public ShopBuyAdapter(List<ComfirmCartDataCartinfoList> titles, Context context) {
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
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_buy, parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the fixed store
        // name.
        if(!TextUtils.isEmpty( titles.get(position).getSupplier_name())){
            holder.te_shop_name.setText("店铺名:"+titles.get(position).getSupplier_name());
        }else {
            holder.te_shop_name.setText("店铺名:"+"吧宝云商城");
        }

        // Each new Glide request into the same ImageView cancels the previous one. The third
        // request, with the error image and GlideRoundTransform given 5, is the one that
        // completes.
        Glide.with(mcontext).load(titles.get(position).getOriginal_img()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(mcontext)).into(holder.iv_item);
        Glide.with(mcontext).load(titles.get(position).getOriginal_img()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_defaultimg).transform(new GlideRoundTransform(mcontext)).into(holder.iv_item);
        Glide.with(mcontext).load(titles.get(position).getOriginal_img()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.bby_defaultimg).transform(new GlideRoundTransform(mcontext, 5)).into(holder.iv_item);
        holder.te_shop_name_car1.setText("商品名:"+titles.get(position).getGoods_name());

        // Log.e throws on a null message, so each field is logged through String.valueOf.
        Log.e("a1",String.valueOf(titles.get(position).getGoods_fee()));
        Log.e("a2",String.valueOf(titles.get(position).getGoods_total()));
        Log.e("a3",String.valueOf(titles.get(position).getMarket_price()));
        Log.e("a4",String.valueOf(titles.get(position).getSpec_key_name()));
        Log.e("a5",String.valueOf(titles.get(position).getPostage()));
        Log.e("a6",String.valueOf(titles.get(position).getSupplier_name()));
        Log.e("a7",String.valueOf(titles.get(position).getSpec_key()));
        // The spec name is shown as is, with no label prefix.
        holder.te_shop_name_car_children.setText(titles.get(position).getSpec_key_name());
        holder.te_shop_car_buy_price.setText("￥"+titles.get(position).getGoods_price());
        // Quantity gets an "x" prefix, so 3 shows as "x3".
        holder.te_shop_car_num.setText("x"+titles.get(position).getGoods_num());

        // goods_fee must be a numeric string: parseDouble throws NumberFormatException on other
        // text and NullPointerException on null. For example, "50" or "68.5" gives the
        // free-shipping text. "49.9" gives the postage line, and postage "8" makes it the postage
        // label followed by 8 and the currency suffix.
        if(Double.parseDouble(titles.get(position).getGoods_fee())>=50){
            holder.te_pei_type_car_num.setText("快递:包邮");
        }else {
        holder.te_pei_type_car_num.setText("快递费:"+titles.get(position).getPostage()+"元");
       }

        // Fee and total share the currency-sign prefix, but only the total also gets the currency
        // suffix.
        holder.te_pei_type_car_2.setText("￥"+titles.get(position).getGoods_fee());
        holder.te_pei_type_car_3.setText("￥"+titles.get(position).getGoods_total()+"元");
        holder.setOnItemClickListener(mOnItemClickListener);

        // These labels are set in code on every bind, not taken from the layout.
        holder.tv_xiaoji.setText("小计：");
        holder.tv_peisong.setText("配送方式：");
    }


    static class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView te_shop_name,te_shop_name_car1,te_shop_name_car_children,te_shop_car_buy_price,te_shop_car_num,te_pei_type_car_num,te_pei_type_car_2,te_pei_type_car_3,tv_typeName,tv_xiaoji,tv_peisong;
        ImageView iv_item;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            // The holder itself handles taps on the whole card.
            itemView.setOnClickListener(this);
            te_shop_name = (TextView) itemView.findViewById(R.id.te_shop_name);
            iv_item = (ImageView) itemView.findViewById(R.id.image_shop);
            te_shop_name_car1 = (TextView) itemView.findViewById(R.id.te_shop_name_car1);
            te_shop_name_car_children = (TextView) itemView.findViewById(R.id.te_shop_name_car_children);
            te_shop_car_buy_price = (TextView) itemView.findViewById(R.id.te_shop_car_buy_price);
            te_shop_car_num = (TextView) itemView.findViewById(R.id.te_shop_car_num);
            te_pei_type_car_num = (TextView) itemView.findViewById(R.id.te_pei_type_car_num);
            te_pei_type_car_2 = (TextView) itemView.findViewById(R.id.te_pei_type_car_2);
            te_pei_type_car_3 = (TextView) itemView.findViewById(R.id.te_pei_type_car_3);

            tv_typeName = (TextView) itemView.findViewById(R.id.tv_typeName);
            tv_xiaoji = (TextView) itemView.findViewById(R.id.tv_xiaoji);
            tv_peisong = (TextView) itemView.findViewById(R.id.tv_peisong);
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
