/*
 * Shows a two-pane category browser: a one-column list of categories on the left and a
 * three-column grid of the selected category's menu entries on the right. get_cate_list posts to
 * the category endpoint through NoHttp, and the shared onResponseListener fills both lists while
 * keeping dnum, the index of the selected category. Tapping a left row changes dnum and refills
 * the right list from the last parsed response. Requests are told apart by their what code, 12 for
 * categories and 16 for products, and a WaitDialog is shown from onStart until onFinish or
 * onFailed. The category list is loaded in onCreate and again in every onResume.
 */
package com.shopping.mall.lanke.activity.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.MainActivity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.adapter.SearchRightAdapter;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.model.GetCateList;
import com.shopping.mall.lanke.model.bean.ProductInfo;
import com.shopping.mall.lanke.model.data.GetCateListData;
import com.shopping.mall.lanke.model.data.GetCateListDataMenu;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.OnItemClickListener;
import com.shopping.mall.lanke.utils.WaitDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.NotFoundCacheError;
import com.yolanda.nohttp.error.ParseError;
import com.yolanda.nohttp.error.TimeoutError;
import com.yolanda.nohttp.error.URLError;
import com.yolanda.nohttp.error.UnKnownHostError;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    private RelativeLayout back_head;
    @BindView(R.id.ed_user_search)
    Button ed_user_search;
    @BindView(R.id.recycler_view_other)
    SwipeMenuRecyclerView recycler_view_other;
    @BindView(R.id.recycler_view_right)
    SwipeMenuRecyclerView recycler_view_right;
    private GridLayoutManager mLayoutManager;
    private GridLayoutManager mLayoutManager2;
    /**
     * The left adapter reads dnum from the activity to decide which row is highlighted.
     */
    SearchTypeAdapter searchTypeAdapter;
    SearchRightAdapter searchTypeRightAdapter;
    /**
     * Last parsed category response. onItemClick reads the tapped category's menu from it, so it
     * is set before any left row can exist.
     */
    GetCateList getCateList;
    /**
     * Rows of the left list. They are shared with searchTypeAdapter and changed in place, never
     * reassigned.
     */
    List<GetCateListData> getCateListData;
    /**
     * Menu entries of the selected category shown in the right grid. They are shared with
     * searchTypeRightAdapter and changed in place.
     */
    List<GetCateListDataMenu> tmenu;
    ProductInfo productInfo;
    int postionLocal = 0;
    /**
     * Index of the selected category. It survives reloads unless the new list is shorter than it.
     */
    int dnum = 0;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initViews();
        initEvents();
        get_cate_list();//搜索列表
        back_head = (RelativeLayout) findViewById(R.id.rl_back);
        // Both click listeners start a new activity without finishing this one, so this screen
        // stays on the back stack.
        back_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchActivity.this, MainActivity.class);
                startActivity(intent);

            }
        });
        ed_user_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchActivity.this, SearchDetailsActivity.class);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When online, both lists are emptied before reloading so stale rows vanish. When offline
        // they stay, and get_cate_list only shows the no-network toast.
        if (ConsUtils.isNetworkConnected(context)) {
            tmenu.clear();
            getCateListData.clear();
            searchTypeAdapter.notifyDataSetChanged();
            searchTypeRightAdapter.notifyDataSetChanged();
        }
        // This runs each time the screen returns to the foreground, including right after onCreate
        // on first start.
        get_cate_list();//搜索列表
    }

    @Override
    protected void initViews() {
        // The left list uses a single column, and the right grid below uses three.
        mLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        recycler_view_other.setLayoutManager(mLayoutManager); // 布局管理器。
        getCateListData = new ArrayList<>();
        // The adapter gets the list that the response handler later fills, and its row clicks go
        // to onItemClickListener.
        searchTypeAdapter = new SearchTypeAdapter(getCateListData, context); // 创建Adapter。
        recycler_view_other.setAdapter(searchTypeAdapter);
        searchTypeAdapter.setOnItemClickListener(onItemClickListener);

        mLayoutManager2 = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recycler_view_right.setLayoutManager(mLayoutManager2); // 布局管理器。
        tmenu = new ArrayList<>();
        searchTypeRightAdapter = new SearchRightAdapter(tmenu, context); // 创建Adapter。
        recycler_view_right.setAdapter(searchTypeRightAdapter);

    }

    @Override
    protected void initEvents() {}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_head:
                Intent intent = new Intent(SearchActivity.this, MainActivity.class);
                startActivity(intent);

                break;
            case R.id.ed_user_search://搜索
                Intent intent1 = new Intent(SearchActivity.this, SearchDetailsActivity.class);
                startActivity(intent1);
                break;
        }

    }
/*
  获取 搜索列表*/
    private void get_cate_list() {
        // Without a connection this returns before any dialog or request is created, so no
        // listener callback runs.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
            return;
        }
        // A fresh dialog is created per request; onStart shows it, and onFinish or onFailed
        // dismisses it.
        mWaitDialog = new WaitDialog(this);
        Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_ICREATE_LIST, RequestMethod.POST);
        // The connect and read timeouts are 8000 ms each.
        request.setConnectTimeout(8000);
        request.setReadTimeout(8000);
        // The what code 12 makes onSucceed parse this response as a GetCateList.
        requestQueue.add(12, request, onResponseListener); // 添加到请求队列
    }
    /*
  获取 商品接口*/
    private void showProduct() {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
            return;
        }
        mWaitDialog = new WaitDialog(this);
        Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_GOODS_LIST, RequestMethod.POST);
        request.setConnectTimeout(8000);
        request.setReadTimeout(8000);
        // The what code 16 routes this response to the ProductInfo branch of onSucceed.
        requestQueue.add(16, request, onResponseListener); // 添加到请求队列
    }

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // dnum changes first so the redraw below moves the highlight to the tapped row. The
            // right list is then replaced with that category's menu from getCateList, whose order
            // matches getCateListData because the rows were copied from it.
            dnum = position;
            searchTypeAdapter.notifyDataSetChanged();
            tmenu.clear();
            tmenu.addAll(getCateList.getData().get(position).getTmenu());
            searchTypeRightAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Left-hand category list. Each row shows a category name and is styled by whether its
     * position equals the activity's dnum.
     */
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
            // A null list counts as empty.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public View onCreateContentView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type, parent, false);
        }

        @Override
        public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
            return new DefaultViewHolder(realContentView);
        }

        @Override
        public void onBindViewHolder(DefaultViewHolder holder, final int position) {
            holder.tvTitle.setText(titles.get(position).getCate_name());
            // Rows are recycled, so both branches set the text colour, indicator visibility and
            // background on every bind.
            if (dnum == position) {
                holder.tvTitle.setTextColor(Color.rgb(255, 113, 29));
                holder.iv_shu.setVisibility(View.VISIBLE);
                holder.rl_one.setBackgroundResource(R.color.c3);
            } else {
                holder.tvTitle.setTextColor(Color.rgb(127, 127, 127));
                holder.rl_one.setBackgroundResource(R.color.c12);
                holder.iv_shu.setVisibility(View.GONE);
                // Android 7.0 and later get the asset font on rows that are not selected.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.tvTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/CAVIARDREAMS.TTF"));
                }
            }
            // The listener is handed to the holder on each bind, so rows bound after
            // setOnItemClickListener report clicks to it.
            holder.setOnItemClickListener(mOnItemClickListener);

        }

        /**
         * Holds one row's views and reports a click anywhere on the row with the adapter position
         * at click time.
         */
        class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            OnItemClickListener mOnItemClickListener;
            TextView tvTitle;
            ImageView iv_item;
            View iv_shu;
            RelativeLayout rl_one;

            public DefaultViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                iv_item = (ImageView) itemView.findViewById(R.id.iv_item);
                iv_shu = itemView.findViewById(R.id.iv_shu);
                rl_one = (RelativeLayout) itemView.findViewById(R.id.rl_one);
            }

            public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
                this.mOnItemClickListener = onItemClickListener;
            }

            @Override
            public void onClick(View v) {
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
            // The dialog is not shown again if it is already visible, and it is not shown while
            // the activity is finishing.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            if (what == 12) {
                // Only an HTTP 200 response is parsed; any other status leaves both lists
                // unchanged.
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {
                    getCateList = json.fromJson(response.get().toString(), GetCateList.class);
                    // The server signals success with code "0" as a string.
                    if ("0".equals(getCateList.getCode())) {
                        // A saved selection past the end of the new list falls back to the first
                        // category. For example, dnum 5 with 3 categories becomes 0.
                        if (dnum >= getCateList.getData().size()) {
                            dnum = 0;
                        }
                        // An empty category list leaves the old left rows in place. In that case
                        // dnum becomes 0, the check below fails (0 < 0), and the right grid ends
                        // up empty.
                        if (getCateList.getData().size() > 0) {
                            getCateListData.clear();
                            getCateListData.addAll(getCateList.getData());
                            searchTypeAdapter.notifyDataSetChanged();
                        }
                        postionLocal = 0;
                        // tmenu is cleared on every successful load, so the right grid is rebuilt
                        // from the current response alone.
                        tmenu.clear();
                        // The right-hand list is filled only when the selected category exists.
                        if (dnum < getCateList.getData().size()) {
                            tmenu.addAll(getCateList.getData().get(dnum).getTmenu());
                        }
                        searchTypeRightAdapter.notifyDataSetChanged();
                    } else {
                        // Any other code shows the server's message as a toast.
                        toast(getCateList.getMsg());
                    }
                }
            } else if (what == 16) {
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {
                    productInfo = json.fromJson(response.get().toString(), ProductInfo.class);
                    // A toast is shown only when the server reports success with no goods. The
                    // parsed result is kept in productInfo.
                    if ("0".equals(productInfo.code) && productInfo.data.goods_list.size() <= 0) {
                        toast("还没有放任何商品额");
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // Every error type, including the final else, dismisses the wait dialog in the same
            // way; the branches differ only by exception class.
            Exception exception = response.getException();
            if (exception instanceof NetworkError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof TimeoutError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof UnKnownHostError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof URLError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof NotFoundCacheError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ProtocolException) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ParseError) {

                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            }
        }

        @Override
        public void onFinish(int what) {
            // Called when the request ends, so the dialog is closed here if onFailed has not
            // already done it.
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    };
}
