/*
 * Lists the members tied to a user id, fetched once from the server and shown in a single-column
 * list. The id defaults to the stored user's id. When the launching intent's type is "other", the
 * id comes from the intent instead, and an initiator label plus a second label are shown.
 * initViews sends the request. Its callback turns each returned record into a
 * TeamPersonDetailEntity, appends it to datalist (the list the adapter holds), then refreshes the
 * adapter or shows the empty label.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.application.MyApplication;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.TeamPersonDetailBeen;
import com.shopping.mall.babaoyun.model.entity.TeamPersonDetailEntity;
import com.shopping.mall.babaoyun.model.newadapter.TeamPersonDetailAdapter;
import com.shopping.mall.babaoyun.utils.DialogUtils;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RenwuDetailActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.tv_emtiy)
    TextView tv_emtiy;
    @BindView(R.id.tv_duizhang)
    TextView tv_duizhang;
    @BindView(R.id.tv_tuanyuan)
    TextView tv_tuanyuan;

    /**
     * Shared with the adapter by reference, so the callback only adds to it and calls
     * notifyDataSetChanged.
     */
    List<TeamPersonDetailEntity> datalist = new ArrayList<>();
    Gson gson = new Gson();
    /**
     * Read when the activity object is created; initViews may replace it before the request is
     * sent.
     */
    String user_id = SharePreferencesUtil.getStr(MyApplication.getContext(), "USER_ID");

    Context mcontext;
    TeamPersonDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renwu_detail);
        ButterKnife.bind(this);

        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this,true);

        mcontext = this;

        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {

        // Requires a "type" extra. "other" switches to the uid extra and shows both labels; any
        // other value hides them and keeps the stored id.
        if (getIntent().getStringExtra("type").equals("other")) {
            tv_duizhang.setVisibility(View.VISIBLE);
            tv_tuanyuan.setVisibility(View.VISIBLE);
            tv_duizhang.setText("发起人："+getIntent().getStringExtra("name"));
            user_id = getIntent().getStringExtra("uid");
        } else {
            tv_duizhang.setVisibility(View.GONE);
            tv_tuanyuan.setVisibility(View.GONE);

        }

        // Enqueued before the adapter exists. Retrofit delivers the response later on the main
        // thread, by which time the adapter set below is in place.
        team_detail();

        // One span laid out vertically, which gives a plain single-column list.
        StaggeredGridLayoutManager mManager1 = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        rv_data.setLayoutManager(mManager1);
        adapter = new TeamPersonDetailAdapter(datalist, mcontext);
        rv_data.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

    /**
     * Also shows the loading dialog, which both callbacks of team_detail dismiss.
     */
    private HashMap<String, Object> setp2Body() {
        DialogUtils.showDialog(mcontext, "加载中...");
        HashMap<String, Object> fp2Body = new HashMap<>();
        fp2Body.put("user_id", user_id);
        return fp2Body;
    }

    private void team_detail() {
        RetrofitFactory.getInstance().join_team_rendetail(setp2Body())
                .enqueue(new retrofit2.Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        DialogUtils.dismiss();
                        if (response.isSuccessful()) {
                            TeamPersonDetailBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<TeamPersonDetailBeen>() {
                            }.getType());

                            // An empty list shows tv_emtiy. The adapter is refreshed in both
                            // branches.
                            if (data.getDate().size() > 0) {
                                for (int i = 0; i < data.getDate().size(); i++) {
                                    // Each field is prefixed with "" to turn it into a string, so
                                    // a null value becomes the text "null".
                                    TeamPersonDetailEntity tt = new TeamPersonDetailEntity("" + data.getDate().get(i).getMobile(),
                                            "" + data.getDate().get(i).getJoin_time(),
                                            "" + data.getDate().get(i).getHead_pic(),
                                            "" + data.getDate().get(i).getName());
                                    datalist.add(tt);
                                }
                            } else {
                                tv_emtiy.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        DialogUtils.dismiss();
                        toast("网络请求失败，请稍后再试");
                    }
                });
    }
}
