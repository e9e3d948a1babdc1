/*
 * Shows a list of TixianInfo records (review status, account name, time, money) followed by one
 * extra footer row that reports paging state. getItemCount reserves one slot at the end and
 * getItemViewType marks it as the footer, so onCreateViewHolder and onBindViewHolder both branch
 * on that type. Callers append pages through updateList, which stores hasMore and redraws. The
 * footer then shows a loading tip, or a "no more" tip that hides itself after 500 ms and sets
 * fadeTips, which isFadeTips exposes.
 */
package com.shopping.mall.babaoyun.activity.fenyetool;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shopping.mall.babaoyun.R;

import java.util.ArrayList;
import java.util.List;

public class MytixianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TixianInfo> datas;
    private Context context;
    /**
     * View type codes: 0 for a record row and 1 for the single footer row.
     */
    private int normalType = 0;//普通布局
    private int footType = 1;//脚布局
    private boolean hasMore = true;//变量，表示是否还有更多数据可以加载
    /**
     * Set to true only by the delayed runnable in onBindViewHolder, and reset to false whenever
     * the footer binds while hasMore is true.
     */
    private boolean fadeTips = false;//变量，表示是否隐藏"没有更多数据"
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
        // The extra slot is the footer. With an empty list the count is 1, and the footer sits
        // alone at position 0.
        return datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, 3 records give a count of 4, so position 3 is the footer and positions 0 to
        // 2 are records.
        return position == getItemCount() - 1 ? footType : normalType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated with a null parent, so the layout_* attributes on their root
        // views are not applied.
        return viewType == normalType ?
                new NormalHolder(LayoutInflater.from(context).inflate(R.layout.layout_tixian_record, null))
                : new FootHolder(LayoutInflater.from(context).inflate(R.layout.fenye_item, null));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormalHolder) {
            // Status codes 0, 1 and 2 each get their own label and colour. Any other value falls
            // through to an error message in red.
            if (datas.get(position).getStatus() == 0) {
                ((NormalHolder) holder).te_tixianStaus.setText("正在审核");
                ((NormalHolder) holder).te_tixianStaus.setTextColor(Color.rgb(203, 178, 4));
            } else if (datas.get(position).getStatus() == 1) {
                ((NormalHolder) holder).te_tixianStaus.setText("审核通过");
                ((NormalHolder) holder).te_tixianStaus.setTextColor(Color.rgb(9, 176, 36));
            } else if (datas.get(position).getStatus() == 2) {
                ((NormalHolder) holder).te_tixianStaus.setText("审核失败");
                ((NormalHolder) holder).te_tixianStaus.setTextColor(Color.rgb(172, 13, 8));
            } else {
                ((NormalHolder) holder).te_tixianStaus.setText("你流程有误,请重新操作");
                ((NormalHolder) holder).te_tixianStaus.setTextColor(Color.rgb(237, 47, 47));
            }

            ((NormalHolder) holder).te_bottom_nume.setText("" + datas.get(position).getAccount_name());
            ((NormalHolder) holder).te_bottom_time.setText("" + datas.get(position).getAdd_time());
            ((NormalHolder) holder).te_money.setText("" + datas.get(position).getMoney());

        } else {
            ((FootHolder) holder).tips.setVisibility(View.VISIBLE);
            // With an empty list the tip stays visible but its text is left unchanged, keeping the
            // layout's text or the text from a previous bind.
            if (hasMore == true) {
                fadeTips = false;
                if (datas.size() > 0) {
                    ((FootHolder) holder).tips.setText("正在加载更多...");
                }
            } else {
                if (datas.size() > 0) {
                    ((FootHolder) holder).tips.setText("没有更多数据了");
                    // After 500 ms the "no more" tip is hidden; hasMore stays as updateList set it.
                    mHandler.postDelayed(new Runnable() {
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

    /**
     * Swaps in a new empty list without notifying the RecyclerView, so the screen changes only
     * when updateList next redraws it.
     */
    public void resetDatas() {
        datas = new ArrayList<>();
    }

    /**
     * Appends rather than replaces. A null newDatas skips the append but still updates hasMore and
     * redraws, which is how the footer is switched to its "no more" state.
     */
    public void updateList(List<TixianInfo> newDatas, boolean hasMore) {
        if (newDatas != null) {
            datas.addAll(newDatas);
        }
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    /**
     * Counts only the records, which also makes it the footer's position.
     */
    public int getRealLastPosition() {
        return datas.size();
    }

    class NormalHolder extends RecyclerView.ViewHolder {
        TextView te_tixianStaus, te_bottom_nume, te_bottom_time, te_money;

        public NormalHolder(View itemView) {
            super(itemView);
            te_tixianStaus = (TextView) itemView.findViewById(R.id.te_tixianStaus);
            te_bottom_nume = (TextView) itemView.findViewById(R.id.te_bottom_nume);
            te_bottom_time = (TextView) itemView.findViewById(R.id.te_bottom_time);
            te_money = (TextView) itemView.findViewById(R.id.te_money);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
            tips = (TextView) itemView.findViewById(R.id.tips);
        }
    }

}
