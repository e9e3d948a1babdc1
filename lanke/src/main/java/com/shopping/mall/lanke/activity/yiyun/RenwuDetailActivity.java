/*
 * Shows a single-column list of team members fetched for one user id. The id defaults to the
 * logged-in user from shared preferences. When the launching intent has type "other", the id is
 * replaced by the "uid" extra and the initiator's name is shown. initViews starts the request,
 * then sets up the RecyclerView and its adapter over datalist. The response callback fills
 * datalist and refreshes the adapter, or shows the empty label.
 */
package com.shopping.mall.lanke.activity.yiyun;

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
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.application.MyApplication;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.TeamPersonDetailBeen;
import com.shopping.mall.lanke.model.entity.TeamPersonDetailEntity;
import com.shopping.mall.lanke.model.newadapter.TeamPersonDetailAdapter;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RenwuDetailActivity extends BaseActivity {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.tv_emtiy)
    TextView tv_emtiy;
    @BindView(R.id.tv_duizhang)
    TextView tv_duizhang;
    @BindView(R.id.tv_tuanyuan)
    TextView tv_tuanyuan;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    List<TeamPersonDetailEntity> datalist=new ArrayList<>();
    TeamPersonDetailAdapter adapter;
    Gson gson = new Gson();
    Context mcontext;
    /**
     * Read at construction through the application context; initViews may overwrite it before the
     * request is built.
     */
    String user_id=SharePreferencesUtil.getStr(MyApplication.getContext(),"USER_ID");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renwu_detail);
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, true);
        mcontext=this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // The intent must carry a "type" extra. For "other", both header labels appear and the
        // list belongs to the "uid" user; any other value hides both labels.
        if (getIntent().getStringExtra("type").equals("other")) {
            tv_duizhang.setVisibility(View.VISIBLE);
            tv_tuanyuan.setVisibility(View.VISIBLE);

            tv_duizhang.setText("发起人："+getIntent().getStringExtra("name"));
            user_id=getIntent().getStringExtra("uid");
        }else{
            tv_duizhang.setVisibility(View.GONE);
            tv_tuanyuan.setVisibility(View.GONE);
        }
        // The request is enqueued before the adapter exists. Retrofit delivers the callback on the
        // main thread after initViews returns, so the adapter is set by then.
        team_detail();
        // A staggered grid with a single span works as a plain vertical list.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rv_data.setLayoutManager(layoutManager1);
        adapter = new TeamPersonDetailAdapter(datalist, mcontext);
        rv_data.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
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

    private HashMap<String, Object> setp2Body() {
        // Shows the loading dialog, which both callbacks dismiss.
        DialogUtils.showDialog(mcontext, "加载中...");
        HashMap<String, Object> stringRequestBodyHashMap = new HashMap<>();
        stringRequestBodyHashMap.put("user_id",user_id);
        return stringRequestBodyHashMap;
    }

    /**团队成员*/
    private void team_detail() {
        RetrofitFactory.getInstance().join_team_rendetail(setp2Body()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                DialogUtils.dismiss();
                if (response.isSuccessful()) {
                    TeamPersonDetailBeen teamPersonDetailBeen = gson.fromJson(gson.toJson(response.body()), new TypeToken<TeamPersonDetailBeen>() {
                    }.getType());
                    // Each item becomes an entity of mobile, join time, head picture and name, all
                    // turned into strings by concatenation, so a null field becomes the text
                    // "null". An empty list shows the empty label instead.
                    if (teamPersonDetailBeen.getDate().size()>0) {

                        for (int i = 0; i < teamPersonDetailBeen.getDate().size(); i++) {
                            TeamPersonDetailEntity bean = new TeamPersonDetailEntity("" + teamPersonDetailBeen.getDate().get(i).getMobile(),
                                    "" + teamPersonDetailBeen.getDate().get(i).getJoin_time(),
                                    ""+teamPersonDetailBeen.getDate().get(i).getHead_pic(),
                                    ""+teamPersonDetailBeen.getDate().get(i).getName());
                            datalist.add(bean);
                        }

                        }else{
                        tv_emtiy.setVisibility(View.VISIBLE);
                    }
                    // Runs in both branches, so the list redraws after new entries are appended.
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
