/*
 * Shows orders in a swipe-menu RecyclerView with the same item_order layout as the other order
 * adapter, but it draws every row as a finished order. The state reads 已完成, both action buttons
 * are hidden, and a fixed success line is shown in orange. Besides time, goods name, count and
 * amount, each row also gets a unit price, a quantity and a total line. Row taps reach the
 * OnItemClickListener through the holder. The btn_go handler changes only this row's views and
 * touches neither the list nor any other component.
 */
package com.shopping.mall.babaoyun.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.model.data.OrderDataList;
import com.shopping.mall.babaoyun.utils.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class UserCenterOrderFAdapter extends SwipeMenuAdapter<UserCenterOrderFAdapter.DefaultViewHolder> {

    private List<OrderDataList> titles;
    /**
     * Used here only for Glide; nothing in this adapter starts an activity.
     */
    Context mcontext;

    public UserCenterOrderFAdapter(List<OrderDataList> titles, Context context) {
        this.titles = titles;
        mcontext = context;
    }


    /**
     * Handed to each holder on bind; while it is null, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; the bind code still indexes titles directly.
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
    public void onBindViewHolder(final DefaultViewHolder holder, final int position) {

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
        // These fixed values are set on every bind, so a row whose views the btn_go handler
        // changed goes back to them when it is bound again.
        holder.te_order_state.setText("已完成");
        holder.btn_send_message.setText("联系客服");
        holder.btn_send_message.setVisibility(View.GONE);
        holder.btn_go.setText("确认");
        holder.btn_go.setVisibility(View.GONE);
        // Each bind writes five fields of the order to Logcat at error level, under the tags o1 to
        // o5.
        Log.e("o1", "" + titles.get(position).getShop_type());
        Log.e("o2", "" + titles.get(position).getOrder_sn());
        Log.e("o3", "" + titles.get(position).getShop_name());
        Log.e("o4", "" + titles.get(position).getPayables());
        Log.e("o5", "" + titles.get(position).getOrder_amount());
        holder.iv_sc_title.setText("已经处理成功！");
        holder.iv_sc_title.setTextColor(Color.rgb(233, 99, 32));
        holder.setOnItemClickListener(mOnItemClickListener);
        // The handler captures this holder, so a tap changes whichever row the holder shows at
        // that moment. The changes live only in the views and are gone after the next bind.
        holder.btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.btn_go.setBackgroundResource(R.drawable.sure_white);
                holder.btn_go.setText("已确认");
                holder.btn_go.setTextColor(Color.rgb(255, 255, 255));
                holder.iv_sc_title.setText("退款已成功！");
                holder.iv_sc_title.setTextColor(Color.rgb(233, 99, 32));
            }
        });

        holder.te_order_state_time.setText(titles.get(position).getAdd_time());
        holder.te_order_state_context.setText(titles.get(position).getGoods_name());
        holder.te_order_state_num.setText(titles.get(position).getCount_goods_num() + "件商品");
        // Shows order amount, as the other adapter does, under the same money
        // label.
        holder.te_order_state_money.setText("¥" + titles.get(position).getOrder_amount());

        // E.g. price 29.9 and count 2 give "￥29.9", "x2" and "共2件商品,实付：", and the amount label
        // above carries the total.
        holder.productPrice.setText("￥" + titles.get(position).getGoods_price());
        holder.productNum.setText("x" + titles.get(position).getCount_goods_num());
        holder.te_order_state_money1.setText("共" + titles.get(position).getCount_goods_num() + "件商品,实付：");

    }


    /**
     * Same row-click wiring as the other order adapter; the listener is attached on each bind.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;

        ImageView image_shop_image;
        TextView te_order_state;
        TextView te_order_state_time;
        TextView te_order_state_context;
        TextView te_order_state_num;
        TextView te_order_state_money;
        Button btn_go;
        Button btn_send_message;
        TextView productPrice;
        TextView productNum;
        TextView te_order_state_money1;
        TextView iv_sc_title;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            // Registered once at creation, so every tap on the row reaches onClick, which passes
            // on the adapter position.
            itemView.setOnClickListener(this);
            image_shop_image = (ImageView) itemView.findViewById(R.id.image_order);
            te_order_state = (TextView) itemView.findViewById(R.id.te_order_state);
            te_order_state_time = (TextView) itemView.findViewById(R.id.te_order_state_time);
            te_order_state_context = (TextView) itemView.findViewById(R.id.te_order_state_context);
            te_order_state_num = (TextView) itemView.findViewById(R.id.te_order_state_num);
            te_order_state_money = (TextView) itemView.findViewById(R.id.te_order_state_money);
            btn_go = (Button) itemView.findViewById(R.id.btn_go);
            btn_send_message = (Button) itemView.findViewById(R.id.btn_send_message);
            productPrice = (TextView) itemView.findViewById(R.id.productPrice);
            productNum = (TextView) itemView.findViewById(R.id.productNum);
            te_order_state_money1 = (TextView) itemView.findViewById(R.id.te_order_state_money1);
            iv_sc_title = (TextView) itemView.findViewById(R.id.iv_sc_title);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // For a row whose item was removed, or whose data is waiting for a layout pass,
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1), and the listener
                // receives -1.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
