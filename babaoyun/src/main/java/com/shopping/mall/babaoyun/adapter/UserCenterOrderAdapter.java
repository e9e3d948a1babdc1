/*
 * Shows the user's orders in a swipe-menu RecyclerView, one item_order row per OrderDataList
 * entry, with image, pending-payment label, time, goods name, item count and amount.
 * onCreateContentView inflates the row content, and onCompatCreateViewHolder wraps the view it is
 * handed in a DefaultViewHolder. Row taps go from the holder, which is its own item click
 * listener, to the OnItemClickListener set on the adapter, and carry the adapter position. Taps on
 * btn_go open ShoppingOrderActivity with four fields of that order.
 */
package com.shopping.mall.babaoyun.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.usercenter.ShoppingOrderActivity;
import com.shopping.mall.babaoyun.model.data.OrderDataList;
import com.shopping.mall.babaoyun.utils.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class UserCenterOrderAdapter extends SwipeMenuAdapter<UserCenterOrderAdapter.DefaultViewHolder> {

    private List<OrderDataList> titles;
    /**
     * Used for Glide and to start ShoppingOrderActivity. No FLAG_ACTIVITY_NEW_TASK is added there,
     * so this should be an Activity context.
     */
    Context mcontext;

    public UserCenterOrderAdapter(List<OrderDataList> titles, Context context) {
        this.titles = titles;
        mcontext = context;
    }


    /**
     * Handed to each holder on bind, so row clicks reach this listener.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Only holders bound after this call get the new listener, so set it before the rows bind, or
     * notify the adapter afterwards.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives; the bind
        // code still indexes titles directly.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, final int position) {
        holder.setOnItemClickListener(mOnItemClickListener);

        Glide.with(mcontext).load(titles.get(position).getOriginal_img()).into(holder.image_shop_image);
        //设置加载中图片
        Glide.with(mcontext)
                .load(titles.get(position).getOriginal_img())
                .placeholder(R.mipmap.bby_defaultimg)
                .into(holder.image_shop_image);
        //加载失败显示图片
        Glide.with(mcontext)
                .load(titles.get(position).getOriginal_img())
                .error(R.mipmap.bby_defaultimg)
                .into(holder.image_shop_image);
        // Only "1" sets the label; any other value clears it so a recycled row does not keep the
        // text from its previous bind.
        if ("1".equals(titles.get(position).getPayables())) {
            holder.te_order_state.setText("待支付");
        } else {
            holder.te_order_state.setText("");
        }
        holder.te_order_state_time.setText(titles.get(position).getAdd_time());
        holder.te_order_state_context.setText(titles.get(position).getGoods_name());
        // E.g. a count of 3 shows "3件商品" and an amount of 59.00 shows "¥59.00". Both are built by
        // concatenation, so a null value shows as null.
        holder.te_order_state_num.setText(titles.get(position).getCount_goods_num() + "件商品");
        holder.te_order_state_money.setText("¥" + titles.get(position).getOrder_amount());

        // Each bind sets a new listener that replaces the one from the row's previous position. It
        // reads titles at click time with the position captured here.
        holder.btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mcontext, ShoppingOrderActivity.class);
                intent.putExtra("Shipping_price", titles.get(position).getOrder_amount());
                intent.putExtra("Shop_name", titles.get(position).getShop_name());
                intent.putExtra("Shop_type", titles.get(position).getShop_type());
                intent.putExtra("Order_sn", titles.get(position).getOrder_sn());
                mcontext.startActivity(intent);
            }
        });

    }


    static class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;

        ImageView image_shop_image;
        TextView te_order_state;
        TextView te_order_state_time;
        TextView te_order_state_context;
        TextView te_order_state_num;
        TextView te_order_state_money;
        Button btn_go;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            // Set once here, so the holder itself receives every row tap and passes it on in
            // onClick.
            itemView.setOnClickListener(this);
            image_shop_image = (ImageView) itemView.findViewById(R.id.image_order);
            te_order_state = (TextView) itemView.findViewById(R.id.te_order_state);
            te_order_state_time = (TextView) itemView.findViewById(R.id.te_order_state_time);
            te_order_state_context = (TextView) itemView.findViewById(R.id.te_order_state_context);
            te_order_state_num = (TextView) itemView.findViewById(R.id.te_order_state_num);
            te_order_state_money = (TextView) itemView.findViewById(R.id.te_order_state_money);
            btn_go = (Button) itemView.findViewById(R.id.btn_go);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the item was just
                // removed or its data is waiting for a layout pass, so the listener must check the
                // value before indexing.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
