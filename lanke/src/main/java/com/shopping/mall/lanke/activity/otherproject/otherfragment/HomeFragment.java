/*
 * Builds the app's home screen: a pull-to-refresh, paged product list with a header above it. The
 * header holds an image banner, a scrolling notice line, four promo images and a grid of ten
 * category tiles. onActivityCreated resets the shared lists and wires the RecyclerView through
 * HeaderAndFooterWrapper; setHeadView then starts the banner and notice requests. All three
 * network calls run asynchronously through RetrofitFactory, and their callbacks write into the
 * shared fields datalist, bannersBeanList, page and count. The refresh and load-more listeners set
 * isRefresh or isLoadMore first, and the product callback reads these flags to decide which
 * SmartRefreshLayout animation to finish.
 */
package com.shopping.mall.lanke.activity.otherproject.otherfragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.otherproject.activity.EmitiyActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.HomeProductActivity;
import com.shopping.mall.lanke.activity.otherproject.activity.WebOtherActivity;
import com.shopping.mall.lanke.adapter.HomeClassAdapter;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.HomeBannerBeen;
import com.shopping.mall.lanke.model.bean.MessageBeen;
import com.shopping.mall.lanke.model.bean.ProductAllBeen;
import com.shopping.mall.lanke.model.data.GetIndexCateData;
import com.shopping.mall.lanke.model.entity.BannersBean;
import com.shopping.mall.lanke.model.entity.GlideRoundTransform;
import com.shopping.mall.lanke.model.entity.HomeCommentProductEntity;
import com.shopping.mall.lanke.model.newadapter.HomeCommentProductAdapter;
import com.shopping.mall.lanke.utils.ToastUtil;
import com.shopping.mall.lanke.view.MarqueeTextView;
import com.shopping.mall.lanke.view.recyclerview.HeaderAndFooterWrapper;
import com.tencent.bugly.beta.Beta;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lifecycle order matters here: onCreateView binds the views and sets mcontext, onActivityCreated
 * builds the adapter and header, and onStart/onStop then drive the banner's autoplay.
 */
public class HomeFragment extends Fragment implements OnBannerListener {


    /**
     * Taken from the inflated view in onCreateView and used by the adapters, toasts and intents,
     * so it is null until the view exists.
     */
    Context mcontext;
    @BindView(R.id.rv_home)
    RecyclerView rv_home;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView rv_class;
    Banner mBanner;
    MarqueeTextView mtv;
    HomeClassAdapter classAdapter;
    /**
     * Filled by setGetIndexCateList and shared by reference with classAdapter, so it must be
     * filled before the adapter is created in setHeadView.
     */
    List<GetIndexCateData> listCate = new ArrayList<>();
    /**
     * The three arrays are parallel, so index i of each gives the name, id and icon of tile i;
     * setGetIndexCateList reads exactly ten entries, so each array needs at least ten.
     */
    String[] classNames = {"联通选号", "充值中心", "联通业务", "5G专区", "礼包专享", "沃钱包", "美团外卖","滴滴出行","医疗健康","携程出行"};
    String[] classIds = {"1", "2", "3", "4", "5", "6", "7","8","9","10"};
    int[] classPics = {R.mipmap.lk_class_liantong,
            R.mipmap.lk_class_cz,
            R.mipmap.lk_class_xiehao,
            R.mipmap.lk_class_5g,
            R.mipmap.lk_class_libao,
            R.mipmap.lk_home_wo,
            R.mipmap.lk_class_meituan,
            R.mipmap.lk_class_didi,
            R.mipmap.lk_class_yiliao,
            R.mipmap.lk_class_xiecen};
    /**
     * Wraps datalist directly, so items the product callback appends show up after the wrapper is
     * notified.
     */
    HomeCommentProductAdapter adapter;

    Gson gson = new Gson();
    /**
     * One-based page number, sent to the server as "p" by setBody.
     */
    int page = 1;
    /**
     * Page limit taken from the last product response; onLoadMore compares page against it.
     */
    int count;
    /**
     * 添加头部需要的方式
     */
    HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Set by the refresh and load-more listeners before a request and cleared by the product
     * callbacks; each flag tells the callback which layout animation to finish.
     */
    boolean isRefresh, isLoadMore;

    private int mType = 0;
    private String title = "精选商品";

    /**
     * Appends without clearing, so callers clear listCate first. Example: i = 3 creates a tile
     * with classNames[3], id "4" and classPics[3].
     */
    private void setGetIndexCateList() {
        for (int i = 0; i < 10; i++) {
            GetIndexCateData getIndexCateData = new GetIndexCateData();
            getIndexCateData.setImage(classPics[i]);
            getIndexCateData.setName(classNames[i]);
            getIndexCateData.setId(classIds[i]);

            listCate.add(getIndexCateData);
        }
    }

    public void setType(int type, String title2) {
        this.mType = type;
        title = title2;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. ButterKnife then binds rv_home and
        // smartRefreshLayout, so those fields are usable only after this call.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.activity_tab_fragment, container, false);
        ButterKnife.bind(this, v);
        mcontext = v.getContext();

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment instance keeps its field values when its view is rebuilt. Clearing the lists
        // and resetting page stops the old products, banners and tiles from being duplicated.
        if (datalist != null) {
            datalist.clear();
            page = 1;
        }
        if (bannersBeanList != null) {
            bannersBeanList.clear();
        }
        if (listCate != null) {
            listCate.clear();
        }
        // Fires before the adapter exists. On Android, Retrofit delivers its callback on the main
        // thread after this method returns, so headerAndFooterWrapper is assigned by the time the
        // response is handled.
        show_prouuctlist();
        // A staggered grid with one span behaves as a plain vertical list.
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rv_home.setLayoutManager(manager1);
        adapter = new HomeCommentProductAdapter(datalist, mcontext);
        // The wrapper puts the header view above the product rows, and all change notifications go
        // through it so positions account for the header.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        headerAndFooterWrapper.addHeaderView(setHeadView());
        rv_home.setAdapter(headerAndFooterWrapper);
        /**
         * 上拉加载和下拉刷新
         */
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with count 3, page 3 passes the check and requests page 4. At page 4
                // the else branch runs, shows the end-of-list toast and closes the spinner after
                // 1000 ms.
                if (page <= count) {
                    isLoadMore = true;
                    page++;
                    show_prouuctlist();
                } else {
                    isLoadMore = false;
                    smartRefreshLayout.finishLoadMore(1000);
                    ToastUtil.makeText(mcontext, "已经到底啦");
                }


            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads every section: it empties the list and resets page to 1, then
                // refetches products, the notice and the banners, and finally asks the Beta update
                // library to check for a newer app version.
                isRefresh = true;
                // Clearing and notifying here empties the list at once, instead of leaving old
                // rows on screen until the response arrives.
                datalist.clear();
                headerAndFooterWrapper.notifyDataSetChanged();
                page = 1;
                show_prouuctlist();
                show_notce();
                if (bannersBeanList != null || bannersBeanList.size() > 0) {
                    bannersBeanList.clear();
                }
                getBannerResult();

                Beta.checkUpgrade();
            }
        });
    }

    /********
     * 列表头部布局
     *******/
    private View setHeadView() {
        // rv_home is passed only so the header root gets proper layout params; the attach flag is
        // false because the wrapper adds the view itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.layout_petshopping_head, rv_home, false);

        rv_class = view.findViewById(R.id.rv_class1);


        mBanner = view.findViewById(R.id.mBanner);
        mtv = view.findViewById(R.id.mtv);
        ImageView iv_activity1 = view.findViewById(R.id.iv_activity1);
        ImageView iv_activity2 = view.findViewById(R.id.iv_activity2);
        ImageView iv_activity3 = view.findViewById(R.id.iv_activity3);
        ImageView iv_activity4 = view.findViewById(R.id.iv_activity4);
        // These requests run asynchronously and write into mBanner and mtv, which are already
        // looked up above.
        getBannerResult();
        show_notce();


        mtv.setMarqueeEnable(true);//设置跑马灯 必须设置的开启跑马灯

        // The tile list must be filled before classAdapter is built on it below.
        setGetIndexCateList();

        // Five spans lay the ten tiles out in two rows of five.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        rv_class.setLayoutManager(manager);

        classAdapter = new HomeClassAdapter(mcontext, listCate);
        rv_class.setAdapter(classAdapter);
        // Each of the four promo images hands a fixed address to the system through ACTION_VIEW,
        // so the page opens in an outside app instead of inside this one.
        iv_activity1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://x.jx116114.com/concent/pages/contactCentrePhone/dreamSharePartner2/dreamchoosePackage.html?shareId=13900000001&newSetupId=20&setupId=2113&goodsSetupId=100241117&developMan=7500000001&developChannel=75b3xo3&cityCode=756");
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        iv_activity2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://x.jx116114.com/concent/pages/contactCentrePhone/dreamSharePartner2/dreamchoosePackage.html?shareId=13900000001&newSetupId=20&setupId=1549&goodsSetupId=100213509&developMan=7500000001&developChannel=75b3xo3&cityCode=756");
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        iv_activity3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://x.jx116114.com/concent/pages/contactCentrePhone/dreamSharePartner2/dreamchoosePackage.html?shareId=13900000001&newSetupId=8&setupId=1202&developMan=7500000001&developChannel=75b3xo3&cityCode=756");
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        iv_activity4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://m.10010.com/queen/tencent/king-tab.html?channel=08-2278-a1h9-a11a&referrerCode=3400000000");
                intent.setData(content_url);
                startActivity(intent);
            }
        });


        /**
         * 首页分类点击事件
         */
        classAdapter.setOnItemListener(new HomeClassAdapter.OnItemListener() {
            @Override
            public void onClick(View v, int pos, GetIndexCateData data) {
                // Tiles are dispatched by position, not by data.getId(), so positions must follow
                // the array order. Positions 0, 2, 3 and 5 open an address outside the app,
                // positions 6 to 9 open WebOtherActivity with "title" and "links_url" extras, and
                // positions 1 and 4 open dedicated screens.
                if (pos == 0) {
                    //联通选号
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://x.jx116114.com/concent/pages/contactCentrePhone/dreamSharePartner2/dreamchoosePackage.html?shareId=13900000002&newSetupId=20&setupId=2113&goodsSetupId=100241117&developMan=7500000002&developChannel=75b3xo3&cityCode=756");
                    intent.setData(content_url);
                    startActivity(intent);
                } else if (pos == 1) {
                    //充值中心
                    Intent intent = new Intent(mcontext, EmitiyActivity.class);
                    startActivity(intent);
                } else if (pos == 2) {
                    //联通业务
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://m.10010.com/queen/tencent/king-tab.html?channel=08-2278-a1h9-a11a&referrerCode=3400000000");
                    intent.setData(content_url);
                    startActivity(intent);
                } else if (pos == 3) {
                    //5G专区
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://x.jx116114.com/concent/pages/contactCentrePhone/dreamSharePartner2/dreamchoosePackage.html?shareId=13900000001&newSetupId=20&setupId=1549&goodsSetupId=100213509&developMan=7500000001&developChannel=75b3xo3&cityCode=756");
                    intent.setData(content_url);
                    startActivity(intent);
                } else if (pos == 4) {
                    //礼包专享
                    Intent intent = new Intent(mcontext, HomeProductActivity.class);
                    // HomeProductActivity receives both extras as strings, including the type code
                    // "17".
                    intent.putExtra("title", "礼包专享");
                    intent.putExtra("mType", "17");
                    startActivity(intent);
                } else if (pos == 5) {
                    //沃钱包
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://epay.10010.com/partyServer/crazylight/download.html");
                    intent.setData(content_url);
                    startActivity(intent);
                }else if(pos == 6){
                    //美团外卖
                    Intent intent = new Intent(mcontext, WebOtherActivity.class);
                    intent.putExtra("title", "美团外卖");
                    intent.putExtra("links_url", "https://nb.meituan.com/");
                    startActivity(intent);
                }else if(pos == 7){
                    //滴滴打车
                    Intent intent = new Intent(mcontext, WebOtherActivity.class);
                    intent.putExtra("title", "滴滴出行");
                    intent.putExtra("links_url","https://www.didiglobal.com/");
                    startActivity(intent);
                }else if(pos == 8){
                    //医疗健康
                    Intent intent = new Intent(mcontext, WebOtherActivity.class);
                    intent.putExtra("title", "医疗健康");
                    intent.putExtra("links_url","https://www.jk.cn/");
                    startActivity(intent);
                }else if(pos == 9){
                    //携程出行
                    Intent intent = new Intent(mcontext, WebOtherActivity.class);
                    intent.putExtra("title", "携程出行");
                    intent.putExtra("links_url","https://www.ctrip.com/");
                    startActivity(intent);
                }
                else {
                    //充值中心
                    Intent intent = new Intent(mcontext, EmitiyActivity.class);
                    startActivity(intent);
                }
            }
        });
        return view;
    }

    /*****
     * 商品列表请求所需要的body
     *****/
    private HashMap<String, Object> setBody() {
        // The map is built on each call, so it always carries the current page. Example: after one
        // load-more, the body is {"p": 2}.
        HashMap<String, Object> body = new HashMap<>();
        body.put("p", page);
        return body;
    }

    /**
     * The list the product adapter displays; it is appended to by the product callback and cleared
     * on refresh.
     */
    List<HomeCommentProductEntity> datalist = new ArrayList<>();

    /*******
     * 展示精选商品
     *******/
    private void show_prouuctlist() {
        RetrofitFactory.getInstance().post_showproductall(setBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Log.e("response", gson.toJson(response.body()));
                if (response.isSuccessful()) {
                    // Clearing again here makes sure a refresh ends with only the new first page,
                    // even if items were appended after the listener's clear.
                    if (isRefresh) {
                        datalist.clear();
                        isRefresh = false;
                        smartRefreshLayout.finishRefresh(500);
                    }
                    if (isLoadMore) {
                        isLoadMore = false;
                        smartRefreshLayout.finishLoadMore(1000);
                    }

                    // The body arrives as an untyped Object tree. Serialising it back to JSON and
                    // parsing it with a TypeToken turns it into a typed ProductAllBeen.
                    ProductAllBeen ovb = gson.fromJson(gson.toJson(response.body()), new TypeToken<ProductAllBeen>() {
                    }.getType());

                    // Stored for onLoadMore, which compares page against it.
                    count = ovb.getCount();
                    Log.e("size0", count + "");
                    // An empty goods_list adds nothing and shows the end-of-list toast; otherwise
                    // each good becomes a row with a string id, image, name and price text.
                    if (ovb.data.goods_list.size() > 0) {
                        for (int i = 0; i < ovb.data.goods_list.size(); i++) {
                            HomeCommentProductEntity list = new HomeCommentProductEntity("" + ovb.data.goods_list.get(i).getGoods_id(),
                                    ovb.data.goods_list.get(i).getOriginal_img(),
                                    ovb.data.goods_list.get(i).getGoods_name(),
                                    ovb.data.goods_list.get(i).getShop_price().toString());

                            datalist.add(list);
                        }
                    } else {
                        ToastUtil.makeText(mcontext, "已经到底了");
                    }
                } else {
                    // An unsuccessful HTTP status is routed to onFailure with a null Throwable,
                    // which that method never reads; the notify below still runs afterwards.
                    onFailure(call, null);
                }
                // Runs after every response, successful or not, so the list redraws through the
                // header-aware wrapper.
                headerAndFooterWrapper.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Toast.makeText(mcontext, "网络请求失败", Toast.LENGTH_SHORT).show();
                if (isRefresh) {
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh();
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    // Undoes the increment made in onLoadMore, so the next pull retries the same
                    // page. Example: a failed request for page 3 leaves page at 2.
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * ***********轮播所需Bean**********
     */
    List<BannersBean> bannersBeanList = new ArrayList<>();

    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * Builds an empty request body, used by both the banner request and the notice request.
     */
    private HashMap<String, Object> setBannerBean() {
        HashMap<String, Object> body = new HashMap<>();
        return body;
    }

    /*******
     * 首页轮播图
     *******/
    public void getBannerResult() {
        RetrofitFactory.getInstance().post_show_banner(setBannerBean()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Parse errors or missing fields are caught and only logged, and onFailure is
                // empty, so a failed call leaves the banner as it was.
                try {
                    HomeBannerBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<HomeBannerBeen>() {
                    }.getType());
                    // Only code 0 fills the list and configures the banner; any other code leaves
                    // both untouched.
                    if (data.getCode() == 0) {

                        for (int i = 0; i < data.getData().size(); i++) {
                            BannersBean bannersBean = new BannersBean();
                            bannersBean.setImage(data.getData().get(i).getImage());
                            bannersBean.setAd_link(data.getData().get(i).getAd_link());
                            bannersBeanList.add(bannersBean);
                        }
                        // setImages receives BannersBean objects, so each path passed to the
                        // loader is a bean and is cast back to read its image address. Glide loads
                        // it with full disk caching, a placeholder and a rounded transform of
                        // radius 10.
                        mBanner.setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                BannersBean bannersBean = (BannersBean) path;
                                Glide.with(context).load(bannersBean.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_white_kuang).transform(new GlideRoundTransform(mcontext, 10)).into(imageView);
                            }
                        });
                        //设置圆角
                        mBanner.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
                            }
                        });
                        mBanner.setClipToOutline(true);
                        mBanner.setBannerAnimation(Transformer.ScaleInOut);
                        // All settings, including the 4000 ms delay between slides, are applied
                        // before start() so the banner picks them up when it begins.
                        mBanner.setImages(bannersBeanList);
                        mBanner.setBannerStyle(1);
                        mBanner.setIndicatorGravity(6);
                        mBanner.setDelayTime(4000);
                        mBanner.start();

                    }
                } catch (Exception e) {
                    Log.e("error", e.toString());
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }

    /*********
     * 消息展示
     *******/
    private void show_notce() {
        // Fills the scrolling notice line. Every path other than code 0 with a non-null
        // description, including a network failure, shows the same fallback text.
        RetrofitFactory.getInstance().post_showtonhzhi(setBannerBean()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    MessageBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<MessageBeen>() {
                    }.getType());
                    if (data.getCode() == 0) {
                        // The "" + prefix turns the description into a String for setText.
                        if (data.getData().getPosition_desc() != null) {
                            mtv.setText("" + data.getData().getPosition_desc());
                        } else {
                            mtv.setText("星海电讯暂无新的公告");
                        }
                    } else {
                        mtv.setText("星海电讯暂无新的公告");
                    }
                } else {
                    mtv.setText("星海电讯暂无新的公告");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                mtv.setText("星海电讯暂无新的公告");
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止轮播
        mBanner.stopAutoPlay();
    }
}
