/*
 * Runs a home screen built as a pull-to-refresh list: its header holds an image carousel, a
 * scrolling notice, a grid of six category entries and a two-column product grid, and its body is
 * a paged list of images. Each piece of content comes from its own Retrofit call. Each reply
 * arrives as a generic object, is written back to JSON and parsed by Gson into a typed bean, and
 * is then appended to a list that backs an adapter. Two flags from the server, is_buybaodan and
 * is_renzheng, together with tureName, decide what the first category entry does. The screen also
 * registers a Bugly download listener that reports upgrade progress as notifications and hands the
 * finished file to the package installer, and it ends the process on a second Back press within
 * two seconds.
 */
package com.shopping.mall.lanke.activity.home;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.LogActivity;
import com.shopping.mall.lanke.activity.yiyun.ClassTypeActivity;
import com.shopping.mall.lanke.activity.yiyun.EmityDataActivity;
import com.shopping.mall.lanke.activity.yiyun.RenZhengActivity;
import com.shopping.mall.lanke.adapter.HomeClassAdapter;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.HomeBannerBeen;
import com.shopping.mall.lanke.model.bean.NoticeBeen;
import com.shopping.mall.lanke.model.bean.PersonInfo;
import com.shopping.mall.lanke.model.bean.SuccessBeen;
import com.shopping.mall.lanke.model.bean.XiaobaYouxuanBeen;
import com.shopping.mall.lanke.model.data.GetIndexCateData;
import com.shopping.mall.lanke.model.entity.BannersBean;
import com.shopping.mall.lanke.model.entity.HomeBottomImgEntity;
import com.shopping.mall.lanke.model.entity.HomeCommentProductEntity;
import com.shopping.mall.lanke.model.newadapter.HomeBottomImgAdapter;
import com.shopping.mall.lanke.model.newadapter.HomeCommentProductAdapter;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.NotificationUtils;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.view.MarqueeTextView;
import com.shopping.mall.lanke.view.recyclerview.HeaderAndFooterWrapper;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.umeng.socialize.utils.Log;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnBannerListener so the carousel can report taps through OnBannerClick. The header
 * views are looked up by hand in setHeadView, while rv_home, the refresh layout and tv_dixian are
 * bound by ButterKnife in onCreate.
 */
public class Home2Activity extends BaseActivity implements OnBannerListener {

    /**
     * Set in setHeadView, which runs from initViews inside onCreate, so these header views exist
     * before onStart and before any network reply uses them.
     */
    Banner mBanner;
    MarqueeTextView mtv;
    RecyclerView rv_class;
    RecyclerView rv_productview;
    @BindView(R.id.rv_home)
    RecyclerView rv_home;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    List<GetIndexCateData> listCate = new ArrayList<>();
    /**
     * The three arrays are parallel: setGetIndexCateList reads index i from each for every i below
     * classNames.length, so they must keep the same length and order. The click handler in
     * setHeadView relies on positions 0, 2 and 5.
     */
    String[] classNames = new String[]{"小吧优品", "智能家居", "小吧酒店", "家居建材", "商家联盟", "智能控制"};
    String[] classIds = new String[]{"1", "2", "3", "4", "5", "6"};
    int[] classPics = new int[]{R.mipmap.bby_xbyouping, R.mipmap.bby_znjiaju, R.mipmap.bby_xbjiudian
            , R.mipmap.bby_jiajucai, R.mipmap.bby_lianmeng, R.mipmap.bby_kongzhi};

    /**
     * Filled only by the banner reply and handed to the carousel as its images; titles receives
     * each item's ad_link in the same order.
     */
    List<BannersBean> bannersBeanList = new ArrayList();
    List<String> titles = new ArrayList<>();

    Gson gson = new Gson();

    HomeClassAdapter classAdapter;
    HomeBottomImgAdapter imgbottomAdapter;
    /**
     * imgdatalist backs the image list below the header and tuijiandatalist backs the product grid
     * in the header. Both grow by appending; imgdatalist is cleared only by a refresh reply,
     * tuijiandatalist on every refresh and every resume.
     */
    List<HomeBottomImgEntity> imgdatalist = new ArrayList<>();
    List<HomeCommentProductEntity> tuijiandatalist = new ArrayList<>();
    HomeCommentProductAdapter tuijianAdapter;
    HeaderAndFooterWrapper headerAndFooterWrapper;
    Context mcontext;
    /**
     * Holds the item count of the latest successful image reply; the load-more listener compares
     * count / 10 with page to decide whether another page exists.
     */
    int count;
    /**
     * 1-based page number sent as the page field of each image request. Refresh resets it to 1,
     * load-more raises it before the call, and a failed load-more lowers it again.
     */
    int page = 1;
    /**
     * Time in ms of the last Back press that only showed the exit hint.
     */
    private long longexitTime = 0;
    /**
     * Both start at 0 and are rewritten by the replies to query_futou and showPersonInfo. Until
     * those replies arrive, a tap on the first category takes the not-bought and not-verified
     * paths.
     */
    int is_buybaodan = 0;
    int is_renzheng = 0;
    /**
     * Default name sent by setbaodanBody until a showPersonInfo reply replaces it with the
     * server's name.
     */
    String tureName = "普通游客";
    /**
     * isLoadMore and isRefresh record which gesture started the pending image request, so its
     * reply knows whether to clear the list and which spinner of the refresh layout to close.
     */
    boolean isLoadMore;

    boolean isRefresh;

    /**
     * Footer hint shown when no further page is expected or a page arrives empty; it is hidden
     * again whenever a refresh or another load starts.
     */
    @BindView(R.id.tv_dixian)
    TextView tv_dixian;

    /**
     * Appends one entry per category to listCate rather than replacing it, so it must run only
     * once; it is called only from setHeadView.
     */
    private void setGetIndexCateList() {
        for (int i = 0; i < classNames.length; i++) {
            GetIndexCateData getIndexCateData = new GetIndexCateData();
            getIndexCateData.setImage(classPics[i]);
            getIndexCateData.setName(classNames[i]);
            getIndexCateData.setId(classIds[i]);
            listCate.add(getIndexCateData);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so the annotated views can be found.
        // mcontext is set before initViews because the adapters created there receive it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home2);
        ButterKnife.bind(this);
        mcontext = this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // These requests go out before the adapters exist, but Retrofit delivers their replies
        // later on the main thread, after onCreate has built the header, so mtv and the adapters
        // are ready by then.
        show_notce();
        tv_dixian.setVisibility(View.GONE);
        get_xiaoba_jiudian_img();
        //设置布局管理器
        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rv_home.setLayoutManager(layoutmanger);
        //设置Adapter
        imgbottomAdapter = new HomeBottomImgAdapter(imgdatalist, mcontext);
        // The wrapper places the inflated header in front of the image items and is the adapter
        // attached to rv_home, so changes to imgdatalist are announced on the wrapper.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(imgbottomAdapter);
        headerAndFooterWrapper.addHeaderView(setHeadView());
        rv_home.setAdapter(headerAndFooterWrapper);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Worked example: if the last reply held 30 items and page is 1, then 30 / 10 = 3
                // is greater than 1, so page becomes 2 and a request goes out. With 10 items, 10 /
                // 10 = 1 is not greater than 1, so loading stops and the footer hint shows.
                // Integer division drops remainders, so 19 items count as 1.
                if (count / 10 > page) {
                    isLoadMore = true;
                    page++;
                    get_xiaoba_jiudian_img();
                    tv_dixian.setVisibility(View.GONE);
                } else {
                    isLoadMore = false;
                    // No request is sent on this path, so the spinner is closed here after a 1000
                    // ms delay.
                    refreshLayout.finishLoadMore(1000);
                    tv_dixian.setVisibility(View.VISIBLE);
                }
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The flag tells the image reply to clear the old list before it appends page 1.
                isRefresh = true;
                page = 1;
                tv_dixian.setVisibility(View.GONE);
                get_xiaoba_jiudian_img();
                // A refresh also repeats the upgrade check and the purchase query, and rebuilds
                // the product grid from an empty list; the banner and notice are not reloaded
                // here.
                Beta.checkUpgrade();
                query_futou();
                if (tuijiandatalist != null) {
                    tuijiandatalist.clear();
                }
                showcommentproduct();
                headerAndFooterWrapper.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void initEvents() {
        // The first upgrade check is posted to the main looper and runs 100 ms later instead of
        // inline during onCreate.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Beta.checkUpgrade();
            }
        }, 100);

        // Registered with Bugly's Beta module; progress, completion and failure each raise a
        // notification from this activity.
        Beta.registerDownloadListener(new DownloadListener() {
                                          @Override
                                          public void onReceive(DownloadTask downloadTask) {
                                              // Progress is saved length times 100 divided by
                                              // total length, cast to int; for example, 2,500,000
                                              // of 10,000,000 bytes gives 25 percent.
                                              NotificationUtils.notificationMsg(Home2Activity.this, "111", "吧宝云", "正在下载" + (int) (downloadTask.getSavedLength() * 100 / downloadTask.getTotalLength()) + "%", null);
                                          }

                                          @Override
                                          public void onCompleted(DownloadTask downloadTask) {
                                              // Tapping the completion notification fires the
                                              // install intent built from the saved file.
                                              PendingIntent pendingIntent = PendingIntent.getActivity(Home2Activity.this, 0, getInstallIntent(downloadTask.getSaveFile()), PendingIntent.FLAG_UPDATE_CURRENT);
                                              NotificationUtils.notificationMsg(Home2Activity.this, "111", "吧宝云", "下载完成", pendingIntent);
                                          }

                                          @Override
                                          public void onFailed(DownloadTask downloadTask, int i, String s) {
                                              NotificationUtils.notificationMsg(Home2Activity.this, "111", "吧宝云", "下载失败", null);
                                          }
                                      }

        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The product list is emptied before showcommentproduct appends a fresh reply, so coming
        // back to the screen does not duplicate products.
        if (tuijiandatalist != null || tuijiandatalist.size() > 0) {
            tuijiandatalist.clear();
        }
        showcommentproduct();
        // Person info and the purchase flag are queried again on each resume, so a tap on the
        // first category uses the server's latest answer rather than the one from onCreate.
        showPersonInfo();
        query_futou();
        show_notce();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    private View setHeadView() {
        // Inflated against rv_home without attaching it, so the header gets the list's layout
        // params while the wrapper adds it to the list.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_head_home2, rv_home, false);
        mBanner = view.findViewById(R.id.mBanner);
        mtv = view.findViewById(R.id.mtv);
        rv_class = view.findViewById(R.id.rv_class1);
        rv_productview = view.findViewById(R.id.rv_productview);

        // Banner loading starts here, once mBanner has been found, rather than in initViews.
        mBanner.setOnBannerListener(this);
        getBannerResult();
        mtv.setMarqueeEnable(true);

        // Products fill a two-column grid inside the header. The adapter is built on
        // tuijiandatalist, and showcommentproduct appends to that same list and then notifies the
        // adapter.
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_productview.setLayoutManager(manager1);
        tuijianAdapter = new HomeCommentProductAdapter(tuijiandatalist, mcontext);
        rv_productview.setAdapter(tuijianAdapter);

        setGetIndexCateList();
        // Categories use a three-column grid, so the six entries form two rows.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rv_class.setLayoutManager(manager);
        classAdapter = new HomeClassAdapter(this, listCate);
        rv_class.setAdapter(classAdapter);
        classAdapter.setOnItemListener(new HomeClassAdapter.OnItemListener() {
            @Override
            public void onClick(View v, int pos, GetIndexCateData data) {
                // Position 0 depends on is_buybaodan. At 0 it shows a dialog whose positive button
                // opens RenZhengActivity when is_renzheng is 0 and calls sign_baodan otherwise;
                // any other value opens HomeActivity directly.
                if (pos == 0) {
                    if (is_buybaodan == 0) {

                        new AlertDialog.Builder(context).setIcon(R.mipmap.bby_logo).setTitle("吧宝云").setMessage("进入小吧优品需要成为我们的会员，是否立即去申请购买报单产品成为我们的会员？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("立即申请", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (is_renzheng == 0) {
                                    toast("您尚未认证，请先去认证");
                                    Intent intent = new Intent(Home2Activity.this, RenZhengActivity.class);
                                    startActivity(intent);
                                } else {
                                    sign_baodan();
                                }
                            }
                        }).show();
                    } else {
                        Intent intent = new Intent(mcontext, HomeActivity.class);
                        startActivity(intent);
                    }
                } else if (pos == 2) {
                    Intent intent = new Intent(mcontext, EmityDataActivity.class);
                    startActivity(intent);
                } else if (pos == 5) {
                    // Position 5 launches another installed app by package name through startAPP.
                    startAPP("com.gitom.xb");
                } else {
                    // Positions 1, 3 and 4 open ClassTypeActivity with the entry's name and id
                    // from listCate as the title and cat_id extras.
                    Intent intent = new Intent(mcontext, ClassTypeActivity.class);
                    intent.putExtra("title", listCate.get(pos).getName());
                    intent.putExtra("cat_id", listCate.get(pos).getId());
                    startActivity(intent);
                }
            }
        });
        return view;
    }

    //申请报单
    private HashMap<String, Object> setbaodanBody() {
        // Building the body also opens the loading dialog, so each call must be matched by a
        // dismiss; sign_baodan dismisses it in both of its callbacks.
        HashMap<String, Object> body = new HashMap<>();
        DialogUtils.showDialog(this, "加载中...");
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        body.put("mobile", SharePreferencesUtil.getStr(this, "USER_MOBILE"));
        // tureName holds the value from the last showPersonInfo reply, or the default if no reply
        // has arrived.
        body.put("name", tureName);
        Log.e("bodyname", "" + body.get("name"));
        return body;
    }

    private void sign_baodan() {
        // Reached only from the dialog's positive button, and only when is_renzheng is not 0.
        Call<Object> call = RetrofitFactory.getInstance().post_shengqingbaodan(setbaodanBody());
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                DialogUtils.dismiss();
                if (response.isSuccessful()) {
                    try {
                        // The body arrives as a generic object and is written back to JSON and
                        // parsed again. Any exception in this block, such as a parse error or a
                        // null result, is caught below and shown as a toast.
                        SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {
                        }.getType());
                        if (data.getCode() == 200) {
                            toast(data.getMsg());
                        } else {
                            toast(data.getMsg());
                        }
                    } catch (Exception e) {
                        toast(e.toString());
                    }
                } else {
                    toast("服务器暂无响应");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                DialogUtils.dismiss();
                Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void OnBannerClick(int position) {
    }

    private void showcommentproduct() {
        // The request sends an empty parameter map with no page field, so the whole reply is
        // appended in a single pass.
        Call<Object> call = RetrofitFactory.getInstance().show_baokuan_products(setBannerBean());
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    XiaobaYouxuanBeen ovb = gson.fromJson(gson.toJson(response.body()), new TypeToken<XiaobaYouxuanBeen>() {
                    }.getType());
                    // Each item becomes an entity built from its id converted to a string, its
                    // image, its name and its price. The adapter is notified even when the reply
                    // holds no items.
                    if (ovb.getData().size() > 0) {
                        for (int i = 0; i < ovb.getData().size(); i++) {
                            HomeCommentProductEntity homeCommentProductEntity = new HomeCommentProductEntity(ovb.getData().get(i).getGoods_id()+"", ovb.getData().get(i).getOriginal_img(), ovb.getData().get(i).getGoods_name(), ovb.getData().get(i).getShop_price());
                            tuijiandatalist.add(homeCommentProductEntity);
                        }
                    }
                    tuijianAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Toast.makeText(Home2Activity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns a new empty map on each call, so get_xiaoba_jiudian_img can add its page field
     * without touching the bodies of other requests.
     */
    private HashMap<String, Object> setBannerBean() {
        HashMap<String, Object> body = new HashMap<>();
        return body;
    }

    //设置轮播
    public void getBannerResult() {
        Call<Object> call = RetrofitFactory.getInstance().post_show_banner(setBannerBean());
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Unlike the other calls this does not check isSuccessful, so an error response
                // with a null body reaches gson, which then yields null.
                HomeBannerBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<HomeBannerBeen>() {
                }.getType());
                // Success here is code 0, while the purchase query and sign_baodan compare against
                // 200.
                if (data != null && data.getCode() == 0) {
                    // Items are appended to bannersBeanList and titles, so a second call would
                    // show every image twice; getBannerResult runs only from setHeadView.
                    for (int i = 0; i < data.getData().size(); i++) {
                        BannersBean bannersBean = new BannersBean();
                        bannersBean.setImage(data.getData().get(i).getImage());
                        bannersBean.setAd_link(data.getData().get(i).getAd_link());
                        bannersBeanList.add(bannersBean);
                        titles.add(data.getData().get(i).getAd_link());
                    }
                    //设置图片加载器
                    mBanner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            BannersBean bannersBean = (BannersBean) path;
                            Glide.with(context).load(bannersBean.getImage()).into(imageView);
                        }
                    });
                    //设置轮播的动画效果
                    mBanner.setBannerAnimation(Transformer.ScaleInOut);
                    //设置轮播图片
                    mBanner.setImages(bannersBeanList);
                    //设置轮播样式
                    mBanner.setBannerStyle(1);
                    //设置指示器位置（当banner模式中有指示器时）
                    mBanner.setIndicatorGravity(7);
                    //设置轮播间隔时间
                    mBanner.setDelayTime(4000);
                    // start must come after all the settings above so that the carousel uses them.
                    mBanner.start();
                }

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }

    //设置下方的图片
    public void get_xiaoba_jiudian_img() {
        // setBannerBean returns a fresh map, so the page field added here stays local to this
        // request.
        HashMap<String, Object> body = setBannerBean();
        body.put("page", page);
        Call<Object> call = RetrofitFactory.getInstance().post_show_xiababanner(body);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The refresh flag is checked in the reply rather than when the request starts, so
                // the old images stay visible until new data arrives; the refresh spinner closes
                // after 500 ms.
                if (isRefresh) {
                    imgdatalist.clear();
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(500);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                }
                // Both spinners have already been closed above, so a reply that parses to null or
                // carries another code still ends the gesture; only the list is left unchanged.
                HomeBannerBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<HomeBannerBeen>() {
                }.getType());
                if (data != null && data.getCode() == 0) {

                    // Only this reply writes count, so the last image reply decides the
                    // load-more limit.
                    count = data.getData().size();
                    // An empty page shows the footer hint. count is then 0, and 0 / 10 never
                    // exceeds page, so later load-more pulls do not send requests.
                    if (data.getData().size() > 0) {
                        for (int i = 0; i < data.getData().size(); i++) {
                            HomeBottomImgEntity himg = new HomeBottomImgEntity(data.getData().get(i).getAd_link(), data.getData().get(i).getImage());
                            imgdatalist.add(himg);
                        }
                    } else {

                        tv_dixian.setVisibility(View.VISIBLE);
                    }
                    // The wrapper is the adapter attached to rv_home, so it is the one notified.
                    headerAndFooterWrapper.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if (isRefresh) {
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh();
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    // A failed load-more rolls page back, so the next pull asks for the same page
                    // again.
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void show_notce() {
        Call<Object> call = RetrofitFactory.getInstance().post_showNotice(setBannerBean());
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    NoticeBeen nb = gson.fromJson(gson.toJson(response.body()), new TypeToken<NoticeBeen>() {
                    }.getType());
                    // Code 0 means success. A null broadcast is replaced by a fixed default text
                    // instead of being set on the marquee.
                    if (nb.getCode() == 0) {
                        if (nb.getMsg().getBroadcast() != null) {
                            mtv.setText(nb.getMsg().getBroadcast() + "");
                        } else {
                            mtv.setText("吧宝云商城");
                        }
                    }
                } else {
                    toast("加载失败...");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }


    //是否购买了报单
    private HashMap<String, Object> setpBody() {
        // user_id and token come from shared preferences; query_futou and showPersonInfo both send
        // this same body.
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }

    public void query_futou() {
        Call<Object> call = RetrofitFactory.getInstance().is_buy_chanpin(setpBody());
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {
                    }.getType());
                    // Code 200 sets the flag to 1 and any other code sets it to 0; a failed
                    // network call or an unsuccessful response leaves the last value as it was.
                    if (data.getCode() == 200) {
                        is_buybaodan = 1;
                    } else {
                        is_buybaodan = 0;
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }

    /**
     * Built on the first reply that asks for a login and reused afterwards, so repeated resumes
     * show the same dialog instead of stacking new ones.
     */
    AlertDialog comfirmDialog;

    //展示个人信息
    public void showPersonInfo() {
        Call<Object> call = RetrofitFactory.getInstance().post_showpersonInfo(setpBody());
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    PersonInfo data = gson.fromJson(gson.toJson(response.body()), new TypeToken<PersonInfo>() {
                    }.getType());
                    // Code 0 stores the verification flag and the name used by the first category
                    // and by setbaodanBody. Any other code shows the login prompt only when msg
                    // equals this exact text.
                    if (data.code == 0) {
                        is_renzheng = data.data.getIs_real();
                        tureName = data.data.getName();
                    } else if ("参数错误！".equals(data.msg)) {
                        if (comfirmDialog == null) {
                            comfirmDialog = new AlertDialog.Builder(Home2Activity.this).setTitle("温馨提示").setIcon(R.mipmap.bby_tuichu).setMessage("你尚未登录或登录已失效，需要立即去登录吗？").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intentlog = new Intent(Home2Activity.this, LogActivity.class);
                                    startActivity(intentlog);
                                }
                            }).create();
                        }
                        comfirmDialog.show();
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }

    //跳转三方app
    public static boolean isAvilible(Context context, String packageName) {
        // Collects the name of every installed package and checks whether the target is among
        // them; if the list is null, the result is false.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> packageNames = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packageName);//判断packageNames中是否有目标程序的包名，有true，没有false
    }

    public void startAPP(String packagename) {//打开的APP包名
        boolean b = isAvilible(this, packagename);
        if (b) {
            PackageInfo packageinfo = null;
            try {
                // The lookup can still fail if the package goes away between the two checks; in
                // that case the method returns without doing anything.
                packageinfo = getPackageManager().getPackageInfo(packagename, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (packageinfo == null) {
                return;
            }

            // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            // The MAIN/LAUNCHER query is limited to the target package, so only that app's
            // launcher activities come back.
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            resolveIntent.setPackage(packageinfo.packageName);

            // 通过getPackageManager()的queryIntentActivities方法遍历
            List<ResolveInfo> resolveinfoList = getPackageManager()
                    .queryIntentActivities(resolveIntent, 0);

            // The first match is taken and started through an explicit ComponentName built from
            // its package and activity names.
            ResolveInfo resolveinfo = resolveinfoList.iterator().next();
            if (resolveinfo != null) {
                // packagename = 参数packname
                String packageName = resolveinfo.activityInfo.packageName;
                // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
                String className = resolveinfo.activityInfo.name;
                // LAUNCHER Intent
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // 设置ComponentName参数1:packagename参数2:MainActivity路径
                ComponentName cn = new ComponentName(packageName, className);
                intent.setComponent(cn);
                startActivity(intent);
            }
        } else {
            // When the app is not installed, a dialog offers to open a download page through an
            // ACTION_VIEW intent.
            new AlertDialog.Builder(context).setIcon(R.mipmap.bby_logo).setTitle("吧宝云").setMessage("您的手机还未安装小吧智能，请先去安装小吧智能来体验吧！").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    String url = "http://www.download.example/xbk/?v=0.6190725520718843";
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            }).show();
        }
    }

    //准备安装新版本的意图
    private Intent getInstallIntent(File saveFile) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri =
                    FileProvider.getUriForFile(getApplicationContext(), "com.bigkoo.pickerview.fileprovider", saveFile);//在AndroidManifest中的android:authorities值
            install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Older releases accept a plain file URI.
            install.setDataAndType(Uri.fromFile(saveFile), "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return install;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // Worked example: a press at 10,000 ms after one at 7,000 ms is 3,000 ms later, above
            // 2000, so only the hint shows and the time is stored. A following press at 11,500 ms
            // is 1,500 ms after the stored time, so the app exits.
            if ((System.currentTimeMillis() - longexitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                longexitTime = System.currentTimeMillis();
            } else {
                finish();
                // System.exit ends the whole process once the activity finishes, not only this
                // screen.
                System.exit(0);
            }
            // Returning true consumes the Back key, so the default handling never finishes the
            // activity on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Autoplay follows the visible lifecycle: it starts in onStart and stops in onStop, so the
        // carousel does not keep cycling while the screen is hidden.
        mBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

}
