/*
 * Shows the goods of one category in a two-column grid, fetched page by page from the server and
 * sorted by the button the user last pressed. onCreate wires views and listeners, then asks for
 * page 1. After that, the sort buttons, pull-to-refresh and a drag at the list end all call
 * initData, whose response listener appends results to meizis, the list the adapter draws. The
 * fields sort and dismont together choose the request's sort pair and which of page2 to page7
 * tracks the current page, so they must change together. loading blocks a second load-more while a
 * request is pending, and every request is tagged with this activity so onDestroy can cancel them.
 */
package com.shopping.mall.lanke.activity.home;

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

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.adapter.HomeTypeAdapter;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.app.PostData;
import com.shopping.mall.lanke.model.HomeTypeModel;
import com.shopping.mall.lanke.model.data.HomeTypeModelDataGoodsList;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.IntentUtils;
import com.shopping.mall.lanke.utils.OnItemClickListener;
import com.umeng.socialize.utils.Log;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on the base class for context, json, requestQueue, toast and defaultFinish, and handles
 * its own click events in onClick.
 */
public class HomeTypeActivity extends BaseActivity {

    //    标题
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    //    返回键
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.lin_search_default)
    LinearLayout lin_search_default;
    //    销量升序
    @BindView(R.id.btn_sales_volume_up)
    Button btn_sales_volume_up;
    //    销量降序
    @BindView(R.id.btn_sales_volume_down)
    Button btn_sales_volume_down;
    //    评论升序
    @BindView(R.id.btn_type_evaluate_up)
    Button btn_type_evaluate_up;
    //    评论降序
    @BindView(R.id.btn_type_evaluate_down)
    Button btn_type_evaluate_down;
    //    价格升序
    @BindView(R.id.btn_type_price_up)
    Button btn_type_price_up;
    //    价格降序
    @BindView(R.id.btn_type_price_down)
    Button btn_type_price_down;

    /**
     * Static, so it outlives this activity and is shared by every instance. initViews overwrites
     * it from the intent, and initData sends this instance's own copy as the category id.
     */
    public static String typi_id = "";
    // This instance's category id, copied from typi_id in initViews.
    private String cateId = "";
    // Page of the latest request, and whether a request is still in flight.
    private int requestPage = 1;
    private boolean loading = false;
    //    recycler
    @BindView(R.id.grid_recycler)
    RecyclerView recyclerview;
    //    定义数组
    private List<HomeTypeModelDataGoodsList> meizis;
    /**
     * Last parsed reply; replaced on each HTTP 200 response with what code 16.
     */
    HomeTypeModel homeTypeModel;
    Intent intent;
    //    EmpityView 类目下暂时没有商品
    @BindView(R.id.tv_emity)
    TextView tv_emity;
    // 排序默认
    int sort = 0;
    //默认排序接口的页码
    int page1 = 1;
    //销量升序接口的页码
    int page2 = 1;
    //销量降序接口的页码
    int page3 = 1;
    //评论升序接口的页码
    int page4 = 1;
    //评论降序接口的页码
    int page5 = 1;
    //价格升序接口的页码
    int page6 = 1;
    //价格降序接口的页码
    int page7 = 1;
    //类目下的所有商品
    @BindView(R.id.btn_sort)
    Button btn_sort;
    @BindView(R.id.tv_emtiyproduct)
    TextView tv_emtiyproduct;
    /**
     * Picks which page counter refresh and load-more use. 1 through 6 follow the six sort buttons.
     * It starts at 1 and the default button sets it back to 1, so with sort 0, paging advances
     * page2.
     */
    private int dismont = 1;

    private GridLayoutManager mLayoutManager;
    private HomeTypeAdapter mAdapter;
    @BindView(R.id.swipeRefreshLayout_home)
    SwipeRefreshLayout mSwipeRefreshLayout;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_type);
        ButterKnife.bind(this);
        initViews();
        initEvents();
        // Starts with sort 0 and page 1 while dismont is 1 and page2 is 1, so the first load-more
        // raises page2 to 2 and asks for page 2.
        initData(sort, 1);
    }
    //    获取网络数据
    private void initData(int soartvalue, int page) {
        // With no network only a toast is shown: no dialog, no request, loading stays false and
        // requestPage keeps the previous page.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(R.string.str_no_network);
        } else {
            DialogUtils.showDialog(this, "加载中...");
            // POST to the goods list address with 8-second connect and read timeouts; category,
            // page and sort pair are added as request parameters.
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_GOODS_LIST, RequestMethod.POST);
            request.add(PostData.cate_id, cateId);
            Log.e("sssssssssssssssssssssss", "xx" + cateId);
            request.add(PostData.p, page);
            // The sort pair comes from the field sort, so every caller sets sort before calling. 0
            // sends the default pair, 1 and 2 sort by sales, 3 and 4 by price, and 5 and 6 by
            // cdate, with odd values ascending and even descending.
            if (sort == 0) {
                request.add(PostData.sort, PostData.sort);
                request.add(PostData.sort_asc, PostData.sort_asc);
            } else if (sort == 1) {
                request.add(PostData.sort, PostData.sales);
                request.add(PostData.sort_asc, PostData.asc);
            } else if (sort == 2) {
                request.add(PostData.sort, PostData.sales);
                request.add(PostData.sort_asc, PostData.desc);
            } else if (sort == 3) {
                request.add(PostData.sort, PostData.price);
                request.add(PostData.sort_asc, PostData.asc);
            } else if (sort == 4) {
                request.add(PostData.sort, PostData.price);
                request.add(PostData.sort_asc, PostData.desc);
            } else if (sort == 5) {
                request.add(PostData.sort, PostData.cdate);
                request.add(PostData.sort_asc, PostData.asc);
            } else if (sort == 6) {
                request.add(PostData.sort, PostData.cdate);
                request.add(PostData.sort_asc, PostData.desc);
            }

            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            // Tags the request with this activity so cancelBySign in onDestroy can find it.
            request.setCancelSign(this);
            // Recorded before queueing so onFailed knows which page to step back; if a second
            // request starts before the first ends, it holds the later page.
            requestPage = page;
            loading = true;
            // 16 is the what code that onSucceed checks before reading the reply.
            requestQueue.add(16, request, onResponseListener);
        }
    }
    /**
     * Undoes a load-more increment after a failed request so the same page is asked for again.
     * Only the counter selected by dismont moves, and only if it still equals the failed page, so
     * a counter reset to 1 in the meantime is left alone. Example: dismont 2, page3 advanced to 3,
     * the request fails, page3 becomes 2, and the next drag asks for page 3 again. dismont values
     * outside 1 to 6 change nothing.
     */
    private void stepPageBack(int page) {
        if (dismont == 1 && page2 == page) {
            page2--;
        } else if (dismont == 2 && page3 == page) {
            page3--;
        } else if (dismont == 3 && page4 == page) {
            page4--;
        } else if (dismont == 4 && page5 == page) {
            page5--;
        } else if (dismont == 5 && page6 == page) {
            page6--;
        } else if (dismont == 6 && page7 == page) {
            page7--;
        }
    }

    //类目页网络回调
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            // Runs when the queue starts the request; initData has already shown a dialog, and
            // onFinish dismisses it.
            DialogUtils.showDialog(HomeTypeActivity.this, "正在加载...");
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // Replies with another what code or a status other than 200 are ignored here; onFinish
            // still clears loading and the dialog.
            if (what == 16) {
                if (response.getHeaders().getResponseCode() == 200) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    DialogUtils.dismiss();

                    // A reply with code "0" is expected to carry data with a goods list, which is
                    // read directly.
                    homeTypeModel = json.fromJson(response.get().toString(), HomeTypeModel.class);
                    // Any other code shows an error toast and leaves the list as it was.
                    if ("0".equals(homeTypeModel.getCode())) {
                        //                    data 结构变化判断
                        if (homeTypeModel.getData().getGoods_list().size() > 0) {
                            // Appends rather than replaces: each path that starts over clears
                            // meizis before asking for page 1, so page 1 fills an empty list and
                            // later pages add to its end.
                            meizis.addAll(homeTypeModel.getData().getGoods_list());
                            mAdapter.notifyDataSetChanged();
                            tv_emity.setVisibility(View.GONE);
                        } else if (page1 == 0 || page2 == 0 || page3 == 0 || page4 == 0 || page5 == 0 || page6 == 0 || page7 == 0) {

                            meizis.clear();
                            meizis.addAll(homeTypeModel.getData().getGoods_list());
                            mAdapter.notifyDataSetChanged();
                        } else if (homeTypeModel.getData().getGoods_list().isEmpty()) {
                            // An empty result shows the empty hint only when the list holds no
                            // items, so an empty load-more page leaves the hint hidden.
                            if (meizis.isEmpty()) {
                                tv_emity.setVisibility(View.VISIBLE);
                            } else {
                                tv_emity.setVisibility(View.GONE);
                            }
                        } else {
                            tv_emity.setVisibility(View.VISIBLE);

                        }
                    } else {
                        DialogUtils.dismiss();
                        toast("网络报错了");
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            DialogUtils.dismiss();
            toast("网络报错了");
            // Page 1 is never stepped back, so this path never drops a counter below 1.
            if (requestPage > 1) {
                stepPageBack(requestPage);
            }
        }

        @Override
        public void onFinish(int what) {
            // Runs after success or failure, which lets the scroll listener fire load-more again.
            loading = false;
            DialogUtils.dismiss();
        }
    };

    @Override
    protected void initViews() {
        rl_back.setVisibility(View.VISIBLE);
        tv_emtiyproduct.setVisibility(View.GONE);
        // Two columns, vertical, not reversed; the scroll listener uses this manager to find the
        // last visible item.
        mLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setHasFixedSize(true);
        mSwipeRefreshLayout.setOnRefreshListener(mOnRefreshListener);
        recyclerview.addOnScrollListener(mOnScrollListener);
        meizis = new ArrayList<>();
        // The adapter is given meizis itself, so each change to meizis must be followed by
        // notifyDataSetChanged for the grid to match.
        mAdapter = new HomeTypeAdapter(meizis, context);
        recyclerview.setAdapter(mAdapter);

        // Read here, before onCreate calls initData, so the first request already carries the
        // category id.
        typi_id = getIntent().getStringExtra("type_id");
        cateId = typi_id;
        title = getIntent().getStringExtra("title");
        te_sendmessage_title.setText(title);

    }

    @Override
    protected void initEvents() {
        // The activity itself is the listener, so these clicks arrive in onClick.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.rl_back:
                defaultFinish();
                break;
            // 默认排序
            case R.id.btn_sort:
                // Orange marks the default sort as chosen; every other sort button turns btn_sort
                // grey.
                btn_sort.setTextColor(Color.rgb(222, 84, 10));
                sort = 0;
                // Default and sales-ascending both use dismont 1 and page2, so they share one page
                // counter.
                dismont = 1;
                page2 = 1;
                // Cleared before the request so the first page of the new sort replaces the old
                // results; the request runs asynchronously, so the notify after initData shows an
                // empty grid until the reply arrives.
                meizis.clear();
                initData(sort, page2);
                mAdapter.notifyDataSetChanged();
                break;
            // 销量升序
            case R.id.btn_sales_volume_up:
                btn_sort.setTextColor(Color.rgb(81, 80, 80));

                sort = 1;
                page2 = 1;
                dismont = 1;
                meizis.clear();
                initData(sort, page2);
                mAdapter.notifyDataSetChanged();
                break;
            // 销量降序
            case R.id.btn_sales_volume_down:
                btn_sort.setTextColor(Color.rgb(81, 80, 80));

                dismont = 2;
                sort = 2;
                page3 = 1;

                meizis.clear();
                initData(sort, page3);
                mAdapter.notifyDataSetChanged();

                break;
            // 评论升序
            case R.id.btn_type_evaluate_up:
                btn_sort.setTextColor(Color.rgb(81, 80, 80));
                dismont = 3;
                // The evaluate buttons send sort 5 and 6, which initData maps to the cdate pair;
                // the price buttons send 3 and 4.
                sort = 5;
                page4 = 1;

                meizis.clear();
                initData(sort, page4);
                mAdapter.notifyDataSetChanged();
                break;
            // 评论降序
            case R.id.btn_type_evaluate_down:
                btn_sort.setTextColor(Color.rgb(81, 80, 80));

                dismont = 4;
                sort = 6;
                page5 = 1;

                meizis.clear();
                initData(sort, page5);
                mAdapter.notifyDataSetChanged();
                break;
            // 价格升序
            case R.id.btn_type_price_up:
                btn_sort.setTextColor(Color.rgb(81, 80, 80));
                dismont = 5;
                sort = 3;
                page6 = 1;

                meizis.clear();
                initData(sort, page6);
                mAdapter.notifyDataSetChanged();
                break;
            // 价格降序
            case R.id.btn_type_price_down:
                btn_sort.setTextColor(Color.rgb(81, 80, 80));

                dismont = 6;
                sort = 4;
                page7 = 1;

                meizis.clear();
                initData(sort, page7);
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Starts the current sort over: it empties the grid, resets the counter that dismont selects
     * to 1 and requests page 1. The spinner is stopped right away, and onSucceed stops it again on
     * a good reply. tv_emity is not touched here, so it keeps its state until the reply.
     */
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            meizis.clear();
            mAdapter.notifyDataSetChanged();
            tv_emtiyproduct.setVisibility(View.GONE);

            if (dismont == 1) {
                page2 = 1;
                initData(sort, page2);
                mSwipeRefreshLayout.setRefreshing(false);
            } else if (dismont == 2) {
                page3 = 1;
                initData(sort, page3);
                mSwipeRefreshLayout.setRefreshing(false);
            } else if (dismont == 3) {
                page4 = 1;
                initData(sort, page4);
                mSwipeRefreshLayout.setRefreshing(false);
            } else if (dismont == 4) {
                page5 = 1;
                initData(sort, page5);
                mSwipeRefreshLayout.setRefreshing(false);
            } else if (dismont == 5) {
                page6 = 1;
                initData(sort, page6);
                mAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
            } else if (dismont == 6) {
                page7 = 1;
                initData(sort, page7);
                mSwipeRefreshLayout.setRefreshing(false);

            }
        }
    };

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, final int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Load-more fires when a drag starts while the last item is visible, the list is not
            // empty and no request is in flight. Repeated drags at the end request further pages,
            // with no end-of-data check.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (!loading && mAdapter.getItemCount() > 0
                        && mLayoutManager.findLastVisibleItemPosition() + 1 == mAdapter.getItemCount()) {
                    // Posting runs the request on a later turn of the main loop, outside the
                    // scroll callback; loading becomes true only once initData runs there.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Advances the counter for the current sort, then requests that page.
                            // Example: dismont 5 with page6 at 2 raises page6 to 3 and asks for
                            // page 3.
                            if (dismont == 1) {
                                page2++;
                                initData(sort, page2);
                                mAdapter.notifyDataSetChanged();
                            } else if (dismont == 1) {
                                page2++;
                                initData(sort, page2);
                                mAdapter.notifyDataSetChanged();
                            } else if (dismont == 2) {
                                page3++;
                                initData(sort, page3);
                                mAdapter.notifyDataSetChanged();
                            } else if (dismont == 3) {
                                page4++;
                                initData(sort, page4);
                                mAdapter.notifyDataSetChanged();
                            } else if (dismont == 4) {
                                page5++;
                                initData(sort, page5);
                                mAdapter.notifyDataSetChanged();
                            } else if (dismont == 5) {
                                page6++;
                                initData(sort, page6);
                                mAdapter.notifyDataSetChanged();
                            } else if (dismont == 6) {
                                page7++;
                                initData(sort, page7);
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

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            Intent intent = new Intent(HomeTypeActivity.this, ProductDetailsActivity.class);

            // position indexes meizis directly, which matches the grid because the adapter draws
            // that same list.
            intent.putExtra("id", meizis.get(position).getGoods_id());
            // The category value is read through IntentUtils under "type_id" and is separate from
            // cateId.
            intent.putExtra("typi_id", IntentUtils.getString(HomeTypeActivity.this,"type_id"));
            startActivity(intent);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels every request still tagged with this activity before super.onDestroy runs.
        if (requestQueue != null) {
            requestQueue.cancelBySign(this);
        }
        super.onDestroy();
    }
}
