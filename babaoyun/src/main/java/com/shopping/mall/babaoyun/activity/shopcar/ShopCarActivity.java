/*
 * Shows the stored user's shopping cart in a swipeable list, loaded from the server by POST
 * requests that carry the user id saved in preferences. All requests share one response listener,
 * and the request code picks the branch: 21 is a cart fetch, or a quantity or selection change
 * sent to the same address, and 22 is a delete. Row controls set the shared type flag to "1"
 * before sending a change, so the reply to that change is not drawn and onResume clears the list
 * and fetches it again. A successful delete reloads the same way. The bottom bar shows the totals
 * and opens checkout, or opens login when no user id is stored.
 */
package com.shopping.mall.babaoyun.activity.shopcar;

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
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.LogActivity;
import com.shopping.mall.babaoyun.activity.home.ProductDetailsActivity;
import com.shopping.mall.babaoyun.activity.usercenter.UserCenterActivity;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.model.ChanModel;
import com.shopping.mall.babaoyun.model.ChexModelList;
import com.shopping.mall.babaoyun.model.GetCartList;
import com.shopping.mall.babaoyun.model.data.GetCartListDataCartList;
import com.shopping.mall.babaoyun.model.entity.GlideRoundTransform;
import com.shopping.mall.babaoyun.utils.ConsUtils;
import com.shopping.mall.babaoyun.utils.OnItemClickListener;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;
import com.shopping.mall.babaoyun.utils.WaitDialog;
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

/**
 * Owns the cart list, its adapter and the request callbacks; the fields below are shared between
 * the adapter's click handlers and the response listener.
 */
public class ShopCarActivity extends BaseActivity {
    @BindView(R.id.recy_view)
    SwipeMenuRecyclerView mSwipeMenuRecyclerView;
    @BindView(R.id.te_car_yuan)
    TextView te_car_yuan;
    @BindView(R.id.te_car_sum)
    TextView te_car_sum;
    @BindView(R.id.btn_submit_get)
    TextView btn_submit_get;
    @BindView(R.id.re_content_bottom)
    RelativeLayout re_content_bottom;
    Intent intent;
    /**
     * The adapter keeps this same list object, so it is only cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<GetCartListDataCartList> cartList;
    /**
     * Selection value sent by a checkbox tap, "0" or "1", always the opposite of the row's current
     * selected value.
     */
    private String isselected = "";
    /**
     * Written by del_cart when the delete is queued and read by the code-22 success toast.
     */
    private String delGoodsName = "";
    /**
     * The last parsed code-21 reply; del_cart reads goods names from it by adapter position.
     */
    GetCartList get_cart_list;
    CartListAdapter cartListAdapter;
    /**
     * Each cart fetch that is drawn appends one id and selection pair per row here.
     */
    List<ChexModelList> chanModellist = new ArrayList<>();
    ChexModelList chexModel;
    /**
     * Reassigned on every bind, so it refers to the checkbox of the row bound most recently.
     */
    CheckBox item_chenkbox;
    /**
     * "1" means the next successful code-21 reply follows a row change and should trigger a reload
     * instead of being drawn; every successful code-0 reply resets it to "".
     */
    public String type = "", typi_id;
    /**
     * The quantity parsed from a row's text just before the + or - button changes it.
     */
    int numChex = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
        ButterKnife.bind(this);
        // initViews must run before the fetch so the adapter and list exist when the reply
        // arrives. Android then calls onResume, which clears the list and fetches again.
        initViews();
        initEvents();
        get_cart_list();

    }
    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always shows it.
     */
    private long longexitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Press back twice within 2000 ms to exit. For example, a press at 10,000 ms with 0 stored
        // shows the hint and stores 10,000; a press at 11,500 gives 1,500, which is not over 2000,
        // so the screen finishes and the process ends. Returning true consumes the key, so the
        // first press does not close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - longexitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                longexitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initViews() {
        mSwipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        mSwipeMenuRecyclerView.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        mSwipeMenuRecyclerView.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画，加也行，不加也行。
        mSwipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mSwipeMenuRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener); // 菜单点击监听。
        // The adapter is built over this empty list; later fetches fill the same object.
        cartList = new ArrayList<>();
        cartListAdapter = new CartListAdapter(cartList, context);
        cartListAdapter.setOnItemClickListener(onItemClickListener);
        mSwipeMenuRecyclerView.setAdapter(cartListAdapter);
        // The activity itself is the listener, so taps land in its onClick switch.
        btn_submit_get.setOnClickListener(this);
        intent = getIntent();
    }


    /**
     * Adds a single item, the delete button, to the right-hand swipe menu of every row. Its width
     * comes from the dimen_60 resource and its height fills the row.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            // MATCH_PARENT 自适应高度，保持和Item一样高;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                    .setBackgroundDrawable(R.drawable.selector_red)
                    .setImage(R.mipmap.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };
    /**
     * Closes the open menu first, then acts on the tapped item. Index 0 is the only item the
     * creator adds, so it maps to delete at the swiped row's adapter position.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu();
            switch (menuPosition){
                case 0:
                    del_cart(adapterPosition);
                    break;
            }
        }
    };

    /**
     * Posts the user id and the row's cart entry id under code 22. With no network it shows a
     * toast and queues nothing. The wait dialog built here is shown by onStart when the queue
     * starts the request.
     */
    private void del_cart(int adapterPosition) {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.DEL_CART, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.add(PostData.cart_id,cartList.get(adapterPosition).getId());
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            requestQueue.add(22, request, onResponseListener);
            // The toast reads the name from the last fetched response at the same index, so it
            // assumes cartList and that response are in the same order. It is shown only once
            // the server confirms the delete.
            delGoodsName = get_cart_list.getData().getCartList().get(adapterPosition).getGoods_name();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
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
                if (!TextUtils.isEmpty(SharePreferencesUtil.getStr(this, "USER_ID"))) {
                    Intent intent = new Intent(ShopCarActivity.this, ShopCarBuyActivity.class);
                    intent.putExtra("gold", UserCenterActivity.goldmnoey);
                    intent.putExtra("typeid", "119");
                    intent.putExtra("is_vip_product","0");
                    startActivity(intent);
                }else{
                    ToastUtil.makeText(this,"亲，你还没登录呢！");
                    Intent intent=new Intent(this, LogActivity.class);
                    startActivity(intent);
                }
                break;
            // The back control closes the screen through BaseActivity's defaultFinish.
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

    /**
     * Plain cart fetch under code 21 with only the user id.
     */
    private void get_cart_list() {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            // A dialog still showing from an earlier request is closed before the field is pointed
            // at a new one, so it does not stay on screen with no reference left to dismiss it.
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_CART_LIST, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            requestQueue.add(21, request, onResponseListener);
        }


    }

    /**
     * Same address and request code as the plain fetch, but it also sends goods_num, cart_select
     * and cart_id, so the server applies a row change. Row handlers set type to "1" before calling
     * this, and the reply then leads to a plain refetch.
     */
    private void get_cart_list(int num, String isselected, String cart_id) {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_CART_LIST, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.add(PostData.goods_num, num);
            request.add(PostData.cart_select, isselected);
            request.add(PostData.cart_id, cart_id);
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            requestQueue.add(21, request, onResponseListener);
        }
    }

    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            // Shows the dialog only if it is not already up and the activity is not finishing,
            // because showing a dialog on a finishing activity's window can throw.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // Non-200 HTTP codes and body codes other than "0" fall through with no UI change;
            // onFinish still closes the dialog.
            if (what == 21) {
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {
                    get_cart_list = json.fromJson(response.get().toString(), GetCartList.class);
                    Log.e(" get_cart_list", " get_cart_list" + response.get().toString());
                    if ("0".equals(get_cart_list.getCode())) {
                        // Example: tapping + on a row showing 2 sets type to "1" and sends
                        // goods_num 3. This reply clears type and calls onResume, and the plain
                        // fetch that follows comes back with type "" and is drawn in the else
                        // branch.
                        if (!TextUtils.isEmpty(type) && "1".equals(type)) {
                            type = "";
                            onResume();
                        } else {
                            type = "";
                            // With an empty cart the totals are cleared and the bottom bar is
                            // hidden; onResume has already cleared the list before the
                            // fetch.
                            if (get_cart_list.getData().getCartList().size() > 0) {
                                // Clearing first keeps repeated fetches from stacking duplicate
                                // rows.
                                cartList.clear();
                                cartList.addAll(get_cart_list.getData().getCartList());
                                cartListAdapter.notifyDataSetChanged();
                                re_content_bottom.setVisibility(View.VISIBLE);
                                te_car_sum.setText("总计：￥" + get_cart_list.getData().getTotal_price().getTotal_fee() + "元");
                                // The custom font is used only on Android 7 and later.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    te_car_sum.setTypeface(Typeface.createFromAsset(context.getAssets(),
                                            "font/CAVIARDREAMS_BOLD(1).TTF"));
                                }
                                // The original-price line adds the server's cut_fee back onto
                                // total_fee through ConsUtils.addMath.
                                te_car_yuan.setText("原价：" + ConsUtils.addMath(get_cart_list.getData().getTotal_price().getTotal_fee(), get_cart_list.getData().getTotal_price().getCut_fee()) + "元");
                            } else {
                                re_content_bottom.setVisibility(View.GONE);
                                te_car_sum.setText("");
                                te_car_yuan.setText("");
                            }
                            // Runs for every drawn reply, including an empty cart, where it adds
                            // nothing.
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
                // Delete reply: on body code "0" it toasts the name captured in del_cart and
                // reloads through onResume; otherwise it shows the server's msg.
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {
                    ChanModel chanModel = json.fromJson(response.get().toString(), ChanModel.class);
                    if ("0".equals(chanModel.getCode())) {
                        ToastUtil.makeText(ShopCarActivity.this, "你已成功将" + delGoodsName + "从购物车移除！");
                        onResume();
                    } else {
                        toast(chanModel.getMsg());
                    }
                }
            } else if (what == 20) {
                response.getHeaders().getResponseCode();
            }

        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // Every failure type ends the same way, by showing a message and dismissing the wait
            // dialog; the branches only tell the cases apart.
            Exception exception = response.getException();
            toast("网络请求失败，请稍后重试");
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
        }

        @Override
        public void onFinish(int what) {
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    };

    /**
     * Binds cart entries to rows. The click handlers capture the bound position and read the
     * shared titles list when tapped, so they see whatever the list holds at that moment.
     */
    class CartListAdapter extends SwipeMenuAdapter<CartListAdapter.DefaultViewHolder> {
        private List<GetCartListDataCartList> titles;
        Context mcontext;

        public CartListAdapter(List<GetCartListDataCartList> titles, Context context) {
            this.titles = titles;
            this.mcontext = context;
        }

        @Override
        public int getItemCount() {
            // A null list reports zero rows.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public View onCreateContentView(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.iten_shop_car, parent, false);
        }

        @Override
        public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
            return new DefaultViewHolder(realContentView);
        }

        @Override
        public void onBindViewHolder(final DefaultViewHolder holder, final int position) {
            // All three chains load the same image into one ImageView. Glide cancels a target's
            // earlier request when a new one starts on it, so the last chain, with the error
            // fallback and corner radius 6, is the one that completes.
            Glide.with(context).load(titles.get(position).getOriginal_img()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(context)).into(holder.image_shop_car);
            Glide.with(context)
                    .load(titles.get(position).getOriginal_img())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.bby_defaultimg)
                    .transform(new GlideRoundTransform(context, 6))
                    .into(holder.image_shop_car);
            Glide.with(context)
                    .load(titles.get(position).getOriginal_img())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.bby_defaultimg)
                    .transform(new GlideRoundTransform(context, 6))
                    .into(holder.image_shop_car);
            holder.te_shop_car_name.setText(titles.get(position).getGoods_name());
            // The +/- handlers parse this text back to an int, so it must hold a plain number.
            holder.tv_goods_fits_num.setText(titles.get(position).goods_num);
            holder.tv_ppnum.setText("x" + titles.get(position).getGoods_num());
            // A null or empty supplier name falls back to a fixed shop label.
            if (titles.get(position).getSupplier_name() != null && !"".equals(titles.get(position).getSupplier_name())) {
                holder.tv_kuayudianpu.setText("" + titles.get(position).getSupplier_name());
            } else {
                holder.tv_kuayudianpu.setText("星河商铺");
            }
            item_chenkbox = holder.item_checkbox;
            // This replaces the click listener the holder set on itemView in its constructor,
            // because a view keeps only one click listener. A row tap opens product details with
            // goods_id passed as a string.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ShopCarActivity.this, ProductDetailsActivity.class);
                    intent.putExtra("id", "" + titles.get(position).getGoods_id());
                    startActivity(intent);
                }
            });
            // An empty spec falls back to a fixed "no colour or size" text.
            if (!TextUtils.isEmpty(titles.get(position).getSpec_key_name())) {
                holder.te_shop_car_color.setText(titles.get(position).getSpec_key_name());
            } else {
                holder.te_shop_car_color.setText("该商品暂没有颜色尺寸");
            }
            if (!TextUtils.isEmpty(titles.get(position).getGoods_price())) {
                holder.te_shop_car_price.setText("￥" + titles.get(position).getGoods_price());
            }
            // Set on every bind, because a recycled holder would otherwise keep the previous row's
            // checked state.
            if ("1".equals(titles.get(position).getSelected())) {
                holder.item_checkbox.setChecked(true);
            } else {
                holder.item_checkbox.setChecked(false);
            }
            // Minus button. Empty text is ignored. At a quantity of 1 no request is sent, so the
            // count never drops below 1 here. Example: text "3" becomes "2", and goods_num 2 is
            // sent.
            holder.iv_goods_fits_reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(holder.tv_goods_fits_num.getText().toString().trim())) {
                        // Text that is not a number makes parseInt throw NumberFormatException.
                        if (Integer.parseInt(holder.tv_goods_fits_num.getText().toString().trim()) > 0) {
                            numChex = Integer.parseInt(holder.tv_goods_fits_num.getText().toString().trim());
                            type = "1";
                            if (numChex != 1) {
                                holder.tv_goods_fits_num.setText(String.valueOf(numChex - 1));
                                get_cart_list(numChex - 1, titles.get(position).getSelected(), titles.get(position).getId());
                            }
                        }
                    }
                }
            });
            // Plus button with no upper bound. The text is raised before the server answers, and
            // the reload that follows redraws the row from the server's values.
            holder.iv_goods_fits_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numChex = Integer.parseInt(holder.tv_goods_fits_num.getText().toString().trim());
                    type = "1";
                    holder.tv_goods_fits_num.setText(String.valueOf(numChex + 1));
                    get_cart_list(numChex + 1, titles.get(position).getSelected(), titles.get(position).getId());
                }
            });
            // Sends the opposite of the row's current selected value together with its unchanged
            // goods_num. The box flips on screen right away, and the reload then sets it from the
            // server's value.
            holder.item_checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type = "1";
                    if ("1".equals(titles.get(position).getSelected())) {
                        isselected = "0";
                        get_cart_list(Integer.parseInt(titles.get(position).getGoods_num()), isselected, titles.get(position).getId());
                    } else {
                        isselected = "1";
                        get_cart_list(Integer.parseInt(titles.get(position).getGoods_num()), isselected, titles.get(position).getId());
                    }
                }
            });
            // Hands the adapter's listener to each holder as it is bound.
            holder.setOnItemClickListener(mOnItemClickListener);
        }

        /**
         * Looks up each row's child views once at creation, so binding only sets their content.
         */
        class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView image_shop_car;
            TextView te_shop_car_name, te_shop_car_color, te_shop_car_price;
            TextView tv_goods_fits_num, tv_ppnum, tv_kuayudianpu;
            Button iv_goods_fits_reduce, iv_goods_fits_add;
            CheckBox item_checkbox;
            OnItemClickListener mOnItemClickListener;

            public DefaultViewHolder(View itemView) {
                super(itemView);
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

            /**
             * getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row was removed
             * before the tap was handled.
             */
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(getAdapterPosition());
                }
            }
        }

        /**
         * Set from the activity in initViews and passed to every holder during binding.
         */
        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }
    }

    /**
     * Passed to the adapter in initViews. Its body is empty, and row taps are handled by the
     * itemView listener set in onBindViewHolder.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {

        }
    };

}
