/*
 * Shows an order confirmation for either the cart or a single buy-now item, then submits the order
 * and opens the payment screen. onCreate reads the intent extras and binds the views, and
 * initViews posts one confirm request chosen by the "types" extra: code 113 for "10", otherwise
 * 23. A single shared listener fills the address, price, points row and item list from the
 * ComfirmCart reply and keeps that reply in comfirmCart. The points checkbox and add_order both
 * depend on comfirmCart, so they only act once a confirm reply has arrived. Submitting posts
 * request 27; on success the screen opens payment and finishes, and each restart re-runs the
 * confirmation.
 */
package com.shopping.mall.lanke.activity.shopcar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.usercenter.GoodsReceiptActivity;
import com.shopping.mall.lanke.activity.usercenter.ShoppingCartActivity;
import com.shopping.mall.lanke.adapter.ShopBuyAdapter;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.app.PostData;
import com.shopping.mall.lanke.model.ComfirmCart;
import com.shopping.mall.lanke.model.PayModel;
import com.shopping.mall.lanke.model.data.ComfirmCartDataCartinfoList;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.MD5;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.WaitDialog;
import com.umeng.socialize.utils.Log;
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

public class ShopCarBuyActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the launching intent; its "types" extra picks the buy-now or cart path in initViews,
     * onRestart and add_order.
     */
    private Intent intent;

    @BindView(R.id.rl_back)/*返回*/  RelativeLayout rl_back;
    @BindView(R.id.te_sendmessage_title)/*标题*/ TextView te_sendmessage_title;
    @BindView(R.id.re_content_shop_title_1)/*地址*/ RelativeLayout re_content_shop_title_1;
    @BindView(R.id.te_user_name)/*名字*/ TextView te_user_name;
    @BindView(R.id.te_address_phone)/*电话*/ TextView te_address_phone;
    @BindView(R.id.te_address)/*地址*/ TextView te_address;
    @BindView(R.id.re_cyview)/*列表*/ SwipeMenuRecyclerView re_cyview;
    @BindView(R.id.te_title_din_dan_2_num)/*价格*/ TextView te_title_din_dan_2_num;
    @BindView(R.id.te_jifen_num)/*积分*/ TextView te_jifen_num;
    @BindView(R.id.chebox)/*选择*/ CheckBox chebox;
    /**
     * Sent both as a form field and inside the signature in add_order, so the two always carry the
     * same "0" or "1".
     */
    public String is_pay_points = "0";/*0—不使用积分 1—使用积分*/
    @BindView(R.id.re_bottom_1_2)/*底部积分*/ RelativeLayout re_bottom_1_2;
    @BindView(R.id.btn_submit_price)/*底部价格*/ Button btn_submit_price;
    @BindView(R.id.btn_submit)/*提交*/ Button btn_submit;
    @BindView(R.id.ed_beizhu)/*添加备注*/ EditText ed_beizhu;

    @BindView(R.id.image_icon)/*icon*/  ImageView image_icon;
    @BindView(R.id.te_user_title_bottom)
    TextView te_user_title_bottom;

    /*回调类*/
    ComfirmCart comfirmCart;
    /*黄金券*/
    private String goldmoney2 = "";
    /**
     * Compared with "610" in the buy-now reply to switch the points row to gold-coupon wording.
     */
    private String typeid = "";
    private String is_vip_product = "";
    String cate_id = "";

    private GridLayoutManager mLayoutManager2;
    /**
     * The adapter is given this same list object, so replies refill it in place with clear and
     * addAll rather than assigning a new list.
     */
    public List<ComfirmCartDataCartinfoList> cartList;
    ShopBuyAdapter shopCarBuyAdapter;

    /**
     * Built on the first missing-address reply and reused for later ones.
     */
    private AlertDialog comfirmDialog;

    /**
     * 请求结果监听。
     */
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // The what codes match those passed to requestQueue.add: 23 for cart confirm, 113 for
            // buy-now confirm, 27 for order submit.
            if (what == 23) {// 确认购物车
                int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
                // A non-200 reply is ignored here; only onFinish closes the wait dialog.
                if (responseCode == 200) {
                    comfirmCart = json.fromJson(response.get().toString(), ComfirmCart.class);
                    if ("0".equals(comfirmCart.getCode())) {
                        te_user_name.setText("收货人：" + comfirmCart.getData().getAddress().getConsignee());
                        te_address_phone.setText(comfirmCart.getData().getAddress().getMobile());
                        te_address.setText("收货地址：" + comfirmCart.getData().getAddress().getAddress());
                        btn_submit_price.setTextColor(Color.rgb(255, 255, 255));
                        btn_submit_price.setText("实付金额:" + comfirmCart.getData().getCartinfo().getTotal_price() + "元");
                        btn_submit.setTextColor(Color.rgb(255, 255, 255));
                        te_title_din_dan_2_num.setText("￥" + comfirmCart.getData().getCartinfo().getTotal_price() + "元");

                        // Is_vip equal to 1 hides the whole points row, so the checkbox cannot be
                        // used for that order.
                        if (comfirmCart.getData().getCartinfo().getExchange_points().getIs_vip() == 1) {
                            /*vip商品隐藏积分*/
                            re_bottom_1_2.setVisibility(View.GONE);
                        } else {
                            te_jifen_num.setText("使用" + comfirmCart.getData().getCartinfo().getExchange_points().getTotal_exchange_points() + "积分抵用" + comfirmCart.getData().getCartinfo().getExchange_points().getTaotal_exchage_price() + "元");

                        }
                        // An empty item list in the reply leaves whatever items were shown before
                        // on screen.
                        if (comfirmCart.getData().getCartinfo().getCartList().size() > 0) {
                            cartList.clear();
                            cartList.addAll(comfirmCart.getData().getCartinfo().getCartList());
                            shopCarBuyAdapter.notifyDataSetChanged();
                        }
                    } else {
                        toast(comfirmCart.getMsg() + "");
                    }
                }
            } else if (what == 113) {// 立即购买确认
                int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
                if (responseCode == 200) {
                    comfirmCart = json.fromJson(response.get().toString(), ComfirmCart.class);
                    if ("0".equals(comfirmCart.getCode())) {
                        te_user_name.setText("收货人：" + comfirmCart.getData().getAddress().getConsignee());
                        te_address_phone.setText(comfirmCart.getData().getAddress().getMobile());
                        te_address.setText("收货地址：" + comfirmCart.getData().getAddress().getAddress());
                        btn_submit_price.setTextColor(Color.rgb(255, 255, 255));
                        btn_submit_price.setText("实付金额:￥" + comfirmCart.getData().getCartinfo().getTotal_price() + "元");
                        btn_submit.setTextColor(Color.rgb(255, 255, 255));
                        te_title_din_dan_2_num.setText("￥" + comfirmCart.getData().getCartinfo().getTotal_price() + "元");

                        if (comfirmCart.getData().getCartinfo().getExchange_points().getIs_vip() == 1) {
                            /*vip商品隐藏积分*/
                            re_bottom_1_2.setVisibility(View.GONE);
                        } else {
                            // Buy-now only: for typeid "610", a gold extra of "0" or "0.0" hides
                            // the checkbox and its label, while any other value, including a
                            // missing extra, shows the coupon wording.
                            if ("610".equals(typeid)) {
                                if ("0".equals(goldmoney2) || "0.0".equals(goldmoney2)) {
                                    te_jifen_num.setText("您暂无黄金券可抵用");

                                    // Both the checkbox and its label are made visible again in
                                    // the other branch, because a later reply after onRestart can
                                    // reach either branch.
                                    chebox.setVisibility(View.GONE);
                                    te_user_title_bottom.setVisibility(View.GONE);
                                } else {
                                    chebox.setVisibility(View.VISIBLE);
                                    te_user_title_bottom.setVisibility(View.VISIBLE);
                                    te_jifen_num.setText("使用" + comfirmCart.getData().getCartinfo().getExchange_points().getTotal_exchange_points() + "黄金券抵用" + comfirmCart.getData().getCartinfo().getExchange_points().getTaotal_exchage_price() + "元");
                                }
                            } else {
                                te_jifen_num.setText("使用" + comfirmCart.getData().getCartinfo().getExchange_points().getTotal_exchange_points() + "积分抵用" + comfirmCart.getData().getCartinfo().getExchange_points().getTaotal_exchage_price() + "元");

                            }
                        }

                        if (comfirmCart.getData().getCartinfo().getCartList().size() > 0) {
                            cartList.clear();
                            cartList.addAll(comfirmCart.getData().getCartinfo().getCartList());
                            shopCarBuyAdapter.notifyDataSetChanged();
                        }
                    } else {
                        toast(comfirmCart.getMsg() + "");
                    }
                }
            } else if (what == 27) {// 提交订单
                int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
                if (responseCode == 200) {
                    // The raw JSON is parsed here only to check the code and message; the payment
                    // screen receives the unparsed text.
                    final PayModel payModel = json.fromJson(response.get().toString(), PayModel.class);
                    Log.e("payModel", payModel.getMsg() + "");
                    if ("0".equals(payModel.getCode())) {
                        /*支付界面*/
                        Intent intent = new Intent(ShopCarBuyActivity.this, ShoppingCartActivity.class);
                        intent.putExtra("json", response.get().toString());
                        // The + "" turns a missing is_vip_product extra into the text "null".
                        intent.putExtra("is_vip_product2", is_vip_product + "");
                        intent.putExtra("goods_type", getIntent().getStringExtra("typeid"));
                        intent.putExtra("cate_id", getIntent().getStringExtra("cate_id"));
                        startActivity(intent);
                        // Finishing removes the confirmation from the back stack, so Back from
                        // payment does not return to an already-submitted order.
                        finish();
                    } else if ("请先填写收货人信息".equals(payModel.getMsg())) {
                        if (comfirmDialog == null) {
                            comfirmDialog = new AlertDialog.Builder(ShopCarBuyActivity.this)
                                    .setTitle("温馨提示")
                                    .setIcon(R.drawable.zhifu_sc)
                                    .setMessage("你还没填写收货地址呢，请立即去填写")
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(ShopCarBuyActivity.this, GoodsReceiptActivity.class);
                                            startActivity(intent);
                                        }
                                    }).create();
                        }
                        comfirmDialog.show();

                    } else {
                        toast(payModel.getMsg());
                    }
                }
            }
        }

        @Override
        public void onStart(int what) {
            // The checks keep a second show from stacking on a visible dialog and avoid showing
            // one over a finishing activity.
            if (null != mWaitDialog && !mWaitDialog.isShowing() && !isFinishing())
                mWaitDialog.show();
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            Exception exception = response.getException();
            // The toast appears for every failure type; each branch below only closes the wait
            // dialog.
            toast("网络请求失败，请稍后重试");
            if (exception instanceof NetworkError) {// 网络不好
                if (null != mWaitDialog && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();

            } else if (exception instanceof TimeoutError) {// 请求超时
                if (null != mWaitDialog && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            } else if (exception instanceof UnKnownHostError) {// 找不到服务器
                if (null != mWaitDialog && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            } else if (exception instanceof URLError) {// URL是错的
                if (null != mWaitDialog && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            } else if (exception instanceof NotFoundCacheError) {
                // 这个异常只会在仅仅查找缓存时没有找到缓存时返回
                if (null != mWaitDialog && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            } else if (exception instanceof ProtocolException) {
                if (null != mWaitDialog && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            } else if (exception instanceof ParseError) {
                if (null != mWaitDialog && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            } else {
                if (null != mWaitDialog && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            }

        }

        @Override
        public void onFinish(int what) {
            // Runs after success or failure, so the dialog closes even when onSucceed skipped a
            // non-200 reply.
            if (null != mWaitDialog && mWaitDialog.isShowing())
                mWaitDialog.dismiss();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car_buy);
        // The extras are read before initViews sends the confirm request, because the reply
        // handler reads typeid and goldmoney2.
        intent = getIntent();
        typeid = intent.getStringExtra("typeid");
        goldmoney2 = intent.getStringExtra("gold");
        is_vip_product = intent.getStringExtra("is_vip_product");
        cate_id = intent.getStringExtra("cate_id");
        ButterKnife.bind(this);
        initViews();
        initEvents();
        image_icon.setImageResource(R.drawable.kl_address);


        // The asset font is applied only on Android O and later; older versions keep the default
        // typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            te_user_title_bottom.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/CAVIARDREAMS_BOLD(1).TTF"));//创建字体
            te_jifen_num.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/CAVIARDREAMS_BOLD(1).TTF"));//创建字体
        }
        te_user_title_bottom.setText("是否使用积分");

        // Set after initEvents, so this listener replaces the activity's own onCheckedChanged on
        // the checkbox.
        chebox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Before a confirm reply exists, the box unchecks itself; that uncheck calls this
                // listener again with isChecked false, which returns here with "0".
                if (comfirmCart == null || comfirmCart.getData() == null) {
                    is_pay_points = "0";
                    if (isChecked) buttonView.setChecked(false);
                    return;
                }
                if (chebox.isChecked()) {
                    is_pay_points = "1";
                    // Shows the total passed through ConsUtils.sub with the points deduction;
                    // unchecking restores the plain total from the same reply.
                    btn_submit_price.setText("实际付款：￥" + ConsUtils.sub(Double.valueOf(comfirmCart.getData().getCartinfo().getTotal_price()), Double.valueOf(comfirmCart.getData().getCartinfo().getExchange_points().getTaotal_exchage_price())) + "元");
                } else {
                    is_pay_points = "0";
                    btn_submit_price.setText("实付金额：￥" + comfirmCart.getData().getCartinfo().getTotal_price() + "元");
                }
            }
        });

    }

    /**
     * 确认订单（立即购买）
     */
    private void comfirm_rightbuy() {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            // Each request gets a fresh WaitDialog, which onStart shows and onFinish or onFailed
            // dismisses.
            mWaitDialog = new WaitDialog(this);
            // Unlike the cart request, buy-now sends only the user id, with no device_type field.
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.RIGHT_COMFIRM_CART, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            // Both connect and read timeouts are 8000 ms, the same values as the other two
            // requests.
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            requestQueue.add(113, request, onResponseListener);
        }

    }

    /**
     * 确认订单（购物车）
     */
    private void comfirm_cart() {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.COMFIRM_CART, RequestMethod.POST);
            request.add(PostData.device_type, "1");
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            requestQueue.add(23, request, onResponseListener);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /** Back from the address screen: the preview shows the address chosen there. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Unchecking first makes the listener reset is_pay_points to "0" and the price text before
        // the new reply arrives.
        chebox.setChecked(false);
        // Re-confirms on the same path as initViews, so add_order uses the address_id from the
        // fresh reply.
        if ("10".equals(intent.getStringExtra("types"))) comfirm_rightbuy(); else comfirm_cart();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("订单确认");
        rl_back.setVisibility(View.VISIBLE);

        intent = getIntent();
        // Only "10" selects buy-now; any other value, including a missing extra, confirms the
        // cart.
        if ("10".equals(intent.getStringExtra("types"))) {
            comfirm_rightbuy();
        } else {
            comfirm_cart();
        }

        /*列表*/
        mLayoutManager2 = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        // A grid with one span in vertical orientation lays the items out as a single column.
        re_cyview.setLayoutManager(mLayoutManager2);
        cartList = new ArrayList<ComfirmCartDataCartinfoList>();
        // Created after the request is posted; replies reach cartList and the adapter only through
        // this list object.
        shopCarBuyAdapter = new ShopBuyAdapter(cartList, context);
        re_cyview.setAdapter(shopCarBuyAdapter);
    }

    @Override
    protected void initEvents() {
          /*返回*/
        rl_back.setOnClickListener(this);
        /*提交订单*/
        btn_submit.setOnClickListener(this);
        /*收货地址*/
        re_content_shop_title_1.setOnClickListener(this);
        //选择状态监听
        chebox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回
                defaultFinish();
                break;
            // Submits using the last confirmation reply and the current checkbox state.
            case R.id.btn_submit:
                add_order();
                break;
            // Opens the address screen; coming back triggers onRestart, which reloads the
            // confirmation.
            case R.id.re_content_shop_title_1:
                Intent intent = new Intent(this, GoodsReceiptActivity.class);
                startActivity(intent);
                break;
        }
    }

    /*提交订单*/
    private void add_order() {
        // Without a confirm reply there is no address_id to send or sign, so submission stops
        // here.
        if (comfirmCart == null || comfirmCart.getData() == null) {
            toast("订单信息未加载，请稍后重试");
            return;
        }
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.ADD_ORDER, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.add(PostData.user_note, ed_beizhu.getText().toString().trim());
            // Uses the address from the latest confirm reply, not from the visible text views.
            request.add(PostData.address_id, comfirmCart.getData().getAddress().getAddress_id());
            request.add(PostData.is_pay_points, is_pay_points);
            if ("10".equals(intent.getStringExtra("types"))) {
                // The "bay_now" flag follows the same "types" == "10" test as the confirm request.
                request.add("bay_now", "1");
            } else {
                request.add("bay_now", "0");
            }

            // Signs address_id, is_pay_points, user id, trimmed note and key joined in that order;
            // for example address "12", points "1", user "7" and an empty note hash "1217"
            // followed by the key. The note is trimmed the same way as the user_note field, so the
            // signed text matches what is sent.
            request.add(PostData.sign, MD5.GetMD5Code(comfirmCart.getData().getAddress().getAddress_id() + is_pay_points + SharePreferencesUtil.getStr(this, "USER_ID") + ed_beizhu.getText().toString().trim() + PostData.key));
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            requestQueue.add(27, request, onResponseListener);
        }

    }


    /**
     * Receives no calls once onCreate installs its own listener on the checkbox.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
