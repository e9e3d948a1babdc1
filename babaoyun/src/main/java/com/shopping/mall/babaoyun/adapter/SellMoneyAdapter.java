/*
 * Fills a ListView with rebate records, one row per record, showing the order number, amount,
 * change time, description and a status label. getView reuses recycled rows through a ViewHolder
 * that stores itself as the row view's tag.
 */
package com.shopping.mall.babaoyun.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.model.data.RebateList;
import com.shopping.mall.babaoyun.utils.DateUtils;

import java.util.List;

public class SellMoneyAdapter extends BaseAdapter {

    private Context mContext;
    private List<RebateList> mDataList;
    Intent intent;

    public SellMoneyAdapter(Context context, List<RebateList> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        // The list is not checked for null here, so it must be non-null before the list view asks
        // for a count.
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, and not the RebateList at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            // With a null parent, the layout_* attributes on the XML root are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_sell_money, null);
            holder = new ViewHolder(convertView);
        }

        //对控件进行赋值
        holder = (ViewHolder) convertView.getTag();
        // The holder is always present at this point, because the ViewHolder constructor set it as
        // the tag when the row was first inflated.
        RebateList bean = mDataList.get(position);

        holder.tvSellNumber.setText("订单号：" + bean.getOrder_sn());
        holder.tvMoney.setText(bean.getMoney());

        // An empty or null change time clears the text, so a reused row does not show the previous
        // record's date. Otherwise the string is reformatted to the year-month-day hour-minute
        // style.
        if (TextUtils.isEmpty(bean.getChange_time())) {
            holder.tvSellDate.setText(null);
        } else {
            holder.tvSellDate.setText(DateUtils.StringToString(bean.getChange_time(), DateUtils.DateStyle.YYYY_MM_DD_HH_MM));
        }
        holder.tvType.setText(bean.getDesc());

        // Status "0", "1" and "2" each map to a fixed label. An empty status clears the text, and
        // any other value leaves whatever text the reused row already had.
        if(!TextUtils.isEmpty(bean.getStatus())){
            if(bean.getStatus().equals("0")){
                holder.tvStauts.setText("待领取");
            }else if(bean.getStatus().equals("1")){
                holder.tvStauts.setText("已领取");
            }else if(bean.getStatus().equals("2")){
                holder.tvStauts.setText("已取消");
            }
        }else{
            holder.tvStauts.setText("");
        }


        return convertView;
    }


    static class ViewHolder {
        public TextView tvSellNumber, tvSellDate, tvMoney, tvType, tvStauts;

        public ViewHolder(View view) {
            tvSellNumber = (TextView) view.findViewById(R.id.item_sell_number);
            tvSellDate = (TextView) view.findViewById(R.id.item_sell_date);
            tvMoney = (TextView) view.findViewById(R.id.item_sell_money);
            tvType = (TextView) view.findViewById(R.id.item_sell_type);
            tvStauts = (TextView) view.findViewById(R.id.item_sell_status);
            // Storing the holder as the tag is what lets getView fetch it with getTag for both new
            // and recycled rows.
            view.setTag(this);
        }
    }
}
