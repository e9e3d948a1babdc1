/*
 * Shows one product's details and lets the user pick a specification, set a quantity, add the
 * product to the cart, collect it or buy it. onCreate queues a goods-info request and a cart-count
 * request on the NoHttp queue. Every NoHttp request shares onResponseListener, which branches on
 * the integer tag given when the request was queued: 17 info, 18 collect, 20 add to cart, 29 cart
 * count, 101 buy. The tag 17 response fills the banner, the prices, the spec rows and the
 * description. It also sets fields that later clicks read, such as shopprice, is_vip_product and
 * goods_newtype. Buying first needs select_addid, which a Retrofit address check sets; it then
 * needs a non-empty address list before right_buy runs.
 */
package com.shopping.mall.babaoyun.activity.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meiqia.meiqiasdk.third.photoview.PhotoView;
import com.meiqia.meiqiasdk.third.photoview.PhotoViewAttacher;
import com.shopping.mall.babaoyun.MainActivity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.LogActivity;
import com.shopping.mall.babaoyun.activity.fenyetool.MyQiandaoDialog;
import com.shopping.mall.babaoyun.activity.manufactor.ShopProductsActivity;
import com.shopping.mall.babaoyun.activity.shopcar.ShopCarBuyActivity;
import com.shopping.mall.babaoyun.activity.usercenter.CenterServiceActivity;
import com.shopping.mall.babaoyun.activity.usercenter.GoodsReceiptActivity;
import com.shopping.mall.babaoyun.activity.yiyun.SelectAreaActivity;
import com.shopping.mall.babaoyun.adapter.GliHomePicHAdapter;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.application.MyApplication;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.ChanModel;
import com.shopping.mall.babaoyun.model.CheboxModel;
import com.shopping.mall.babaoyun.model.ComfirmCart;
import com.shopping.mall.babaoyun.model.GetAddresses;
import com.shopping.mall.babaoyun.model.GetCartNum;
import com.shopping.mall.babaoyun.model.GetGoodsinfoAndroid;
import com.shopping.mall.babaoyun.model.bean.MyaddressBeen;
import com.shopping.mall.babaoyun.model.bean.ScoreBeen;
import com.shopping.mall.babaoyun.model.bean.SuccessBeen;
import com.shopping.mall.babaoyun.model.data.GetAddressesData;
import com.shopping.mall.babaoyun.model.data.GetGoodsinfoAndroidDataGoodsGoodsImagesList;
import com.shopping.mall.babaoyun.model.data.GetGoodsinfoAndroidDataSpecGoodsPrice;
import com.shopping.mall.babaoyun.model.data.GetGoodsinfoAndroidDatafilterSpec;
import com.shopping.mall.babaoyun.model.data.GetGoodsinfoAndroidDatafilterSpecList;
import com.shopping.mall.babaoyun.utils.ConsUtils;
import com.shopping.mall.babaoyun.utils.LocationHelper;
import com.shopping.mall.babaoyun.utils.OnItemClickListener;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;
import com.shopping.mall.babaoyun.utils.WaitDialog;
import com.shopping.mall.babaoyun.view.viewpager.BadgeView;
import com.squareup.picasso.Picasso;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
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
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;

/**
 * Uses context, mWaitDialog, requestQueue, json, toast and defaultFinish from BaseActivity; the
 * activity itself is the click listener that initEvents registers for several views.
 */
public class ProductDetailsActivity extends BaseActivity {

    /**
     * Filled with image URLs from the tag 17 response; a click opens a full-screen pager over the
     * same images.
     */
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.te_produce_name)
    TextView te_produce_name;
    @BindView(R.id.vv_guige1)
    View vv_guige1;
    @BindView(R.id.te_produce_news_ptice)
    TextView te_produce_news_ptice;


    @BindView(R.id.te_produce_vip_ptice2)
    TextView te_produce_vip_ptice2;
    @BindView(R.id.te_produce_vip_ptice3)
    TextView te_produce_vip_ptice3;

    @BindView(R.id.image_shop_icon)
    ImageView image_shop_icon;

    @BindView(R.id.re_shou_cang)
    RelativeLayout btn_shou_cang;
    @BindView(R.id.btn_user_buy)
    Button btn_user_buy;
    @BindView(R.id.btn_user_shop_car)
    Button btn_user_shop_car;

    @BindView(R.id.te_produce_old_ptice)
    TextView te_produce_old_ptice;
    @BindView(R.id.te_sale_num)
    TextView te_sale_num;
    @BindView(R.id.te_produce_dream_num)
    TextView te_produce_dream_num;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    private GridLayoutManager mLayoutManager;
    /**
     * Created again on every banner click, inside that click's dialog view.
     */
    private ViewPager mViewPager;
    @BindView(R.id.tv_goods_fits_num)
    TextView tv_goods_fits_num;
    /**
     * Shows the goods description HTML that the tag 17 response carries, loaded with caching
     * turned off in onCreate.
     */
    @BindView(R.id.recharge_rul_web_view)
    WebView recharge_rul_web_view;
    @BindView(R.id.te_shop_name)
    TextView te_shop_name;
    @BindView(R.id.te_youfei)
    TextView te_youfei;
    @BindView(R.id.te_yunfei_price)
    TextView te_yunfei_price;

    @BindView(R.id.iv_goods_fits_reduce)
    Button iv_goods_fits_reduce;
    @BindView(R.id.iv_goods_fits_add)
    Button iv_goods_fits_add;
    /**
     * Shows a price text: index times shopprice after + or -, or the chosen spec's price after a
     * tag click.
     */
    @BindView(R.id.btn_bottomm_1)
    Button btn_bottomm_1;
    /**
     * Holds one row per spec group, backed by filterSpecAdapter.
     */
    @BindView(R.id.recy_type_name)
    SwipeMenuRecyclerView recy_type_name;
    @BindView(R.id.te_baoyou)
    TextView te_baoyou;
    @BindView(R.id.rl_guige)
    RelativeLayout rl_guige;
    @BindView(R.id.re_content_shop)
    RelativeLayout re_content_shop;
    /**
     * Holds the same filter_spec list instance that the tag 17 handler clears and refills, so
     * notifyDataSetChanged is enough to show new rows.
     */
    FilterSpecAdapter filterSpecAdapter;
    /**
     * Replaced by a new BadgeView every time a tag 29 response succeeds.
     */
    BadgeView badgeViewPolicy;
    @BindView(R.id.re_dddd)
    RelativeLayout re_dddd;
    @BindView(R.id.tv_guigeContent)
    TextView tv_guigeContent;
    @BindView(R.id.rl_activity)
    RelativeLayout rl_activity;
    @BindView(R.id.tv_goshop)
    TextView tv_goshop;
    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    @BindView(R.id.re_user_index)
    RelativeLayout re_user_index;
    @BindView(R.id.re_kefu)
    RelativeLayout re_kefu;
    /**
     * The counter label inside the image viewer dialog; it is assigned on each banner click and
     * updated when a page is selected and by SamplePagerAdapter when a page's image loads.
     */
    TextView tv_numss6;
    CheboxModel cheboxModel;
    ComfirmCart comfirmCart;
    GetAddresses getAddresses;
    List<GetAddressesData> getAddressesDatas;
    @BindView(R.id.score_dikou)
    TextView score_dikou;
    @BindView(R.id.tv_jia)
    TextView tv_jia;
    public String vip_buy_num;
    /**
     * Cleared and refilled by each tag 17 response; imagelist is then pointed at this same list
     * object.
     */
    List<String> bannerList = new ArrayList<>();
    /**
     * The purchase quantity shown in tv_goods_fits_num. It never drops below 1 and is capped at 20
     * for VIP products. Choosing a spec resets it to 1.
     */
    private int index = 1;
    private String goodNmaes;
    private String goodprice;
    /**
     * Holds the string form of getIs_vip_user() from the tag 17 response. "1" turns on the 20-item
     * cap in onClick, and the value is passed on to ShopCarBuyActivity.
     */
    private String is_vip_product;
    private CharSequence shopCarLabel;
    List<CheboxModel> cheboxModels = new ArrayList<>();
    int tagData = 0;
    Gson gson = new Gson();

    /**
     * Read once in onCreate from the "typi_id" extra. When it is "610", the price suffix changes
     * and add-to-cart is disabled for non-VIP goods.
     */
    public String typi_id = "";
    String goodid = "";

    /**
     * Captures the launching intent only once. The request methods call getIntent() instead, so
     * they see the intent that onNewIntent installs.
     */
    Intent intentp;
    /**
     * Set to index after each decrease, but after an increase only for VIP products below the cap.
     */
    int buyNum = 1;
    /**
     * Starts at 1 and is overwritten by each tag 17 response; it is sent to checkout as the
     * "typeid" extra.
     */
    int goods_newtype = 1;

    //某个产品的规格属性对应的数据
    public GetGoodsinfoAndroid getGoodsinfoAndroid;


    /**
     * Binds views before anything touches them, and creates selectFilterMap before initViews
     * builds the adapter whose tag clicks write into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_product_details);

        ButterKnife.bind(this);

        intentp = getIntent();

        // LOAD_NO_CACHE makes the description web view skip its cache when it loads content.
        recharge_rul_web_view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // A TreeMap iterates its keys in ascending order, so the selected item ids join in
        // spec-row order. For example, row 0 → "12" and row 1 → "15" give the key "12_15".
        selectFilterMap = new TreeMap<>();

        typi_id = intentp.getStringExtra("typi_id");

        index = 1;

        initViews();

        initEvents();


        // Both calls only queue requests; the views fill in later, from onResponseListener on tags
        // 17 and 29.
        get_goodsinfo_android();

        get_cart_num();

        re_user_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductDetailsActivity.this, MainActivity.class);

                startActivity(intent);

            }
        });

        re_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductDetailsActivity.this, CenterServiceActivity.class);

                startActivity(intent);

            }
        });

        // Buying requires a stored USER_ID. select_addid is filled asynchronously by
        // daili_is_selectaddress, so a click before that response arrives still sees 0 and opens
        // the sure_zige dialog.
        btn_user_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(SharePreferencesUtil.getStr(ProductDetailsActivity.this, "USER_ID"))) {

                    if (select_addid == 0) {
                        sure_zige();
                    } else {
                        // Parses the quantity text, which normally holds index (at least 1), so
                        // this check usually passes and showmyaddress runs.
                        if (Double.parseDouble(tv_goods_fits_num.getText().toString()) <= 0) {
                            ToastUtil.makeText(ProductDetailsActivity.this, "请选择商品数量额");
                        } else {
                            showmyaddress();
                        }
                    }

                } else {
                    ToastUtil.makeText(ProductDetailsActivity.this, "亲，你还没登录呢！");
                    Intent intent = new Intent(ProductDetailsActivity.this, LogActivity.class);

                    startActivity(intent);

                }

            }
        });
    }

    /**
     * setIntent must come first so the later getIntent().getStringExtra("id") calls read the new
     * product id. Spec choices from the old product are cleared, and the price and quantity texts
     * are reset before the new info request is queued.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);

        selectFilterMap.clear();

        selectGoodPrice = null;

        shopprice = 0;

        btn_bottomm_1.setText("0元");

        index = 1;
        buyNum = 1;
        tv_goods_fits_num.setText("1");
        get_goodsinfo_android();

        // Re-runs the address check, so select_addid reflects the current state when the new
        // product page appears.
        daili_is_selectaddress();

    }

    /**
     * Does nothing beyond the superclass; the tag 18 handler calls it directly after a successful
     * collect.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs from onCreate before any response arrives. It builds the empty spec list, the adapter
     * and the banner, and the tag 17 response fills them later.
     */
    @Override
    protected void initViews() {
        te_sendmessage_title.setText(getString(R.string.str_produce_title));
        shopCarLabel = btn_user_shop_car.getText();

        rl_back.setVisibility(View.VISIBLE);

        // Starts the asynchronous check that sets select_addid, which the buy button reads.
        daili_is_selectaddress();

        // A one-column vertical grid, so spec groups stack like a plain list.
        mLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);

        recy_type_name.setLayoutManager(mLayoutManager);

        goods_images_list = new ArrayList<>();
        // Must remain the same instance that the adapter holds; the tag 17 handler clears and
        // refills it rather than replacing it.
        filter_spec = new ArrayList<>();
        filterSpecAdapter = new FilterSpecAdapter(filter_spec, context);
        recy_type_name.setAdapter(filterSpecAdapter);


        tv_goods_fits_num.setText(String.valueOf(index));

        // Style 2 and a 5000 ms delay set the banner's indicator style and its auto-scroll
        // interval.
        mBanner.setBannerStyle(2);
        mBanner.setDelayTime(5000);

        // Only String paths are loaded, using Glide; any other path object leaves the ImageView
        // unchanged.
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                if (path instanceof String) {

                    Glide.with(ProductDetailsActivity.this).load((String) path).into(imageView);


                }
            }
        });
    }

    /**
     * Routes these clicks to onClick below. Handlers set later in the tag 17 response may replace
     * the ones on btn_user_shop_car and re_content_shop.
     */
    @Override
    protected void initEvents() {

        rl_back.setOnClickListener(this);
        iv_goods_fits_reduce.setOnClickListener(this);
        iv_goods_fits_add.setOnClickListener(this);
        btn_shou_cang.setOnClickListener(this);
        btn_user_shop_car.setOnClickListener(this);
        re_content_shop.setOnClickListener(this);

        // Opens a zoomable pager dialog over the product images, starting at the banner page that
        // was tapped. It reads getGoodsinfoAndroid, which only a tag 17 response sets.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(final int position) {

                if (getGoodsinfoAndroid.getData().getGoods().getGoods_images_list().size() > 0) {

                    View view1 = LayoutInflater.from(context).inflate(R.layout.layout_dialog_image, null);

                    MyQiandaoDialog mMyDialog = new MyQiandaoDialog(context, 0, 0, view1, R.style.DialogTheme);

                    mMyDialog.setCancelable(true);

                    mMyDialog.show();

                    ImageView iv_close = (ImageView) view1.findViewById(R.id.iv_close);
                    tv_numss6 = (TextView) view1.findViewById(R.id.tv_numss);
                    mViewPager = (ViewPager) view1.findViewById(R.id.mViewPager);
                    // Each click builds a new SamplePagerAdapter, which copies imagelist into an
                    // array at construction, so the pager shows the images present at click time.
                    mViewPager.setAdapter(new SamplePagerAdapter());
                    mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                        @Override
                        public void onPageSelected(int page) {
                            tv_numss6.setText((page + 1) + "/" + imagesize);
                        }
                    });

                    // Selects the tapped page only when position is within the image list.
                    // Example: position 2 of 5 images selects page 2 and sets the label to "3/5".
                    for (int i = 0; i < getGoodsinfoAndroid.getData().getGoods().getGoods_images_list().size(); i++) {
                        if (position == i) {
                            mViewPager.setCurrentItem(i);
                            tv_numss6.setText((position + 1) + "/" + getGoodsinfoAndroid.getData().getGoods().getGoods_images_list().size());
                        }
                    }


                    iv_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            mMyDialog.dismiss();


                        }
                    });

                }


            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Requires a stored USER_ID. When the goods have spec groups, a full spec key must
            // already have matched (selectGoodPrice set by a tag click); goods without specs go
            // straight to add_cart.
            case R.id.btn_user_shop_car://加入购物车
                if (!TextUtils.isEmpty(SharePreferencesUtil.getStr(this, "USER_ID"))) {
                    if (getGoodsinfoAndroid != null && getGoodsinfoAndroid.getData() != null && getGoodsinfoAndroid.getData().getFilter_spec() != null && getGoodsinfoAndroid.getData().getFilter_spec().size() > 0) {
                        if (selectGoodPrice == null) {
                            toast("请选择商品的规格属性");
                        } else {
                            add_cart();
                        }
                    } else {
                        add_cart();
                    }

                } else {
                    ToastUtil.makeText(this, "亲，你还没登录呢！");
                    Intent intent = new Intent(this, LogActivity.class);

                    startActivity(intent);

                }
                break;
            // For VIP products ("1") the count is capped at 20. From 19, ++ gives 20, which is
            // clamped to 20 with a limit toast. From 18, ++ gives 19, and buyNum becomes 19. Other
            // products have no upper limit.
            case R.id.iv_goods_fits_add:
                if ("1".equals(is_vip_product)) {
                    index++;
                    if (index >= 20) {
                        index = 20;
                        ToastUtil.makeText(this, "已经达到当月购买数量上限！");
                    } else {
                        buyNum = index;
                    }
                } else {
                    index++;
                }
                checkNum(index);
                // String.valueOf of a double is never empty, so the total is always rewritten. It
                // is worked out in decimal. Example: index 3 × shopprice 39.9 shows "￥119.7".
                if (!TextUtils.isEmpty(String.valueOf(shopprice))) {
                    btn_bottomm_1.setText("￥" + BigDecimal.valueOf(shopprice).multiply(BigDecimal.valueOf(index)).toPlainString());
                }

                break;
            // index never falls below 1: from 1, -- gives 0, which resets to 1 with a toast, and
            // the price text is left unchanged.
            case R.id.iv_goods_fits_reduce:
                index--;
                if (index < 1) {
                    index = 1;
                    tv_goods_fits_num.setText(String.valueOf(index));
                    ToastUtil.makeText(this, "不能再少了！");
                } else {
                    if (!TextUtils.isEmpty(String.valueOf(shopprice))) {
                        btn_bottomm_1.setText("￥" + BigDecimal.valueOf(shopprice).multiply(BigDecimal.valueOf(index)).toPlainString());
                    }
                    tv_goods_fits_num.setText(String.valueOf(index));
                }

                buyNum = index;
                break;

            case R.id.re_shou_cang://收藏

                collect_goods();

                break;

            // Closes the page through BaseActivity's defaultFinish.
            case R.id.rl_back:
                defaultFinish();
                break;


        }
    }

    /**
     * Builds the shared form body for the Retrofit calls, with the user id and token read from
     * SharedPreferences.
     */
    private HashMap<String, Object> setBody() {

        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));

        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));

        return body;
    }


    // 0没填写代理 1填写了代理
    int select_addid = 0;

    /**
     * Sets select_addid from the server's answer: code 200 gives 1 and any other code gives 0. A
     * non-successful HTTP response or a network failure only shows a toast and leaves the flag as
     * it was.
     */
    public void daili_is_selectaddress() {


        RetrofitFactory.getInstance().is_select_address(setBody())

                .enqueue(new retrofit2.Callback<Object>() {

                    @Override

                    public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {

                        if (response.isSuccessful()) {

                            // Retrofit returns an untyped body, so it is serialised back to JSON
                            // and parsed again as SuccessBeen to reach getCode().
                            SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {

                            }.getType());

                            if (data.getCode() == 200) {
                                select_addid = 1;
                            } else {
                                select_addid = 0;
                            }

                        } else {

                            toast("数据请求失败");

                        }

                    }


                    @Override

                    public void onFailure(Call<Object> call, Throwable t) {

                        toast("网络异常4");

                    }

                });

    }


    /**
     * Goes on to right_buy only when the server returns at least one address. An empty list
     * prompts the user to open GoodsReceiptActivity instead. Failures show a toast.
     */
    public void showmyaddress() {


        RetrofitFactory.getInstance().post_showMyaddress(setBody())

                .enqueue(new retrofit2.Callback<Object>() {

                    @Override

                    public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {

                        if (response.isSuccessful()) {

                            MyaddressBeen tixian = gson.fromJson(gson.toJson(response.body()), new TypeToken<MyaddressBeen>() {

                            }.getType());

                            if (tixian.data.size() > 0) {

                                Log.e("goodstype", goods_newtype + "===");
                                right_buy();

                            } else {
                                // The prompt dialog is built once, on first need, and reused on
                                // later clicks.
                                if (comfirmDialog == null) {
                                    comfirmDialog = new AlertDialog.Builder(ProductDetailsActivity.this)
                                            .setTitle("温馨提示")
                                            .setIcon(R.drawable.zhifu_sc)
                                            .setMessage("你还没填写收货地址呢，请立即去填写！")
                                            .setNegativeButton("取消", null)
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    Intent intent = new Intent(ProductDetailsActivity.this, GoodsReceiptActivity.class);

                                                    startActivity(intent);
                                                }
                                            })
                                            .create();
                                }

                                comfirmDialog.show();
                            }

                        } else {

                            toast("数据请求失败");

                        }

                    }


                    @Override

                    public void onFailure(Call<Object> call, Throwable t) {

                        toast("数据请求失败");

                    }

                });

    }


    /**
     * The single listener for every NoHttp request on this page. `what` is the tag that was passed
     * to requestQueue.add, and onSucceed branches on it. The request methods each create a new
     * mWaitDialog before queueing; get_cart_num does not, so it reuses whatever dialog already
     * exists.
     */
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            // Shows the wait dialog only when one exists, is not already showing and the activity
            // is not finishing.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing())
                mWaitDialog.show();
        }

        @Override
        public void onSucceed(int what, Response<String> response) {


            // Tag 18 is the collect request. The server's message is shown whatever the code, and
            // "0" additionally triggers onResume.
            if (what == 18) {

                if (response.getHeaders().getResponseCode() == HttpURLConnection.HTTP_OK) {

                    final ChanModel chanModel = json.fromJson(response.get().toString(), ChanModel.class);

                    if ("0".equals(chanModel.getCode())) {

                        toast(chanModel.getMsg());

                        onResume();

                    } else {
                        toast(chanModel.getMsg());
                    }

                }
            } else if (what == 101) {
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    Log.e("goodstype", goods_newtype + "===" + responseCode);
                    final ScoreBeen chanModel = json.fromJson(response.get().toString(), ScoreBeen.class);

                    if (chanModel.getCode() == 0) {

                        Intent intent = new Intent(ProductDetailsActivity.this, ShopCarBuyActivity.class);

                        intent.putExtra("types", "10");

                        intent.putExtra("gold", "0");

                        intent.putExtra("typeid", "" + goods_newtype);

                        intent.putExtra("is_vip_product", "" + is_vip_product);
                        Log.e("goodstype", "" + goods_newtype);
                        startActivity(intent);

                    } else {
                        toast(chanModel.getMsg());
                    }

                }

            } else if (what == 20) {

                if (response.getHeaders().getResponseCode() == HttpURLConnection.HTTP_OK) {

                    final ChanModel chanModel = json.fromJson(response.get().toString(), ChanModel.class);

                    if ("0".equals(chanModel.getCode())) {

                        toast("添加购物车成功！");


                    } else {
                        toast(chanModel.getMsg());
                    }

                }
            } else if (what == 29) {

                if (response.getHeaders().getResponseCode() == HttpURLConnection.HTTP_OK) {

                    final GetCartNum chanModel = json.fromJson(response.get().toString(), GetCartNum.class);

                    if ("0".equals(chanModel.getCode())) {

                        if ("0".equals(chanModel.getData().getCart_num())) {
                            badgeViewPolicy = new BadgeView(ProductDetailsActivity.this);
                            badgeViewPolicy.setBadgeGravity(Gravity.RIGHT | Gravity.CENTER);
                            badgeViewPolicy.setBadgeMargin(0, 0, 8, 0);
                            badgeViewPolicy.setBadgeCount(1);
                            badgeViewPolicy.setBackgroundColor(Color.rgb(255, 255, 255));

                        } else {


                            badgeViewPolicy = new BadgeView(ProductDetailsActivity.this);
                            badgeViewPolicy.setBadgeGravity(Gravity.RIGHT | Gravity.CENTER);
                            badgeViewPolicy.setBadgeMargin(0, 0, 8, 0);
                            badgeViewPolicy.setBadgeCount(Integer.parseInt(chanModel.getData().getCart_num()));
                        }


                    }
                }
            } else if (what == 17) {

                if (response.getHeaders().getResponseCode() == HttpURLConnection.HTTP_OK) {
                    getGoodsinfoAndroid = json.fromJson(response.get().toString(), GetGoodsinfoAndroid.class);

                    // The list is cleared before the code check, but the banner is only refilled
                    // when the code is "0".
                    bannerList.clear();

                    if ("0".equals(getGoodsinfoAndroid.getCode())) {

                        //显示banner图
                        for (int i = 0; i < getGoodsinfoAndroid.getData().getGoods().getGoods_images_list().size(); i++) {

                            bannerList.add(getGoodsinfoAndroid.getData().getGoods().getGoods_images_list().get(i).getImage_url());
                        }

                        mBanner.update(bannerList);
                    } else {
                        return;
                    }

                    // imagelist becomes the same object as bannerList, and imagesize records the
                    // image count for the viewer's label.
                    imagelist = bannerList;

                    imagesize = getGoodsinfoAndroid.getData().getGoods().getGoods_images_list().size();

                    goods_newtype = getGoodsinfoAndroid.getData().getGoods().getGoods_newtype();

                    Log.e("getGoods_newtype", "" + getGoodsinfoAndroid.getData().getGoods().getGoods_newtype());

                    // Android 7.0 (API level N) and later get the custom fonts. Example: "8.1.0"
                    // is above 6, so the custom fonts are applied.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        te_produce_name.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/CAVIARDREAMS_BOLD(1).TTF"));
                        te_produce_news_ptice.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/CAVIARDREAMS.TTF"));
                        te_produce_old_ptice.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/CAVIARDREAMS.TTF"));
                        te_sale_num.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/CAVIARDREAMS.TTF"));
                        te_produce_vip_ptice2.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/CAVIARDREAMS.TTF"));
                        te_produce_vip_ptice3.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/CAVIARDREAMS.TTF"));
                    }

                    te_produce_name.setText("" + getGoodsinfoAndroid.getData().getGoods().getGoods_name());

                    te_produce_news_ptice.setText("" + getGoodsinfoAndroid.getData().getGoods().getShop_price());

                    goodprice = "" + getGoodsinfoAndroid.getData().getGoods().getShop_price();

                    goodNmaes = "" + getGoodsinfoAndroid.getData().getGoods().getGoods_name();

                    goodid = "" + getGoodsinfoAndroid.getData().getGoods().getGoods_id();

                    // The cash part is shop price minus max_exchange_integral. Example: 99.0 − 20
                    // = 79.0, which the "0.0" pattern formats to one decimal as "79.0".
                    double xianjin = Double.parseDouble(getGoodsinfoAndroid.getData().getGoods().getShop_price()) - (TextUtils.isEmpty(getGoodsinfoAndroid.getData().getGoods().getMax_exchange_integral()) ? 0 : Double.parseDouble(getGoodsinfoAndroid.getData().getGoods().getMax_exchange_integral()));

                    DecimalFormat df = new DecimalFormat("0.0");
                    String xianjin3 = df.format(xianjin);

                    // The stock line is only written when max_exchange_integral is non-empty.
                    if (!TextUtils.isEmpty(getGoodsinfoAndroid.getData().getGoods().getMax_exchange_integral())) {

                        te_produce_dream_num.setText("商品库存：" + getGoodsinfoAndroid.getData().getGoods().getStore_count() + "件");
                    }
                    // The unit price used for the quantity total until a spec click replaces it
                    // with that spec's price.
                    shopprice = Double.valueOf(getGoodsinfoAndroid.getData().getGoods().getShop_price());

                    te_produce_old_ptice.setText("￥" + getGoodsinfoAndroid.getData().getGoods().getMarket_price());
                    te_produce_old_ptice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                    te_sale_num.setText("已有" + getGoodsinfoAndroid.getData().getGoods().getSales_sum() + "人付款");

                    score_dikou.setText("积分抵扣" + getGoodsinfoAndroid.getData().getGoods().getMax_exchange_integral() + "元");

                    // A shop price of 50 or more shows the free-shipping text and badge. Example:
                    // 49.9 shows the goods' postage instead.
                    if (Double.parseDouble(getGoodsinfoAndroid.getData().getGoods().getShop_price()) >= 50) {
                        te_youfei.setText("邮费：包邮");
                        te_baoyou.setVisibility(View.VISIBLE);
                    } else {
                        te_baoyou.setVisibility(View.GONE);

                        te_youfei.setText("邮费：￥" + getGoodsinfoAndroid.getData().getGoods().getPostage());
                    }
                    is_vip_product = "" + getGoodsinfoAndroid.getData().getGoods().getIs_vip_user();

                    // VIP goods, and goods whose id is "3" or "3.0", show only the full price and
                    // cannot be added to the cart. The new listener replaces onClick's cart case:
                    // a click shows a toast and disables the button.
                    if (getGoodsinfoAndroid.getData().getGoods().getIs_vip_user() == 1 || getGoodsinfoAndroid.getData().getGoods().getGoods_id().equals("3") || getGoodsinfoAndroid.getData().getGoods().getGoods_id().equals("3.0")) {
                        btn_user_shop_car.setText("暂不支持");
                        btn_user_shop_car.setBackgroundResource(R.drawable.background_gray_addcar);
                        te_produce_vip_ptice3.setVisibility(View.GONE);
                        tv_jia.setVisibility(View.GONE);
                        te_produce_vip_ptice2.setText("" + getGoodsinfoAndroid.getData().getGoods().getShop_price());
                        btn_user_shop_car.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtil.makeText(ProductDetailsActivity.this, "该商品暂不支持加入购物车额");
                                btn_user_shop_car.setEnabled(false);
                            }
                        });

                    } else {

                        // Other goods show the price as a cash part in te_produce_vip_ptice2 plus
                        // the exchange amount in te_produce_vip_ptice3. The suffix in tv_jia reads
                        // points, or gold coupon when typi_id is "610".
                        te_produce_vip_ptice3.setText(getGoodsinfoAndroid.getData().getGoods().getMax_exchange_integral());

                        if ("610".equals(typi_id)) {


                            tv_jia.setText(" + 黄金券");
                            tv_jia.setTextColor(Color.rgb(234, 31, 8));

                            // When typi_id is "610", the cart button is also disabled on click, in
                            // the same way as the VIP branch.
                            btn_user_shop_car.setText("暂不支持");
                            btn_user_shop_car.setBackgroundResource(R.drawable.background_gray_addcar);

                            btn_user_shop_car.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    ToastUtil.makeText(ProductDetailsActivity.this, "黄金券的商品暂不支持加入购物车！");
                                    btn_user_shop_car.setEnabled(false);

                                }
                            });


                        } else {
                            btn_user_shop_car.setText(shopCarLabel);
                            btn_user_shop_car.setEnabled(true);
                            btn_user_shop_car.setOnClickListener(ProductDetailsActivity.this);
                            tv_jia.setText(" + 积分");

                        }
                        te_produce_vip_ptice2.setText("" + xianjin3);


                    }

                    if ("1".equals(getGoodsinfoAndroid.getData().getGoods().getIs_collect())) {
                    }

                    // The list is refilled in place and the adapter is always notified. The spec
                    // views are shown only when the goods have at least one spec group.
                    filter_spec.clear();
                    if (getGoodsinfoAndroid.getData().getFilter_spec().size() > 0) {
                        filter_spec.addAll(getGoodsinfoAndroid.getData().getFilter_spec());
                        vv_guige1.setVisibility(View.VISIBLE);
                        rl_guige.setVisibility(View.VISIBLE);
                    } else {
                        vv_guige1.setVisibility(View.GONE);
                        rl_guige.setVisibility(View.GONE);
                    }
                    filterSpecAdapter.notifyDataSetChanged();

                    // With a non-empty supplier name, tapping the shop row opens
                    // ShopProductsActivity for that supplier. Otherwise a fixed fallback name is
                    // shown and the listener from initEvents stays.
                    if (!"".equals(getGoodsinfoAndroid.getData().getGoods().getSupplier_name()) && getGoodsinfoAndroid.getData().getGoods().getSupplier_name() != null) {
                        te_shop_name.setText(getGoodsinfoAndroid.getData().getGoods().getSupplier_name());
                        tv_goshop.setVisibility(View.VISIBLE);
                        image_shop_icon.setVisibility(View.VISIBLE);

                        re_content_shop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ProductDetailsActivity.this, ShopProductsActivity.class);

                                intent.putExtra("Supplier_id", "" + getGoodsinfoAndroid.getData().getGoods().getSupplier_id());
                                intent.putExtra("Supplier_name", "" + getGoodsinfoAndroid.getData().getGoods().getSupplier_name());

                                startActivity(intent);
                            }
                        });

                    } else {
                        te_shop_name.setText("演示商店");
                    }

                    // The goods content is passed to loadData as HTML in UTF-8.
                    recharge_rul_web_view.loadData(getGoodsinfoAndroid.getData().getGoods().getGoods_content(), "text/html;charset=UTF-8", null);

                    Log.e("url", getGoodsinfoAndroid.getData().getGoods().getGoods_content());

                    // Adds the number of items in every spec group to datasize.
                    for (int i = 0; i < getGoodsinfoAndroid.getData().getFilter_spec().size(); i++) {

                        for (int j = 0; j < getGoodsinfoAndroid.getData().getFilter_spec().get(i).getList().size(); j++) {

                            datasize++;

                        }
                    }

                }

            }


        }

        // Every exception branch does the same thing, dismissing the wait dialog if it is showing;
        // nothing else is reported to the user.
        @Override
        public void onFailed(int i, Response<String> response) {

            Exception exception = response.getException();

            if (exception instanceof NetworkError) {// 网络不好

                if (mWaitDialog != null && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            } else if (exception instanceof TimeoutError) {// 请求超时

                if (mWaitDialog != null && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();

            } else if (exception instanceof UnKnownHostError) {// 找不到服务器

                if (mWaitDialog != null && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();

            } else if (exception instanceof URLError) {// URL是错的

                if (mWaitDialog != null && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();

            } else if (exception instanceof NotFoundCacheError) {

                if (mWaitDialog != null && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();

            } else if (exception instanceof ProtocolException) {

                if (mWaitDialog != null && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();

            } else if (exception instanceof ParseError) {

                if (mWaitDialog != null && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();

            } else {

                if (mWaitDialog != null && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();

            }

        }

        // Runs after success or failure, so the wait dialog is closed either way.
        @Override
        public void onFinish(int what) {
            if (mWaitDialog != null && mWaitDialog.isShowing())
                mWaitDialog.dismiss();
        }
    };

    /**
     * Posts the buy request (tag 101) with the user, the product id from the current intent, the
     * quantity text, the spec key once one has matched, and the token. Both timeouts are 8000 ms.
     */
    private void right_buy() {

        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.RIGHTBUY2, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));

            request.add(PostData.goods_id, getIntent().getStringExtra("id"));

            request.add(PostData.goods_num, tv_goods_fits_num.getText().toString().trim());

            if (selectGoodPrice != null) {
                request.add(PostData.goods_spec, selectGoodPrice.getKey());
                Log.e("request1", "" + selectGoodPrice.getKey());
            }

            request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));

            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            requestQueue.add(101, request, onResponseListener);
        }
    }


    /**
     * Posts the add-to-cart request (tag 20). It carries the same fields as right_buy but no
     * token.
     */
    private void add_cart() {

        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.ADD_CART, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));

            request.add(PostData.goods_id, getIntent().getStringExtra("id"));

            request.add(PostData.goods_num, tv_goods_fits_num.getText().toString().trim());

            if (selectGoodPrice != null) {
                request.add(PostData.goods_spec, selectGoodPrice.getKey());
                Log.e("request1", "" + selectGoodPrice.getKey());
            }

            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            requestQueue.add(20, request, onResponseListener);
        }
    }

    /**
     * Updates only the visible count; callers keep index themselves.
     */
    private void checkNum(int indexCh) {
        tv_goods_fits_num.setText(String.valueOf(indexCh));
    }


    /**
     * Queues the goods info request (tag 17) for the "id" extra of the current intent. It does
     * nothing beyond a toast when there is no network.
     */
    private void get_goodsinfo_android() {

        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_GOODS_INFO_ANDROID, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));

            request.add(PostData.goods_id, getIntent().getStringExtra("id"));

            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            requestQueue.add(17, request, onResponseListener);

            Log.e("goodid", "" + getIntent().getStringExtra("id"));
        }
    }

    List<GetGoodsinfoAndroidDataGoodsGoodsImagesList> goods_images_list;
    /**
     * Shared with filterSpecAdapter; only the tag 17 handler changes its contents.
     */
    List<GetGoodsinfoAndroidDatafilterSpec> filter_spec;

    /**
     * Binds one row per spec group. Each row shows its items as tags, and clicking a tag records
     * the choice and, when the joined choices match a spec price, updates the price, stock and
     * quantity views.
     */
    class FilterSpecAdapter extends SwipeMenuAdapter<FilterSpecAdapter.DefaultViewHolder> {

        /**
         * The same list object as the activity's filter_spec, so changes to it show after
         * notifyDataSetChanged.
         */
        private List<GetGoodsinfoAndroidDatafilterSpec> titles;
        private OnItemClickListener mOnItemClickListener;
        private GridLayoutManager mLayoutManager2;
        Context mcontext;

        GliHomePicHAdapter gliHomePicHAdapter;

        List<String> list;
        List<GetGoodsinfoAndroidDatafilterSpecList> spaceList;

        public FilterSpecAdapter(List<GetGoodsinfoAndroidDatafilterSpec> titles, Context context) {
            this.titles = titles;
            this.mcontext = context;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public View onCreateContentView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_filter_spec, parent, false);
        }

        @Override
        public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
            return new DefaultViewHolder(realContentView);
        }

        /**
         * Rebuilds this row's tag list on every bind. list and spaceList are shared adapter
         * fields, replaced with new lists on each call.
         */
        @Override
        public void onBindViewHolder(final DefaultViewHolder holder, final int position) {
            holder.btn_type_name.setText(titles.get(position).getSpec() + "(规格)：");

            holder.setOnItemClickListener(mOnItemClickListener);

            list = new ArrayList<>();
            spaceList = new ArrayList<>();

            spaceList.addAll(titles.get(position).getList());

            for (int i = 0; i < titles.get(position).getList().size(); i++) {

                // Adds an item only when its text is not found in spaceList by indexOf. Each entry
                // is encoded as item*spec_id x item_id; for example item "Red", spec_id 5 and
                // item_id 12 give "Red*5x12".
                if (spaceList.indexOf(titles.get(position).getList().get(i).getItem()) == -1) {

                    list.add(titles.get(position).getList().get(i).getItem() + "*" + titles.get(position).getList().get(i).getSpec_id() + "x" + titles.get(position).getList().get(i).getItem_id());
                }

                Log.e("spaceList", "" + titles.get(position).getList().get(i).getItem());

            }

            Log.e("spaceList", "" + titles.get(position).getList().size() + "");


            int size = list.size();

            String[] arr = list.toArray(new String[size]);

            holder.mFlowLayout.setAdapter(new TagAdapter<String>(arr) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tv, holder.mFlowLayout, false);
                    // Shows only the text before the first '*': "Red*5x12" displays "Red".
                    tv.setText(s.substring(0, s.indexOf("*")));
                    return tv;
                }
            });

            // tagPosition indexes this group's raw getList(), and position is the row index
            // captured at bind time.
            holder.mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {

                    GetGoodsinfoAndroidDatafilterSpecList specBean = null;
                    if (titles.get(position).getList() != null) {
                        specBean = titles.get(position).getList().get(tagPosition);
                    }

                    if (specBean != null) {

                        // One choice per row: a new tag in the same row replaces that row's
                        // earlier item id.
                        selectFilterMap.put(position, specBean.getItem_id());

                        StringBuffer productKeyBuffer = new StringBuffer();
                        for (String s : selectFilterMap.values()) {
                            if (!TextUtils.isEmpty(productKeyBuffer)) {
                                productKeyBuffer.append("_");
                            }
                            productKeyBuffer.append(s);
                        }
                        // Joins the chosen ids with '_' in row order. A partial choice, such as
                        // only row 0 → "12", only matches a price entry whose key is exactly "12".
                        String productKey = productKeyBuffer.toString();
                        // When no price entry matches, selectGoodPrice and the shown price keep
                        // their earlier values.
                        for (GetGoodsinfoAndroidDataSpecGoodsPrice getGoodsinfoAndroidDataSpecGoodsPrice : getGoodsinfoAndroid.getData().getSpec_goods_price()) {
                            if (productKey.equals(getGoodsinfoAndroidDataSpecGoodsPrice.getKey())) {
                                selectGoodPrice = getGoodsinfoAndroidDataSpecGoodsPrice;


                                // A price that cannot be parsed becomes 0 here, and totals
                                // computed after + or - use this value.
                                shopprice = (convarDouble(getGoodsinfoAndroidDataSpecGoodsPrice.getPrice()));


                                btn_bottomm_1.setText(getGoodsinfoAndroidDataSpecGoodsPrice.getPrice() + "元");

                                // A new spec resets the quantity to 1, both in index and in the
                                // visible count.
                                index = 1;

                                tv_goods_fits_num.setText("1");

                                tv_guigeContent.setText("商品参数：配送至：" + LocationHelper.getInstance().getCity() + "，您已选择参数：“" + getGoodsinfoAndroidDataSpecGoodsPrice.getKey_name() + "”，价格：￥" + getGoodsinfoAndroidDataSpecGoodsPrice.getPrice() + "  ,库存：" + getGoodsinfoAndroidDataSpecGoodsPrice.getStore_count());

                                te_produce_news_ptice.setText("" + getGoodsinfoAndroidDataSpecGoodsPrice.getPrice());

                                // The same cash-part calculation as the tag 17 handler, using the
                                // chosen spec's price instead of the shop price.
                                double xianjin2 = Double.parseDouble(getGoodsinfoAndroidDataSpecGoodsPrice.getPrice()) - (TextUtils.isEmpty(getGoodsinfoAndroid.getData().getGoods().getMax_exchange_integral()) ? 0 : Double.parseDouble(getGoodsinfoAndroid.getData().getGoods().getMax_exchange_integral()));

                                DecimalFormat df = new DecimalFormat("0.0");
                                String xiangjin4 = df.format(xianjin2);

                                te_produce_vip_ptice2.setText("" + xiangjin4);
                            }
                        }

                    }
                    // Returning true reports the tag click as handled by this listener.
                    return true;
                }
            });
        }

        /**
         * Returns 0 for a null or unparsable price: Double.valueOf throws, and the exception is
         * caught.
         */
        private double convarDouble(String price) {
            double d = 0;
            try {
                d = Double.valueOf(price);
            } catch (Exception e) {
            }
            return d;
        }

        /**
         * Holds the spec name and the tag layout of one row; a click on the whole row reports its
         * adapter position to the listener, when one is set.
         */
        class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView btn_type_name;
            TagFlowLayout mFlowLayout;
            OnItemClickListener mOnItemClickListener;


            public DefaultViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);

                btn_type_name = (TextView) itemView.findViewById(R.id.btn_type_name);
                mFlowLayout = (TagFlowLayout) itemView.findViewById(R.id.id_flowlayout);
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

    /**
     * Posts the collect request (tag 18) for the current product id.
     */
    private void collect_goods() {

        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.COLLECT_GOODS, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));

            request.add(PostData.goods_id, getIntent().getStringExtra("id"));

            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            requestQueue.add(18, request, onResponseListener);
        }

    }

    /**
     * Queues the cart-count request (tag 29). It creates no new wait dialog and reports a missing
     * network with a plain Toast.
     */
    private void get_cart_num() {

        if (!ConsUtils.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.str_no_network), Toast.LENGTH_SHORT).show();
        } else {

            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_CART_NUM, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            requestQueue.add(29, request, onResponseListener);
        }

    }


    /**
     * Maps a spec row position to the item id chosen in that row. onNewIntent clears it so choices
     * do not carry over to another product.
     */
    private Map<Integer, String> selectFilterMap;
    /**
     * Null until a joined key matches a spec price entry. Its key is sent as goods_spec with buy
     * and add-to-cart requests.
     */
    private GetGoodsinfoAndroidDataSpecGoodsPrice selectGoodPrice;
    /**
     * The unit price: the shop price from tag 17 at first, then the price of a matched spec.
     */
    public double shopprice;

    /**
     * Pages the product images in the banner viewer. The URL array is copied from imagelist when
     * the adapter is constructed, with imagesize as the size of the array passed to toArray.
     */
    private class SamplePagerAdapter extends PagerAdapter {


        private String[] url = (String[])
                imagelist.toArray(new String[imagesize]);

        @Override
        public int getCount() {
            return url.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            PhotoView photoView = new PhotoView(container.getContext());

            final PhotoViewAttacher attacher = new PhotoViewAttacher(photoView);

            Log.e("posion", position + "");
            Picasso.with(container.getContext())
                    .load(url[position])
                    .into(photoView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            attacher.update();

                            tv_numss6.setText((mViewPager.getCurrentItem() + 1) + "/" + imagesize);

                        }

                        @Override
                        public void onError() {
                            ToastUtil.makeText(MyApplication.getContext(), "没图了");

                        }
                    });
            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added, so the pager does not keep pages
            // it has discarded.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the view itself, since instantiateItem returns the
            // PhotoView.
            return view == object;
        }

    }

    /**
     * The same list object as bannerList once a tag 17 response has arrived; imagesize is the
     * image count from that response.
     */
    List imagelist;
    int imagesize;

    int datasize = 0;

    public String huoodng_suo;

    /**
     * Built once in showmyaddress and shown again on later buy clicks that find no address.
     */
    private AlertDialog comfirmDialog;

    /**
     * Shown when the buy button sees select_addid 0. The confirm action opens SelectAreaActivity
     * without dismissing the dialog; only the close action dismisses it.
     */
    private void sure_zige() {

        View view = getLayoutInflater().inflate(R.layout.layout_sure_click_head, null);

        MyQiandaoDialog mMyDialog = new MyQiandaoDialog(context, 0, 0, view, R.style.DialogTheme);

        mMyDialog.setCancelable(true);

        mMyDialog.show();

        TextView tv_close = (TextView) view.findViewById(R.id.tv_close);
        TextView tv_jihuo = (TextView) view.findViewById(R.id.tv_jihuo);

        tv_jihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ProductDetailsActivity.this, SelectAreaActivity.class);

                startActivity(intent);


            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyDialog.dismiss();
            }
        });
    }


}
