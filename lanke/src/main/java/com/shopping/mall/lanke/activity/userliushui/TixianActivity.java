/*
 * Shows the user's withdrawal history. onCreate binds the two total labels and a one-column
 * RecyclerView whose adapter reads goodslist. It then calls showTixian once. The asynchronous
 * Retrofit callback sets both totals, appends one TixianEntity per record to goodslist and
 * notifies the wrapper so the list redraws. goodslist is the state shared between the request and
 * the adapter, and it is only ever appended to. The back control opens TianxianActivcty instead of
 * finishing this screen.
 */
package com.shopping.mall.lanke.activity.userliushui;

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
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.usercenter.TianxianActivcty;
import com.shopping.mall.lanke.adapter.TixianAdapter;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.Tixianbeen;
import com.shopping.mall.lanke.model.entity.TixianEntity;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;
import com.shopping.mall.lanke.view.recyclerview.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TixianActivity extends AppCompatActivity {

    private RecyclerView recyclerview;
    HeaderAndFooterWrapper headerAndFooterWrapper;
    Intent intent;
    /**
     * Backing list passed to TixianAdapter; rows added in showTixian appear only after
     * headerAndFooterWrapper is notified.
     */
    List<TixianEntity> goodslist = new ArrayList<>();
    Gson gson = new Gson();
    private TextView tv_sumtixian;
    private TextView tv_sumdaozhang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);

        RelativeLayout iv_back = findViewById(R.id.rl_back);
        TextView view = findViewById(R.id.tv_title);
        tv_sumtixian = findViewById(R.id.tv_sumtixian);
        tv_sumdaozhang = findViewById(R.id.tv_sumdaozhang);

        getIntent();
        recyclerview = (RecyclerView) findViewById(R.id.rl_vipReview);

        StaggeredGridLayoutManager layoutmanger = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutmanger);

        //设置适配器
        TixianAdapter recycleradpter = new TixianAdapter(goodslist);

        // The wrapper, not the inner adapter, is set on the RecyclerView, so it is the one that
        // must be notified when goodslist changes.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(recycleradpter);
        recyclerview.setAdapter(headerAndFooterWrapper);
        // Called after the adapter is attached, so the callback's notifyDataSetChanged reaches an
        // adapter already bound to goodslist.
        showTixian();

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rl_back carries this listener, so the switch has one case; starting
                // TianxianActivcty leaves this activity on the back stack.
                switch (v.getId()) {
                    case R.id.rl_back:
                        Intent intent = new Intent(TixianActivity.this, TianxianActivcty.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Request body for the withdrawal list: user id from shared preferences, page "0" and a
     * listRows of 1000000 so all records come back in one page, which is why this screen has no
     * paging.
     */
    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("listRows", "1000000");
        body.put("page", "0");
        return body;
    }

    public void showTixian() {
        RetrofitFactory.getInstance().show_tixian(setBody()).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Log.e("tixianresponse", "" + gson.toJson(response.body()));
                if (response.isSuccessful()) {

                    // Round-trips the untyped body through JSON to map it onto Tixianbeen; data
                    // carries the two totals and msg carries the record list.
                    Tixianbeen tixian = gson.fromJson(gson.toJson(response.body()), new TypeToken<Tixianbeen>() {
                    }.getType());

                    // The totals are shown as returned with ".0元" appended as text, so a num of 50
                    // reads 50.0元.
                    tv_sumtixian.setText("提现总额:"+tixian.data.getNum()+".0元");
                    tv_sumdaozhang.setText("到账总额:"+tixian.data.getNum2()+".0元");
                    if (tixian.msg.size() > 0) {
                        for (int i = 0; i < tixian.msg.size(); i++) {
                            Log.e("shouyi", "" + tixian.msg.get(i).getAdd_time());
                            Log.e("shouyi", "" + tixian.msg.get(i).getMoney());
                            // money arrives as a string; a value that is not numeric throws
                            // NumberFormatException here, inside the callback.
                            double money = Double.parseDouble(tixian.msg.get(i).getMoney());
                            // The amount received is the requested amount less a tenth, e.g. 100
                            // becomes 100 - 10 = 90.0; as a double it is always printed with a
                            // decimal part.
                            double mymoney = money - ((money / 10) * 1);
                            // Status 0, 1 and 2 map to under review, approved and not approved;
                            // any other value gets a message asking the user to redo the process.
                            // All four branches build the same entity except for that label.
                            if (tixian.msg.get(i).getStatus() == 0) {
                                TixianEntity t = new TixianEntity("流水账号：" + tixian.msg.get(i).getAccount_name(), "" + tixian.msg.get(i).getAdd_time(), "审核中", "提现金额" + tixian.msg.get(i).getMoney() + "元", "到账金额" + mymoney + "元", "" + tixian.msg.get(i).getRemark());
                                goodslist.add(t);
                            } else if (tixian.msg.get(i).getStatus() == 1) {
                                TixianEntity t = new TixianEntity("流水账号：" + tixian.msg.get(i).getAccount_name(), "" + tixian.msg.get(i).getAdd_time(), "审核通过", "提现金额" + tixian.msg.get(i).getMoney() + "元", "到账金额" + mymoney + "元", "" + tixian.msg.get(i).getRemark());
                                goodslist.add(t);
                            } else if (tixian.msg.get(i).getStatus() == 2) {
                                TixianEntity t = new TixianEntity("流水账号：" + tixian.msg.get(i).getAccount_name(), "" + tixian.msg.get(i).getAdd_time(), "审核未通过", "提现金额" + tixian.msg.get(i).getMoney() + "元", "到账金额" + mymoney + "元", "" + tixian.msg.get(i).getRemark());
                                goodslist.add(t);
                            } else {
                                TixianEntity t = new TixianEntity("流水账号：" + tixian.msg.get(i).getAccount_name(), "" + tixian.msg.get(i).getAdd_time(), "你流程有误,请重新操作", "提现金额" + tixian.msg.get(i).getMoney() + "元", "到账金额" + mymoney + "元", "" + tixian.msg.get(i).getRemark());
                                goodslist.add(t);
                            }
                        }
                    } else {
                        // Reached only when the response succeeded and the record list is empty.
                        ToastUtil.makeText(TixianActivity.this, "您暂时还没有提现记录额！");
                    }
                }
                // Runs for successful and unsuccessful responses alike; after an unsuccessful one
                // the list is unchanged.
                headerAndFooterWrapper.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }
}
