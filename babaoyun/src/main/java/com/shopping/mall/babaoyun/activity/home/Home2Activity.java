/*
 * Builds a home screen whose RecyclerView shows a paged list of images, topped by a header view
 * with a banner carousel, a scrolling notice, a fixed grid of six category tiles and a two-column
 * list of recommended products. Each section is filled by its own asynchronous Retrofit call,
 * whose response is converted with Gson into a bean, copied into one of the activity's lists, and
 * then the matching adapter is notified. Pull-to-refresh resets paging to page 1 and refetches
 * images, membership state and recommendations, while load-more advances the page; the isRefresh
 * and isLoadMore flags tell the image callback which SmartRefreshLayout animation to finish.
 * onResume reloads user and membership state, which the first category tile reads to decide
 * whether to open a screen, ask for verification or submit a membership request. Bugly upgrade
 * checks run at start and on refresh, and download progress is shown as notifications that end
 * with an install intent.
 */
package com.shopping.mall.babaoyun.activity.home;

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
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.LogActivity;
import com.shopping.mall.babaoyun.activity.yiyun.ClassTypeActivity;
import com.shopping.mall.babaoyun.activity.yiyun.EmityDataActivity;
import com.shopping.mall.babaoyun.activity.yiyun.RenZhengActivity;
import com.shopping.mall.babaoyun.adapter.HomeClassAdapter;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.HomeBannerBeen;
import com.shopping.mall.babaoyun.model.bean.NoticeBeen;
import com.shopping.mall.babaoyun.model.bean.PersonInfo;
import com.shopping.mall.babaoyun.model.bean.SuccessBeen;
import com.shopping.mall.babaoyun.model.bean.XiaobaYouxuanBeen;
import com.shopping.mall.babaoyun.model.data.GetIndexCateData;
import com.shopping.mall.babaoyun.model.entity.BannersBean;
import com.shopping.mall.babaoyun.model.entity.HomeBottomImgEntity;
import com.shopping.mall.babaoyun.model.entity.HomeCommentProductEntity;
import com.shopping.mall.babaoyun.model.newadapter.HomeBottomImgAdapter;
import com.shopping.mall.babaoyun.model.newadapter.HomeCommentProductAdapter;
import com.shopping.mall.babaoyun.utils.DialogUtils;
import com.shopping.mall.babaoyun.utils.NotificationUtils;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.view.MarqueeTextView;
import com.shopping.mall.babaoyun.view.recyclerview.HeaderAndFooterWrapper;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.umeng.socialize.utils.Log;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OnBannerListener only so the banner can take this activity as its click listener;
 * OnBannerClick does nothing, so taps on banner images have no effect.
 */
public class Home2Activity extends BaseActivity implements OnBannerListener {
    /**
     * Assigned in onCreate before initViews, because the adapters built in initViews and
     * setHeadView take it as their context.
     */
    Context mcontext;
    /**
     * Built once when a profile call first reports a lost login, then reused. Later failures show
     * the same dialog again instead of stacking new ones.
     */
    AlertDialog comfirmDialog;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_home)
    RecyclerView rv_home;
    @BindView(R.id.tv_dixian)
    TextView tv_dixian;
    /**
     * The header widgets are looked up by hand in setHeadView, not bound by ButterKnife, because
     * they live in the separately inflated header layout.
     */
    Banner mBanner;
    MarqueeTextView mtv;
    RecyclerView rv_productview;
    HomeClassAdapter classAdapter;
    HomeCommentProductAdapter tuijianAdapter;
    RecyclerView rv_class;
    /**
     * Tile data in display order. The index in this list is the pos value that the tile click
     * handler switches on.
     */
    List<GetIndexCateData> listCate = new ArrayList<GetIndexCateData>();
    /**
     * Size of the most recently received image page, not a running total. The load-more listener
     * compares it against page.
     */
    int count;
    /**
     * classNames, classIds and classPics are parallel arrays read by the same index, so each needs
     * at least six entries for setGetIndexCateList.
     */
    String classNames[] = {"小吧优品", "智能家居", "小吧酒店", "家居建材", "商家联盟", "智能控制"};
    String classIds[] = {"1", "2", "3", "4", "5", "6"};
    int classPics[] = {R.mipmap.bby_xbyouping, R.mipmap.bby_znjiaju, R.mipmap.bby_xbjiudian, R.mipmap.bby_jiajucai, R.mipmap.bby_lianmeng, R.mipmap.bby_kongzhi};

    /**
     * Appends six tiles without clearing listCate first, so it must run only once; it is called
     * from setHeadView, which initViews calls a single time.
     */
    private void setGetIndexCateList() {
        for (int i = 0; i < 6; i++) {
            GetIndexCateData cd = new GetIndexCateData();
            cd.setImage(classPics[i]);
            cd.setName(classNames[i]);
            cd.setId(classIds[i]);
            listCate.add(cd);
        }
    }

    /**
     * Handed to the banner as its image list. Each element reaches the ImageLoader below as the
     * path object.
     */
    List<BannersBean> bannersBeanList = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    Gson gson = new Gson();
    HomeBottomImgAdapter imgbottomAdapter;
    HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Backs imgbottomAdapter. Only a refresh response clears it, so each load-more response
     * appends after the items already shown.
     */
    List<HomeBottomImgEntity> imgdatalist = new ArrayList<HomeBottomImgEntity>();
    /**
     * Shared by reference with tuijianAdapter. Clearing it and calling showcommentproduct is how
     * the recommended products are reloaded.
     */
    List<HomeCommentProductEntity> tuijiandatalist = new ArrayList<HomeCommentProductEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home2);
        // Must run before initViews, which uses the bound rv_home, tv_dixian and
        // smartRefreshLayout right away.
        ButterKnife.bind(this);
        mcontext = this;
        initViews();
        initEvents();
    }

    /**
     * Sent as the "page" field of the image request. Load-more raises it, refresh resets it to 1,
     * and a failed load-more lowers it again.
     */
    int page = 1;
    /**
     * Set just before a request starts and cleared in its callback, so only the callback of a
     * refresh or load-more finishes that gesture's animation.
     */
    boolean isRefresh, isLoadMore;

    @Override
    protected void initViews() {
        // Only enqueues the request. Its callback runs later on the main thread, after setHeadView
        // below has assigned mtv, so the notice view exists when the text is set.
        show_notce();
        tv_dixian.setVisibility(View.GONE);
        get_xiaoba_jiudian_img();
        // One span with orientation 1 (vertical) makes this a single-column vertical list.
        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(1, 1);
        rv_home.setLayoutManager(layoutmanger);
        imgbottomAdapter = new HomeBottomImgAdapter(imgdatalist, mcontext);
        // The wrapper places the header ahead of the image items, so whenever images change it is
        // the wrapper that gets notified, not imgbottomAdapter directly.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(imgbottomAdapter);
        headerAndFooterWrapper.addHeaderView(setHeadView());
        rv_home.setAdapter(headerAndFooterWrapper);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging relies on count, which get_xiaoba_jiudian_img sets. Only a count above page
                // times ten (after integer division) allows another page, so with count 25 and
                // page 1 one more page loads, and at page 2 the footer shows instead.
                if (count / 10 > page) {
                    isLoadMore = true;
                    page = page + 1;
                    get_xiaoba_jiudian_img();
                    tv_dixian.setVisibility(View.GONE);
                } else {
                    isLoadMore = false;
                    refreshLayout.finishLoadMore(1000);
                    tv_dixian.setVisibility(View.VISIBLE);
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 下拉刷新
                isRefresh = true;
                page = 1;
                tv_dixian.setVisibility(View.GONE);
                get_xiaoba_jiudian_img();

                // Every refresh also re-runs the upgrade check and re-reads membership state, so a
                // purchase made elsewhere takes effect without restarting.
                Beta.checkUpgrade();
                query_futou();
                // The recommendations are emptied here and refilled by showcommentproduct's
                // callback. Without the clear, each refresh would append a second copy of the
                // products.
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
        // Posts the first upgrade check 100 ms later, so it runs after onCreate has returned and
        // not inside it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Beta.checkUpgrade();
            }
        }, 100);

        // Registers one download listener for the upgrade package. All three callbacks post to the
        // same notification id "111", so each update replaces the previous one.
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask downloadTask) {
                // Percent is saved bytes times 100 divided by total bytes, multiplied before
                // dividing so integer division keeps the value. For example, 3,000,000 of
                // 12,000,000 bytes shows 25%.
                NotificationUtils.notificationMsg(Home2Activity.this, "111", "吧宝云",
                        "正在下载" + (int) (downloadTask.getSavedLength() * 100 / downloadTask.getTotalLength()) + "%", null);
            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {
                // Tapping the finished notification fires getInstallIntent for the saved file.
                // With FLAG_UPDATE_CURRENT, a repeated completion replaces the extras of the
                // existing PendingIntent for request code 0.
                PendingIntent mPendingIntent = PendingIntent.getActivity(Home2Activity.this, 0, getInstallIntent(downloadTask.getSaveFile()), PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationUtils.notificationMsg(Home2Activity.this, "111", "吧宝云", "下载完成", mPendingIntent);

            }

            @Override
            public void onFailed(DownloadTask downloadTask, int i, String s) {
                NotificationUtils.notificationMsg(Home2Activity.this, "111", "吧宝云", "下载失败", null);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (tuijiandatalist != null || tuijiandatalist.size() > 0) {
            tuijiandatalist.clear();
        }
        // Recommended products, personal info, membership state and the notice are all re-fetched
        // each time the screen returns to the foreground, so the tile gate below sees current
        // values.
        showcommentproduct();
        showPersonInfo();
        query_futou();
        show_notce();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    private View setHeadView() {
        // Inflated against rv_home with attachToRoot false, so it gets RecyclerView layout params
        // while the wrapper decides where it is added.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_head_home2, rv_home, false);
        mBanner = view.findViewById(R.id.mBanner);
        mtv = view.findViewById(R.id.mtv);
        rv_class = view.findViewById(R.id.rv_class1);
        rv_productview = view.findViewById(R.id.rv_productview);
        mBanner.setOnBannerListener(this);
        // Called once, when the header is built. Neither refresh nor onResume reloads the banner.
        getBannerResult();
        mtv.setMarqueeEnable(true);
        // Two vertical columns for recommended products. The tile grid below uses three, so its
        // six tiles fill two rows.
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(2, 1);
        rv_productview.setLayoutManager(manager1);
        tuijianAdapter = new HomeCommentProductAdapter(tuijiandatalist, mcontext);
        rv_productview.setAdapter(tuijianAdapter);

        setGetIndexCateList();
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, 1);
        rv_class.setLayoutManager(manager);
        classAdapter = new HomeClassAdapter(this, listCate);
        rv_class.setAdapter(classAdapter);
        classAdapter.setOnItemListener(new HomeClassAdapter.OnItemListener() {
            @Override
            public void onClick(View view, int pos, GetIndexCateData data) {
                // Tile 0 is gated on membership. If is_buybaodan is 0, a dialog offers to apply:
                // an unverified user (is_renzheng 0) is sent to RenZhengActivity, and a verified
                // one submits the request through sign_baodan. If is_buybaodan is already 1,
                // HomeActivity opens.
                if (pos == 0) {
                    if (is_buybaodan == 0) {
                        new AlertDialog.Builder(context).setIcon(R.mipmap.bby_logo)
                                .setTitle("吧宝云")
                                .setMessage("进入小吧优品需要成为我们的会员，是否立即去申请购买报单产品成为我们的会员？")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton("立即申请", new DialogInterface.OnClickListener() {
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
                    startAPP("com.gitom.xb");
                } else {
                    Intent intent = new Intent(mcontext, ClassTypeActivity.class);
                    intent.putExtra("title", listCate.get(pos).getName());
                    intent.putExtra("cat_id", listCate.get(pos).getId());
                    startActivity(intent);
                }

            }
        });

        return view;
    }

    /**
     * Showing the loading dialog is a side effect of building this body. sign_baodan dismisses it
     * in both callbacks, so this should only be called when a request really follows.
     */
    private HashMap<String, Object> setbaodanBody() {
        HashMap<String, Object> body = new HashMap<>();
        DialogUtils.showDialog(this, "加载中...");
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        body.put("mobile", SharePreferencesUtil.getStr(this, "USER_MOBILE"));
        // Sends whatever showPersonInfo last stored, or the default visitor name if no profile has
        // loaded yet.
        body.put("name", tureName);
        Log.e("bodyname", "" + body.get("name"));
        return body;
    }

    private void sign_baodan() {
        Call<Object> call = RetrofitFactory.getInstance().post_shengqingbaodan(setbaodanBody());
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                DialogUtils.dismiss();
                if (response.isSuccessful()) {
                    try {
                        // Success and failure codes both toast the server's message. A response
                        // that cannot be parsed into SuccessBeen toasts the exception text
                        // instead.
                        final SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {
                        }.getType());
                        if (data.getCode() == 200) {
                            toast(data.getMsg());
                        } else {
                            toast(data.getMsg());
                        }
                    } catch (Exception e) {
                        toast("" + e.toString());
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

    /**
     * Appends to tuijiandatalist without clearing it, so callers empty the list first. Each
     * product's goods_id is turned into a string by concatenating it with "".
     */
    private void showcommentproduct() {
        Call<Object> call = RetrofitFactory.getInstance().show_baokuan_products(setBannerBean());
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    final XiaobaYouxuanBeen ovb = gson.fromJson(gson.toJson(response.body()), new TypeToken<XiaobaYouxuanBeen>() {
                    }.getType());
                    // An empty data list adds nothing, but the adapter is still notified. A list
                    // that a caller cleared then shows as empty.
                    if (ovb.getData().size() > 0) {
                        for (int i = 0; i < ovb.getData().size(); i++) {
                            HomeCommentProductEntity homeCommentProductEntity = new HomeCommentProductEntity("" + ovb.getData().get(i).getGoods_id(), ovb.getData().get(i).getOriginal_img(),
                                    ovb.getData().get(i).getGoods_name(), ovb.getData().get(i).getShop_price());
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
     * Returns a new empty map on each call. get_xiaoba_jiudian_img can therefore add its page
     * field without that field reaching the other requests.
     */
    private HashMap<String, Object> setBannerBean() {
        HashMap<String, Object> body = new HashMap<>();
        return body;
    }

    public void getBannerResult() {
        Call<Object> call = RetrofitFactory.getInstance().post_show_banner(setBannerBean());
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Does not check isSuccessful. A missing body serializes to null, parses to null,
                // and the null check below skips it.
                HomeBannerBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<HomeBannerBeen>() {
                }.getType());
                // This endpoint reports success as code 0, while the membership and sign-up calls
                // treat 200 as success.
                if (data != null && data.getCode() == 0) {
                    for (int i = 0; i < data.getData().size(); i++) {
                        BannersBean bean = new BannersBean();
                        bean.setImage(data.getData().get(i).getImage());
                        bean.setAd_link(data.getData().get(i).getAd_link());
                        bannersBeanList.add(bean);
                        titles.add(data.getData().get(i).getAd_link());
                    }
                    // setImages receives BannersBean objects, not URL strings, so the loader casts
                    // each item back and loads its image field with Glide.
                    mBanner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            BannersBean banner = (BannersBean) path;
                            Glide.with(context).load(banner.getImage()).into(imageView);
                        }
                    });
                    //设置banner动画效果
                    mBanner.setBannerAnimation(Transformer.ScaleInOut);
                    mBanner.setImages(bannersBeanList);
                    mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);//设置指示器样式（小圆点）
                    mBanner.setIndicatorGravity(BannerConfig.RIGHT);//设置指示器位置
                    // Each slide stays for 4000 ms. start() must come after the loader and images
                    // are set, because it builds the pages from them.
                    mBanner.setDelayTime(4000);//设置轮播时间
                    mBanner.start();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }

    /**
     * Serves both the first load and the refresh and load-more gestures. Which case applies is
     * read from page, isRefresh and isLoadMore at the time the callback runs.
     */
    public void get_xiaoba_jiudian_img() {
        HashMap<String, Object> body = setBannerBean();
        body.put("page", page);
        Call<Object> call = RetrofitFactory.getInstance().post_show_xiababanner(body);
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                // Old images are cleared when the new page arrives, not when the gesture starts,
                // so the list stays filled while the request is in flight.
                if (isRefresh) {
                    imgdatalist.clear();
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(500);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                }
                // The body arrives as a generic Object. Writing it back to JSON and reading it as
                // HomeBannerBeen turns Gson's map form into the typed bean. A null body parses to
                // null and is skipped.
                HomeBannerBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<HomeBannerBeen>() {
                }.getType());
                if (data != null && data.getCode() == 0) {
                    // count becomes the size of this page alone. With 10 items, count / 10 is 1,
                    // and the load-more check then compares that 1 against page.
                    count = data.getData().size();
                    if (data.getData().size() > 0) {
                        for (int i = 0; i < data.getData().size(); i++) {
                            HomeBottomImgEntity himg = new HomeBottomImgEntity(data.getData().get(i).getAd_link(), data.getData().get(i).getImage());
                            imgdatalist.add(himg);
                        }
                    } else {
                        // An empty page reveals the end-of-list text instead of adding rows.
                        tv_dixian.setVisibility(View.VISIBLE);
                    }
                    headerAndFooterWrapper.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if (isRefresh) {
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(500);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    // A failed load-more rolls page back. If page 2 fails, page returns to 1 and
                    // the next pull asks for page 2 again instead of skipping it.
                    page = page - 1;
                    smartRefreshLayout.finishLoadMore(1000);
                }
            }
        });
    }

    private void show_notce() {
        Call<Object> call = RetrofitFactory.getInstance().post_showNotice(setBannerBean());
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    NoticeBeen nb = gson.fromJson(gson.toJson(response.body()), new TypeToken<NoticeBeen>() {
                    }.getType());
                    // Code 0 with a broadcast shows that text in the marquee. A null broadcast
                    // falls back to a fixed label, and any other code leaves the current text as
                    // it is.
                    if (nb.getCode() == 0) {
                        if (nb.getMsg().getBroadcast() != null) {
                            mtv.setText("" + nb.getMsg().getBroadcast());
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

    /**
     * The user_id and token stored at login, used by query_futou and showPersonInfo. Missing
     * preferences are sent as whatever SharePreferencesUtil.getStr returns.
     */
    private HashMap<String, Object> setpBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }


    /**
     * Both start at 0, meaning not bought and not verified, until the callbacks fill them. Failed
     * or unsuccessful calls leave the previous values in place.
     */
    int is_buybaodan = 0, is_renzheng = 0;
    String tureName = "普通游客";

    public void query_futou() {
        Call<Object> call = RetrofitFactory.getInstance().is_buy_chanpin(setpBody());
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {
                    }.getType());
                    // Code 200 means the user has bought the membership product. Any other parsed
                    // code resets the flag to 0, which locks tile 0 again.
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

    public void showPersonInfo() {
        Call<Object> call = RetrofitFactory.getInstance().post_showpersonInfo(setpBody());
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    PersonInfo data = gson.fromJson(gson.toJson(response.body()), new TypeToken<PersonInfo>() {
                    }.getType());
                    // On code 0 this stores the verification flag and real name that the tile 0
                    // dialog and setbaodanBody read later.
                    if (data.code == 0) {
                        is_renzheng = data.data.getIs_real();
                        tureName = data.data.getName();
                    } else if ("参数错误！".equals(data.msg)) {
                        if (comfirmDialog == null) {
                            comfirmDialog = new AlertDialog.Builder(Home2Activity.this)
                                    .setTitle("温馨提示").setIcon(R.mipmap.bby_tuichu).setMessage("你尚未登录或登录已失效，需要立即去登录吗？").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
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

    /**
     * 检查手机上是否安装了指定的软件
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //逐一取出包名，加入packageNames中
        if (packageInfos != null) {
            // Builds the list of every installed package name, then checks it for the requested
            // package; a null package list leaves it empty, so the check returns false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * For an installed package, this finds that package's launcher activities and starts the first
     * one by explicit ComponentName. If the package is missing, a dialog offers to open a download
     * page in the browser.
     */
    public void startAPP(String packagename) {
        if(isAvilible(this,packagename)){
            PackageInfo packageinfo = null;
            try {
                packageinfo = getPackageManager().getPackageInfo(packagename, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // getPackageInfo can still throw NameNotFoundException if the package disappears after
            // the installed check; the exception leaves packageinfo null, and this return stops
            // the launch.
            if (packageinfo == null) {
                return;
            }
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            resolveIntent.setPackage(packageinfo.packageName);

            List<ResolveInfo> resolveinfoList = getPackageManager()
                    .queryIntentActivities(resolveIntent, 0);

            // Takes only the first launcher activity returned for the package.
            ResolveInfo resolveinfo = resolveinfoList.iterator().next();
            if (resolveinfo != null) {
                String packageName = resolveinfo.activityInfo.packageName;
                String className = resolveinfo.activityInfo.name;

                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);

                ComponentName cn = new ComponentName(packageName, className);
                intent.setComponent(cn);
                startActivity(intent);
            }
        } else {
            new AlertDialog.Builder(context).setIcon(R.mipmap.bby_logo)
                    .setTitle("吧宝云")
                    .setMessage("您的手机还未安装小吧智能，请先去安装小吧智能来体验吧！")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse("http://www.app-download.example/xbk/?v=0.6190725520718843");
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    }).show();
        }
    }

    //安装下载的apk
    private Intent getInstallIntent(File saveFile) {

        Intent install = new Intent(Intent.ACTION_VIEW);
        // From API 24, file URIs passed to other apps are rejected, so the APK is shared through a
        // FileProvider content URI with a read grant. Older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
            Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), "com.bigkoo.pickerview.fileprovider", saveFile);
            //在AndroidManifest中的android:authorities值
            install = new Intent(Intent.ACTION_VIEW);
            // setFlags replaces the intent's flags, so the read grant has to be added afterwards
            // with addFlags, or it would be lost.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(saveFile), "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return install;
    }


    /**
     * Time of the last back press that showed the exit toast. 0 guarantees the first press always
     * shows the toast.
     */
    private long longexitTime = 0l;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A second back press within 2000 ms exits. For example, presses at 10,000 ms and
            // 11,500 ms differ by 1,500, so the second one finishes the activity; a second press
            // at 12,500 ms only shows the toast again.
            if (System.currentTimeMillis() - longexitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                longexitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;

    }

    @Override
    protected void onStart() {
        super.onStart();
        //开始轮播
        mBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //结束轮播
        mBanner.stopAutoPlay();
    }
}
