/*
 * Fills a tracking screen in two chained requests. The first is keyed by the stored user id, the
 * token and the "order_id" extra, and loads the goods name, image, courier and waybill number.
 * Only when it succeeds does its waybill number start the second request. The second request's
 * trace entries replace the shared trace list that the inline adapter draws. The status line is
 * set only by the second request, so it keeps its layout text until that request answers. onCreate
 * must bind views and build the adapter before showOrder is called.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.WuliuSeeDetailBeen;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 物流详情 of one shipped order (extra "order_id"): user/get_kdxx2 gives its goods, courier and
 * tracking number, whose trace the express lookup (GetMyAPI.get_show_wuliu) then lists.
 */
public class WuliuDetailActivity extends BaseActivity {

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.iv_productImage)
    ImageView iv_productImage;
    @BindView(R.id.tv_productName)
    TextView tv_productName;
    @BindView(R.id.tv_yunshuStaus)
    TextView tv_yunshuStaus;
    @BindView(R.id.tv_kuaidiType)
    TextView tv_kuaidiType;
    @BindView(R.id.rv_wuliu)
    RecyclerView rv_wuliu;

    /**
     * Owned by the activity and shared with the adapter. showTrace refills it in place, so the
     * adapter must keep reading this same list object.
     */
    List<WuliuSeeDetailBeen.ListBean> trace = new ArrayList<>();
    /**
     * Turns the untyped reply of the first request into a JsonObject tree, so its fields can be
     * read by name.
     */
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuliu_detail);
        ButterKnife.bind(this);
        // initViews must come before showOrder, so the adapter exists when the trace arrives.
        initViews();
        initEvents();
        showOrder();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("物流详情");
        rv_wuliu.setLayoutManager(new LinearLayoutManager(this));
        // Each row is the platform two-line item: text1 gets a trace entry's status and text2 its
        // time. The row count follows the trace list size.
        rv_wuliu.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(trace.get(position).getStatus());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(trace.get(position).getTime());
            }

            @Override
            public int getItemCount() {
                return trace.size();
            }
        });
    }

    @Override
    protected void initEvents() {
        // The activity itself is the listener; its onClick below handles the back button.
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

    private void showOrder() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        body.put("order_id", getIntent().getStringExtra("order_id"));
        // A non-2xx HTTP reply is ignored without a message. Only onFailure, for a request that
        // could not complete, shows the network toast.
        RetrofitFactory.getInstance().post_showwuliu(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    JsonObject reply = gson.toJsonTree(response.body()).getAsJsonObject();
                    // code is compared as text, so only a code of "0" counts as success. Any other
                    // code shows the server's msg and stops before the second request.
                    if (!"0".equals(reply.get("code").getAsString())) {
                        toast(reply.get("msg").getAsString());
                        return;
                    }
                    JsonObject data = reply.getAsJsonObject("data");
                    tv_productName.setText(data.get("goods_name").getAsString());
                    // Courier name and waybill number share one line. For example, courier X with
                    // number 123 shows as "X  运单号：123".
                    tv_kuaidiType.setText(data.get("shipping_name").getAsString() + "  运单号：" + data.get("invoice_no").getAsString());
                    Glide.with(WuliuDetailActivity.this).load(data.get("original_img").getAsString())
                            .error(R.mipmap.bby_defaultimg).into(iv_productImage);
                    // The waybill number is the only input to the trace lookup, so the trace is
                    // requested only after this reply succeeds.
                    showTrace(data.get("invoice_no").getAsString());
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                toast("网络异常,请稍后重试");
            }
        });
    }

    private void showTrace(String no) {
        RetrofitFactory.getWuliuInstance().get_show_wuliu(no).enqueue(new Callback<WuliuSeeDetailBeen>() {
            @Override
            public void onResponse(Call<WuliuSeeDetailBeen> call, Response<WuliuSeeDetailBeen> response) {
                WuliuSeeDetailBeen data = response.body();
                // A missing body (as after a failed HTTP status) and a status other than "0" both
                // show the no-information text. Both leave the current trace list untouched.
                if (data == null || !"0".equals(data.getStatus())) {
                    tv_yunshuStaus.setText("暂无物流信息");
                    return;
                }
                // Only deliverystatus "3" reads as delivered. Every other value, including null,
                // reads as in transit.
                tv_yunshuStaus.setText("3".equals(data.getResult().getDeliverystatus()) ? "已签收" : "运输中");
                // Clearing before adding keeps a repeated reply from doubling the rows.
                // notifyDataSetChanged then redraws the whole list.
                trace.clear();
                trace.addAll(data.getResult().getList());
                rv_wuliu.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<WuliuSeeDetailBeen> call, Throwable t) {
                // A request that never completed gets the same text as an empty reply, so the user
                // sees no difference.
                tv_yunshuStaus.setText("暂无物流信息");
            }
        });
    }
}
