/*
 * Shows a two-pane category browser whose data is fetched from the server again each time the
 * screen resumes. get_cate_list posts to the category endpoint through the shared request queue.
 * onResponseListener parses the reply into getCateListData and fills tmenu with the submenu of the
 * category at index dnum. Both lists are the same instances given to the two adapters in
 * initViews, so they are changed only with clear and addAll, each followed by a notify on the
 * matching adapter. A tap on a left-hand row goes through onItemClickListener, which moves dnum
 * and swaps the right-hand submenu.
 */
package com.shopping.mall.babaoyun.activity.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shopping.mall.babaoyun.MainActivity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.adapter.SearchRightAdapter;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.model.GetCateList;
import com.shopping.mall.babaoyun.model.data.GetCateListData;
import com.shopping.mall.babaoyun.model.data.GetCateListDataMenu;
import com.shopping.mall.babaoyun.utils.ConsUtils;
import com.shopping.mall.babaoyun.utils.OnItemClickListener;
import com.shopping.mall.babaoyun.utils.WaitDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Category tab: the top categories on the left; the chosen one's sub-categories on the right
 * (SearchRightAdapter opens their goods). The search button opens SearchDetailsActivity.
 */
public class SearchActivity extends BaseActivity {
    Button ed_user_search;
    SwipeMenuRecyclerView recycler_view_other;
    SwipeMenuRecyclerView recycler_view_right;
    SearchTypeAdapter searchTypeAdapter;
    SearchRightAdapter searchTypeRightAdapter;
    GetCateList getCateList;
    List<GetCateListData> getCateListData;
    List<GetCateListDataMenu> tmenu;
    /**
     * The selected category. The left adapter uses it to highlight a row, and onSucceed uses it to
     * fill the right-hand list.
     */
    int dnum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ed_user_search = (Button) findViewById(R.id.ed_user_search);
        recycler_view_other = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view_other);
        recycler_view_right = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view_right);
        // initViews runs here, before onResume sends the first request, so the lists and adapters
        // exist by the time onSucceed writes to them.
        initViews();
        initEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tree is fetched on every return, so changes on the server show up.
        get_cate_list();//搜索列表
    }

    @Override
    protected void initViews() {
        // A one-column grid works as a plain vertical list for the categories on the left.
        recycler_view_other.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        getCateListData = new ArrayList<>();
        searchTypeAdapter = new SearchTypeAdapter(getCateListData, context);
        recycler_view_other.setAdapter(searchTypeAdapter);
        searchTypeAdapter.setOnItemClickListener(onItemClickListener);

        // The submenu on the right shows three items per row.
        recycler_view_right.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        tmenu = new ArrayList<>();
        searchTypeRightAdapter = new SearchRightAdapter(tmenu, context);
        recycler_view_right.setAdapter(searchTypeRightAdapter);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        ed_user_search.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // Back opens MainActivity rather than calling finish on this screen.
                startActivity(new Intent(SearchActivity.this, MainActivity.class));
                break;
            case R.id.ed_user_search://搜索
                startActivity(new Intent(SearchActivity.this, SearchDetailsActivity.class));
                break;
        }
    }

    /*
      获取 搜索列表*/
    private void get_cate_list() {
        // Without a connection the method shows a toast and returns before any dialog or request
        // is made, so the lists keep what the last successful reply put in them.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
            return;
        }
        // A new dialog is made for each request. onStart shows it, and onFinish dismisses it.
        mWaitDialog = new WaitDialog(this);
        // The POST carries no parameters, and the reply is a single string holding the category
        // list with each category's submenu.
        Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_ICREATE_LIST, RequestMethod.POST);
        // The connect and read timeouts are both 8000 ms.
        request.setConnectTimeout(8000);
        request.setReadTimeout(8000);
        // 12 is the what value passed back to every callback of onResponseListener, and none of
        // them reads it.
        requestQueue.add(12, request, onResponseListener); // 添加到请求队列
    }

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // dnum changes before the left adapter is notified, so onBindViewHolder paints the
            // highlight on the new row and removes it from the old one.
            dnum = position;
            searchTypeAdapter.notifyDataSetChanged();
            tmenu.clear();
            // The submenu is copied from the list as it stands now; a later reply in onSucceed
            // refills tmenu from whatever category is then at dnum.
            tmenu.addAll(getCateListData.get(position).getTmenu());
            searchTypeRightAdapter.notifyDataSetChanged();
        }
    };

    class SearchTypeAdapter extends SwipeMenuAdapter<SearchTypeAdapter.DefaultViewHolder> {
        Context mcontext;
        private OnItemClickListener mOnItemClickListener;
        private List<GetCateListData> titles;

        public SearchTypeAdapter(List<GetCateListData> titles, Context context) {
            this.titles = titles;
            mcontext = context;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows; here titles is always the list created in
            // initViews.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public View onCreateContentView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_type, parent, false);
        }

        @Override
        public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
            return new DefaultViewHolder(realContentView);
        }

        @Override
        public void onBindViewHolder(DefaultViewHolder holder, final int position) {
            holder.tvTitle.setText(titles.get(position).getCate_name());
            // Rows are recycled, so both branches set the colour, the background and the marker.
            if (dnum == position) {
                holder.tvTitle.setTextColor(Color.rgb(255, 113, 29));
                holder.iv_shu.setVisibility(View.VISIBLE);
                holder.rl_one.setBackgroundResource(R.color.color_white);
            } else {
                holder.tvTitle.setTextColor(Color.rgb(127, 127, 127));
                holder.rl_one.setBackgroundResource(R.color.color_page);
                holder.iv_shu.setVisibility(View.GONE);
            }
            // The listener is given to the holder on every bind, so a recycled holder always
            // carries the adapter's current listener, even one set after the holder was built.
            holder.setOnItemClickListener(mOnItemClickListener);
        }

        class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            OnItemClickListener mOnItemClickListener;
            TextView tvTitle;
            View iv_shu;
            RelativeLayout rl_one;

            public DefaultViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                iv_shu = itemView.findViewById(R.id.iv_shu);
                rl_one = (RelativeLayout) itemView.findViewById(R.id.rl_one);
            }

            public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
                this.mOnItemClickListener = onItemClickListener;
            }

            @Override
            public void onClick(View v) {
                // A click before any listener is set does nothing; getAdapterPosition gives the
                // row's position at click time, not at bind time.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(getAdapterPosition());
                }
            }
        }
    }

    /*
                    服务器数据返回
                    */
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // A reply with any other HTTP status is dropped without a message; the lists stay as
            // they were, and onFinish still closes the dialog.
            if (response.getHeaders().getResponseCode() == 200) {
                getCateList = json.fromJson(response.get(), GetCateList.class);
                // A code of "0" marks success. Comparing from the literal side sends a null code
                // to the error branch, which shows the server's msg.
                if ("0".equals(getCateList.getCode())) {
                    getCateListData.clear();
                    getCateListData.addAll(getCateList.getData());
                    // The tree may have shrunk since the last visit.
                    if (dnum >= getCateListData.size()) {
                        // For example, if dnum was 5 and the reply has 3 categories, dnum becomes
                        // 0 and the right pane shows the first category's submenu.
                        dnum = 0;
                    }
                    searchTypeAdapter.notifyDataSetChanged();
                    tmenu.clear();
                    // The guard matters when the reply has no categories: dnum has just been reset
                    // to 0, and get(0) would throw on an empty list. Both panes then end up empty.
                    if (!getCateListData.isEmpty()) {
                        tmenu.addAll(getCateListData.get(dnum).getTmenu());
                    }
                    searchTypeRightAdapter.notifyDataSetChanged();
                } else {
                    toast(getCateList.getMsg());
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // Only a toast is shown; both lists keep their previous content.
            toast("网络不好，请切换网络重试");
        }

        @Override
        public void onFinish(int what) {
            // Runs after both success and failure, so the dialog closes either way.
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    };
}
