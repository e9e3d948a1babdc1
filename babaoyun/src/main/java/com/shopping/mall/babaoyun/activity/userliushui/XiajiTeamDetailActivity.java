/*
 * Lists application records for a region and fetches them once when the screen opens. onCreate
 * binds the views and then calls initViews. initViews sets the title from the "title" intent
 * extra, starts the request and attaches the adapter over datalist. initEvents then wires the back
 * button. The callback parses the response into JuniorTeamBeen, appends one JuniorTeamEntity per
 * record to datalist and refreshes the adapter. It shows the empty-state text when there are no
 * records or parsing throws. A loading dialog covers the request and is dismissed in both callback
 * branches.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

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
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.JuniorTeamBeen;
import com.shopping.mall.babaoyun.model.entity.JuniorTeamEntity;
import com.shopping.mall.babaoyun.model.newadapter.JuniorTeamAdapter;
import com.shopping.mall.babaoyun.utils.DialogUtils;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XiajiTeamDetailActivity extends BaseActivity {

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.tv_emtiy)
    TextView tv_emtiy;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    JuniorTeamAdapter adapter;
    Context  mcontext;

    /**
     * The request callback fills this list in response order and nothing clears it, so each run of
     * team_detail appends to what is already here.
     */
    List<JuniorTeamEntity> datalist = new ArrayList<>();
    Gson gson=new Gson();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaji_team_detail);
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, true);
        mcontext=this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        tv_title.setText(getIntent().getStringExtra("title")+"内的申请情况");

        // The request is enqueued before the adapter exists. Retrofit delivers the callback later
        // on the main thread, after initViews has finished and assigned adapter.
        team_detail();

        // A staggered grid with one vertical column lays the records out as a plain list.
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        rv_data.setLayoutManager(manager1);
        adapter = new JuniorTeamAdapter(datalist,mcontext);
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
     * 显示加载框并生成请求参数
     *
     * @return
     */
    private HashMap<String, Object> setp2Body() {
        // Building the body also opens the dialog, so every call must be matched by
        // DialogUtils.dismiss in both onResponse and onFailure.
        DialogUtils.showDialog(mcontext, "加载中...");
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }

    /**
     * 加载下级团队的申请情况
     */
    private void team_detail() {
        RetrofitFactory.getInstance().show_area_rendetail(setp2Body()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Dismissed first so the dialog closes whether parsing later succeeds or throws.
                DialogUtils.dismiss();
                try {
                    // A non-2xx response does nothing more: the list stays empty and the
                    // empty-state text keeps its layout visibility.
                    if (response.isSuccessful()) {
                        // Retrofit hands back an untyped Object, so it is written back to JSON and
                        // parsed again as JuniorTeamBeen to get typed fields.
                        JuniorTeamBeen data= gson.fromJson(gson.toJson(response.body()), new TypeToken< JuniorTeamBeen>(){}.getType());
                        if(data.getData().size()>0){
                            JuniorTeamEntity tt;
                            int len=data.getData().size();
                            for (int i=0;i<len;i++){
                                // The id becomes a String by concatenation, so 12 becomes "12".
                                // The other eight getters are passed in the order the constructor
                                // takes them.
                                tt=new JuniorTeamEntity(data.getData().get(i).getId()+"",
                                        data.getData().get(i).getLevel(),
                                        data.getData().get(i).getTarget_number(),
                                        data.getData().get(i).getNumber(),
                                        data.getData().get(i).getStatus(),
                                        data.getData().get(i).getName(),
                                        data.getData().get(i).getProvince_name(),
                                        data.getData().get(i).getCity_name(),
                                        data.getData().get(i).getDistrict_name());
                                datalist.add(tt);
                            }
                        }else {
                            tv_emtiy.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }catch (Exception ms){
                    // Any exception while parsing or mapping shows the empty-state text and skips
                    // the adapter refresh. This includes a null data list.
                    tv_emtiy.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                DialogUtils.dismiss();
                // A network failure only shows a toast; the empty-state text is not shown.
                toast("网络请求失败，请稍后再试");
            }
        });
    }
}
