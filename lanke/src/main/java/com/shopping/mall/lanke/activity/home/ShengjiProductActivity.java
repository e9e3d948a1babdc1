/*
 * Lists the products returned by post_showproduct in a two-column grid. The list is fetched once
 * in onCreate, with the user id read from shared preferences. The views are found with
 * findViewById. The SjpAdapter is wrapped in a HeaderAndFooterWrapper, and that wrapper is the
 * adapter the RecyclerView observes. The response handler appends entries to goodslist, which the
 * inner adapter shares, and then notifies the wrapper.
 */
package com.shopping.mall.lanke.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.adapter.SjpAdapter;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.SjproductBeen;
import com.shopping.mall.lanke.model.entity.SjproductEntity;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;
import com.shopping.mall.lanke.utils.WaitDialog;
import com.shopping.mall.lanke.view.recyclerview.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShengjiProductActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout cartback_head;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    Context con;

    private RecyclerView recyclerview;


    Gson gson = new Gson();
    /**
     * Shared by reference with the SjpAdapter and filled in place by the response handler.
     */
    List<SjproductEntity> goodslist=new ArrayList<>();
    /**
     * 添加header和footer
     */
    HeaderAndFooterWrapper headerAndFooterWrapper;
    public WaitDialog mWaitDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shengji_product);
        cartback_head = (RelativeLayout) findViewById(R.id.rl_back);
        te_sendmessage_title=(TextView) findViewById(R.id.te_sendmessage_title);
        te_sendmessage_title.setText("VIP专区");
        cartback_head.setOnClickListener(this);

        recyclerview = (RecyclerView) findViewById(R.id.rv_shengji);
        // The adapter receives the application context rather than this activity.
        con = getApplicationContext();
        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanger);
        SjpAdapter recycleradpter = new SjpAdapter(goodslist,con);
        // The RecyclerView is attached to this wrapper, so change notifications must go to the
        // wrapper, not to the inner adapter.
        headerAndFooterWrapper = new HeaderAndFooterWrapper<>(recycleradpter);

        recyclerview.setAdapter(headerAndFooterWrapper);

        // Single request with no paging or refresh; entries are only added once, when the response
        // arrives.
        show_order_vio();

    }

    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        // Sends the string stored under the key "USER_ID" as user_id.
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        return body;
    }

    private void show_order_vio() {
        RetrofitFactory.getInstance()
                .post_showproduct(setBody())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        Log.e("response",gson.toJson(response.body()));
                        if (response.isSuccessful()) {
                            // Converts the body to JSON and back into SjproductBeen before reading
                            // its msg list.
                            final SjproductBeen ovb = gson.fromJson(gson.toJson(response.body()), new TypeToken<SjproductBeen>() {
                            }.getType());
                            Log.e("size0",""+ovb.msg.size());
                            // An empty msg list shows a "no member-upgrade goods yet" toast
                            // instead of adding entries.
                            if (ovb.msg.size()>0){
                                for (int i = 0; i < ovb.msg.size(); i++){
                                    // Uses the five-argument entry form: id, image, a fixed
                                    // "latest hot product" line, name, and the price prefixed with
                                    // a member-price label.
                                    SjproductEntity se = new SjproductEntity(
                                            ""+ovb.msg.get(i).getGoods_id(),
                                            ""+ovb.msg.get(i).getOriginal_img(),
                                            "最新火爆产品",
                                            ""+ovb.msg.get(i).getGoods_name(),
                                            "会员价:￥"+ovb.msg.get(i).getShop_price()
                                    );
                                    goodslist.add(se);
                                }
                            }else {
                                ToastUtil.makeText(ShengjiProductActivity.this,"暂时还没有会员升级商品额");
                            }
                        }
                        // Runs on every response, including unsuccessful ones, so the grid is
                        // redrawn even when nothing was added.
                        headerAndFooterWrapper.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // Only a "network request failed" toast is shown; the list is left
                        // unchanged.
                        Toast.makeText(ShengjiProductActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // The dialog is shown only if it exists, is not already showing and the activity is not
        // finishing, which avoids showing it on a window that is being closed.
        if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
            mWaitDialog.show();
        }
    }

    public void onFinish() {
        // Dismisses only a dialog that exists and is currently showing.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }
}
