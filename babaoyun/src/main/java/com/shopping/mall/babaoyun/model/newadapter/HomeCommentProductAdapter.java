/*
 * Binds product rows with a rounded Glide image, a name and a price, and opens
 * ProductDetailsActivity with the product's id under the "id" extra on tap. Rows come straight
 * from the caller's list, which is held by reference and counted on every layout pass, so it must
 * not be null. On Android 7.0 and above, the price also gets a font read from the app's assets.
 */
package com.shopping.mall.babaoyun.model.newadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.home.ProductDetailsActivity;
import com.shopping.mall.babaoyun.model.entity.GlideRoundTransform;
import com.shopping.mall.babaoyun.model.entity.HomeCommentProductEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeCommentProductAdapter extends RecyclerView.Adapter<HomeCommentProductAdapter.ViewHolder>{

    /**
     * The constructor replaces this with its argument, and the adapter does not copy the list.
     */
    private List<HomeCommentProductEntity> gList=new ArrayList<HomeCommentProductEntity>();
    Context context;
    public  HomeCommentProductAdapter(List<HomeCommentProductEntity> goodslist, Context context){
        this.context=context;
        this.gList=goodslist;
    }

    @Override
    public HomeCommentProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type: viewType is ignored and every row uses this layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_comment_product_item, parent, false);
        final HomeCommentProductAdapter.ViewHolder viewholder = new HomeCommentProductAdapter.ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(final HomeCommentProductAdapter.ViewHolder holder, int position) {
        final HomeCommentProductEntity data=gList.get(position);
        Glide.with(context).load(data.getPimg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context))
                .into(holder.iv_img);
        //加载中或加载失败时显示的图片
        Glide.with(context).load(data.getPimg()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.bby_defaultimg)
                .transform(new GlideRoundTransform(context,2))
                .into(holder.iv_img);
        //异常时候显示的图片
        Glide.with(context).load(data.getPimg()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.bby_defaultimg)
                .transform(new GlideRoundTransform(context,2))
                .into(holder.iv_img);
        holder.tv_pname.setText(data.getPname());
        holder.tv_price.setText(data.getPprice());
        // On older versions the layout's own typeface stays. The asset path must match a file
        // under assets/font, or createFromAsset throws and the bind fails.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){//Android 7.0 及以上
            holder.tv_price.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/DIN Medium.ttf"));
        }
        // The listener captures the final data, so a recycled row opens the product it currently
        // shows rather than an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("id",data.getPid());
                // No FLAG_ACTIVITY_NEW_TASK is added here, so the context given to the constructor
                // has to be an Activity for this start to succeed.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gList.size();
    }

    /**
     * Looks up the three child views once at creation, so binding does not repeat findViewById
     * while scrolling.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_img;
        TextView tv_pname;
        TextView tv_price;
        View goodsview;
        public ViewHolder(View view){
            super(view);
            this.goodsview = view;
            iv_img=(ImageView)view.findViewById(R.id.iv_img);
            tv_pname=(TextView)view.findViewById(R.id.tv_pname);
            tv_price=(TextView)view.findViewById(R.id.tv_price);
        }
    }
}
