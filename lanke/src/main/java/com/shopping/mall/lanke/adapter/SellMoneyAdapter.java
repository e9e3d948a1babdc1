/*
 * Fills a ListView with rebate records, one row per RebateList entry, showing order number,
 * amount, formatted change time, description and a status label. getView inflates a row only when
 * no recycled view is passed in, and the ViewHolder constructor stores itself as the row's tag, so
 * each later call reads the holder back from that tag. The list passed to the constructor is held
 * by reference, so the caller changes it and then notifies the adapter to refresh the rows.
 */
package com.shopping.mall.lanke.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.model.data.RebateList;
import com.shopping.mall.lanke.utils.DateUtils;

import java.util.List;

public class SellMoneyAdapter extends BaseAdapter {
    private Context mContext;
    private List<RebateList> mDataList;
    Intent intent;

    public SellMoneyAdapter(Context context, List<RebateList> list) {
        mContext = context;
        mDataList = list;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Hands back the position itself as an Integer, not the RebateList at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_sell_money, null);
            // The holder needs no local use here: its constructor calls setTag on the new row,
            // which is what lets the getTag cast below work for fresh and recycled rows alike.
            ViewHolder viewHolder = new ViewHolder(convertView);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        final RebateList bean = mDataList.get(position);
        holder.tvSellNumber.setText("订单号：" + bean.getOrder_sn());
        holder.tvMoney.setText(bean.getMoney());
        // A null or empty change time clears the date instead of passing it to DateUtils, so a
        // recycled row does not keep the previous record's date.
        if (TextUtils.isEmpty(bean.getChange_time())) {
            holder.tvSellDate.setText(null);
        } else {
            holder.tvSellDate.setText(DateUtils.StringToString(bean.getChange_time(), DateUtils.DateStyle.YYYY_MM_DD_HH_MM));
        }
        holder.tvType.setText(bean.getDesc());
        // Status codes map to labels: "0" pending, "1" received and "2" cancelled; a null or empty
        // status clears the label.
        if (!TextUtils.isEmpty(bean.getStatus())) {
            if (bean.getStatus().equals("0")) {
                holder.tvStauts.setText("待领取");//0-待领取 1-已领取 2-已取消
            } else if (bean.getStatus().equals("1")) {
                holder.tvStauts.setText("已领取");//0-待领取 1-已领取 2-已取消
            } else if (bean.getStatus().equals("2")) {
                holder.tvStauts.setText("已取消");//0-待领取 1-已领取 2-已取消
            }
        } else {
            holder.tvStauts.setText("");
        }

        return convertView;
    }

    static class ViewHolder {
        public TextView tvSellNumber;
        public TextView tvSellDate;
        public TextView tvMoney;
        public TextView tvStauts;
        public TextView tvType;


        public ViewHolder(View view) {
            tvSellNumber = (TextView) view.findViewById(R.id.item_sell_number);
            tvSellDate = (TextView) view.findViewById(R.id.item_sell_date);
            tvMoney = (TextView) view.findViewById(R.id.item_sell_money);
            tvType = (TextView) view.findViewById(R.id.item_sell_type);
            tvStauts = (TextView) view.findViewById(R.id.item_sell_status);
            // getView depends on this tag; without it getTag would return null and the cast holder
            // would fail on first use.
            view.setTag(this);
        }
    }
}
