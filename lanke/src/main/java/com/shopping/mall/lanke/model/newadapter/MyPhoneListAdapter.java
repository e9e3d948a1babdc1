/*
 * Lists phone numbers with an added time and an icon chosen by each entry's status. Rows are
 * inflated from one layout, bound from the constructor's list at each position, and counted from
 * that same list.
 */
package com.shopping.mall.lanke.model.newadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.model.entity.MyphoneListEntity;

import java.util.ArrayList;
import java.util.List;

public class MyPhoneListAdapter  extends RecyclerView.Adapter<MyPhoneListAdapter.ViewHolder> {

    /**
     * Replaced in the constructor by the caller's list without copying, so both sides see the same
     * entries.
     */
    private List<MyphoneListEntity> gList = new ArrayList<>();

    Context context;

    public MyPhoneListAdapter(List<MyphoneListEntity> goodslist, Context context) {
        this.context = context;
        gList = goodslist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_myphone_list_item, parent, false);
        ViewHolder viewholder = new ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyphoneListEntity data = gList.get(position);
        // Status 1 shows lk_fenrun1, and any other value, including 0, shows lk_fenrun2. Both
        // branches load an image, so a recycled row never keeps the previous entry's icon.
        if (data.getStatus()==1){
            Glide.with(context).load(R.mipmap.lk_fenrun1).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iv_is_fenrun);
        }else {
            Glide.with(context).load(R.mipmap.lk_fenrun2).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iv_is_fenrun);
        }
        // The phone and time are displayed as stored, with no masking or date formatting done
        // here.
        holder.tv_phone.setText(data.getPhone());
        holder.tv_time.setText(data.getAddtime());
    }

    @Override
    public int getItemCount() {
        return gList.size();
    }

    /**
     * Holds the icon and the two text views found once when the row is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_phone,tv_time;
        ImageView iv_is_fenrun;
        View goodsview;
        public ViewHolder(View view) {
            super(view);
            goodsview = view;
            iv_is_fenrun = (ImageView) view.findViewById(R.id.iv_is_fenrun);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
