/*
 * Recharge screen: it fetches the available top-up options and shows them as a single-column list
 * where the user picks one. On confirmation it places a top-up order and opens PaymentActivity
 * with the returned order details. The activity and its inner adapter share two pieces of state:
 * datalist, the same list object the adapter renders, and money, which the adapter's row click
 * sets and which onClick checks and setBody sends. initViews starts the option request before the
 * adapter is created; the response arrives asynchronously, fills datalist and then refreshes the
 * adapter. Both requests decode the response by re-serialising the body with Gson into a bean
 * type.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.ChongzhiBeen;
import com.shopping.mall.lanke.model.bean.ChongzhiOrderBeen;
import com.shopping.mall.lanke.model.entity.ChongzhiEntity;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChongzhiMoneyActivity extends BaseActivity {
    Context mcontext;
    @BindView(R.id.rl_back)                 RelativeLayout rl_back;
    @BindView(R.id.rv_chongzhi)             RecyclerView rv_chongzhi;
    @BindView(R.id.tv_selectContext)        TextView tv_selectContext;
    @BindView(R.id.tv_money)                TextView tv_money;
    @BindView(R.id.tv_sureChongzhi)         TextView tv_sureChongzhi;
    ChongzhiAdapter adapter;
    /**
     * Used to turn each untyped Retrofit body back into JSON and then into the expected bean
     * class.
     */
    Gson gson = new Gson();
    /**
     * Passed by reference to the adapter, so items added here become visible after
     * notifyDataSetChanged.
     */
    List<ChongzhiEntity> datalist = new ArrayList<>();
    /**
     * Amount of the chosen option as text. It stays "0" until a row is tapped, which keeps the
     * confirm button from ordering.
     */
    String money="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongzhi_money);
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, true);
        mcontext = this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // The request is only enqueued here; its callback runs later and uses the adapter that the
        // next lines create.
        showaddress_info();
        //设置布局管理器
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        rv_chongzhi.setLayoutManager(manager1);
        //设置适配器
        adapter = new ChongzhiAdapter(datalist, context);
        rv_chongzhi.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        tv_sureChongzhi.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.tv_sureChongzhi:
                // For example, "0" parses to 0.0 and shows the prompt, while a selected "50"
                // parses to 50.0 and places the order.
                if(Double.parseDouble(money)<=0){
                    toast("请选择充值金额");
                    return;
                }
                sure_chongzhi();
                break;
        }
    }

    /**
     * 充值下单参数
     */
    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        // Building the body also opens the loading dialog. Both callbacks in sure_chongzhi dismiss
        // it, so setBody should only be called where such a callback follows.
        DialogUtils.showDialog(mcontext,"加载中...");
        // The user id comes from shared preferences under the key USER_ID.
        body.put("user_id",SharePreferencesUtil.getStr(this,"USER_ID"));
        body.put("is_chong","1");
        body.put("money",money);
        Log.e("bodychongzhi",""+body.toString());
        return body;
    }

    /**
     * 充值下单，成功后跳转支付页
     */
    public void sure_chongzhi() {
        RetrofitFactory.getInstance()
                .chongzhi_xiadan(setBody())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        DialogUtils.dismiss();
                        if (response.isSuccessful()) {
                            ChongzhiOrderBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<ChongzhiOrderBeen>() {}.getType());
                            // This endpoint reports success with code 0, unlike the option list
                            // below, which checks 200.
                            if(data.getCode()==0){
                                Intent intent = new Intent(mcontext,PaymentActivity.class);
                                // Price, order number and time are concatenated with an empty
                                // string, so each extra is put as a String.
                                intent.putExtra("order_price",""+data.getData().getPayables());
                                intent.putExtra("order_sn",""+data.getData().getOrder_sn());
                                intent.putExtra("order_time",""+data.getData().getTime());
                                startActivity(intent);
                            }else{
                                // Any other code shows the server's msg text.
                                toast(data.getMsg());
                            }
                        } else {
                            //  数据请求失败
                            toast("数据请求失败");
                        }
                    }
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // The loading dialog is closed on transport failure as well; otherwise it
                        // would stay over the screen.
                        DialogUtils.dismiss();
                        //  数据请求失败
                        toast("请求接口异常，请稍后再试！");
                    }
                });
    }



    /**
     * 获取充值选项的参数
     */
    private HashMap<String, Object> setaddressBody() {
        // The option list request is sent with an empty parameter map.
        HashMap<String, Object> body = new HashMap<>();
        return body;
    }


    /**
     * 获取充值选项列表
     */
    public void showaddress_info() {
        RetrofitFactory.getInstance()
                .show_chongzhi_neirong(setaddressBody())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (response.isSuccessful()) {
                            ChongzhiBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<ChongzhiBeen>() {}.getType());
                            // Only code 200 fills the list; any other code leaves it unchanged
                            // without a message.
                            if (data.getCode()==200) {
                                if(data.getDate().size()>0){
                                    for(int i=0;i<data.getDate().size();i++){
                                        // Each server item becomes a ChongzhiEntity holding its id
                                        // plus its name and money converted to text. Entries are
                                        // appended without clearing datalist, and this method is
                                        // only called from initViews.
                                        ChongzhiEntity addresslist = new ChongzhiEntity(data.getDate().get(i).getId(),data.getDate().get(i).getName()+"",data.getDate().get(i).getMoney()+"");
                                        datalist.add(addresslist);
                                    }
                                }
                                //更新列表数据
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            //  数据请求失败
                            toast("数据请求失败");
                        }
                    }
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        //  数据请求失败
                        toast("请求接口异常，请稍后再试！");
                    }
                });
    }






    //充值选项adapter
    class ChongzhiAdapter extends RecyclerView.Adapter<ChongzhiAdapter.ViewHolder> {
        Context context;
        Gson gson = new Gson();
        /**
         * Holds the activity's datalist itself, not a copy, so adding to that list changes what
         * getItemCount returns.
         */
        private List<ChongzhiEntity> gList = new ArrayList<>();
        /**
         * Position of the row last tapped, or -1 when nothing has been picked.
         */
        private int selectedPosition = -1;
        /**
         * 将数据保存在构造方法中
         */
        public ChongzhiAdapter(List<ChongzhiEntity> goodslist, Context context) {
            this.context = context;
            gList = goodslist;
        }

        /**
         * Only swaps the list reference; the caller has to call notifyDataSetChanged for the rows
         * to redraw.
         */
        public void setData(List<ChongzhiEntity> shoppingTrolleyBeanList){
            gList = shoppingTrolleyBeanList;
        }

        // 创建ViewHolder
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with the parent for layout parameters but not attached, because
            // RecyclerView attaches them itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_chongzhi_neirong_item, parent, false);
            ViewHolder viewholder = new ViewHolder(view);
            return viewholder;
        }

        // 数据的绑定
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final ChongzhiEntity data = gList.get(position);    //获取充值选项的数据，对数据进行列表项绑定
            holder.tv_chcontent.setText(data.getName());

            // Every bind sets the checkbox from the selected position, so a recycled row never
            // shows a stale check.
            holder.item_checkbox.setChecked(position == selectedPosition);
            // The click handler reads the current adapter position at tap time but uses the entity
            // captured when the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ticking this row rebinds the list so that only this row appears checked.
                    selectedPosition = holder.getAdapterPosition();
                    holder.item_checkbox.setChecked(true);
                    notifyDataSetChanged();
                    // Tapping a row with money "100" sets money to "100", shows "100" in tv_money
                    // and lets the confirm button proceed.
                    money = data.getMoney();
                    tv_selectContext.setText("你已选择’"+data.getName()+"‘");
                    tv_money.setText(data.getMoney());
                }
            });

        }

        //获取数据的数量
        @Override
        public int getItemCount() {
            return gList.size();
        }

        //自定义的ViewHolder，持有每个Item的的所有界面元素
        public class ViewHolder extends RecyclerView.ViewHolder {
            View goodsview;
            TextView tv_chcontent;
            CheckBox item_checkbox;

            /**
             * Each row's text and checkbox are looked up once when the row view is inflated, then
             * reused across binds.
             */
            public ViewHolder(View view) {
                super(view);
                goodsview = view;
                tv_chcontent = (TextView) view.findViewById(R.id.tv_chcontent);
                item_checkbox = (CheckBox) view.findViewById(R.id.item_checkbox);
            }
        }
    }





}
