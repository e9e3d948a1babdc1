/*
 * Fills a RecyclerView with product tiles from a list of SjproductEntity, one item_home_type row
 * per entry, showing image, name, count and price. The list is held by reference, and getItemCount
 * and onBindViewHolder read it directly, so the caller must notify the adapter after changing it.
 * Each bind also installs a row click handler that opens ProductDetailsActivity. For entries whose
 * is_vip value is "1" it opens at once. For the rest it opens only when a non-empty USER_ID is
 * stored in shared preferences; otherwise the handler shows a toast and opens LogActivity.
 */
package com.shopping.mall.babaoyun.adapter;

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
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.LogActivity;
import com.shopping.mall.babaoyun.activity.home.ProductDetailsActivity;
import com.shopping.mall.babaoyun.model.entity.SjproductEntity;
import com.shopping.mall.babaoyun.utils.OnItemClickListener;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SjpAdapter extends RecyclerView.Adapter<SjpAdapter.ViewHolder> {

    /**
     * Used for Glide, the font asset, the preference lookup and starting activities.
     */
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so a null argument makes
     * getItemCount throw a NullPointerException.
     */
    private List<SjproductEntity> gList = new ArrayList<>();

    public SjpAdapter(List<SjproductEntity> goodslist, Context context) {

        this.gList = goodslist;

        this.context = context;

    }

    @Override
    public SjpAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())

                .inflate(R.layout.item_home_type, parent, false);

        SjpAdapter.ViewHolder viewholder = new SjpAdapter.ViewHolder(view);

        return viewholder;

    }


    @Override
    public void onBindViewHolder(SjpAdapter.ViewHolder holder, final int position) {

        // position must lie in 0..gList.size()-1, which RecyclerView keeps as long as the list
        // matches the count last reported.
        final SjproductEntity goods = gList.get(position);

        // All three loads target the same ImageView, and Glide keeps one request per target, so
        // each into() takes over from the one before.
        Glide.with(context).load(goods.getPurlImage()).into(holder.image_shop_image);
        Glide.with(context)
                .load(goods.getPurlImage())
                .placeholder(R.mipmap.bby_defaultimg)
                .into(holder.image_shop_image);
        //加载失败显示图片
        Glide.with(context)
                .load(goods.getPurlImage())
                .error(R.mipmap.bby_defaultimg)
                .into(holder.image_shop_image);
        holder.image_shop_name.setText(goods.getPname());
        holder.te_buy_num.setText(goods.getPnum());
        holder.image_shop_price_news.setText(goods.getPprice());
        //设置数字字体，Android 版本大于6时才使用此字体
        if (Build.VERSION.SDK_INT >= 24) {
            // Below API 24 the price keeps the font set in the layout, and the asset path must
            // name a file under the assets folder.
            holder.image_shop_price_news.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/DIN Medium.ttf"));//DIN Medium
        }
        // Only the exact string "1" skips the login check; null or any other value takes the else
        // branch. A listener is set in both branches, so a recycled row never keeps the previous
        // entry's click behaviour.
        if ("1".equals(goods.getIs_vip())) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    // The list is read again at click time with the position captured at bind, and
                    // the "" + concatenation makes the id a String extra.
                    intent.putExtra("id", "" + gList.get(position).getPid());
                    intent.putExtra("typi_id", "119");
                    // This flag is needed when context is not an Activity, because starting an
                    // activity from such a context without it throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing or empty USER_ID counts as logged out.
                    if (!TextUtils.isEmpty(SharePreferencesUtil.getStr(context, "USER_ID"))) {
                        Intent intent = new Intent(context, ProductDetailsActivity.class);
                        intent.putExtra("id", "" + gList.get(position).getPid());
                        intent.putExtra("typi_id", "119");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        // The login screen opens in place of the details and gets no product id,
                        // so after logging in the user has to tap the row again.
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


    /**
     * Looks up the row's views once, so binds need no findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        OnItemClickListener mOnItemClickListener;

        View goodsview;

        TextView image_shop_name;

        ImageView image_shop_image;
        TextView image_shop_price_news;
        TextView te_buy_num;
        TextView tv_dikouScore;
        TextView tv_dikouScore2;

        public ViewHolder(View view) {

            super(view);

            goodsview = view;
            image_shop_image = (ImageView) itemView.findViewById(R.id.image_shop_image);
            image_shop_name = (TextView) itemView.findViewById(R.id.image_shop_name);
            te_buy_num = (TextView) itemView.findViewById(R.id.te_buy_num);
            image_shop_price_news = (TextView) itemView.findViewById(R.id.image_shop_price_news);
            tv_dikouScore = (TextView) itemView.findViewById(R.id.tv_dikouScore);
            tv_dikouScore2 = (TextView) itemView.findViewById(R.id.tv_dikouScore2);

        }

    }

}
