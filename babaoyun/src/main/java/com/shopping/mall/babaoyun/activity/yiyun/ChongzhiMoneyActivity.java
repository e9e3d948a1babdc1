/*
 * Lets the user pick one top-up option from a server list and then place a top-up order for it.
 * initViews starts an asynchronous fetch of the options, which fills datalist; the adapter shares
 * that same list. Tapping a row sets the shared money field and the summary texts. The confirm
 * button sends money and the stored user id. On success it opens PaymentActivity with the returned
 * price, order number and time. The outer activity and the inner adapter share money,
 * tv_selectContext and tv_money.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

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
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.ChongzhiBeen;
import com.shopping.mall.babaoyun.model.bean.ChongzhiOrderBeen;
import com.shopping.mall.babaoyun.model.entity.ChongzhiEntity;
import com.shopping.mall.babaoyun.utils.DialogUtils;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChongzhiMoneyActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rv_chongzhi)
    RecyclerView rv_chongzhi;
    @BindView(R.id.tv_selectContext)
    TextView tv_selectContext;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_sureChongzhi)
    TextView tv_sureChongzhi;
    /**
     * Built over the same datalist instance, so appending to datalist and calling
     * notifyDataSetChanged is enough to show new rows.
     */
    ChongzhiAdapter adapter;
    Gson gson = new Gson();
    Context mcontext;
    /**
     * Filled only by showaddress_info, which appends, so each call adds its entries after any
     * already present.
     */
    List<ChongzhiEntity> datalist = new ArrayList<>();
    /**
     * Stays "0" until a row is tapped; the confirm handler parses it and refuses to order while it
     * is not above zero.
     */
    String money = "0";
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
        // The request is enqueued before the adapter exists below, but Retrofit delivers callbacks
        // later on the main thread, so adapter is set by the time onResponse runs.
        showaddress_info();
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rv_chongzhi.setLayoutManager(manager1);
        adapter = new ChongzhiAdapter(datalist, this.context);
        rv_chongzhi.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        tv_sureChongzhi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back://关闭
                defaultFinish();
                break;
            case R.id.tv_sureChongzhi:
                // money holds the tapped option's money text, for example "50" passes and places
                // an order while "0" shows the prompt; text that is not a number makes parseDouble
                // throw.
                if (Double.parseDouble(money)<=0){
                    toast("请选择充值金额");
                }else {
                    sure_chongzhi();

                }

                break;
        }
    }

    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        // Showing the loading dialog is a side effect of building the body; both callbacks in
        // sure_chongzhi dismiss it.
        DialogUtils.showDialog(mcontext,"加载中...");
        body.put("user_id", SharePreferencesUtil.getStr(this,"USER_ID"));
        // is_chong is always sent as "1" together with the selected amount.
        body.put("is_chong","1");
        body.put("money",money);
        Log.e("bodychongzhi",""+body.toString());

        return body;
    }


    public void sure_chongzhi() {

        RetrofitFactory.getInstance().chongzhi_xiadan(setBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                // Dismissed first, so the dialog closes on every outcome of a completed response.
                DialogUtils.dismiss();

                if (response.isSuccessful()) {

                    // The body arrives as a generic Object; serialising it back to JSON and
                    // parsing with a TypeToken turns it into the typed ChongzhiOrderBeen.
                    ChongzhiOrderBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<ChongzhiOrderBeen>() {
                    }.getType());

                    // This endpoint signals success with code 0, while the options endpoint in
                    // showaddress_info uses 200.
                    if (data.getCode() == 0) {
                        Intent intent = new Intent(mcontext, PaymentActivity.class);
                        // The extras are passed as strings built by concatenation, so a null value
                        // would arrive as the text "null".
                        intent.putExtra("order_price", "" + data.getData().getPayables());//应付金额
                        intent.putExtra("order_sn", "" + data.getData().getOrder_sn());//订单号
                        intent.putExtra("order_time", "" + data.getData().getTime());//订单创建时间
                        startActivity(intent);
                    }else{
                        toast(data.getMsg());
                    }



                } else {
                    // Only a non-successful HTTP status reaches here; a successful status with a
                    // nonzero code shows the server's msg instead.
                    toast("数据请求失败");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                DialogUtils.dismiss();
                toast("请求接口异常，请稍后再试！");
            }
        });
    }

    /**
     * The options request sends an empty body: no parameters are needed.
     */
    private HashMap<String, Object> setaddressBody() {
        HashMap<String, Object> body = new HashMap<>();


        return body;
    }

    public void showaddress_info() {

        RetrofitFactory.getInstance().show_chongzhi_neirong(setaddressBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                if (response.isSuccessful()) {
                    ChongzhiBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<ChongzhiBeen>() {
                    }.getType());

                    // Any other code leaves the list unchanged, with no message to the user.
                    if (data.getCode() == 200) {



                     // An empty list skips the loop but still reaches notifyDataSetChanged below.
                     if (data.getDate().size()>0){
                         for (int i=0;i<data.getDate().size();i++){

                             // Id, name and money are copied per entry; name and money are turned
                             // into strings by concatenation.
                             ChongzhiEntity addresslist = new ChongzhiEntity(data.getDate().get(i).getId(), "" + data.getDate().get(i).getName(),
                                     "" + data.getDate().get(i).getMoney());
                             datalist.add(addresslist);
                         }

                     }


                        adapter.notifyDataSetChanged();


                    }


                } else {
                    toast("数据请求失败");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

                toast("请求接口异常，请稍后再试！");
            }
        });
    }

    /**
     * Shows each option's name with a checkbox and keeps single selection through
     * selectedPosition, redrawing all rows when it changes.
     */
    class ChongzhiAdapter extends RecyclerView.Adapter<ChongzhiAdapter.ViewHolder> {
        Context context;
        private List<ChongzhiEntity> gList = new ArrayList<>();
        /**
         * -1 means nothing is selected, so no checkbox is ticked until the first tap.
         */
        private int selectedPosition = -1;


        Gson gson = new Gson();

        /**
         * Replaces the list reference without notifying, so the caller must refresh the view
         * itself.
         */
        public void setData(List<ChongzhiEntity> shoppingTrolleyBeanList) {
            gList = shoppingTrolleyBeanList;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            View goodsview;
            TextView tv_chcontent;
            CheckBox item_checkbox;



            public ViewHolder(View view) {
                super(view);
                goodsview = view;
                tv_chcontent = (TextView) view.findViewById(R.id.tv_chcontent);
                item_checkbox = (CheckBox) view.findViewById(R.id.item_checkbox);

            }
        }

        public ChongzhiAdapter(List<ChongzhiEntity> goodslist, Context context) {
            this.context = context;
            gList = goodslist;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chongzhi_neirong_item, parent, false);
            ViewHolder viewholder = new ViewHolder(view);
            return viewholder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Final so the click listener below can capture the option bound at this position.
            final ChongzhiEntity data = gList.get(position);

            holder.tv_chcontent.setText(data.getName());
            // Rows are reused, so the checkbox is set on every bind from the stored selected
            // position.
            holder.item_checkbox.setChecked(position == selectedPosition);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ticking one row unticks the others; only the last row tapped decides
                    // money.
                    holder.item_checkbox.setChecked(true);
                    // getAdapterPosition is read at tap time, so it reflects the row's current
                    // place rather than the position captured at bind time.
                    selectedPosition = holder.getAdapterPosition();
                    // Rebinding every row clears the old tick, because onBindViewHolder compares
                    // each position with selectedPosition.
                    notifyDataSetChanged();
                    // Writes the outer activity's money, which the confirm button later parses and
                    // sends.
                    money = data.getMoney();
                    tv_selectContext.setText("你已选择’"+data.getName()+"‘");
                    tv_money.setText(data.getMoney());

                }
            });

        }

        @Override
        public int getItemCount() {
            // Reads the shared list's size, so rows appended by showaddress_info are counted once
            // notified.
            return gList.size();
        }

    }
}
