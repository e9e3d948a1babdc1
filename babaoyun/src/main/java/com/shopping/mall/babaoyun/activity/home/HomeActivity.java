/*
 * Shows the shop's home screen: a RecyclerView whose header holds a banner, a marquee, a five-tile
 * category grid, three promotion tiles and a search box, above a paged two-column grid of goods.
 * At start-up the screen fetches user info. Goods pages come through a Retrofit call that appends
 * to goodslist and redraws the header wrapper. The banner and other home data come through NoHttp
 * requests, and each request's integer code picks the branch taken in the one shared response
 * listener. Pull-down and pull-up gestures drive the page counter and the isRefresh and isLoadMore
 * flags, which the goods callbacks read and clear; an update check also reports download progress
 * as notifications and ends with an install intent.
 */
package com.shopping.mall.babaoyun.activity.home;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.LogActivity;
import com.shopping.mall.babaoyun.activity.search.SearchDetailsActivity;
import com.shopping.mall.babaoyun.activity.web.WebActivity;
import com.shopping.mall.babaoyun.adapter.HomeAdapter;
import com.shopping.mall.babaoyun.adapter.HomeClassAdapter;
import com.shopping.mall.babaoyun.adapter.SjpAdapter;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.GetIndexRecommend;
import com.shopping.mall.babaoyun.model.GetUserinfo;
import com.shopping.mall.babaoyun.model.InderxPic;
import com.shopping.mall.babaoyun.model.Notic;
import com.shopping.mall.babaoyun.model.bean.HomeBean;
import com.shopping.mall.babaoyun.model.bean.ShoppingTrolleyBean;
import com.shopping.mall.babaoyun.model.bean.XiaobaYouxuanBeen;
import com.shopping.mall.babaoyun.model.data.GetIndexCateData;
import com.shopping.mall.babaoyun.model.data.MainFourImg;
import com.shopping.mall.babaoyun.model.data.NoticData;
import com.shopping.mall.babaoyun.model.entity.SjproductEntity;
import com.shopping.mall.babaoyun.utils.ConsUtils;
import com.shopping.mall.babaoyun.utils.IntentUtils;
import com.shopping.mall.babaoyun.utils.MD5;
import com.shopping.mall.babaoyun.utils.NotificationUtils;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.StatusBarUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;
import com.shopping.mall.babaoyun.utils.WaitDialog;
import com.shopping.mall.babaoyun.view.MarqueeTextView;
import com.shopping.mall.babaoyun.view.banner.BannerView;
import com.shopping.mall.babaoyun.view.recyclerview.HeaderAndFooterWrapper;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Banner taps arrive through OnBannerClickListener. The header tiles call setOnClickListener(this)
 * and onClick is an override, so the View.OnClickListener interface comes from BaseActivity.
 */
public class HomeActivity extends BaseActivity implements BannerView.OnBannerClickListener {

    @BindView(R.id.rv_home)
    RecyclerView rv_home;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Built over the same list object that the recommend branch fills. It is not the adapter set
     * on rv_home, which shows goodslist through the header wrapper.
     */
    HomeAdapter adapter;
    BannerView bannerView;
    //信息
    MarqueeTextView mtv;
    RecyclerView rv_class;
    Button btn_search;
    Button image_break;
    ImageView image_pao_ma_deng2;
    AlertDialog comfirmDialog;
    GetUserinfo get_userinfo;
    GetIndexRecommend getindexRecommed;
    Notic notic;
    HomeClassAdapter classAdapter;
    InderxPic inderxpic;
    HomeAdapter moreAdapter;
    /**
     * Image URLs for the banner, rebuilt in response order; cleared on every refresh and before
     * each rebuild.
     */
    List<String> bannerList = new ArrayList<>();
    /**
     * Holds only the first six goods of the recommend response, while shoppingTrolleyBeanList
     * holds every one of them.
     */
    List<ShoppingTrolleyBean> moreShoppingTrolleyBeanList = new ArrayList<>();
    List<ShoppingTrolleyBean> shoppingTrolleyBeanList = new ArrayList<>();
    /**
     * Goods shown in the main grid: page 1 after a refresh replaces the contents, and later pages
     * append to them.
     */
    List<SjproductEntity> goodslist = new ArrayList<>();
    Gson gson = new Gson();
    /**
     * page is the 1-based page sent to the goods endpoint; count is the total item count from the
     * last goods response and bounds load-more.
     */
    int page = 1;
    int count;
    /**
     * Set by the load-more and refresh listeners before a goods request and cleared by its
     * callbacks, so each callback knows which spinner to close and whether to clear the list
     * first.
     */
    boolean isLoadMore;
    boolean isRefresh;
    List<NoticData> complexDatas = new ArrayList<>();
    Context context;
    Context vipContext;
    private TextView te_number;
    private long longexitTime = 0;
    /**
     * Created while the activity is constructed, so messages are handled on that thread's looper;
     * message 1 only asks the goods adapter to redraw. Returning false lets the Handler's own
     * handleMessage run after the callback.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    adapter.notifyDataSetChanged();
                    break;
            }
            return false;
        }
    });
    /**
     * One listener serves every NoHttp request here, and the code passed to requestQueue.add picks
     * the branch: 9 banner ads, 11 recommended goods, 5 user info, 49 the four posters, 38
     * notices.
     */
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            // Each request method replaces mWaitDialog just before queueing, so this shows the
            // newest dialog. The isFinishing check keeps a dialog from opening over an activity
            // that is closing.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }

        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            if (what == 9) {
                // Only an HTTP 200 reply is parsed; any other status leaves the banner as it was.
                if (response.getHeaders().getResponseCode() == 200) {
                    inderxpic = json.fromJson(response.get().toString(), InderxPic.class);
                    if ("0".equals(inderxpic.getCode())) {
                        // 首页图片列表
                        bannerView.setBannerStyle(1);
                        // Clearing first keeps repeated onResume calls from appending the same
                        // URLs twice. An empty data list leaves the banner images untouched but
                        // still sends the redraw message.
                        bannerList.clear();
                        if (inderxpic.getData().size() > 0) {
                            for (int i = 0; i < inderxpic.getData().size(); i++) {
                                bannerList.add(inderxpic.getData().get(i).getImage());
                            }
                            bannerView.setImages(bannerList);
                            bannerView.setDelayTime(4000);
                        }
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        toast(inderxpic.getMsg());
                    }

                }
            } else if (what == 11) {
                if (response.getHeaders().getResponseCode() == 200) {
                    Log.e("msg", response.get().toString());
                    getindexRecommed = json.fromJson(response.get().toString(), GetIndexRecommend.class);
                    if ("0".equals(getindexRecommed.getCode())) {
                        if (getindexRecommed.getData().size() > 0) {
                            // 首页列表

                            moreShoppingTrolleyBeanList.clear();
                            shoppingTrolleyBeanList.clear();
                            // The same body is parsed a second time into HomeBean, whose data is a
                            // list of groups that each hold goods; every good becomes one
                            // ShoppingTrolleyBean.
                            HomeBean homeBean = json.fromJson(response.get().toString(), new TypeToken<HomeBean>() {
                            }.getType());
                            if (homeBean.getData() != null) {
                                for (int i = 0; i < homeBean.getData().size(); i++) {
                                    for (int j = 0; j < homeBean.getData().get(i).getGoods().size(); j++) {
                                        ShoppingTrolleyBean shoppingTrolleyBean = new ShoppingTrolleyBean.Builder()
                                                .setName(homeBean.getData().get(i).getGoods().get(j).getGoods_name())
                                                .setmID(homeBean.getData().get(i).getGoods().get(j).getGoods_id() + "")
                                                .setPicUrl(homeBean.getData().get(i).getGoods().get(j).getOriginal_img())
                                                .setPrice(homeBean.getData().get(i).getGoods().get(j).getShop_price())
                                                .setDelPrice(homeBean.getData().get(i).getGoods().get(j).getMarket_price())
                                                .build();
                                        // Example: three groups of four goods give twelve beans;
                                        // the first six go into both lists and the last six only
                                        // into shoppingTrolleyBeanList.
                                        if (moreShoppingTrolleyBeanList.size() < 6) {
                                            moreShoppingTrolleyBeanList.add(shoppingTrolleyBean);
                                        }
                                        shoppingTrolleyBeanList.add(shoppingTrolleyBean);
                                    }
                                }
                            }
                            moreAdapter.setData(moreShoppingTrolleyBeanList);
                            moreAdapter.notifyDataSetChanged();
                            // The header wrapper is notified because it is the adapter set on
                            // rv_home.
                            adapter.setData(shoppingTrolleyBeanList);
                            headerAndFooterWrapper.notifyDataSetChanged();
                        }
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);

                    }
                }
            } else if (what == 5) {
                if (response.getHeaders().getResponseCode() == 200) {
                    get_userinfo = json.fromJson(response.get().toString(), GetUserinfo.class);
                    // Only a non-zero code whose message is exactly this text prompts for login;
                    // other error codes pass silently.
                    if (!"0".equals(get_userinfo.getCode())) {
                        if ("参数错误！".equals(get_userinfo.getMsg())) {

                            // The dialog is built once and reused, so repeated user-info failures
                            // show one prompt rather than new ones. The positive button opens
                            // LogActivity; the negative one just closes the dialog.
                            if (comfirmDialog == null) {
                                comfirmDialog = new AlertDialog.Builder(HomeActivity.this).setTitle("温馨提示").setIcon(R.mipmap.bby_tuichu).setMessage("你尚未登录或登录已失效，需要立即去登录吗？").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        Intent intentlog = new Intent(HomeActivity.this, LogActivity.class);
                                        startActivity(intentlog);
                                    }
                                }).create();
                            }
                            comfirmDialog.show();
                        }
                    }
                }
            } else if (what == 49) {
                if (response.getHeaders().getResponseCode() == 200) {
                    try {
                        // Parsed with org.json first, so a malformed body is caught as a
                        // JSONException below; the data array is then read into MainFourImg
                        // objects.
                        JSONObject jsonObject = new JSONObject(response.get());
                        if ("0".equals(jsonObject.getString("code"))) {
                            ArrayList<MainFourImg> products = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<ArrayList<MainFourImg>>() {
                            }.getType());

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    // Notice handling runs inside a try, so any parse failure shows a failure
                    // toast instead of propagating.
                    if (what == 38) {
                        if (response.getHeaders().getResponseCode() == 200) {
                            notic = json.fromJson(response.get(), Notic.class);
                            if ("0".equals(notic.getCode())) {
                                complexDatas.clear();

                                if (notic == null || notic.getData() == null) {
                                    //暂无信息
                                } else {
                                    StringBuffer noticBuf = new StringBuffer();
                                    for (NoticData noticData : notic.getData()) {
                                        noticBuf.append(noticData.getTitle()).append("               ");
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    toast("获取失败");
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
        }

        @Override
        public void onFinish(int what) {
            // Runs after success or failure and closes whichever dialog the last request
            // installed.
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        //透明状态栏并沉式化
        StatusBarUtil.fullScreen(HomeActivity.this);
        StatusBarUtil.changStatusIconCollor(this, false);
        // Binding must come before initViews, which uses rv_home and smartRefreshLayout. context
        // is set before initdata because its network check reads it.
        ButterKnife.bind(this);
        context = this;

        // initViews also builds the header view and sends the first goods request; initdata then
        // sends the user-info request.
        initViews();
        initEvents();
        initdata();
        //检查更新
        new Handler().postDelayed(new Runnable() {
            // The upgrade check is posted 100 ms later on this thread's looper rather than run
            // inside onCreate.
            @Override
            public void run() {
                Beta.checkUpgrade();
            }
        }, 100);

        // Progress, completion and failure are all reported through NotificationUtils with the
        // same leading arguments. Only completion attaches a PendingIntent, which opens the
        // installer for the saved file.
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask downloadTask) {
                Log.e("path", "onReceive" + downloadTask.getSaveFile().getPath());
                // The percentage is saved length times 100 divided by total length, taken before
                // the int cast. For example, 512 of 2048 bytes gives 51200 / 2048 = 25.
                NotificationUtils.notificationMsg(HomeActivity.this, "111", "青禾",
                        "正在下载" + (int) (downloadTask.getSavedLength() * 100 / downloadTask.getTotalLength()) + "%", null);
            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {
                Log.e("path", "onReceive" + downloadTask.getSaveFile().getPath());
                // With FLAG_UPDATE_CURRENT, an existing matching PendingIntent is kept and takes
                // this intent's extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(HomeActivity.this, 0, getInstallIntent(downloadTask.getSaveFile()), PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationUtils.notificationMsg(HomeActivity.this, "111", "青禾",
                        "下载完成", pendingIntent);
            }

            @Override
            public void onFailed(DownloadTask downloadTask, int errorCode, String errorMsg) {
                Log.e("path", errorMsg);
                NotificationUtils.notificationMsg(HomeActivity.this, "111", "青禾",
                        "下载失败", null);
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the banner request
        // repeats after returning from any other screen.
        get_index_ad();//首页头部的banner

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }



    /**
     * 首页顶部广告图
     */
    private void get_index_ad() {

        // Without a connection only a toast appears and no request is queued, so no wait dialog
        // shows.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            // A fresh WaitDialog is assigned before queueing because the shared listener's onStart
            // shows whatever mWaitDialog holds at that moment.
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_INDEX_AD, RequestMethod.POST);
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            // Connect and read timeouts are 8000 ms each; code 9 routes the reply to the banner
            // branch of the listener.
            requestQueue.add(9, request, onResponseListener);
        }

    }


    //首页分类数据
    private void get_index_cate() {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_INDEX_CATE, RequestMethod.POST);
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            requestQueue.add(10, request, onResponseListener);
        }
    }

    /**
     * 首页四个海报
     */
    private void getIndexFourAd() {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_INDEX_FOUR_AD, RequestMethod.POST);
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            // Code 49 routes the reply to the poster branch of the listener.
            requestQueue.add(49, request, onResponseListener);
        }

    }

    @Override
    protected void initViews() {
        // Goods are laid out two per row in a vertical staggered grid.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_home.setLayoutManager(manager);
        adapter = new HomeAdapter(this, shoppingTrolleyBeanList);
        SjpAdapter recycleradpter = new SjpAdapter(goodslist,context);

        // SjpAdapter over goodslist is wrapped so the inflated header sits above the goods. The
        // goods callbacks notify the wrapper, the adapter set on rv_home.
        headerAndFooterWrapper = new HeaderAndFooterWrapper<>(recycleradpter);

        headerAndFooterWrapper.addHeaderView(setHeadView());
        adapter.setPicture(2);
        rv_home.setAdapter(headerAndFooterWrapper);
        // The first goods request goes out only after the wrapper exists, because its callback
        // calls headerAndFooterWrapper.notifyDataSetChanged.
        show_order_vio();
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Paging uses ten items per page against the server's total count, so more pages
                // are requested only while page is below count/10 rounded up; for example count 35
                // gives 4, so at most pages 1 to 4 are fetched, and count 9 gives 1, so loading
                // more stops at once.
                if (page < (count + 9) / 10) {
                    // isLoadMore is set before page is incremented and the request is sent, so
                    // finishAfterFailure can undo the step.
                    isLoadMore = true;
                    page++;
                    show_order_vio();
                } else {
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(HomeActivity.this,"已经到底啦！");
                }

            }
        });

        //刷新事件
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets to page 1 and sets isRefresh, so the success callback clears
                // goodslist before adding the new page. It also reloads the banner and reruns the
                // upgrade check.
                isRefresh = true;
                page = 1;
                bannerList.clear();
                show_order_vio();
                get_index_ad();
                Beta.checkUpgrade();
            }
        });
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void onClick(View v) {
        // Each of the three header promotion tiles opens YouxuanProductActivity with its own title
        // and cate_id extras.
        switch (v.getId()) {
            case R.id.rl_pingpai:
                Intent intent1 = new Intent(this, YouxuanProductActivity.class);
                intent1.putExtra("title", "品牌限购");
                intent1.putExtra("cate_id", "10");
                startActivity(intent1);
                break;
            case R.id.rl_vip_zhuanxiang:
                Intent intent2 = new Intent(this, YouxuanProductActivity.class);
                intent2.putExtra("title", "会员专享");
                intent2.putExtra("cate_id", "11");
                startActivity(intent2);
                break;
            case R.id.rl_texuan:
                Intent intent3 = new Intent(this, YouxuanProductActivity.class);
                intent3.putExtra("title", "精选特惠");
                intent3.putExtra("cate_id", "12");
                startActivity(intent3);
                break;
        }
    }

    @Override
    public void OnBannerClick(View view, int position) {
        // Positions are treated as one-based, so position 1 reads data index 0 of the last banner
        // response. An empty link makes the tap do nothing.
        if (!TextUtils.isEmpty(inderxpic.getData().get(position - 1).getAd_link())) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", inderxpic.getData().get(position - 1).getAd_link());
            startActivity(intent);
        }

    }

    /**
     * 获取用户信息
     */
    private void initdata() {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_USER_INFO, RequestMethod.POST);
            // User id and token are read from shared preferences under USER_ID and TOKEN.
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
            // The sign is the MD5 of TOKEN, then USER_ID, then PostData.key, joined in that order;
            // a different order gives a different digest.
            request.add(PostData.sign, MD5.GetMD5Code(SharePreferencesUtil.getStr(this, "TOKEN") + SharePreferencesUtil.getStr(this, "USER_ID") + PostData.key));
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            requestQueue.add(5, request, onResponseListener);
        }
    }

    /**
     * 设置顶部布局
     */
    private View setHeadView() {
        // Inflated with rv_home as parent but not attached, so the layout params suit the list
        // while the wrapper adds the view itself.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_home_head, rv_home, false);
        mtv = (MarqueeTextView) view.findViewById(R.id.mtv);
        rv_class = (RecyclerView) view.findViewById(R.id.rv_class);
        btn_search = (Button) view.findViewById(R.id.btn_search);
        image_break = (Button) view.findViewById(R.id.image_break);
        bannerView = (BannerView) view.findViewById(R.id.banner_view);

        RelativeLayout ed_user_search = (RelativeLayout) view.findViewById(R.id.ed_user_search);
        RelativeLayout rl_pingpai = (RelativeLayout) view.findViewById(R.id.rl_pingpai);
        RelativeLayout rl_vip_zhuanxiang = (RelativeLayout) view.findViewById(R.id.rl_vip_zhuanxiang);
        RelativeLayout rl_texuan = (RelativeLayout) view.findViewById(R.id.rl_texuan);
        rl_pingpai.setOnClickListener(this);
        rl_vip_zhuanxiang.setOnClickListener(this);
        rl_texuan.setOnClickListener(this);

        vipContext = view.getContext();
        // Five columns, one for each category tile.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        rv_class.setLayoutManager(manager);
        // The list is filled before the adapter is built from it. listCate is never cleared, so
        // each call of setHeadView appends another five entries.
        setGetIndexCateList();
        classAdapter = new HomeClassAdapter(this, listCate);
        rv_class.setAdapter(classAdapter);

        classAdapter.setOnItemListener(new HomeClassAdapter.OnItemListener() {
            @Override
            public void onClick(View view, int pos, GetIndexCateData projectc) {

            }
        });

        // The search box opens SearchDetailsActivity with type_id 610 in its bundle.
        ed_user_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type_id", "610");
                IntentUtils.startActivity(SearchDetailsActivity.class,bundle);
            }
        });

        mtv.setMarqueeEnable(true);


        return view;
    }

    /**
     * 顶部分类
     */
    List<GetIndexCateData> listCate = new ArrayList<>();
    /**
     * classNames and classPics are parallel arrays matched by index, and both need at least five
     * entries for the fixed loop below.
     */
    String[] classNames = new String[]{"木槿直供", "精品推荐", "木槿特卖", "青禾商城","木槿优选"};
    int[] classPics = new int[]{R.drawable.yinyun_zhigong, R.drawable.yinyun_tuijian, R.drawable.yinyun_temai, R.drawable.yinyun_shenghuo,R.drawable.yinyun_youxuan};

    private void setGetIndexCateList() {

        for (int i = 0; i < 5; i++) {
            GetIndexCateData getIndexCateData = new GetIndexCateData();
            getIndexCateData.setImage(classPics[i]);
            getIndexCateData.setName(classNames[i]);
            listCate.add(getIndexCateData);
        }
    }

    HeaderAndFooterWrapper headerAndFooterWrapper;


    /**
     * Request body for the goods endpoint carries only the current page; for example, after two
     * load-mores it holds page 3.
     */
    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("page", page);
        return body;
    }

    /**
     * 导入数据
     */
    private void show_order_vio() {
        // Enqueued asynchronously; Retrofit on Android delivers these callbacks on the main
        // thread, so the list and refresh layout are changed there.
        RetrofitFactory.getInstance().show_xiaba_products(setBody()).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                Log.e("response", gson.toJson(response.body()));
                if (response.isSuccessful()) {
                    // On success, a refresh clears goodslist before page 1 is appended, and a
                    // load-more closes its spinner. Clearing both flags lets the next request
                    // start clean.
                    if (isRefresh) {
                        goodslist.clear();
                        isRefresh = false;
                        smartRefreshLayout.finishRefresh(500);

                    }
                    if (isLoadMore) {
                        isLoadMore = false;
                        smartRefreshLayout.finishLoadMore(1000);

                    }
                    // The body arrives as an untyped Object, so it is written back to JSON and
                    // parsed into XiaobaYouxuanBeen to reach typed fields.
                    XiaobaYouxuanBeen ovb = gson.fromJson(gson.toJson(response.body()),new TypeToken<XiaobaYouxuanBeen>(){}.getType());
                    // Each response overwrites count, which then bounds the load-more listener.
                    count = ovb.getCount();
                    if (ovb.getData().size()>0){
                        for(int i =0;i<ovb.getData().size();i++){
                            // Each item becomes an SjproductEntity: the sales field is a phrase
                            // built around getSales_sum, and numeric values become strings by
                            // concatenation.
                            SjproductEntity se = new SjproductEntity(ovb.getData().get(i).getGoods_id()+"", ovb.getData().get(i).getOriginal_img()+"", "已有" + ovb.getData().get(i).getSales_sum() + "人购买", ovb.getData().get(i).getGoods_name()+"", ovb.getData().get(i).getShop_price()+"", "1", ovb.getData().get(i).getMax_exchange_integral()+"");
                            goodslist.add(se);

                        }
                    }
                } else {
                    // A non-success HTTP response is handled like a network failure, except that
                    // no toast appears.
                    finishAfterFailure();
                }
                // Runs for both outcomes and redraws the header and the goods.
                headerAndFooterWrapper.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A failed goods request shows a toast and closes the refresh or load-more
                // spinners.
                finishAfterFailure();
                Toast.makeText(HomeActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

        });
    }
    /**
     * Closes the spinner of whichever gesture was pending, marked as failed. A failed load-more
     * steps page back, so the next pull asks for the same page: if page 3 fails, page returns to 2
     * and the retry requests 3 again.
     */
    private void finishAfterFailure() {
        if (isRefresh) {
            isRefresh = false;
            smartRefreshLayout.finishRefresh(false);
        }
        if (isLoadMore) {
            isLoadMore = false;
            page--;
            smartRefreshLayout.finishLoadMore(false);
        }
    }
    /*
     * Function  :   封装的安装intent
     * Param   :下载完的文件
     * Return   ：返回intent
     */
    private Intent getInstallIntent(File saveFile) {

        Intent install = new Intent(Intent.ACTION_VIEW);
        // From Android N a file URI may not be handed to another app, so the APK is exposed as a
        // content URI with read permission granted; earlier versions use the file URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws.
            Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), "com.bigkoo.pickerview.fileprovider", saveFile);
            install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Both branches set FLAG_ACTIVITY_NEW_TASK, so the installer starts in its own task.
            install.setDataAndType(Uri.fromFile(saveFile), "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return install;
    }


}
