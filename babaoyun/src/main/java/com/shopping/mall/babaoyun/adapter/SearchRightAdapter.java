/*
 * Binds a list of category menus to rows, and each row shows a name, a rounded image and a nested
 * three-column grid of that category's sub-menu items. Each bind builds a new grid layout manager
 * and a SearchRightMenuAdapter over a copy of the row's sub-menu list, so the nested grid is
 * rebuilt whenever a row is rebound. Tapping a row opens a screen chosen from the category's type
 * and id, and passes along its parent id.
 */
package com.shopping.mall.babaoyun.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.shopping.mall.babaoyun.activity.home.HomeTypeActivity;
import com.shopping.mall.babaoyun.activity.home.ProductDetailsActivity;
import com.shopping.mall.babaoyun.model.data.GetCateListDataMenu;
import com.shopping.mall.babaoyun.model.data.GetCateListDataMenuSubMenu;
import com.shopping.mall.babaoyun.model.entity.GlideRoundTransform;
import com.shopping.mall.babaoyun.utils.IntentUtils;
import com.shopping.mall.babaoyun.utils.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchRightAdapter extends SwipeMenuAdapter<SearchRightAdapter.DefaultViewHolder> {

    /**
     * Held by reference as passed in; binding reads from it by position, so it must hold an entry
     * for every counted row.
     */
    private List<GetCateListDataMenu> titles;
    private OnItemClickListener mOnItemClickListener;
    Context mcontext;
    /**
     * Overwritten on every bind, so it refers only to the most recently bound row's manager.
     */
    private GridLayoutManager mLayoutManager2;

    /**
     * Like mLayoutManager2, this is replaced on each bind and keeps only the last bound row's
     * sub-menu copy.
     */
    List<GetCateListDataMenuSubMenu> sub_menu;

    public SearchRightAdapter(List<GetCateListDataMenu> titles, Context context) {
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
        // Inflated against the parent without attaching it, so the root gets layout params from
        // the parent.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_right_type, parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, final int position) {
        holder.te_right_name.setText(titles.get(position).getCate_name());
        // Caches every form of the image on disk, shows the default image while loading and on
        // failure, and applies GlideRoundTransform with 5.
        Glide.with(mcontext).load(titles.get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.bby_defaultimg).error(R.mipmap.bby_defaultimg).transform(new GlideRoundTransform(mcontext, 5)).into(holder.fruit);
        holder.setOnItemClickListener(mOnItemClickListener);

        // Each nested RecyclerView needs its own layout manager, because a RecyclerView rejects a
        // layout manager that is already attached to another one.
        mLayoutManager2 = new GridLayoutManager(mcontext, 3, GridLayoutManager.VERTICAL, false);
        holder.recycler_view_right_item.setLayoutManager(mLayoutManager2);

        sub_menu = new ArrayList<>();
        // Copying into a new list gives the nested adapter a list that is separate from the
        // category model's own list.
        sub_menu.addAll(titles.get(position).getSub_menu());
        SearchRightMenuAdapter searchRightMenuAdapter = new SearchRightMenuAdapter(sub_menu, mcontext);

        holder.recycler_view_right_item.setAdapter(searchRightMenuAdapter);

        Log.e("idsss", titles.get(position).getId() + "=========" + titles.get(position).getCate_name()+"======="+titles.get(position).getParent_id());
        // This listener on itemView replaces the holder set in DefaultViewHolder's constructor, so
        // a row tap runs the branches below. It uses the position captured at bind time, not
        // getAdapterPosition.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A supplier category opens the type listing, with the parent id as type_id and
                // the name as title. An empty parent id makes the tap do nothing.
                if ("supplier".equals(titles.get(position).getType())){
                    Log.e("id", titles.get(position).getParent_id() + "");
                    if (!TextUtils.isEmpty(titles.get(position).getParent_id())){
                        Bundle bundle = new Bundle();
                        bundle.putString("type_id", titles.get(position).getParent_id());
                        bundle.putString("title", titles.get(position).getCate_name());
                        IntentUtils.startActivity(HomeTypeActivity.class, bundle);
                    }
                }else if(titles.get(position).getId().equals("610")) {
                    Intent intent = new Intent(mcontext, ProductDetailsActivity.class);
                    intent.putExtra("id",titles.get(position).getParent_id()+"");
                    intent.putExtra("typi_id","610");
                    Log.e("right",titles.get(position).getId()+"");
                    mcontext.startActivity(intent);
                }else{
                    Intent intent = new Intent(mcontext, ProductDetailsActivity.class);
                    intent.putExtra("id",titles.get(position).getParent_id()+"");
                    intent.putExtra("typi_id","119");
                    Log.e("right2",titles.get(position).getId()+"1234654654");
                    mcontext.startActivity(intent);
                }
            }
        });
    }


    /**
     * Caches the row's views and reports taps to OnItemClickListener with the current adapter
     * position.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView te_right_name;
        SwipeMenuRecyclerView recycler_view_right_item;
        ImageView fruit;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            te_right_name = (TextView) itemView.findViewById(R.id.te_right_name);
            fruit = (ImageView) itemView.findViewById(R.id.iv_pimage);
            recycler_view_right_item = (SwipeMenuRecyclerView) itemView.findViewById(R.id.recycler_view_right_item);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row was
                // removed or the data changed before the next layout, and the callback receives
                // that value unchanged.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
