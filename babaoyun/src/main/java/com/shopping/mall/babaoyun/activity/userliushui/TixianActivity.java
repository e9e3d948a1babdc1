/*
 * Shows the current user's withdrawal records. onCreate binds a one-column RecyclerView to a
 * TixianAdapter over goodslist, wraps that adapter in a HeaderAndFooterWrapper, and then calls
 * showTixian once. showTixian posts the user id with a single very large page and converts the
 * reply through Gson into Tixianbeen. It then writes the two totals into the header text views,
 * appends one TixianEntity per record to goodslist and notifies the wrapper. The back control
 * opens TianxianActivcty rather than finishing this screen.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.usercenter.TianxianActivcty;
import com.shopping.mall.babaoyun.adapter.TixianAdapter;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.Tixianbeen;
import com.shopping.mall.babaoyun.model.entity.TixianEntity;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;
import com.shopping.mall.babaoyun.view.recyclerview.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 提现记录
 */
public class TixianActivity extends AppCompatActivity {
    private RecyclerView recyclerview;
    /**
     * Backing list shared with TixianAdapter; showTixian only appends to it, and the adapter sees
     * the new rows once the wrapper is notified.
     */
    List<TixianEntity> goodslist = new ArrayList<>();
    /**
     * Kept as a field because the RecyclerView holds the wrapper, not the inner adapter, so change
     * notifications must go through it.
     */
    HeaderAndFooterWrapper headerAndFooterWrapper;
    Gson gson = new Gson();
    private TextView tv_sumtixian;
    private TextView tv_sumdaozhang;
    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);

        RelativeLayout iv_back = (RelativeLayout) findViewById(R.id.rl_back);
        TextView view1 = (TextView) findViewById(R.id.tv_title);
        tv_sumtixian = (TextView) findViewById(R.id.tv_sumtixian);
        tv_sumdaozhang = (TextView) findViewById(R.id.tv_sumdaozhang);


        getIntent();

        recyclerview = (RecyclerView) findViewById(R.id.rl_vipReview);


        // One span in vertical orientation makes the staggered grid behave as a plain vertical
        // list.
        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanger);


        TixianAdapter recycleradpter = new TixianAdapter(goodslist);
        headerAndFooterWrapper = new HeaderAndFooterWrapper<>(recycleradpter);
        recyclerview.setAdapter(headerAndFooterWrapper);
        // Called after the adapter is attached, so the asynchronous reply notifies a wrapper that
        // is already in place.
        showTixian();

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set only on rl_back, so the first case is the one that runs.
                switch (v.getId()) {
                    case R.id.rl_back:
                        Intent intent = new Intent(TixianActivity.this, TianxianActivcty.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }
    /**
     * Builds the request for show_tixian: the stored user id, page "0" and a page size of
     * "1000000", so the records are asked for in one call with no paging.
     */
    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("listRows", "1000000");
        body.put("page", "0");
        return body;
    }
    public void showTixian() {
        RetrofitFactory.getInstance().show_tixian(setBody())
                .enqueue(new Callback<Object>() {
                             @Override
                             public void onResponse(Call<Object> call, Response<Object> response) {
                                 Log.e("tixianresponse", gson.toJson(response.body()));
                                 // Only a successful HTTP status is parsed; otherwise the totals
                                 // and list stay as they are, but the wrapper is still notified
                                 // below.
                                 if (response.isSuccessful()) {
                                     // The untyped body is serialised back to JSON and re-read as
                                     // Tixianbeen, because the call is declared with Object.
                                     Tixianbeen tixian = gson.fromJson(gson.toJson(response.body()), new TypeToken<Tixianbeen>() {
                                     }.getType());
                                     // Both totals get the literal ".0元" appended to whatever
                                     // getNum and getNum2 return.
                                     tv_sumtixian.setText("提现总额:"+tixian.data.getNum()+".0元");
                                     tv_sumdaozhang.setText("到账总额:"+tixian.data.getNum2()+".0元");
                                     // An empty msg list shows a toast instead of adding rows.
                                     if(tixian.msg.size()>0){
                                         for (int i = 0; i < tixian.msg.size(); i++) {
                                             Log.e("shouyi", "" + tixian.msg.get(i).getAdd_time()); Log.e("shouyi", "" + tixian.msg.get(i).getMoney());
                                             // money arrives as a string; a value that is not a
                                             // decimal number makes parseDouble throw inside this
                                             // callback.
                                             double money=Double.parseDouble(tixian.msg.get(i).getMoney());
                                             // The arrival amount is money minus a tenth of it,
                                             // i.e. 90 percent. For money "200" this gives 200 -
                                             // 20 = 180.0, shown as 到账金额180.0元.
                                             double mymoney=money-money/10.0*1.0;
                                             // Status picks the label: 0 is under review (审核中), 1
                                             // is approved (审核通过), 2 is rejected (审核未通过), and any
                                             // other value gets a process-error message. The other
                                             // five fields are built the same way in every branch.
                                             if (tixian.msg.get(i).getStatus() == 0) {
                                                 TixianEntity  t = new TixianEntity( "流水账号："+tixian.msg.get(i).getAccount_name(), ""+tixian.msg.get(i).getAdd_time(), "审核中",  "提现金额" + tixian.msg.get(i).getMoney() + "元","到账金额"+mymoney+"元",""+ tixian.msg.get(i).getRemark());
                                                 goodslist.add(t);
                                             } else if (tixian.msg.get(i).getStatus() == 1) {
                                                 TixianEntity  t = new TixianEntity( "流水账号："+tixian.msg.get(i).getAccount_name(), ""+tixian.msg.get(i).getAdd_time(), "审核通过",  "提现金额" + tixian.msg.get(i).getMoney() + "元","到账金额"+mymoney+"元",""+ tixian.msg.get(i).getRemark());
                                                 goodslist.add(t);
                                             }else if (tixian.msg.get(i).getStatus() == 2) {
                                                 TixianEntity  t = new TixianEntity( "流水账号："+tixian.msg.get(i).getAccount_name(), ""+tixian.msg.get(i).getAdd_time(), "审核未通过",  "提现金额" + tixian.msg.get(i).getMoney() + "元","到账金额"+mymoney+"元",""+ tixian.msg.get(i).getRemark());
                                                 goodslist.add(t);
                                             } else {
                                                 TixianEntity  t = new TixianEntity( "流水账号："+tixian.msg.get(i).getAccount_name(), ""+tixian.msg.get(i).getAdd_time(), "你流程有误,请重新操作",  "提现金额" + tixian.msg.get(i).getMoney() + "元","到账金额"+mymoney+"元",""+ tixian.msg.get(i).getRemark());
                                                 goodslist.add(t);
                                             }
                                         }}else {
                                         ToastUtil.makeText(TixianActivity.this,"您暂时还没有提现记录额！");
                                     }

                                 }

                                 // Runs for every response, including unsuccessful ones, so the
                                 // list redraws from whatever goodslist holds.
                                 headerAndFooterWrapper.notifyDataSetChanged();

                             }

                             // A network failure leaves the list and totals unchanged and shows
                             // nothing to the user.
                             @Override
                             public void onFailure(Call<Object> call, Throwable t) {

                             }
                         }
                );

    }
}
