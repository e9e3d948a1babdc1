/*
 * Binds a list of TixianInfo records into a RecyclerView and appends one extra footer row that
 * shows paging progress. getItemCount reports the data size plus one, and getItemViewType marks
 * that last position as the footer. onCreateViewHolder and onBindViewHolder branch on that type to
 * build and fill a NormalHolder or a FootHolder. Callers feed later pages through updateList,
 * which appends to the shared datas list, stores hasMore and redraws every row. The footer text
 * follows hasMore, and after the last page the footer hides itself and sets the flag read by
 * isFadeTips.
 */
package com.shopping.mall.lanke.activity.fenyetool;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shopping.mall.lanke.R;

import java.util.ArrayList;
import java.util.List;

public class MytixianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * Holds the rows shown above the footer. Only updateList appends to it, and resetDatas
     * replaces it with a new empty list.
     */
    private List<TixianInfo> datas;

    private Context context;

    /**
     * View type returned for every position except the last one.
     */
    private int normalType = 0;

    /**
     * View type returned only for the final position, which is the footer.
     */
    private int footType = 1;

    /**
     * Decides the footer text on bind. It comes from the constructor and is replaced on each
     * updateList call.
     */
    private boolean hasMore = true;
    /**
     * Becomes true once the end-of-data footer has been hidden. It goes back to false whenever the
     * footer binds while more data is expected.
     */
    private boolean fadeTips = false;

    /**
     * Bound to the main looper so the delayed runnable changes the footer view on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public MytixianAdapter(List<TixianInfo> datas, Context context, boolean hasMore) {
        this.datas = datas;
        this.context = context;
        this.hasMore = hasMore;
    }

    @Override
    public int getItemCount() {
        // The extra one reserves the footer slot. With 3 records, positions 0 to 2 are items and 3
        // is the footer. An empty list still yields a single footer row.
        return datas.size() + 1;
    }

    public int getRealLastPosition() {
        // Equals the footer's position, which is one past the last real record.
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - 1 ? footType : normalType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == normalType ? new NormalHolder(LayoutInflater.from(context).inflate(R.layout.layout_tixian_record, null)) : new FootHolder(LayoutInflater.from(context).inflate(R.layout.fenye_item, null));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormalHolder) {
            // Status 0, 1 and 2 each get their own label and colour. Any other value falls through
            // to the final branch with a red message.
            if (datas.get(position).getStatus()==0){
                ((NormalHolder) holder).te_tixianStaus.setText("正在审核");
                ((NormalHolder) holder).te_tixianStaus.setTextColor(Color.rgb(203,178,4));
            }else if (datas.get(position).getStatus()==1){
                ((NormalHolder) holder).te_tixianStaus.setText("审核通过");
                ((NormalHolder) holder).te_tixianStaus.setTextColor(Color.rgb(9,176,36));
            }else if (datas.get(position).getStatus()==2){
                ((NormalHolder) holder).te_tixianStaus.setText("审核失败");
                ((NormalHolder) holder).te_tixianStaus.setTextColor(Color.rgb(172,13,8));
            }else {
                ((NormalHolder) holder).te_tixianStaus.setText("你流程有误,请重新操作");
                ((NormalHolder) holder).te_tixianStaus.setTextColor(Color.rgb(237,47,47));
            }


            ((NormalHolder) holder).te_bottom_nume.setText(""+datas.get(position).getAccount_name());
            ((NormalHolder) holder).te_bottom_time.setText(""+datas.get(position).getAdd_time());
            ((NormalHolder) holder).te_money.setText(""+datas.get(position).getMoney());

        } else {
            ((FootHolder) holder).tips.setVisibility(View.VISIBLE);
            if (hasMore) {
                //加载更多
                fadeTips = false;
                // When datas is empty the footer is visible, but its text is left as whatever the
                // view already held.
                if (datas.size() > 0) {
                    ((FootHolder) holder).tips.setText("正在加载更多...");
                }
            } else {
                if (datas.size() > 0) {

                    ((FootHolder) holder).tips.setText("没有更多数据了");
                    // The 500 ms delay keeps the end-of-list message on screen briefly before the
                    // footer is hidden and fadeTips is set.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((FootHolder) holder).tips.setVisibility(View.GONE);
                            fadeTips = true;
                        }
                    }, 500);
                }
            }
        }

    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    class NormalHolder extends RecyclerView.ViewHolder {
        TextView te_tixianStaus;
        TextView  te_bottom_nume;
        TextView te_bottom_time;
        TextView te_money;
        public NormalHolder(View itemView) {
            super(itemView);
            te_tixianStaus=  itemView.findViewById(R.id.te_tixianStaus);
            te_bottom_nume=  itemView.findViewById(R.id.te_bottom_nume);
            te_bottom_time=  itemView.findViewById(R.id.te_bottom_time);
            te_money=  itemView.findViewById(R.id.te_money);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {

        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
            tips = itemView.findViewById(R.id.tips);
        }
    }

    public void resetDatas() {
        datas = new ArrayList<>();
    }

    /**
     * A null newDatas leaves the list as it is, but hasMore is still replaced and every row is
     * rebound.
     */
    public void updateList(List<TixianInfo> newDatas, boolean hasMore) {
        if (newDatas != null) {
            datas.addAll(newDatas);
        }
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }
}
