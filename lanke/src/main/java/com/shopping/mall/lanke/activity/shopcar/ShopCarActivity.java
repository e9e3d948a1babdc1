/*
 * Loads the signed-in user's shopping cart from the server, shows it in a swipeable list, and lets
 * the user change quantities, toggle selection, delete items and go on to checkout. Every request
 * goes into the shared requestQueue with what code 21 (load or edit the cart) or 22 (delete an
 * item), and all replies reach one onResponseListener. State is shared through fields: cartList is
 * the same list object the adapter draws, get_cart_list holds the latest parsed reply, and type
 * marks whether a code 21 reply came from an edit. An edit sets type to "1" first, and its reply
 * then triggers a plain reload through onResume, which refills the list.
 */
package com.shopping.mall.lanke.activity.shopcar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.LogActivity;
import com.shopping.mall.lanke.activity.home.ProductDetailsActivity;
import com.shopping.mall.lanke.activity.usercenter.UserCenterActivity;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.app.PostData;
import com.shopping.mall.lanke.model.ChanModel;
import com.shopping.mall.lanke.model.ChexModelList;
import com.shopping.mall.lanke.model.GetCartList;
import com.shopping.mall.lanke.model.data.GetCartListDataCartList;
import com.shopping.mall.lanke.model.entity.GlideRoundTransform;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.OnItemClickListener;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;
import com.shopping.mall.lanke.utils.WaitDialog;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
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

public class ShopCarActivity extends BaseActivity {

    @BindView(R.id.recy_view)
    SwipeMenuRecyclerView mSwipeMenuRecyclerView;
    @BindView(R.id.tv_emity)
    TextView tv_emity;
    @BindView(R.id.re_content_bottom)
    RelativeLayout re_content_bottom;
    @BindView(R.id.btn_submit_get)
    TextView btn_submit_get;
    @BindView(R.id.te_car_sum)
    TextView te_car_sum;
    @BindView(R.id.te_car_yuan)
    TextView te_car_yuan;


    /**
     * Backing list for the adapter; the adapter keeps this same reference, so clearing or
     * refilling it changes what the list shows once notifyDataSetChanged runs.
     */
    List<GetCartListDataCartList> cartList;
    CartListAdapter cartListAdapter;
    /**
     * Latest parsed cart reply; del_cart reads goods names from it by position, so it must match
     * the order of cartList.
     */
    GetCartList get_cart_list;
    CheckBox item_chenkbox;
    private String isselected = "";

    ChexModelList chexModel;
    List<ChexModelList> chanModellist = new ArrayList<>();

    /**
     * Set to "1" by quantity and checkbox clicks just before an edit request, and reset to empty
     * when the next code 21 reply is handled.
     */
    public String type = "";
    /**
     * Last quantity read from a row's count text by the reduce or add button.
     */
    int numChex = 0;

    public String typi_id;

    Intent intent;

    /**
     * Time of the last back press that showed the exit hint; starts at 0, so the first press
     * always shows the hint.
     */
    private long longexitTime = 0;

    /**
     * Name of the item being deleted, kept until the delete reply arrives for use in the success
     * toast.
     */
    private String delGoodsName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in it.
        setContentView(R.layout.activity_shop_car);
        ButterKnife.bind(this);
        initViews();
        initEvents();
        // The first cart load starts here; onResume then clears the list and sends another load
        // when the activity first resumes.
        get_cart_list();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Exit needs two back presses within 2000 ms; for example, a press at 10000 ms stores
            // that time, and a press at 11500 ms gives 1500, which is not over 2000, so the app
            // finishes and the process exits.
            if (System.currentTimeMillis() - longexitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                longexitTime = System.currentTimeMillis();
            } else {
                this.finish();
                System.exit(0);
            }
            // Returning true consumes the back press, so the default finish never runs for the
            // back key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void initViews() {
        mSwipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        mSwipeMenuRecyclerView.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        mSwipeMenuRecyclerView.setItemAnimator(new DefaultItemAnimator());// 动画。
        mSwipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);// 菜单创建器。
        mSwipeMenuRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener);// 菜单Item点击器。
        // The list and adapter are built here, before onCreate's first load, so the reply handler
        // can fill them.
        cartList = new ArrayList<>();
        cartListAdapter = new CartListAdapter(cartList, context);
        cartListAdapter.setOnItemClickListener(onItemClickListener);
        mSwipeMenuRecyclerView.setAdapter(cartListAdapter);
        // This activity is the click listener, so the checkout tap goes to onClick below.
        btn_submit_get.setOnClickListener(this);
        intent = getIntent();

    }


    /*=============================================4,functional custom method===============================================*/

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            // Each row gets one delete item on its right side, with a fixed width and the row's
            // full height; it is therefore always menu position 0.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                    .setBackgroundDrawable(R.drawable.selector_red)
                    .setImage(R.mipmap.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(deleteItem);// 在右侧添加一个菜单。

        }
    };


    /*=============================================3,functional interface listener===============================================*/
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        /**
         * Item的菜单被点击的时候调用。
         *
         * @param closeable       closeable. 用来关闭菜单。
         * @param adapterPosition adapterPosition. 这个菜单所在的item在Adapter中的position。
         * @param menuPosition    menuPosition. 这个菜单的position。比如你为某个Item创建了2个MenuItem，那么这个position实际上是：0或者1。
         * @param direction       如果是左侧菜单，右侧是：SwipeMenuRecyclerView#LEFT_DIRECTION，如果是右侧菜单，左侧是：SwipeMenuRecyclerView#RIGHT_DIRECTION。
         */
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {

            closeable.smoothCloseMenu();// 关闭被点击的菜单。

            // Only position 0 exists, and it is the delete item created in swipeMenuCreator.
            if (menuPosition == 0) {
                del_cart(adapterPosition);
            }

        }
    };


    /**
     * RecyclerView的Item的Click监听器。
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int adapterPosition) {

        }
    };


    /*===============================================1,Network interface listener====================================================*/
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            // The dialog is shown only when it exists, is not already visible and the activity is
            // not finishing, since showing a dialog for a finishing activity can fail.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !ShopCarActivity.this.isFinishing()) {
                mWaitDialog.show();
            }
        }

        @Override
        public void onFinish(int what) {
            // Runs after either success or failure, so the dialog shown in onStart is closed in
            // both cases.
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // Code 21 covers both the plain load and the edit requests, since both send to the
            // cart list address.
            if (what == 21) {
                int responseCode = response.getHeaders().getResponseCode();
                // Only an HTTP 200 reply is parsed; any other status leaves the list as it was.
                if (responseCode == 200) {
                    get_cart_list = json.fromJson(response.get().toString(), GetCartList.class);
                    Log.e(" get_cart_list", " get_cart_list" + response.get().toString());
                    // A code of "0" in the reply body marks success; other codes are ignored
                    // without a message.
                    if ("0".equals(get_cart_list.getCode())) {

                        // A reply to an edit is not drawn; clearing type and calling onResume
                        // sends a plain load, whose reply then fills the list through the else
                        // branch.
                        if (!TextUtils.isEmpty(type) && "1".equals(type)) {
                            type = "";
                            onResume();
                        } else {
                            type = "";
                            // On an empty cart the empty text is shown and the bottom bar is
                            // hidden.
                            if (get_cart_list.getData().getCartList().size() > 0) {
                                tv_emity.setVisibility(View.GONE);
                                // The list is cleared before the new items are added, so items
                                // never repeat across reloads.
                                cartList.clear();
                                cartList.addAll(get_cart_list.getData().getCartList());
                                cartListAdapter.notifyDataSetChanged();
                                re_content_bottom.setVisibility(View.VISIBLE);
                                // The total comes from the reply's total price object as given,
                                // inside the currency sign and the yuan suffix.
                                te_car_sum.setText("总计：￥" + get_cart_list.getData().getTotal_price().getTotal_fee() + "元");

                                // Custom font only on Android 7 and later
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    te_car_sum.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/CAVIARDREAMS_BOLD(1).TTF"));
                                }


                                // The original price is the total with the cut fee added back.
                                te_car_yuan.setText("原价：" + ConsUtils.addMath(get_cart_list.getData().getTotal_price().getTotal_fee(), get_cart_list.getData().getTotal_price().getCut_fee()) + "元");
                            } else {
                                tv_emity.setVisibility(View.VISIBLE);
                                re_content_bottom.setVisibility(View.GONE);
                            }
                            // Each load appends one ChexModelList per cart item, holding its id
                            // and selected flag, to chanModellist.
                            for (int i = 0; i < get_cart_list.getData().getCartList().size(); i++) {
                                chexModel = new ChexModelList();
                                chexModel.setId(get_cart_list.getData().getCartList().get(i).getId());
                                chexModel.setIsselected(get_cart_list.getData().getCartList().get(i).getSelected());
                                chanModellist.add(chexModel);
                            }
                        }
                    }

                }

            } else if (what == 22) {
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {
                    ChanModel chanModel;
                    // The delete reply is parsed into ChanModel, which gives the status code and
                    // the message shown on failure.
                    chanModel = json.fromJson(response.get().toString(), ChanModel.class);
                    if ("0".equals(chanModel.getCode())) {
                        ToastUtil.makeText(ShopCarActivity.this, "你已成功将" + delGoodsName + "从购物车移除！");
                        // Both branches reload the cart, and the onResume call after them clears
                        // the list and sends one more load.
                        if (cartList != null && cartList.size() > 0) {
                            cartList.clear();
                            get_cart_list();
                            cartListAdapter.notifyDataSetChanged();
                        } else {
                            get_cart_list();
                            cartListAdapter.notifyDataSetChanged();
                        }
                        onResume();
                    } else {
                        toast(chanModel.getMsg());
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // The exception type picks a branch, but every branch only closes the dialog.
            Exception exception = response.getException();
            // Every failure type ends the same way, with the wait dialog closed and a failure
            // message shown to the user.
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
            toast("网络请求失败，请稍后重试");


        }
    };

    private void del_cart(int adapterPosition) {
        // With no network a message is shown and no request is sent, so the item stays in the
        // list.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
            return;
        } else {
            // A new WaitDialog replaces the field on delete and edit requests; a plain reload keeps
            // the existing dialog so a shown one is still dismissed.
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.DEL_CART, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            // The cart id comes from the row at the swiped adapter position, so cartList must
            // still hold that row when the menu is tapped.
            request.add(PostData.cart_id, cartList.get(adapterPosition).getId());
            // Connect and read timeouts are both 8000 ms, the same as the load requests.
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            requestQueue.add(22, request, onResponseListener);
            // The goods name is kept for the removal toast, shown once the server confirms.
            delGoodsName = get_cart_list.getData().getCartList().get(adapterPosition).getGoods_name();


        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume empties the list and redraws before reloading, so the list stays empty until
        // the new reply arrives; the handler also calls this method directly to force a refresh.
        cartList.clear();
        cartListAdapter.notifyDataSetChanged();
        get_cart_list();

    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit_get:
                // Checkout needs a stored user id; an empty one sends the user to the login
                // screen.
                if (!TextUtils.isEmpty(SharePreferencesUtil.getStr(this, "USER_ID"))) {
                    toast("购物车产品下单暂不支持积分抵扣");
                    Intent intent = new Intent(this, ShopCarBuyActivity.class);
                    // The gold amount comes from a static field on UserCenterActivity, and typeid
                    // "1" and is_vip_product "0" are passed as fixed values.
                    intent.putExtra("gold", UserCenterActivity.goldmnoey);
                    intent.putExtra("typeid", "1");
                    intent.putExtra("is_vip_product", "0");
                    startActivity(intent);
                } else {
                    ToastUtil.makeText(this, "亲，你还没登录呢！");
                    Intent intent = new Intent(this, LogActivity.class);
                    startActivity(intent);
                }

                break;

            case R.id.rl_back:
                defaultFinish();
                break;

            default:
                break;
        }


    }


    /*=================================================2,network request and handler===================================================*/

    /**
     * 获取购物车数据接口
     */
    private void get_cart_list() {
        // Without a network a message is shown and nothing is sent, so the list stays as onResume
        // left it.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
            return;
        } else {
            // The existing dialog is reused when there is one; only the first load creates it.
            if (mWaitDialog == null) {
                mWaitDialog = new WaitDialog(this);
            }
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_CART_LIST, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));

            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            // Code 21 sends the reply to the list-filling branch of onSucceed.
            requestQueue.add(21, request, onResponseListener);

        }
    }

    private void get_cart_list(int num, String isselected, String cart_id) {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
            return;
        } else {
            // This overload sends an edit (quantity, selection flag and cart id) to the same cart
            // list address, and its reply is handled as code 21 with type already set to "1".
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_CART_LIST, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            // goods_num is the row's new quantity; for example, pressing add on a count of 3 sends
            // 4.
            request.add(PostData.goods_num, num); //购买数量
            request.add(PostData.cart_select, isselected);
            request.add(PostData.cart_id, cart_id);
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            requestQueue.add(21, request, onResponseListener);

        }
    }

    /*===============================================2,functional inner class=====*/
    class CartListAdapter extends SwipeMenuAdapter<CartListAdapter.DefaultViewHolder> {

        /**
         * Same list object as the activity's cartList, passed in the constructor.
         */
        private List<GetCartListDataCartList> titles;
        private OnItemClickListener mOnItemClickListener;
        Context mcontext;

        public CartListAdapter(List<GetCartListDataCartList> list, Context context) {
            this.titles = list;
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
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.iten_shop_car, parent, false);
        }

        @Override
        public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
            return new DefaultViewHolder(realContentView);
        }

        @Override
        public void onBindViewHolder(DefaultViewHolder holder, final int position) {

            // All three loads target the same image view; Glide clears an earlier request on a
            // view when a new one starts, so the last load, with the logo as error image and
            // corner radius 6, is the one that stays.
            Glide.with(ShopCarActivity.this.context).load(titles.get(position).getOriginal_img()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(ShopCarActivity.this.context)).into(holder.image_shop_car);
            Glide.with(ShopCarActivity.this.context).load(titles.get(position).getOriginal_img())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.lk_logo)
                    .transform(new GlideRoundTransform(ShopCarActivity.this.context,6))
                    .into(holder.image_shop_car);  //设置图片圆角角度
            Glide.with(ShopCarActivity.this.context).load(titles.get(position).getOriginal_img())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.lk_logo)
                    .transform(new GlideRoundTransform(ShopCarActivity.this.context,6))
                    .into(holder.image_shop_car);//设置图片圆角角度

            holder.te_shop_car_name.setText(titles.get(position).getGoods_name());

            // The count text is the value the reduce and add buttons later parse as the current
            // quantity.
            holder.tv_goods_fits_num.setText(titles.get(position).goods_num);
            holder.tv_ppnum.setText("x" + titles.get(position).getGoods_num());
            // A null or empty supplier name falls back to a fixed shop name.
            if (titles.get(position).getSupplier_name() == null || "".equals(titles.get(position).getSupplier_name())) {
                holder.tv_kuayudianpu.setText("星辰优选店铺");
            } else {
                holder.tv_kuayudianpu.setText("" + titles.get(position).getSupplier_name());
            }
            // This field ends up holding the checkbox of whichever row was bound last.
            ShopCarActivity.this.item_chenkbox = holder.item_checkbox;


            // This replaces the click listener set in DefaultViewHolder's constructor, so a row
            // tap opens the product details screen with the goods id as a string, not the
            // adapter's item click listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ShopCarActivity.this, ProductDetailsActivity.class);
                    intent.putExtra("id", "" + (titles.get(position).getGoods_id()));
                    startActivity(intent);
                }
            });

            // Rows with no spec text show a fixed note saying the item has no color or size.
            if (!TextUtils.isEmpty(titles.get(position).getSpec_key_name())) {
                holder.te_shop_car_color.setText(titles.get(position).getSpec_key_name());
            } else {
                holder.te_shop_car_color.setText("该商品暂没有颜色尺寸");
            }
            if (!TextUtils.isEmpty(titles.get(position).getGoods_price())) {
                holder.te_shop_car_price.setText("￥" + titles.get(position).getGoods_price());
            }
            // The checkbox shows the server's selected flag, where only "1" counts as checked.
            if ("1".equals(titles.get(position).getSelected())) {
                holder.item_checkbox.setChecked(true);

            } else {
                holder.item_checkbox.setChecked(false);
            }

            holder.iv_goods_fits_reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count must be non-empty and above 0 before it is parsed.
                    if (!TextUtils.isEmpty(holder.tv_goods_fits_num.getText().toString().trim()) && Integer.parseInt(holder.tv_goods_fits_num.getText().toString().trim()) > 0) {
                        numChex = Integer.parseInt(holder.tv_goods_fits_num.getText().toString().trim());
                        type = "1";
                        // The quantity never drops below 1
                        if (numChex != 1) {

                            // For example, a count of 3 shows 2 at once and sends 2; the reload
                            // after the reply then redraws the row from the server.
                            holder.tv_goods_fits_num.setText(String.valueOf(numChex - 1));
                            get_cart_list(numChex - 1, titles.get(position).getSelected(), titles.get(position).getId());
                        }
                    }
                }
            });
            holder.iv_goods_fits_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike reduce, add parses the count without checking it first, and it has no
                    // upper limit.
                    numChex = Integer.parseInt((holder.tv_goods_fits_num.getText().toString().trim()));
                    type = "1";
                    holder.tv_goods_fits_num.setText(String.valueOf(numChex + 1));
                    get_cart_list(numChex + 1, titles.get(position).getSelected(), titles.get(position).getId());
                }
            });

            holder.item_checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = "1";
                    // The request sends the opposite of the row's current flag, so "1" sends "0"
                    // and anything else sends "1", with the quantity unchanged.
                    if ("1".equals(titles.get(position).getSelected())) {
                        isselected = "0";
                        get_cart_list(Integer.parseInt(titles.get(position).getGoods_num()), isselected, titles.get(position).getId());
                    } else {
                        isselected = "1";
                        get_cart_list(Integer.parseInt(titles.get(position).getGoods_num()), isselected, titles.get(position).getId());
                    }
                }
            });

            // The position-based click listener goes to the holder as well, but the row's own
            // listener set above handles row taps.
            holder.setOnItemClickListener(mOnItemClickListener);

        }

        /**
         * Holds one row's views, looked up by id once when the holder is created, so binding does
         * not search the layout again.
         */
        class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            OnItemClickListener mOnItemClickListener;
            ImageView image_shop_car;
            TextView te_shop_car_name, te_shop_car_color, te_shop_car_price, tv_goods_fits_num, tv_ppnum, tv_kuayudianpu;
            Button iv_goods_fits_reduce;
            Button iv_goods_fits_add;
            CheckBox item_checkbox;

            public DefaultViewHolder(View itemView) {
                super(itemView);
                // The holder starts as the row's click listener; onBindViewHolder later replaces
                // it.
                itemView.setOnClickListener(this);
                image_shop_car = (ImageView) itemView.findViewById(R.id.image_shop_car);
                te_shop_car_name = (TextView) itemView.findViewById(R.id.te_shop_car_name);
                te_shop_car_color = (TextView) itemView.findViewById(R.id.te_shop_car_color);
                te_shop_car_price = (TextView) itemView.findViewById(R.id.te_shop_car_price);
                iv_goods_fits_reduce = (Button) itemView.findViewById(R.id.iv_goods_fits_reduce);
                tv_goods_fits_num = (TextView) itemView.findViewById(R.id.tv_goods_fits_num);
                iv_goods_fits_add = (Button) itemView.findViewById(R.id.iv_goods_fits_add);
                item_checkbox = (CheckBox) itemView.findViewById(R.id.item_checkbox);
                tv_ppnum = (TextView) itemView.findViewById(R.id.tv_ppnum);
                tv_kuayudianpu = (TextView) itemView.findViewById(R.id.tv_kuayudianpu);
            }

            public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
                mOnItemClickListener = onItemClickListener;
            }

            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, so it reflects the row's current place
                    // in the adapter.
                    mOnItemClickListener.onItemClick(getAdapterPosition());
                }
            }
        }
    }

}
