/*
 * Shows the saved goods of the user whose id is stored under "USER_ID" in a two-column grid, and
 * opens a product's detail screen when one is tapped. onCreate binds the views, builds the grid
 * and its adapter over collect_list_goods, wires the clicks, then posts a single list request. The
 * reply arrives in onResponseListener, which refills that same list in place and tells the adapter
 * to redraw. The wait dialog is shown when the request starts and dismissed when it finishes or
 * fails. The request carries this activity as its cancel sign, so onDestroy can drop it if it is
 * still pending.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.home.ProductDetailsActivity;
import com.shopping.mall.babaoyun.adapter.CollectionAdapter;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.model.CollectList;
import com.shopping.mall.babaoyun.model.data.CollectListDataGoods;
import com.shopping.mall.babaoyun.utils.ConsUtils;
import com.shopping.mall.babaoyun.utils.OnItemClickListener;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.WaitDialog;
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

public class UserCenterCollectionActivity extends BaseActivity {

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.recy_listview)
    SwipeMenuRecyclerView recy_listview;
    private GridLayoutManager mLayoutManager;//列表布局管理器
    CollectionAdapter adapter;//适配器
    /**
     * Backing list handed to the adapter in initViews; it is only cleared and refilled, never
     * replaced, so the adapter always holds the current data.
     */
    public List<CollectListDataGoods> collect_list_goods;
    /**
     * Last parsed reply; stays null until the first response with status 200 arrives.
     */
    CollectList collect_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center_collection);
        // Binding must come before initViews, which writes to the bound title, back button and
        // grid.
        ButterKnife.bind(UserCenterCollectionActivity.this);
        initViews();
        initEvents();
        // Runs last so the list and adapter exist before any reply can arrive.
        collect_list();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText(getString(R.string.str_user_history_3));
        rl_back.setVisibility(View.VISIBLE);
        // Two columns filled row by row: items 0 and 1 share the first row, and item 2 starts the
        // second.
        mLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recy_listview.setLayoutManager(mLayoutManager);
        collect_list_goods = new ArrayList<>();
        // The adapter gets the same list instance that onSucceed later refills.
        adapter = new CollectionAdapter(collect_list_goods,context);
        recy_listview.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        // Needs the adapter created in initViews, which is why initEvents runs after it.
        adapter.setOnItemClickListener(onItemClickListener);
    }

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {

        public void onItemClick(int position) {
            Intent proDetails = new Intent(UserCenterCollectionActivity.this, ProductDetailsActivity.class);
            // position indexes collect_list_goods directly, so it matches the adapter's order; the
            // goods id travels under the extra key "id".
            proDetails.putExtra("id", collect_list_goods.get(position).getGoods_id());
            startActivity(proDetails);
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

    private void collect_list() {
        // With no connection only a toast is shown; no dialog is created and no request is queued.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(R.string.str_no_network);
            return;
        }
        // A fresh dialog per request; onStart shows it, and onFinish or onFailed dismiss it.
        mWaitDialog = new WaitDialog(this);
        Request<String> sMConnectRequest = NoHttp.createStringRequest(NetWorkAddress.USER_COLLECT_LIST, RequestMethod.POST);
        sMConnectRequest.add(PostData.user_id, SharePreferencesUtil.getStr(UserCenterCollectionActivity.this, "USER_ID"));
        // Both timeouts are 8000 ms: up to 8 seconds to connect and 8 more to read.
        sMConnectRequest.setConnectTimeout(8000);
        sMConnectRequest.setReadTimeout(8000);
        // Tagging the request with this activity lets onDestroy cancel it through cancelBySign.
        sMConnectRequest.setCancelSign(this);
        // 30 is the what code; onSucceed ignores replies that carry any other value.
        requestQueue.add(30, sMConnectRequest, onResponseListener);
    }
    //收藏列表的响应监听
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        public void onSucceed(int what, Response<String> response) {
            if (what == 30) {
                int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
                Log.e("NetWorkAddress.HOME_TYPE_ADDRESS_WHAT", "response.get().toString()" + response.get().toString());
                // Replies with any status other than 200 are dropped without a message, leaving
                // the grid as it was.
                if (responseCode == 200) {
                    collect_list = json.fromJson(response.get().toString(), CollectList.class);
                    // The server reports success with code "0" inside the body; any other code
                    // only shows a toast.
                    if ("0".equals(collect_list.getCode())) {
                        // An empty goods list leaves the grid untouched and only shows a toast, so
                        // items shown earlier stay on screen.
                        if (collect_list.getData().getGoods().size()>0){
                            // Clearing and then calling addAll keeps the adapter's list reference
                            // intact; notifyDataSetChanged then redraws every cell.
                            collect_list_goods.clear();
                            collect_list_goods.addAll(collect_list.getData().getGoods());
                            adapter.notifyDataSetChanged();
                        }else {
                            toast("你暂时还没有任何收藏额，赶快去商城逛逛吧！");
                        }
                    } else {
                        toast("没有数据额");
                    }
                }
            }
        }

        public void onFailed(int what, Response<String> response) {
            // Each exception branch below ends the same way, dismissing the dialog if it is
            // showing.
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

        public void onStart(int what) {
            // The isFinishing check keeps the dialog from being shown on an activity that is
            // already closing.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }
        }

        public void onFinish(int what) {
            if (mWaitDialog != null && mWaitDialog.isShowing())
                mWaitDialog.dismiss();
        }
    };

    @Override
    protected void onDestroy() {
        // Pending list requests are cancelled before super.onDestroy, so no reply is handled after
        // the screen is torn down.
        if (requestQueue != null) requestQueue.cancelBySign(this);
        if (mWaitDialog != null && mWaitDialog.isShowing()) mWaitDialog.dismiss();
        super.onDestroy();
    }
}
