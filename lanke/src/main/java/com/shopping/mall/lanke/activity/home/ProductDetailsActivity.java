/*
 * Shows one product's detail page and lets the user pick specs and a quantity, collect the
 * product, add it to the cart or buy it at once. On creation it fetches the goods detail and the
 * cart count through a NoHttp queue, and every reply comes back to one listener that picks its
 * branch by request number: 17 for the detail, 18 for collect, 20 for add to cart, 29 for the cart
 * count and 101 for buy now. The detail reply fills the banner, prices, postage, supplier, HTML
 * description and the spec list, and stores getGoodsinfoAndroid, which later clicks read. Spec
 * taps in FilterSpecAdapter build a key from the chosen item ids and match it against the spec
 * price list, which sets selectGoodPrice and shopprice for the quantity buttons and the cart and
 * buy requests. Buying checks login, then the quantity, then through Retrofit that an address
 * exists, and only then sends the buy-now request that opens checkout.
 */
package com.shopping.mall.lanke.activity.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.shopping.mall.lanke.MainActivity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.LogActivity;
import com.shopping.mall.lanke.activity.fenyetool.MyQiandaoDialog;
import com.shopping.mall.lanke.activity.manufactor.ShopProductsActivity;
import com.shopping.mall.lanke.activity.shopcar.ShopCarBuyActivity;
import com.shopping.mall.lanke.activity.usercenter.CenterServiceActivity;
import com.shopping.mall.lanke.activity.usercenter.GoodsReceiptActivity;
import com.shopping.mall.lanke.activity.yiyun.SelectAreaActivity;
import com.shopping.mall.lanke.adapter.GliHomePicHAdapter;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.app.PostData;
import com.shopping.mall.lanke.application.MyApplication;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.ChanModel;
import com.shopping.mall.lanke.model.CheboxModel;
import com.shopping.mall.lanke.model.ComfirmCart;
import com.shopping.mall.lanke.model.GetAddresses;
import com.shopping.mall.lanke.model.GetCartNum;
import com.shopping.mall.lanke.model.GetGoodsinfoAndroid;
import com.shopping.mall.lanke.model.bean.MyaddressBeen;
import com.shopping.mall.lanke.model.bean.ScoreBeen;
import com.shopping.mall.lanke.model.bean.SuccessBeen;
import com.shopping.mall.lanke.model.data.GetAddressesData;
import com.shopping.mall.lanke.model.data.GetGoodsinfoAndroidDataGoodsGoodsImagesList;
import com.shopping.mall.lanke.model.data.GetGoodsinfoAndroidDataSpecGoodsPrice;
import com.shopping.mall.lanke.model.data.GetGoodsinfoAndroidDatafilterSpec;
import com.shopping.mall.lanke.model.data.GetGoodsinfoAndroidDatafilterSpecList;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.LocationHelper;
import com.shopping.mall.lanke.utils.OnItemClickListener;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;
import com.shopping.mall.lanke.utils.WaitDialog;
import com.shopping.mall.lanke.view.viewpager.BadgeView;
import com.squareup.picasso.Picasso;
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
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.net.ProtocolException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;

/**
 * The activity is its own click listener. initEvents registers it on the back, quantity, collect,
 * cart and shop views, and onClick routes them by view id. re_content_shop is registered as well
 * but has no case in onClick, so it does nothing until a detail reply with a supplier name gives
 * it its own listener.
 */
public class ProductDetailsActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.recy_type_name)
    SwipeMenuRecyclerView recy_type_name;
    @BindView(R.id.te_produce_name)
    TextView te_produce_name;
    @BindView(R.id.te_produce_dream_num)
    TextView te_produce_dream_num;
    @BindView(R.id.te_produce_news_ptice)
    TextView te_produce_news_ptice;
    @BindView(R.id.te_produce_vip_ptice2)
    TextView te_produce_vip_ptice2;
    @BindView(R.id.te_produce_vip_ptice3)
    TextView te_produce_vip_ptice3;
    @BindView(R.id.te_produce_old_ptice)
    TextView te_produce_old_ptice;
    @BindView(R.id.te_sale_num)
    TextView te_sale_num;
    @BindView(R.id.te_youfei)
    TextView te_youfei;
    @BindView(R.id.score_dikou)
    TextView score_dikou;
    @BindView(R.id.btn_user_shop_car)
    Button btn_user_shop_car;
    @BindView(R.id.btn_user_buy)
    Button btn_user_buy;

    @BindView(R.id.iv_goods_fits_reduce)
    Button iv_goods_fits_reduce;
    @BindView(R.id.iv_goods_fits_add)
    Button iv_goods_fits_add;
    @BindView(R.id.tv_goods_fits_num)
    TextView tv_goods_fits_num;
    @BindView(R.id.rl_activity)
    RelativeLayout rl_activity;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    @BindView(R.id.btn_bottomm_1)
    Button btn_bottomm_1;

    @BindView(R.id.te_yunfei_price)
    TextView te_yunfei_price;
    @BindView(R.id.te_baoyou)
    TextView te_baoyou;
    @BindView(R.id.tv_guigeContent)
    TextView tv_guigeContent;
    @BindView(R.id.image_shop_icon)
    ImageView image_shop_icon;
    @BindView(R.id.te_shop_name)
    TextView te_shop_name;
    @BindView(R.id.tv_goshop)
    TextView tv_goshop;
    @BindView(R.id.re_content_shop)
    RelativeLayout re_content_shop;
    @BindView(R.id.re_dddd)
    RelativeLayout re_dddd;
    @BindView(R.id.re_user_index)
    RelativeLayout re_user_index;
    @BindView(R.id.re_kefu)
    RelativeLayout re_kefu;
    @BindView(R.id.tv_jia)
    TextView tv_jia;
    @BindView(R.id.rl_guige)
    RelativeLayout rl_guige;
    @BindView(R.id.re_shou_cang)
    RelativeLayout btn_shou_cang;
    @BindView(R.id.vv_guige1)
    View vv_guige1;
    /**
     * Image URLs shown by the banner. The list is rebuilt from goods_images_list on each detail
     * reply, and imagelist refers to this same list object.
     */
    List<String> bannerList = new ArrayList<>();
    /**
     * Current quantity, starting at 1. The plus and minus buttons change it, and it goes back to 1
     * on a new intent or when a spec price is matched.
     */
    private int index = 1;

    private GridLayoutManager mLayoutManager;
    FilterSpecAdapter filterSpecAdapter;


    /**
     * Backing list of FilterSpecAdapter. The adapter holds this same list object, so it has to be
     * changed in place with clear and addAll. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    List<GetGoodsinfoAndroidDatafilterSpec> filter_spec;
    List<GetGoodsinfoAndroidDataGoodsGoodsImagesList> goods_images_list;
    /**
     * Last goods-detail reply whose code was "0", and null until the first one arrives. Banner
     * clicks, spec taps, the cart button and the shop link all read it.
     */
    public GetGoodsinfoAndroid getGoodsinfoAndroid;
    List<CheboxModel> cheboxModels = new ArrayList<>();
    int tagData = 0;
    Gson gson = new Gson();
    ComfirmCart comfirmCart;
    GetAddresses getAddresses;
    List<GetAddressesData> getAddressesDatas;
    /**
     * Intent captured in onCreate. Only typi_id is read from it; the requests call getIntent()
     * instead, so they follow an intent set by onNewIntent.
     */
    Intent intentp;
    BadgeView badgeViewPolicy;
    CheboxModel cheboxModel;
    public String typi_id = "";
    String goodid = "";
    /**
     * Follows index after quantity changes. At the VIP cap of 20 it keeps the previous count.
     */
    int buyNum = 1;
    /**
     * Spec price entry whose key matched the user's spec choices; it stays null until a full match
     * is found. Its key is sent as goods_spec by the cart and buy requests. When the product has
     * spec groups, the cart button refuses to add anything while this is null.
     */
    private GetGoodsinfoAndroidDataSpecGoodsPrice selectGoodPrice;
    /**
     * Chosen item_id for each spec row, keyed by adapter position. A TreeMap returns its values in
     * ascending row order, so the joined key always lists rows in the same order whatever order
     * they were tapped in.
     */
    private Map<Integer, String> selectFilterMap;
    /**
     * Unit price behind the total on the bottom button. It starts as shop_price from the detail
     * reply and is replaced by the spec price when a spec combination matches.
     */
    public double shopprice;
    public String vip_buy_num;
    public String huoodng_suo;
    /**
     * Set to 1 when the address-selection check answers with code 200, and to 0 for any other
     * code.
     */
    int select_addid = 0;
    /**
     * Goods type from the detail reply, passed to the checkout screen as typeid. It stays 1 until
     * a reply arrives.
     */
    int goods_newtype = 1;
    /**
     * Category id from the detail reply, passed to the checkout screen. It stays "0" until then.
     */
    String cate_id = "0";
    private String goodNmaes;
    private String goodprice;

    @BindView(R.id.recharge_rul_web_view)
    WebView recharge_rul_web_view;
    /**
     * Built the first time the address list comes back empty, then shown again on later attempts
     * instead of being rebuilt.
     */
    private AlertDialog comfirmDialog;

    /**
     * String form of the goods' is_vip_user value. A value of "1" caps the quantity at 20, and the
     * value is passed on to checkout. It is null before the first detail reply.
     */
    private String is_vip_product;
    /**
     * Cart button text as inflated from the layout. It is saved so the label can be put back after
     * a category 29 product has replaced it.
     */
    private CharSequence shopCarLabel;

    /**
     * Page counter in the image viewer dialog. The page listener and the pager adapter's load
     * callback both write to it.
     */
    TextView tv_numss6;
    /**
     * Image count from the last detail reply. It is used in the counter text and as the array size
     * for the pager adapter's URL copy.
     */
    int imagesize;
    /**
     * Same list object as bannerList once a detail reply has arrived, and null before that.
     */
    List imagelist;
    private ViewPager mViewPager;
    /**
     * Running total of spec entries, increased on every detail reply.
     */
    int datasize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        // Binding has to run before any @BindView field is used; the WebView setting on the next
        // lines already depends on it.
        ButterKnife.bind(this);
        intentp = getIntent();
        // The WebView does not use its cache, so the HTML description comes from each reply's
        // content.
        recharge_rul_web_view.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        // The map is created once here. onNewIntent clears it rather than replacing it, so the
        // adapter's tap handler always writes into this same instance.
        selectFilterMap = new TreeMap<>();
        typi_id = intentp.getStringExtra("typi_id");
        index=1;
        initViews();
        initEvents();
        // The detail and cart-count requests go out together. Their replies reach different
        // branches of onSucceed and can arrive in either order.
        get_goodsinfo_android();
        get_cart_num();
        // Home button opens MainActivity.
        re_user_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(ProductDetailsActivity.this,MainActivity.class);
                startActivity(intent);

            }
        });
        // Service button opens CenterServiceActivity.
        re_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(ProductDetailsActivity.this,CenterServiceActivity.class);
                startActivity(intent);
            }
        });
        // Buying needs a stored USER_ID; without one the user gets a toast and the login screen.
        // With one, the quantity text is parsed and has to be above 0. Then showmyaddress checks
        // for an address before right_buy is called.
        btn_user_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(SharePreferencesUtil.getStr(ProductDetailsActivity.this, "USER_ID"))) {
                    if(Double.parseDouble(tv_goods_fits_num.getText().toString())<=0){
                       ToastUtil.makeText(ProductDetailsActivity.this,"请选择商品数量额");
                    }else{
                        showmyaddress();
                    }
                } else {
                    ToastUtil.makeText(ProductDetailsActivity.this, "亲，你还没登录呢！");
                    Intent intent =new Intent(ProductDetailsActivity.this,LogActivity.class);
                    startActivity(intent);
                }

            }
        });

    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls see the new intent, so the detail, cart, collect
        // and buy requests read the new product's id extra.
        setIntent(intent);
        // Reusing the activity clears the spec choices, the chosen spec price and the quantity
        // before the goods detail is fetched again. shopprice is left as it was until the new
        // goods detail arrives.
        selectFilterMap.clear();
        selectGoodPrice = null;
        btn_bottomm_1.setText("0元");
        index = 1;
        tv_goods_fits_num.setText("1");
        get_goodsinfo_android();
    }


    /**
     * This only calls super. The collect branch of onSucceed calls it after a successful collect.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText(getString(R.string.str_produce_title));
        // Must be read before any detail reply changes the button text, because the category 29
        // branch overwrites it.
        shopCarLabel = btn_user_shop_car.getText();
        rl_back.setVisibility(View.VISIBLE);
        // Starts the address-selection check, whose only effect is to set select_addid.
        daili_is_selectaddress();
        // A one-column vertical grid, so the spec groups stack as rows.
        mLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        recy_type_name.setLayoutManager(mLayoutManager);
        goods_images_list = new ArrayList<>();

        //规格属性
        filter_spec = new ArrayList<>();
        // The adapter starts on the empty shared list, and the detail reply fills it later.
        filterSpecAdapter = new FilterSpecAdapter(filter_spec,context);
        recy_type_name.setAdapter(filterSpecAdapter);
        // Shows the starting quantity of 1.
        tv_goods_fits_num.setText(String.valueOf(index));


        // Shows a number indicator and moves to the next slide every 5000 ms.
        mBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        mBanner.setDelayTime(5000);
        // Only String paths are loaded, through Glide. Other path types leave the ImageView as it
        // is.
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                if (path instanceof String) {
                    Glide.with(ProductDetailsActivity.this)
                            .load((String) path)
                            .into(imageView);
                }
            }
        });
    }

    @Override
    protected void initEvents() {
        // All of these views send their clicks to this activity's onClick.
        rl_back.setOnClickListener(this);
        iv_goods_fits_reduce.setOnClickListener(this);
        iv_goods_fits_add.setOnClickListener(this);
        btn_shou_cang.setOnClickListener(this);
        btn_user_shop_car.setOnClickListener(this);
        re_content_shop.setOnClickListener(this);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {


                // The viewer opens only when the current goods have at least one image. The
                // handler reads getGoodsinfoAndroid, which is set only by a successful detail
                // reply.
                if (getGoodsinfoAndroid.getData().getGoods().getGoods_images_list().size() > 0) {

                    // Inflates the viewer layout and shows it in a cancellable MyQiandaoDialog.
                    View view1 = LayoutInflater.from(context).inflate(R.layout.layout_dialog_image, null);
                    final MyQiandaoDialog mMyDialog = new MyQiandaoDialog(context, 0, 0, view1, R.style.DialogTheme);
                    mMyDialog.setCancelable(true);
                    mMyDialog.show();
                    ImageView iv_close = (ImageView) view1.findViewById(R.id.iv_close);
                    tv_numss6 = (TextView) view1.findViewById(R.id.tv_numss);
                    mViewPager = (ViewPager) view1.findViewById(R.id.mViewPager);
                    // Each click builds a new SamplePagerAdapter. It copies imagelist into an
                    // array when it is created, so the viewer shows the images of the reply
                    // current at the click.
                    mViewPager.setAdapter(new ProductDetailsActivity.SamplePagerAdapter());
                    // The counter is one-based, so page 0 of 4 reads "1/4".
                    mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                        @Override
                        public void onPageSelected(int page) {
                            tv_numss6.setText((page + 1) + "/" + imagesize);
                        }
                    });

                    // Looks for the tapped banner position among the image indexes and moves the
                    // pager there. For example, tapping the third banner image (position 2)
                    // selects page 2.
                    for (int i = 0; i < getGoodsinfoAndroid.getData().getGoods().getGoods_images_list().size(); i++) {
                        if (position == i) {
                            mViewPager.setCurrentItem(i);
                            // This shows the same one-based position as the pager callback. The
                            // loop only finds a match when position is less than the image count.
                            tv_numss6.setText((position + 1) +"" + "/" + getGoodsinfoAndroid.getData().getGoods().getGoods_images_list().size());
                        }
                    }
                    // The close icon dismisses the viewer dialog.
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
        // Handles the views registered in initEvents, plus the cart button when a detail reply
        // hands it back to this activity.
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            // Sends the collect request; its reply is handled under request number 18.
            case R.id.re_shou_cang:
                collect_goods();
                break;
            case R.id.iv_goods_fits_add:
                // For a VIP product the count is capped at 20. A tap from 19 reaches 20, is held
                // there and shows the limit toast, and buyNum keeps 19. Products that aren't VIP
                // have no upper limit.
                if ("1".equals(is_vip_product)) {
                    index++;
                    if (index >=20) {
                        index=20;
                        ToastUtil.makeText(ProductDetailsActivity.this, "已经达到当月购买数量上限！");
                    }else{
                        buyNum = index;
                    }
                } else {
                    index++;
                }
                // Writes the new count into the quantity view, which the buy and cart requests
                // later read.
                checkNum(index);
                // String.valueOf on a double is never empty, so this check always passes. The
                // total is worked out in decimal, so 3 * 19.9 shows as "59.7".
                if (!TextUtils.isEmpty(String.valueOf(shopprice)))
                    btn_bottomm_1.setText("￥" + BigDecimal.valueOf(shopprice).multiply(BigDecimal.valueOf(index)).toPlainString());

                break;
            case R.id.iv_goods_fits_reduce:
                // Going below 1 snaps back to 1 with a toast and leaves the total text unchanged.
                // Otherwise the total is shopprice times the new count; for example, 19.9 at a
                // count of 2 shows "￥39.8".
                index--;
                 if (index < 1) {
                    index=1;
                    tv_goods_fits_num.setText(String.valueOf(index));
                    ToastUtil.makeText(ProductDetailsActivity.this, "不能再少了！");
                }else{
                     if (!TextUtils.isEmpty(String.valueOf(shopprice)))
                         btn_bottomm_1.setText("￥" + BigDecimal.valueOf(shopprice).multiply(BigDecimal.valueOf(index)).toPlainString());

                     tv_goods_fits_num.setText(String.valueOf(index));
                 }
                buyNum = index;
                break;
            // Needs a stored USER_ID, as buying does. When the loaded goods have any spec groups,
            // a matched spec price is needed first. Goods without specs go straight to add_cart,
            // and so does a tap before any detail reply has arrived.
            case R.id.btn_user_shop_car:
                if (!TextUtils.isEmpty(SharePreferencesUtil.getStr(ProductDetailsActivity.this, "USER_ID"))) {
                if (getGoodsinfoAndroid != null &&
                        getGoodsinfoAndroid.getData() != null &&
                        getGoodsinfoAndroid.getData().getFilter_spec() != null &&
                        getGoodsinfoAndroid.getData().getFilter_spec().size() > 0
                ) {
                    if (selectGoodPrice == null) {
                        toast("请选择商品的规格属性");
                        return;
                    }

                    add_cart();
                } else {
                    add_cart();
                }

                } else {
                    ToastUtil.makeText(ProductDetailsActivity.this, "亲，你还没登录呢！");
                    Intent intent =new Intent(ProductDetailsActivity.this,LogActivity.class);
                    startActivity(intent);
                }

                break;

        }
    }

    /**
     * Builds the Retrofit body used by both address calls, holding user_id and token from
     * preferences. A new map is made on each call.
     */
    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(ProductDetailsActivity.this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(ProductDetailsActivity.this, "TOKEN"));
        Log.e("token",SharePreferencesUtil.getStr(ProductDetailsActivity.this, "TOKEN"));
        return body;
    }
    /**
     * Asks the server about address selection and records the answer in select_addid.
     */
    public void daili_is_selectaddress(){
        RetrofitFactory.getInstance().is_select_address(setBody()).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                if (response.isSuccessful()) {
                    // Retrofit hands back the body as a generic object, so it is written back to
                    // JSON and then parsed into SuccessBeen.
                    SuccessBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<SuccessBeen>() {
                    }.getType());
                    if(data.getCode()==200){
                        select_addid=1;
                    } else{
                        select_addid=0;
                    }
                } else {
                    // A reply outside the 2xx range only shows a toast and leaves select_addid
                    // unchanged.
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
     * Checks that the user has at least one saved address before the buy-now request is sent.
     */
    public void showmyaddress() {
        RetrofitFactory.getInstance().post_showMyaddress(setBody()).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {

                if (response.isSuccessful()) {
                    // The same JSON round trip as in daili_is_selectaddress, this time into
                    // MyaddressBeen.
                    MyaddressBeen tixian = gson.fromJson(gson.toJson(response.body()), new TypeToken<MyaddressBeen>() {
                    }.getType());
                    // Any saved address is enough; right_buy sends no address field.
                    if (tixian.data.size() > 0) {
                        Log.e("goodstype",goods_newtype+"===");
                        right_buy();
                    } else {
                        // The dialog is built lazily on the first empty result and reused after
                        // that.
                        if (comfirmDialog == null) {
                            comfirmDialog = new AlertDialog.Builder(ProductDetailsActivity.this).setTitle("温馨提示")
                                    .setIcon(R.drawable.zhifu_sc)
                                    .setMessage("你还没填写收货地址呢，请立即去填写！")
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Opens the address screen. Nothing resumes the
                                            // purchase afterwards; the user has to tap buy again.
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
                toast("网络异常");
            }
        });
    }

    /**
     * Writes the count into the quantity view, which right_buy and add_cart later send as
     * goods_num.
     */
    private void checkNum(int indexCh) {
        tv_goods_fits_num.setText(String.valueOf(indexCh));
    }
    /*商品详情*/
    private void get_goodsinfo_android() {
        // Without a connection, a toast is the only result and nothing is queued.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            // A new WaitDialog is assigned before queuing, so onStart shows this one and onFinish
            // dismisses it.
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_GOODS_INFO_ANDROID, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(ProductDetailsActivity.this, "USER_ID"));
            // goods_id comes from the current intent's id extra, so a reused activity fetches the
            // product it was last given.
            request.add(PostData.goods_id, getIntent().getStringExtra("id"));
            // Connecting and reading each get 8000 ms.
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            // Request number 17 selects the goods-detail branch in onSucceed.
            requestQueue.add(17, request, onResponseListener);
            Log.e("goodid",""+getIntent().getStringExtra("id"));
        }

    }
    /**
     * One listener serves all five request numbers. onStart and onFinish look after the shared
     * wait dialog, and onSucceed branches on what.
     */
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {

        /**
         * 开始请求, 这里显示一个dialog.
         */
        @Override
        public void onStart(int what) {


            // The dialog is shown only when it isn't already visible and the activity isn't
            // finishing. The cart-count request makes no dialog of its own, so its start shows
            // whatever mWaitDialog already holds, if anything.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }


        }

        /**
         * 成功回调.
         */
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Goods detail. Only HTTP 200 with code "0" is applied; any other status leaves the
            // page as it was, and a non-"0" code only shows a toast.
            if (what == 17) { //商品详情
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {
                    GetGoodsinfoAndroid goodsinfo = json.fromJson(response.get().toString(), GetGoodsinfoAndroid.class);
                    if (!"0".equals(goodsinfo.getCode())) {
                        toast("数据请求失败");
                        return;
                    }
                    // Stored before any view is filled, so handlers that fire later read this
                    // reply.
                    getGoodsinfoAndroid = goodsinfo;
                    // Cleared first, so a reload replaces the previous images instead of adding to
                    // them.
                    bannerList.clear();
                    // Replies with a code other than "0" are dropped above, so the banner and the
                    // fields below are only filled from a successful reply.
                    if ("0".equals(getGoodsinfoAndroid.getCode())) {
                        for (int i = 0; i < getGoodsinfoAndroid.getData().getGoods().getGoods_images_list().size(); i++) {
                            bannerList.add(getGoodsinfoAndroid.getData().getGoods().getGoods_images_list().get(i).getImage_url()
                            );

                        }
                        mBanner.update(bannerList);
                    }
                    // From here on, imagelist and bannerList are the same list object.
                    imagelist =bannerList;
                    imagesize = getGoodsinfoAndroid.getData().getGoods().getGoods_images_list().size();
                    // goods_newtype and cate_id are kept for the checkout intent built in the
                    // buy-now branch.
                    goods_newtype=getGoodsinfoAndroid.getData().getGoods().getGoods_newtype();
                    cate_id=getGoodsinfoAndroid.getData().getGoods().getCat_id();
                    Log.e("getGoods_newtype",""+getGoodsinfoAndroid.getData().getGoods().getGoods_newtype());
                    te_produce_name.setText(""+getGoodsinfoAndroid.getData().getGoods().getGoods_name());
                    te_produce_news_ptice.setText(""+getGoodsinfoAndroid.getData().getGoods().getShop_price());
                    goodprice=""+getGoodsinfoAndroid.getData().getGoods().getShop_price();
                    goodNmaes=""+getGoodsinfoAndroid.getData().getGoods().getGoods_name();
                    goodid=""+getGoodsinfoAndroid.getData().getGoods().getGoods_id();
                    // The cash price is shop_price minus max_exchange_integral. An empty or
                    // missing max_exchange_integral counts as 0.
                    String maxIntegral = getGoodsinfoAndroid.getData().getGoods().getMax_exchange_integral();
                    double xianjin=Double.parseDouble(getGoodsinfoAndroid.getData().getGoods().getShop_price())-(TextUtils.isEmpty(maxIntegral) ? 0 : Double.parseDouble(maxIntegral));
                    DecimalFormat df = new DecimalFormat("0.0");
                    String xianjin3=df.format(xianjin);
                     // The stock line is written only when max_exchange_integral is present;
                     // otherwise the view keeps its earlier text.
                     if(!TextUtils.isEmpty(getGoodsinfoAndroid.getData().getGoods().getMax_exchange_integral())){
                         te_produce_dream_num.setText("商品库存："+getGoodsinfoAndroid.getData().getGoods().getStore_count()+"件");
                     }
                    // shopprice goes back to the base shop_price on every reply and stays there
                    // until a spec is matched again.
                    shopprice=Double.valueOf(getGoodsinfoAndroid.getData().getGoods().getShop_price());
                    te_produce_old_ptice.setText("￥"+getGoodsinfoAndroid.getData().getGoods().getMarket_price());
                    te_produce_old_ptice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                    te_sale_num.setText("已有" + getGoodsinfoAndroid.getData().getGoods().getSales_sum() + "人付款");
                    score_dikou.setText("积分抵扣" + getGoodsinfoAndroid.getData().getGoods().getMax_exchange_integral() + "元");

                    // Goods at 50 or more show free postage and the free-postage badge. For
                    // example, 49.9 shows "邮费：￥" with the postage, while 50 shows "包邮".
                    if(Double.parseDouble(getGoodsinfoAndroid.getData().getGoods().getShop_price())>=50){
                        te_youfei.setText("邮费：包邮");
                        te_baoyou.setVisibility(View.VISIBLE);
                    } else{
                        te_baoyou.setVisibility(View.GONE);
                        te_youfei.setText("邮费：￥" + getGoodsinfoAndroid.getData().getGoods().getPostage());
                    }


                    // Any value other than "1", including "null" when the field is missing, leaves
                    // the quantity uncapped.
                    is_vip_product=""+getGoodsinfoAndroid.getData().getGoods().getIs_vip_user();

                    // Category "29" goods can't go into the cart: the button text and background
                    // change, the points part of the price is hidden, and the button's click
                    // listener is replaced with one that shows a toast and disables the button.
                    // Any other category puts back the saved label, enables the button and routes
                    // it to onClick again, which undoes an earlier category 29 product.
                    if (getGoodsinfoAndroid.getData().getGoods().getCat_id().equals("29")) {
                        btn_user_shop_car.setText("暂不支持");
                        btn_user_shop_car.setBackgroundResource(R.drawable.background_gray_addcar);
                        te_produce_vip_ptice3.setVisibility(View.GONE);
                        tv_jia.setVisibility(View.GONE);
                        // For category 29, the second price view shows the full shop_price rather
                        // than the cash part.
                        te_produce_vip_ptice2.setText(""+getGoodsinfoAndroid.getData().getGoods().getShop_price());
                        btn_user_shop_car.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtil.makeText(ProductDetailsActivity.this, "积分商品暂不支持加入购物车");
                                btn_user_shop_car.setEnabled(false);

                            }
                        });
                    } else {
                        btn_user_shop_car.setText(shopCarLabel);
                        btn_user_shop_car.setEnabled(true);
                        btn_user_shop_car.setOnClickListener(ProductDetailsActivity.this);
                            // For other categories, the price reads as the cash part plus
                            // max_exchange_integral in points. For example, shop_price 59.9 and
                            // integral 10 show "49.9", then "10" followed by " + 积分".
                            te_produce_vip_ptice3.setText(getGoodsinfoAndroid.getData().getGoods().getMax_exchange_integral());
                            tv_jia.setText(" + 积分");
                        te_produce_vip_ptice2.setText(""+xianjin3);
                    }

                    if ("1".equals(getGoodsinfoAndroid.getData().getGoods().getIs_collect())) {

                    }
                    // The spec list is cleared on every response and the adapter is told at once,
                    // so a reload that returns no specs leaves no old rows on screen and hides the
                    // spec views.
                    filter_spec.clear();
                    filterSpecAdapter.notifyDataSetChanged();
                  if(getGoodsinfoAndroid.getData().getFilter_spec().size()>0){
                      filter_spec.addAll(getGoodsinfoAndroid.getData().getFilter_spec());
                      vv_guige1.setVisibility(View.VISIBLE);
                      rl_guige.setVisibility(View.VISIBLE);
                      filterSpecAdapter.notifyDataSetChanged();
                  }else{
                      vv_guige1.setVisibility(View.GONE);
                      rl_guige.setVisibility(View.GONE);
                  }
                    // A null or empty supplier name shows a placeholder name and leaves the shop
                    // link views and their listener as they were.
                    if("".equals(getGoodsinfoAndroid.getData().getGoods().getSupplier_name())||getGoodsinfoAndroid.getData().getGoods().getSupplier_name()==null){
                        te_shop_name.setText("示例商店");
                    }else{
                        te_shop_name.setText(getGoodsinfoAndroid.getData().getGoods().getSupplier_name());
                        tv_goshop.setVisibility(View.VISIBLE);
                        image_shop_icon.setVisibility(View.VISIBLE);
                        // The listener reads getGoodsinfoAndroid when it is clicked, so it opens
                        // the supplier of the latest reply.
                        re_content_shop.setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(ProductDetailsActivity.this, ShopProductsActivity.class);
                                            intent.putExtra("Supplier_id", ""+getGoodsinfoAndroid.getData().getGoods().getSupplier_id());
                                            intent.putExtra("Supplier_name", ""+getGoodsinfoAndroid.getData().getGoods().getSupplier_name());
                                            startActivity(intent);

                                        }
                                    });
                        }
                    // Renders the goods description from the reply string as HTML in UTF-8.
                    recharge_rul_web_view.loadData(getGoodsinfoAndroid.getData().getGoods().getGoods_content(),"text/html;charset=UTF-8", null);
                    Log.e("url",getGoodsinfoAndroid.getData().getGoods().getGoods_content());
                    // Adds the number of entries in every spec group to datasize. For example,
                    // groups of 3 and 2 entries add 5.
                    for(int i=0;i<getGoodsinfoAndroid.getData().getFilter_spec().size();i++){
                        for(int j=0;j<getGoodsinfoAndroid.getData().getFilter_spec().get(i).getList().size();j++){
                            datasize=datasize+1;
                        }
                    }

                }
            }else if (what==18){
                // Collect reply. Code "0" shows the server message and calls onResume; any other
                // code only shows the message.
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200){
                    ChanModel chanModel = json.fromJson(response.get().toString(), ChanModel.class);
                    if ("0".equals(chanModel.getCode())) {
                        toast(chanModel.getMsg());
                        onResume();
                    } else {
                        toast(chanModel.getMsg());

                    }
                }
            }else if (what ==101){
                // Buy-now reply. Success opens the checkout screen with the stored goods type,
                // category and VIP flag.
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode==200){
                    Log.e("goodstype",goods_newtype+"==="+responseCode);

                    ScoreBeen chanModel = json.fromJson(response.get().toString(), ScoreBeen.class);
                    // ScoreBeen carries its code as a number, unlike the string codes in the other
                    // replies.
                    if (chanModel.getCode()==0) {
                        // The checkout intent carries the fixed values "10" for types and "0" for
                        // gold, plus goods_newtype, cate_id and is_vip_product from the last
                        // detail reply.
                        Intent intent =new Intent(ProductDetailsActivity.this,ShopCarBuyActivity.class);
                        intent.putExtra("types","10");
                        intent.putExtra("gold","0");
                        intent.putExtra("typeid", ""+goods_newtype);
                        intent.putExtra("cate_id", cate_id);
                        intent.putExtra("is_vip_product", ""+is_vip_product);
                        Log.e("goodstype", ""+goods_newtype);
                        startActivity(intent);
                    } else {
                        toast(chanModel.getMsg());
                    }
                }
            }else if (what == 20) {
                // Add-to-cart reply. Code "0" shows a fixed success toast; any other code shows
                // the server message.
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {

                    ChanModel chanModel = json.fromJson(response.get().toString(), ChanModel.class);
                    if ("0".equals(chanModel.getCode())) {
                        toast("添加购物车成功！");
                    }else{
                        toast(chanModel.getMsg());
                    }
                }
            } else if(what==29){
                // Cart-count reply. With code "0", a cart_num of "0" gives a badge count of 1 on a
                // white background; any other value is parsed as the count, so "3" gives 3.
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {

                    GetCartNum chanModel = json.fromJson(response.get().toString(), GetCartNum.class);
                    if ("0".equals(chanModel.getCode())) {
                         if ("0".equals(chanModel.getData().getCart_num())){

                             badgeViewPolicy = new BadgeView(ProductDetailsActivity.this);
                             badgeViewPolicy.setBadgeGravity(Gravity.RIGHT|Gravity.CENTER);
                             badgeViewPolicy.setBadgeMargin(0, 0, 8,0);
                             badgeViewPolicy.setBadgeCount(1);
                             badgeViewPolicy.setBackgroundColor(Color.rgb(255, 255, 255));
                         }else{
                             badgeViewPolicy = new BadgeView(ProductDetailsActivity.this);
                             badgeViewPolicy.setBadgeGravity(Gravity.RIGHT|Gravity.CENTER);
                             badgeViewPolicy.setBadgeMargin(0, 0, 8, 0);
                             badgeViewPolicy.setBadgeCount(Integer.parseInt(chanModel.getData().getCart_num()));
                         }
                    }
                }
            }

        }
        /**
         * 失败回调.
         */
        @Override
        public void onFailed(int what, Response<String> response) {


            // Each failure type only closes the wait dialog. No message is shown and no state
            // changes, so a failed buy or cart request leaves the page as it was.
            Exception exception = response.getException();
            if (exception instanceof NetworkError) {// 网络不好
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }

            } else if (exception instanceof TimeoutError) {// 请求超时
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }

            } else if (exception instanceof UnKnownHostError) {// 找不到服务器
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }

            } else if (exception instanceof URLError) {// URL是错的
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }

            } else if (exception instanceof NotFoundCacheError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }

                // 这个异常只会在仅仅查找缓存时没有找到缓存时返回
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

        /**
         * 结束回调.
         */
        @Override
        public void onFinish(int what) {
            // Runs after success or failure and closes the dialog if it is still showing.
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    };
    /*去结算*/
    private void right_buy() {
        // Buy-now request, sent only after showmyaddress has found an address.
        if (!ConsUtils.isNetworkConnected(context)) {
             toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.RIGHTBUY2, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(ProductDetailsActivity.this, "USER_ID"));
            // The goods id comes from the current intent, not from the detail reply.
            request.add(PostData.goods_id, getIntent().getStringExtra("id"));
            // The quantity is read from the view's text rather than from index; checkNum and the
            // reduce branch keep the two equal.
            request.add(PostData.goods_num, tv_goods_fits_num.getText().toString().trim());
            // goods_spec is sent only after a spec combination has matched. Unlike the cart
            // button, the buy path doesn't require a match first.
            if (selectGoodPrice != null) {
                request.add(PostData.goods_spec, selectGoodPrice.getKey());
                Log.e("request1",""+selectGoodPrice.getKey());
            }
            // The token goes with this request as well.
            request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            // Request number 101 routes the reply to the buy-now branch.
            requestQueue.add(101, request, onResponseListener);
        }
    }

                   //加入购物车
    private void add_cart() {
        // Add-to-cart request. The cart button's spec check has already run by this point.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(ProductDetailsActivity.this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.ADD_CART, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(ProductDetailsActivity.this, "USER_ID"));
            request.add(PostData.goods_id, getIntent().getStringExtra("id"));
            // goods_num comes from the quantity view, so the count shown is the count added.
            request.add(PostData.goods_num, tv_goods_fits_num.getText().toString().trim());
            if (selectGoodPrice != null) {
                request.add(PostData.goods_spec, selectGoodPrice.getKey());
                Log.e("request1",""+selectGoodPrice.getKey());
            }
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            // Unlike right_buy, no token is sent. Request number 20 routes the reply.
            requestQueue.add(20, request, onResponseListener);
        }
    }

    /*添加收藏*/
    private void collect_goods() {
        // Collect request for the current product id.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.COLLECT_GOODS, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(ProductDetailsActivity.this, "USER_ID"));
            request.add(PostData.goods_id, getIntent().getStringExtra("id"));
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            // Request number 18 routes the reply to the collect branch.
            requestQueue.add(18, request, onResponseListener);

        }

    }

    /*获取购物车数量*/
    private void get_cart_num() {
        // Shows a plain Toast when offline and makes no WaitDialog.
        if (!ConsUtils.isNetworkConnected(ProductDetailsActivity.this)) {
            Toast.makeText(ProductDetailsActivity.this,getString(R.string.str_no_network),Toast.LENGTH_SHORT).show();
        } else {
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_CART_NUM, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(ProductDetailsActivity.this, "USER_ID"));
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            // Request number 29 routes the reply to the badge branch.
            requestQueue.add(29, request, onResponseListener);
        }
    }
    /**
     * Shows a cancellable two-button dialog. One button opens SelectAreaActivity and leaves the
     * dialog open; the other closes it.
     */
    private void sure_zige() {
        final View view = getLayoutInflater().inflate(R.layout.layout_sure_click_head, null);
        final MyQiandaoDialog mMyDialog = new MyQiandaoDialog(context, 0, 0, view, R.style.DialogTheme);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        TextView tv_close = (TextView) view.findViewById(R.id.tv_close);
        TextView tv_jihuo = (TextView) view.findViewById(R.id.tv_jihuo);

        tv_jihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ProductDetailsActivity.this,SelectAreaActivity.class);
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

    /**
     * Shows each spec group as a row with a title and a flow of tappable option tags. A tap
     * records the choice in selectFilterMap and looks up the matching price entry.
     */
    class FilterSpecAdapter extends SwipeMenuAdapter<FilterSpecAdapter.DefaultViewHolder> {
        private GridLayoutManager mLayoutManager2;
        private OnItemClickListener mOnItemClickListener;
        /**
         * The same list object as the activity's filter_spec, so the activity's clear and addAll
         * plus notifyDataSetChanged change what this adapter shows.
         */
        private List<GetGoodsinfoAndroidDatafilterSpec> titles;
        Context mcontext;
        GliHomePicHAdapter gliHomePicHAdapter;
        public FilterSpecAdapter(List<GetGoodsinfoAndroidDatafilterSpec> titles,Context context) {
            this.titles = titles;
            mcontext=context;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }
        @Override
        public int getItemCount() {
            // A null list counts as no rows.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public View onCreateContentView(ViewGroup parent, int viewType) {
            // Each row is inflated from item_filter_spec without being attached to the parent; the
            // swipe adapter attaches it.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_spec, parent, false);
        }

        @Override
        public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
            return new DefaultViewHolder(realContentView);
        }
        /**
         * Scratch lists rebuilt on every bind. The tag adapter gets its own array copied from
         * list.
         */
        List<String> list;
        List<GetGoodsinfoAndroidDatafilterSpecList> spaceList;
        @Override
        public void onBindViewHolder(final DefaultViewHolder holder, final int position) {
            // The row title is the spec name followed by "(规格)：".
            holder.btn_type_name.setText(titles.get(position).getSpec() + "(规格)：");

            // Hands this adapter's listener to the holder, which calls it when the whole row is
            // clicked.
            holder.setOnItemClickListener(mOnItemClickListener);
            list=new ArrayList<>();
            spaceList=new ArrayList<>();

            spaceList.addAll(titles.get(position).getList());
            // Each entry that passes the check is encoded as item, then "*", spec_id, "x" and
            // item_id. For example, item "XL" with spec_id 3 and item_id 12 becomes "XL*3x12".
            for (int i=0;i<titles.get(position).getList().size();i++){
                  if(spaceList.indexOf(titles.get(position).getList().get(i).getItem())==-1){
                      list.add(titles.get(position).getList().get(i).getItem()+"*"+titles.get(position).getList().get(i).getSpec_id()+"x"+titles.get(position).getList().get(i).getItem_id());
                  }

                Log.e("spaceList",""+titles.get(position).getList().get(i).getItem());
            }
            Log.e("spaceList",""+titles.get(position).getList().size());

            int size = list.size();
            // The tag adapter takes an array, so the encoded strings are copied out of list.
            String[] arr = (String[]) list.toArray(new String[size]);
            holder.mFlowLayout.setAdapter(new TagAdapter<String>(arr) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tv, holder.mFlowLayout, false);
                    // A tag shows only the text before the first "*", so "XL*3x12" shows "XL".
                    tv.setText(s.substring(0,s.indexOf("*")));

                    return tv;
                }
            });

             // A tap records the choice for this row, rebuilds the key from every row's choice and
             // looks it up in spec_goods_price.
             holder.mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                 @Override
                 public boolean onTagClick(View view, final int tagPosition, FlowLayout parent) {


                     GetGoodsinfoAndroidDatafilterSpecList specBean=null;
                     // tagPosition is used as an index into this spec group's full list.
                     if (titles.get(position).getList() != null){
                          specBean = titles.get(position).getList().get(tagPosition);
                     }

                     if (specBean == null) {
                         return true;
                     }

                     // Each row keeps one choice, so tapping another tag in the same row replaces
                     // the earlier one.
                     selectFilterMap.put(position, specBean.getItem_id());

                     //然后拼接 规格属性key
                     StringBuffer productKeyBuffer = new StringBuffer();
                     // Values are joined with "_" in row order. For example, row 0 choosing "12"
                     // and row 1 choosing "35" give "12_35". Until every row has a choice the key
                     // is usually shorter than the price keys, and nothing matches.
                     for (String s : selectFilterMap.values()) {
                         if (!TextUtils.isEmpty(productKeyBuffer)) {
                             productKeyBuffer.append("_");
                         }
                         productKeyBuffer.append(s);
                     }
                     String productKey = productKeyBuffer.toString();
                     //根据productKey 获取价格
                     for (GetGoodsinfoAndroidDataSpecGoodsPrice getGoodsinfoAndroidDataSpecGoodsPrice : getGoodsinfoAndroid.getData().getSpec_goods_price()) {
                         if (productKey.equals(getGoodsinfoAndroidDataSpecGoodsPrice.getKey())) {
                             // A match sets the price used by the totals and requests and writes
                             // it to the bottom button followed by "元".
                             selectGoodPrice = getGoodsinfoAndroidDataSpecGoodsPrice;
                             shopprice= convarDouble(selectGoodPrice.getPrice());
                             btn_bottomm_1.setText(getGoodsinfoAndroidDataSpecGoodsPrice.getPrice()+"元");
                             // The quantity goes back to 1, so the next plus or minus tap works
                             // from the new unit price.
                             index=1;
                             tv_goods_fits_num.setText("1");
                             // The parameter line combines the city from LocationHelper with the
                             // matched entry's key_name, price and stock.
                             tv_guigeContent.setText("商品参数：配送至：" + LocationHelper.getInstance().getCity()+"，您已选择参数：“"+getGoodsinfoAndroidDataSpecGoodsPrice.getKey_name()+"”，价格：￥"+getGoodsinfoAndroidDataSpecGoodsPrice.getPrice()+"  ,库存："+getGoodsinfoAndroidDataSpecGoodsPrice.getStore_count());
                             te_produce_news_ptice.setText(""+getGoodsinfoAndroidDataSpecGoodsPrice.getPrice());
                             // The cash part is the spec price minus max_exchange_integral, shown
                             // to one decimal. For example, 59.9 - 10 gives "49.9". An empty or
                             // missing max_exchange_integral counts as 0.
                             String maxIntegral = getGoodsinfoAndroid.getData().getGoods().getMax_exchange_integral();
                             double xianjin2=Double.parseDouble(getGoodsinfoAndroidDataSpecGoodsPrice.getPrice())-(TextUtils.isEmpty(maxIntegral) ? 0 : Double.parseDouble(maxIntegral));
                             DecimalFormat df = new DecimalFormat("0.0");
                             String xiangjin4=df.format(xianjin2);
                             te_produce_vip_ptice2.setText(""+xiangjin4);
                         }
                     }

                     return true;
                 }
             });


        }
        /**
         * Parses a price string and returns 0.0 for null or any string that doesn't parse. For
         * example, "59.9" gives 59.9 and "abc" gives 0.0.
         */
        private double convarDouble(String price) {
            double d = 0.0;
            try {
                d = Double.valueOf(price);
            }catch (Exception e){

            }

            return d;
        }



        /**
         * Holds the title and tag flow of one spec row, and forwards clicks on the whole row.
         */
        class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            OnItemClickListener mOnItemClickListener;
            TextView btn_type_name;
            TagFlowLayout mFlowLayout;

            public DefaultViewHolder(View itemView) {
                super(itemView);
                // The row view itself is the click target, as opposed to the tags inside it.
                itemView.setOnClickListener(this);
                btn_type_name = (TextView) itemView.findViewById(R.id.btn_type_name);

                mFlowLayout =(TagFlowLayout) itemView.findViewById(R.id.id_flowlayout);
            }
            public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
                this.mOnItemClickListener = onItemClickListener;
            }

            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, a row click does nothing. The adapter
                // position is read at click time.
                if(mOnItemClickListener!=null)
                    mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
    /**
     * Pages through the goods images in the viewer dialog, one zoomable PhotoView per page.
     */
    private class SamplePagerAdapter extends PagerAdapter {

        /**
         * The URLs are copied once when the adapter is built, so later changes to imagelist don't
         * reach an open viewer.
         */
        private String[] url = (String[]) imagelist.toArray(new String[imagesize]);

        @Override
        public int getCount() {

            // The page count is the length of the copied array.
            return url.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            // A new PhotoView is made for each page; destroyItem removes it again.
            PhotoView photoView = new PhotoView(container.getContext());

            // The attacher gives the PhotoView its pinch zoom and pan.
            final PhotoViewAttacher attacher = new PhotoViewAttacher(photoView);
            Log.e("posion",""+position);

            // Picasso loads the page image from the copied URL at this position.
            Picasso.with(container.getContext())
                    .load(url[position])
                    .into(photoView, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    // Refreshes the attacher now that the image is in place, so
                                    // zoom works on the loaded picture.
                                    attacher.update();
                                    // The counter shows the one-based position, so the first
                                    // image reads "1/3" when there are three images. ViewPager
                                    // also loads the pages next to the current one, so only the
                                    // current page sets this text.
                                    if (position == mViewPager.getCurrentItem()) {
                                        tv_numss6.setText((position + 1) + "/" + imagesize);
                                    }
                                }

                                @Override
                                public void onError() {
                                    // Uses the application context for the toast, because the
                                    // callback can run after the dialog has gone.
                                    ToastUtil.makeText(MyApplication.getContext(), "没图了");
                                }
                            }
                    );
            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself, so the key object and the page view are the
            // same instance.
            return view == object;
        }

    }


}
