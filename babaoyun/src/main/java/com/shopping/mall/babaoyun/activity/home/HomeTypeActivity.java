/*
 * Lists the goods of one category in a two-column grid and pages through them in seven sort
 * orders, one per button. Each sort button sets sort, which picks the sort keys sent with the
 * request, and dismont, which picks one of the page counters page2 to page7. The button then
 * resets that counter to 1, clears the list and queues page 1. initData posts the request on the
 * shared queue with tag 16, and onResponseListener appends the parsed goods to meizis, the list
 * the adapter shares. Dragging at the end of the list advances the current counter, and pulling to
 * refresh resets it. The loading and noMore flags block a drag load while a request is pending or
 * after a page comes back empty.
 */
package com.shopping.mall.babaoyun.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.adapter.ShanghuTypeAdapter;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.model.HomeTypeModel;
import com.shopping.mall.babaoyun.model.data.HomeTypeModelDataGoodsList;
import com.shopping.mall.babaoyun.utils.ConsUtils;
import com.shopping.mall.babaoyun.utils.DialogUtils;
import com.shopping.mall.babaoyun.utils.IntentUtils;
import com.shopping.mall.babaoyun.utils.OnItemClickListener;
import com.umeng.socialize.utils.Log;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class HomeTypeActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.lin_search_default)
    LinearLayout lin_search_default;
    @BindView(R.id.grid_recycler)
    RecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout_home)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private ShanghuTypeAdapter mAdapter;
    @BindView(R.id.btn_sort)
    Button btn_sort;
    @BindView(R.id.btn_sales_volume_up)
    Button btn_sales_volume_up;
    @BindView(R.id.btn_sales_volume_down)
    Button btn_sales_volume_down;
    @BindView(R.id.btn_type_price_up)
    Button btn_type_price_up;
    @BindView(R.id.btn_type_price_down)
    Button btn_type_price_down;
    @BindView(R.id.btn_type_evaluate_up)
    Button btn_type_evaluate_up;
    @BindView(R.id.btn_type_evaluate_down)
    Button btn_type_evaluate_down;
    /**
     * Chooses the sort keys in initData: 0 sends PostData.sort and PostData.sort_asc themselves, 1
     * and 2 send sales ascending and descending, 3 and 4 price, and 5 and 6 cdate.
     */
    int sort=0;
    int page1=1;
    /**
     * page2 to page7 are the page counters for dismont 1 to 6. Each starts at 1, and only the
     * counter for the current dismont moves.
     */
    int page2=1;
    int page3=1;
    int page4=1;
    int page5=1;
    int page6=1;
    int page7=1;
    /**
     * Shared by reference with mAdapter, so clear or addAll followed by notifyDataSetChanged is
     * what changes the grid; item clicks index it by adapter position.
     */
    private List<HomeTypeModelDataGoodsList >meizis;
    private GridLayoutManager mLayoutManager;
    String title;
    /**
     * Static, so it keeps the last value set by any instance of this activity; initViews sets it
     * from the "type_id" value.
     */
    public static String typi_id="";
     @BindView(R.id.tv_emityContent)
     TextView tv_emityContent;
     @BindView(R.id.tv_emtiyproduct)
     TextView tv_emtiyproduct;
     @BindView(R.id.te_sendmessage_title)
     TextView te_sendmessage_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_type);
        ButterKnife.bind(this);
        // Views are bound before initViews uses them. initViews creates mAdapter, which initEvents
        // then gives its item click listener, so these two calls must stay in this order.
        initViews();
        initEvents();
        // Loads page 1 in the default order, since sort starts at 0.
        initData(sort,1);
    }

    /**
     * Posts the goods-list request for the "type_id" category at the given page, tagged 16 so that
     * onSucceed handles it. With no network it only shows a toast, and loading stays unset.
     */
    private void initData(int soartvalue,int page) {
        if (!ConsUtils.isNetworkConnected(this.context)){
            toast(R.string.str_no_network);
        }else {
            DialogUtils.showDialog(HomeTypeActivity.this,"加载中...");
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_GOODS_LIST, RequestMethod.POST);
            request.add(PostData.cate_id,IntentUtils.getString(this,"type_id"));
            Log.e("sssssssssssssssssssssss","xx"+IntentUtils.getString(this,"type_id"));
            request.add(PostData.p,page);
            // The sort keys come from the field sort, not from the soartvalue argument, so callers
            // must assign sort before calling.
            if (sort==0){
                request.add(PostData.sort,PostData.sort);
                request.add(PostData.sort_asc,PostData.sort_asc);
            }else if (sort==1){
                request.add(PostData.sort,PostData.sales);
                request.add(PostData.sort_asc,PostData.asc);
            }else if (sort==2){
                request.add(PostData.sort,PostData.sales);
                request.add(PostData.sort_asc,PostData.desc);
            }else if (sort==3){
                request.add(PostData.sort,PostData.price);
                request.add(PostData.sort_asc,PostData.asc);
            }else if (sort==4){
                request.add(PostData.sort,PostData.price);
                request.add(PostData.sort_asc,PostData.desc);
            }else if (sort==5){
                request.add(PostData.sort,PostData.cdate);
                request.add(PostData.sort_asc,PostData.asc);
            }else if (sort==6){
                request.add(PostData.sort,PostData.cdate);
                request.add(PostData.sort_asc,PostData.desc);
            }
            // Both timeouts are 8000 ms, and the cancel sign ties this request to the cancelBySign
            // call in onDestroy.
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            request.setCancelSign(this);
            // Requesting page 1 clears noMore, so a new sort or a refresh can page again after an
            // earlier empty page. loading stays set until onFinish.
            if (page==1) noMore=false;
            loading=true;
            requestQueue.add(16, request, onResponseListener);
        }
    }

    /**
     * Pull-to-refresh empties the grid and restarts the current sort at page 1. The spinner is
     * stopped at once, not when the response arrives.
     */
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            meizis.clear();
            mAdapter.notifyDataSetChanged();
            tv_emtiyproduct.setVisibility(View.GONE);
            // dismont picks which counter to reset. For example, dismont 4, set together with sort
            // 6 by the date-descending button, resets page5 and reloads page 1 in that order.
            if (dismont==1) {
                page2=1;
                initData(sort,page2);
                mSwipeRefreshLayout.setRefreshing(false);
            }else if (dismont==2){
                page3=1;
                initData(sort,page3);
                mSwipeRefreshLayout.setRefreshing(false);
            }else if (dismont==3){
                page4=1;
                initData(sort,page4);
                mSwipeRefreshLayout.setRefreshing(false);
            }else if (dismont==4){
                page5=1;
                initData(sort,page5);
                mSwipeRefreshLayout.setRefreshing(false);
            }else if (dismont==5){
                page6=1;
                initData(sort,page6);
                mAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
            }else if (dismont==6){
                page7=1;
                initData(sort,page7);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    };
      /**
       * Names the current page counter: 1 is page2, 2 is page3, and so on up to 6, which is page7.
       * btn_sort and the sales-ascending button both use 1, so they share page2.
       */
      private int dismont=1;
    /**
     * True from queueing in initData until onFinish, so a drag cannot start a second load while
     * one is pending.
     */
    private boolean loading=false;
    /**
     * Set when a page comes back empty, and reset only when page 1 is requested.
     */
    private boolean noMore=false;
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The test runs when a drag begins. Example: with 10 items and item 9 the last one
            // visible, 9 + 1 == 10, so the next page is requested.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // 拖到列表末尾时加载当前排序的下一页
                if (!loading && !noMore && mLayoutManager.findLastVisibleItemPosition() + 1 == mAdapter.getItemCount()) {
                    // The Handler is created on the main thread, so the load runs as a later
                    // message on that thread, after this callback returns.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (dismont == 1) {
                                // The counter is raised before the request, so it names the page
                                // being fetched; onFailed steps it back.
                                page2++;
                                initData(sort,page2);
                                mAdapter.notifyDataSetChanged();
                            }else if (dismont == 1) {
                                page2++;
                                initData(sort,page2);
                                mAdapter.notifyDataSetChanged();
                            }else if (dismont == 2) {
                                page3++;
                                initData(sort,page3);
                                mAdapter.notifyDataSetChanged();
                            }else if (dismont == 3) {
                                page4++;
                                initData(sort,page4);
                                mAdapter.notifyDataSetChanged();
                            }else if (dismont == 4) {
                                page5++;
                                initData(sort,page5);
                                mAdapter.notifyDataSetChanged();
                            }else if (dismont == 5) {
                                page6++;
                                initData(sort,page6);
                                mAdapter.notifyDataSetChanged();
                            }else if (dismont == 6) {
                                page7++;
                                initData(sort,page7);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };
Intent intent;
    @Override
    protected void initViews() {
        rl_back.setVisibility(View.VISIBLE);
        tv_emtiyproduct.setVisibility(View.GONE);
        // Two columns, vertical. setHasFixedSize tells RecyclerView that adapter changes do not
        // alter its own size.
        mLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setHasFixedSize(true);
        mSwipeRefreshLayout.setOnRefreshListener(mOnRefreshListener);
        recyclerview.addOnScrollListener(mOnScrollListener);
        meizis = new ArrayList<>();
        mAdapter = new ShanghuTypeAdapter(meizis,context);
        recyclerview.setAdapter(mAdapter);
        // typi_id and title come from the values IntentUtils returns for "type_id" and "title";
        // the title is shown in the header.
        typi_id= IntentUtils.getString(this,"type_id");
        title= IntentUtils.getString(this,"title");
        te_sendmessage_title.setText(title);
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        lin_search_default.setOnClickListener(this);
        mSwipeRefreshLayout.setRefreshing(false);
        btn_sort.setOnClickListener(this);
        btn_sales_volume_up.setOnClickListener(this);
        btn_sales_volume_down.setOnClickListener(this);
        btn_type_evaluate_up.setOnClickListener(this);
        btn_type_evaluate_down.setOnClickListener(this);
        btn_type_price_up.setOnClickListener(this);
        btn_type_price_down.setOnClickListener(this);
        mAdapter.setOnItemClickListener(onItemClickListener);
    }
    /**
     * Opens ProductDetailsActivity with the tapped goods id as "id" and the category as "typi_id",
     * which is the extra that activity reads.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            Intent intent = new Intent(HomeTypeActivity.this,ProductDetailsActivity.class);
            intent.putExtra("id",meizis.get(position).getGoods_id());
            intent.putExtra("typi_id",IntentUtils.getString(HomeTypeActivity.this,"type_id"));
            startActivity(intent);
        }
    };
    HomeTypeModel homeTypeModel;
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            DialogUtils.showDialog(HomeTypeActivity.this,"正在加载...");
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only tag 16 is handled. A non-200 HTTP code changes nothing, and onFinish still
            // dismisses the dialog.
            if (what == 16) {
                if (response.getHeaders().getResponseCode() == 200) {// 200代表执行成功
                    mSwipeRefreshLayout.setRefreshing(false);
                    DialogUtils.dismiss();
                    homeTypeModel= json.fromJson(response.get().toString(),HomeTypeModel.class);
                    // A code other than "0" shows an error toast and leaves the list as it was.
                    if ("0".equals(homeTypeModel.getCode())){
                        // A non-empty page is appended, so pages build up in meizis in the order
                        // their responses arrive.
                        if (homeTypeModel.getData().getGoods_list().size()>0){
                            meizis.addAll(homeTypeModel.getData().getGoods_list());
                            mAdapter.notifyDataSetChanged();
                        }else {
                            // An empty page stops drag loading for this sort until page 1 is
                            // requested again.
                            noMore=true;
                            // Every page counter starts at 1 and is only reset to 1, incremented,
                            // or decremented while above 1. So this test holds and the end-of-list
                            // toast is shown.
                            if (page1!=0&&page2!=0&&page3!=0&&page4!=0&&page5!=0&&page6!=0&&page7!=0){
                                if (homeTypeModel.getData().getGoods_list().isEmpty()){
                                    toast("暂时没有更多了");
                                }else {
                                    toast("暂时没有更多了");
                                }
                            }else {
                                meizis.clear();
                                meizis.addAll(homeTypeModel.getData().getGoods_list());
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }else {
                        DialogUtils.dismiss();
                        toast("网络报错了");
                    }
                }
            }
        }
        @Override
        public void onFailed(int i, Response<String> response) {
            DialogUtils.dismiss();
            // Steps the current counter back so the next drag asks for the same page again.
            // Example: a failed fetch of page 3 under dismont 2 sets page3 back to 2; a failure on
            // page 1 leaves the counter at 1.
            if (dismont==1&&page2>1) page2--;
            else if (dismont==2&&page3>1) page3--;
            else if (dismont==3&&page4>1) page4--;
            else if (dismont==4&&page5>1) page5--;
            else if (dismont==5&&page6>1) page6--;
            else if (dismont==6&&page7>1) page7--;
            toast("网络报错了");
        }
        @Override
        public void onFinish(int what) {
            // Runs after both success and failure, which is what lets the next drag load.
            loading=false;
            DialogUtils.dismiss();
        }
    };
    @Override
    public void onClick(View v) {
        // Each sort button greys btn_sort, or turns it orange for btn_sort itself. It sets dismont
        // and sort before initData reads them, resets the matching counter, and clears the list
        // before page 1 is queued.
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.btn_type_price_down://降序   价格
                btn_sort.setTextColor(Color.rgb(81,80,80));
                dismont=6;
                sort=4;
                page7=1;
                meizis.clear();
                initData(sort,page7);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_type_price_up://升序  价格
                btn_sort.setTextColor(Color.rgb(81,80,80));
                dismont=5;
                sort=3;
                page6=1;
                meizis.clear();
                initData(sort,page6);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_sort://综合
               btn_sort.setTextColor(Color.rgb(222,84,10));
                sort=0;
                dismont=1;
                page2=1;
                meizis.clear();
                // Passes 1 directly, the same value page2 was just reset to.
                initData(sort,1);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_sales_volume_up://升序  销量
                btn_sort.setTextColor(Color.rgb(81,80,80));
                sort=1;
                page2=1;
                dismont=1;
                meizis.clear();
                initData(sort,page2);
               mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_sales_volume_down://降序  销量
                btn_sort.setTextColor(Color.rgb(81,80,80));
                dismont=2;
                sort=2;
                page3=1;
                meizis.clear();
                initData(sort,page3);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_type_evaluate_up:  //升序  日期
                btn_sort.setTextColor(Color.rgb(81,80,80));
                dismont=3;
                sort=5;
                page4=1;
                meizis.clear();
                initData(sort,page4);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_type_evaluate_down://降序 日期
                btn_sort.setTextColor(Color.rgb(81,80,80));
                dismont=4;
                sort=6;
                page5=1;
                meizis.clear();
                initData(sort,page5);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // 和请求的时候的sign对应，会自动将所有此sign的请求取消。
            requestQueue.cancelBySign(this);
        }
        super.onDestroy();
    }
}
