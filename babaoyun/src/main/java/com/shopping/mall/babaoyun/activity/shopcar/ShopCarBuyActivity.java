/*
 * Shows the order confirmation screen. It loads a cart preview from the server, fills the address,
 * prices, points row and item list from it, and then submits the order. Every request goes through
 * the shared requestQueue with one onResponseListener, and the numeric request id (23, 113 or 27)
 * chooses the branch in onSucceed. The parsed preview is kept in comfirmCart, which both the
 * points checkbox and add_order read, so neither acts until a preview with data has loaded. Coming
 * back to the screen resets the checkbox and fetches the preview again.
 */
package com.shopping.mall.babaoyun.activity.shopcar;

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

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.usercenter.GoodsReceiptActivity;
import com.shopping.mall.babaoyun.activity.usercenter.ShoppingCartActivity;
import com.shopping.mall.babaoyun.adapter.ShopBuyAdapter;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.model.ComfirmCart;
import com.shopping.mall.babaoyun.model.PayModel;
import com.shopping.mall.babaoyun.model.data.ComfirmCartDataCartinfoList;
import com.shopping.mall.babaoyun.utils.ConsUtils;
import com.shopping.mall.babaoyun.utils.MD5;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.WaitDialog;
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

/**
 * 该类为 订单 确认
 */

public class ShopCarBuyActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.image_icon)
    ImageView image_icon;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;

    /**
     * Holds the launching intent. Its extras typeid, gold, is_vip_product and types decide which
     * preview request is sent and how the points row is worded.
     */
    private Intent intent;

    @BindView(R.id.te_user_name)
    TextView te_user_name;
    @BindView(R.id.te_address_phone)
    TextView te_address_phone;
    @BindView(R.id.te_address)
    TextView te_address;
    @BindView(R.id.re_content_shop_title_1)
    RelativeLayout re_content_shop_title_1;

    @BindView(R.id.re_cyview)
    SwipeMenuRecyclerView re_cyview;//支付 商品列表
    private GridLayoutManager mLayoutManager2;//支付商品 列表布局
    /**
     * Backing list of shopCarBuyAdapter. It is cleared and refilled in place, so the adapter keeps
     * working on the same list object.
     */
    public List<ComfirmCartDataCartinfoList> cartList;
    ShopBuyAdapter shopCarBuyAdapter;
    /**
     * Last parsed preview from request 23 or 113. It is replaced on every HTTP 200 reply, even
     * when the server code is not "0".
     */
    ComfirmCart comfirmCart;
    @BindView(R.id.ed_beizhu)
    EditText ed_beizhu;
    @BindView(R.id.chebox)
    CheckBox chebox;
    /**
     * Either "0" or "1". Only the checkbox listener sets it, and it is sent with the order and
     * included in its signature.
     */
    public String is_pay_points = "0";
    @BindView(R.id.btn_submit_price)
    Button btn_submit_price;
    @BindView(R.id.te_jifen_num)
    TextView te_jifen_num;
    /**
     * Raw "gold" extra. It is compared as text only, in the 113 branch when typeid is "610".
     */
    private String goldmoney2 = "";
    @BindView(R.id.te_title_din_dan_2_num)
    TextView te_title_din_dan_2_num;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.re_bottom_1_2)
    RelativeLayout re_bottom_1_2;
    /**
     * The typeid extra. The value "610" switches the 113 preview's points row to gold-voucher
     * wording.
     */
    private String typeid = "";

    @BindView(R.id.te_user_title_bottom)
    TextView te_user_title_bottom;

    /**
     * Forwarded to the payment screen as "is_vip_product2". The "" + null concatenation there
     * sends the text "null" when the extra is missing.
     */
    private String is_vip_product = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car_buy);
        intent = getIntent();
        typeid = intent.getStringExtra("typeid");//获取订单传过来的typeid值
        goldmoney2 = intent.getStringExtra("gold");//获取黄金券金额
        is_vip_product = intent.getStringExtra("is_vip_product");
        // Binding must come after setContentView and before initViews, because initViews uses the
        // bound views.
        ButterKnife.bind(this);
        // initViews queues the preview request. initEvents registers the activity as the click and
        // checkbox listener.
        initViews();
        initEvents();

        image_icon.setImageResource(R.drawable.kl_address);
        // The asset font is applied only on API 26 and up. Older devices keep the default
        // typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            te_user_title_bottom.setTypeface( Typeface.createFromAsset( context.getAssets(), "font/CAVIARDREAMS_BOLD(1).TTF" ) );
            te_jifen_num.setTypeface( Typeface.createFromAsset( context.getAssets(), "font/CAVIARDREAMS_BOLD(1).TTF" ) );
        }
        te_user_title_bottom.setText( "是否使用积分" );

        // A CompoundButton keeps one checked listener, so this replaces the one initEvents just
        // set. The activity's empty onCheckedChanged therefore receives no chebox events.
        chebox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The box cannot stay checked before a preview with data exists. setChecked(false)
                // re-enters this listener with isChecked false, takes this branch again and
                // returns.
                if (comfirmCart == null || comfirmCart.getData() == null) {
                    is_pay_points = "0";
                    if (isChecked) buttonView.setChecked(false);
                    return;
                }
                if (chebox.isChecked()) {
                    is_pay_points = "1";
                    // Shows the total minus the points deduction, computed by ConsUtils.sub. Both
                    // strings go through Double.valueOf, which throws on text that is not a
                    // number.
                    btn_submit_price.setText("实际付款：￥"
                            + ConsUtils.sub( Double.valueOf( comfirmCart.getData().getCartinfo().getTotal_price() ), Double.valueOf( comfirmCart.getData().getCartinfo().getExchange_points().getTaotal_exchage_price() ) ) + "元");
                } else {
                    is_pay_points = "0";
                    btn_submit_price.setText("实付金额：￥" + comfirmCart.getData().getCartinfo().getTotal_price() + "元");
                }
            }
        });
    }

    //分享专享订单 限制内购订单api
    private void comfirm_rightbuy() {
        // Without a connection only a toast is shown and nothing is queued.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            // A new WaitDialog is created for each request. onStart shows it, and onFailed or
            // onFinish dismisses it.
            mWaitDialog = new WaitDialog(this);
            // 访问地址 新建一个请求 String请求
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.RIGHT_COMFIRM_CART, RequestMethod.POST);
            // This preview sends only the user id, while comfirm_cart also sends device_type.
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.setConnectTimeout(8 * 1000); //设置连接超时时间为8s
            request.setReadTimeout(8 * 1000);//设置读取超时时间为8s
            // Id 113 routes the reply to the second branch of onSucceed.
            requestQueue.add(113, request, onResponseListener);
            //第一个参数是请求标识,第2个参数Request对象,第3个参数是请求结果回调
        }
    }

    //订单确认 api
    private void comfirm_cart() {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            // 访问地址 新建一个请求 String请求
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.COMFIRM_CART, RequestMethod.POST);
            request.add(PostData.device_type, "1");
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.setConnectTimeout(8 * 1000); //设置连接超时时间为8s
            request.setReadTimeout(8 * 1000);//设置读取超时时间为8s
            // Id 23 routes the reply to the first branch of onSucceed.
            requestQueue.add(23, request, onResponseListener);
            //第一个参数是请求标识,第2个参数Request对象,第3个参数是请求结果回调
        }
    }

    /**
     * Built on the first missing-address reply and reused for later ones.
     */
    private AlertDialog comfirmDialog;

    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            // Skips showing the dialog while the activity is finishing.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !(ShopCarBuyActivity.this.isFinishing()))
                mWaitDialog.show();
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            if (what == 23) {// 订单确认
                int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
                // A reply with any other HTTP status is dropped without a message. The dialog
                // still closes in onFinish.
                if (responseCode == 200) {
                    comfirmCart = json.fromJson(response.get().toString(), ComfirmCart.class);
                    // Server code "0" means success. Any other code shows the server's msg
                    // instead.
                    if ("0".equals(comfirmCart.getCode())) {
                        te_user_name.setText("收货人：" + comfirmCart.getData().getAddress().getConsignee());
                        te_address_phone.setText(comfirmCart.getData().getAddress().getMobile());
                        te_address.setText("收货地址：" + comfirmCart.getData().getAddress().getAddress());
                        btn_submit_price.setTextColor(Color.rgb(255, 255, 255));
                        btn_submit_price.setText("实付金额:" + comfirmCart.getData().getCartinfo().getTotal_price() + "元");
                        btn_submit.setTextColor(Color.rgb(255, 255, 255));
                        te_title_din_dan_2_num.setText("￥" + comfirmCart.getData().getCartinfo().getTotal_price() + "元");
                        // When is_vip equals 1 the whole points row is hidden. Otherwise the row
                        // shows how many points would offset how much money.
                        if (comfirmCart.getData().getCartinfo().getExchange_points().getIs_vip()==1) {//vip商品隐藏积分按钮
                            re_bottom_1_2.setVisibility ( View.GONE );
                        }else {
                            te_jifen_num.setText("使用" + comfirmCart.getData().getCartinfo().getExchange_points().getTotal_exchange_points() + "积分抵用" + comfirmCart.getData().getCartinfo().getExchange_points().getTaotal_exchage_price() + "元");
                        }

                        // An empty list leaves the items from an earlier preview on screen.
                        if (comfirmCart.getData().getCartinfo().getCartList().size() > 0) {
                            // clear plus addAll keeps the adapter's list instance, so
                            // notifyDataSetChanged picks up the new items.
                            cartList.clear();
                            cartList.addAll(comfirmCart.getData().getCartinfo().getCartList());
                            shopCarBuyAdapter.notifyDataSetChanged();
                        }
                    } else {
                        toast(""+comfirmCart.getMsg());
                    }
                }
            }
            if (what == 113) {// 分享专享订单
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

                        if (comfirmCart.getData().getCartinfo().getExchange_points().getIs_vip()==1) {//vip商品隐藏积分按钮
                            re_bottom_1_2.setVisibility ( View.GONE );
                        }else {
                            // For typeid "610" the same deduction is worded as gold vouchers. With
                            // no voucher balance, the checkbox and its label are hidden.
                            if ("610".equals(typeid)) {//分享专享商品隐藏去掉积分兑换
                                // This is an exact text match. "0" or "0.0" hides the option, but
                                // "0.00" or a missing extra (null) leaves it shown.
                                if("0".equals(goldmoney2)||"0.0".equals(goldmoney2)){
                                    te_jifen_num.setText( "您暂无黄金券可抵用" );
                                    chebox.setVisibility(View.GONE);
                                    te_user_title_bottom.setVisibility(View.GONE);
                                }else {
                                    chebox.setVisibility(View.VISIBLE);
                                    te_user_title_bottom.setVisibility( View.VISIBLE );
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
                        toast(""+comfirmCart.getMsg());
                    }
                }
            }
            if (what == 27) {// 提交订单
                int responseCode = response.getHeaders().getResponseCode(); // 服务器响应码
                if (responseCode == 200) {
                    // The submit reply is parsed as a PayModel. On code "0" the raw JSON goes to
                    // ShoppingCartActivity and this screen finishes.
                    PayModel payModel = json.fromJson(response.get().toString(), PayModel.class);
                    Log.e("payModel", "" + payModel.getMsg());
                    if ("0".equals(payModel.getCode())) {
                        Intent intent = new Intent(ShopCarBuyActivity.this, ShoppingCartActivity.class);
                        intent.putExtra("json", "" + response.get().toString());
                        intent.putExtra("is_vip_product2", "" + is_vip_product);
                        intent.putExtra("goods_type", getIntent().getStringExtra("typeid"));
                        startActivity(intent);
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
                                            // Coming back from the address screen triggers
                                            // onRestart, which reloads the preview with the chosen
                                            // address.
                                            startActivity(intent);
                                        }
                                    }).create();
                        }
                        comfirmDialog.show();
                    }else {
                        toast(payModel.getMsg());
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            Exception exception = response.getException();
            // The toast appears for every failure. Each branch below then dismisses the dialog in
            // the same way.
            toast("网络请求失败，请稍后重试");
            if (exception instanceof NetworkError) {// AnError.NETWORK_ERROR
                if (null != mWaitDialog && mWaitDialog.isShowing()) mWaitDialog.dismiss();
            } else if (exception instanceof TimeoutError) {// AnError.TIMEOUT_ERROR
                if (null != mWaitDialog && mWaitDialog.isShowing()) mWaitDialog.dismiss();
            } else if (exception instanceof UnKnownHostError) {// AnError.UNKNOWN_HOST_ERROR
                if (null != mWaitDialog && mWaitDialog.isShowing()) mWaitDialog.dismiss();
            } else if (exception instanceof URLError) {// AnError.URL_ERROR
                if (null != mWaitDialog && mWaitDialog.isShowing()) mWaitDialog.dismiss();
            } else if (exception instanceof NotFoundCacheError) {// AnError.NOT_FOUND_CACHE_ERROR
                if (null != mWaitDialog && mWaitDialog.isShowing()) mWaitDialog.dismiss();
            } else if (exception instanceof ProtocolException) {// AnError.PROTOCOL_ERROR
                if (null != mWaitDialog && mWaitDialog.isShowing()) mWaitDialog.dismiss();
            } else if (exception instanceof ParseError) {// AnError.PARSE_ERROR
                if (null != mWaitDialog && mWaitDialog.isShowing()) mWaitDialog.dismiss();
            } else {
                if (null != mWaitDialog && mWaitDialog.isShowing()) mWaitDialog.dismiss();
            }
        }

        @Override
        public void onFinish(int what) {
            // Runs after both success and failure, so the dialog also closes when onSucceed
            // ignored the reply.
            if (null != mWaitDialog && mWaitDialog.isShowing()) mWaitDialog.dismiss();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    /** Back from the address screen: the preview shows the address chosen there. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // If the box was checked, unchecking runs its listener, which sets is_pay_points back to
        // "0". The reloaded preview therefore starts without a deduction.
        chebox.setChecked(false);
        if ("10".equals(intent.getStringExtra("types"))) comfirm_rightbuy(); else comfirm_cart();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("订单确认");
        rl_back.setVisibility(View.VISIBLE);
        intent = getIntent();
        // A "types" value of "10" sends the id-113 preview. Any other value, or a missing extra,
        // sends the id-23 preview.
        if("10".equals(intent.getStringExtra("types"))){
            comfirm_rightbuy();
        }else {
            comfirm_cart();
        }

        //商品信息
        mLayoutManager2 = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        re_cyview.setLayoutManager(mLayoutManager2);
        // The preview replies refill this same list object later.
        cartList = new ArrayList<>();
        shopCarBuyAdapter = new ShopBuyAdapter(cartList, context);
        re_cyview.setAdapter(shopCarBuyAdapter);



    }

    @Override
    protected void initEvents() {
        // Only the views registered here reach onClick.
        rl_back.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        re_content_shop_title_1.setOnClickListener(this);
        chebox.setOnCheckedChangeListener(this);
    }

    /**
     * Receives no chebox events, because onCreate replaces this listener right after initEvents.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.re_content_shop_title_1:
                // Opens address selection. The new address appears once onRestart reloads the
                // preview.
                Intent intent1 = new Intent(this, GoodsReceiptActivity.class);
                startActivity(intent1);
                break;
            case R.id.btn_submit:
                add_order();
                break;
        }
    }

    /**
     * 提交订单api
     */
    private void add_order() {
        // Submitting needs a loaded preview, because the address id comes from it.
        if (comfirmCart == null || comfirmCart.getData() == null) {
            toast("订单信息加载中，请稍后");
            return;
        }
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            // 访问地址 新建一个请求 String请求
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.ADD_ORDER, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.add(PostData.user_note, ed_beizhu.getText().toString().trim());
            request.add(PostData.address_id, comfirmCart.getData().getAddress().getAddress_id());
            request.add(PostData.is_pay_points, is_pay_points);

            // bay_now is "1" for types "10" and "0" otherwise. It is not part of the sign.
            if ("10".equals(intent.getStringExtra("types"))) {//10 限制内购
                request.add("bay_now", "1");
            }else {
                request.add("bay_now", "0");
            }

            // The sign is the MD5 of address id, is_pay_points, user id, trimmed note and
            // PostData.key, joined in that order. For example, address "5", points "1", user "42"
            // and an empty note hash "5142" followed by the key.
            request.add(PostData.sign, MD5.GetMD5Code(comfirmCart.getData().getAddress().getAddress_id() + is_pay_points +
                    SharePreferencesUtil.getStr(this, "USER_ID") + ed_beizhu.getText().toString().trim() + PostData.key));

            request.setConnectTimeout(8 * 1000); //设置连接超时时间为8s
            request.setReadTimeout(8 * 1000);//设置读取超时时间为8s
            // Id 27 routes the reply to the submit branch of onSucceed.
            requestQueue.add(27, request, onResponseListener);
            //第一个参数是请求标识,第2个参数Request对象,第3个参数是请求结果回调
        }
    }


}
