/*
 * Lists SjproductEntity goods in a RecyclerView using the home item layout, showing image, name,
 * count and price. onBindViewHolder also installs a row click listener that opens
 * ProductDetailsActivity with the product id. Items whose is_vip field equals "1" open the details
 * directly; others first check for a stored USER_ID in shared preferences, and when it is empty a
 * toast is shown and LogActivity is opened.
 */
package com.shopping.mall.lanke.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.LogActivity;
import com.shopping.mall.lanke.activity.home.ProductDetailsActivity;
import com.shopping.mall.lanke.model.entity.SjproductEntity;
import com.shopping.mall.lanke.utils.OnItemClickListener;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SjpAdapter extends RecyclerView.Adapter<SjpAdapter.ViewHolder> {


    /**
     * The initial empty list is replaced by the constructor's argument, which must not be null
     * because getItemCount calls size on it.
     */
    private List<SjproductEntity> gList = new ArrayList<>();
    Context context;

    public SjpAdapter(List<SjproductEntity> goodslist,Context context){
        gList = goodslist;
        this.context=context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_type,
            parent,false);
        ViewHolder viewholder = new ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SjproductEntity goods = gList.get(position);
        Glide.with(context).load(goods.getPurlImage())
                .into(holder.image_shop_image);
        Glide.with(context).load(goods.getPurlImage()).placeholder(R.mipmap.lk_logo).into(holder.image_shop_image);
        Glide.with(context).load(goods.getPurlImage()).error(R.mipmap.lk_logo).into(holder.image_shop_image);
        holder.image_shop_name.setText(goods.getPname());
        // Count and price are the entity's strings unchanged; a null string shows as an empty
        // field.
        holder.te_buy_num.setText(goods.getPnum());
        holder.image_shop_price_news.setText(goods.getPprice());
        // Devices on Android 7 (API level N) and later get the custom price font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.image_shop_price_news.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/DIN Medium.ttf"));
        }
        // Comparing from the literal "1" keeps a null is_vip from throwing; null falls into the
        // login-checking branch.
        if ("1".equals(goods.getIs_vip())) {
            // A new listener is set on every bind in both branches, so a recycled row never keeps
            // the click behaviour of the item it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // FLAG_ACTIVITY_NEW_TASK is added because the stored context may not be an
                    // Activity, and starting an activity from a non-Activity context requires that
                    // flag.
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    // The id comes from gList at the position captured when the row was bound,
                    // concatenated with "" so the extra is stored as a String.
                    intent.putExtra("id", "" + gList.get(position).getPid());
                    intent.putExtra("typi_id", "119");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }else{
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is judged only by a non-empty USER_ID string in shared preferences;
                    // null or "" counts as logged out.
                    if (!TextUtils.isEmpty(SharePreferencesUtil.getStr(context,"USER_ID"))){
                        Intent intent = new Intent(context, ProductDetailsActivity.class);
                        intent.putExtra("id", "" + gList.get(position).getPid());
                        intent.putExtra("typi_id", "119");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }else {
                        ToastUtil.makeText(context, "亲，你还没登录或登录已失效！");
                        Intent intent = new Intent(context, LogActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return gList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        View goodsview;
        TextView   image_shop_name,te_buy_num,image_shop_price_news,tv_dikouScore,tv_dikouScore2;

        ImageView image_shop_image;

        OnItemClickListener mOnItemClickListener;

        /**
         * The lookups use itemView, which super(view) has just set to the same view stored in
         * goodsview.
         */
        public ViewHolder(View view) {
            super(view);
            goodsview = view;
            image_shop_image=(ImageView)itemView.findViewById(R.id.image_shop_image);
            image_shop_name =(TextView) itemView.findViewById(R.id.image_shop_name);
            te_buy_num =(TextView) itemView.findViewById(R.id.te_buy_num);
            image_shop_price_news =(TextView) itemView.findViewById(R.id.image_shop_price_news);
            tv_dikouScore =(TextView) itemView.findViewById(R.id.tv_dikouScore);
            tv_dikouScore2=(TextView) itemView.findViewById(R.id.tv_dikouScore2);
        }


    }
}
