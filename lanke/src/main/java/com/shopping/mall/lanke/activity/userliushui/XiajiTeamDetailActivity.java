/*
 * Fetches team records for the stored user and lists them in a single column. onCreate binds the
 * views and styles the status bar. initViews then sets the title, starts the request and attaches
 * the adapter, and initEvents wires the back button. The request body is built from the stored
 * user id and token, which also opens a loading dialog. The callback closes that dialog and either
 * appends each returned record to datalist and refreshes the adapter, or shows the empty text.
 */
package com.shopping.mall.lanke.activity.userliushui;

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
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.JuniorTeamBeen;
import com.shopping.mall.lanke.model.entity.JuniorTeamEntity;
import com.shopping.mall.lanke.model.newadapter.JuniorTeamAdapter;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class XiajiTeamDetailActivity extends BaseActivity {

    @BindView(R.id.tv_emtiy)
    TextView tv_emtiy;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    /**
     * The adapter is given this same list instance and the callback adds to it in place, so the
     * adapter only sees the new rows if the list is never replaced.
     */
    List<JuniorTeamEntity> datalist=new ArrayList<>();
    Gson gson = new Gson();
    JuniorTeamAdapter adapter;
    Context mcontext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaji_team_detail);
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, true);
        // Set before initViews, because setp2Body and the adapter both use mcontext.
        mcontext=this;
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // The text is the "title" extra with a fixed suffix; if the extra is missing, the text
        // starts with "null".
        tv_title.setText(getIntent().getStringExtra("title")+"内的申请情况");
        // The request starts before the adapter exists. enqueue returns at once and Retrofit on
        // Android delivers the callback on the main thread, which stays busy until onCreate
        // returns, so the adapter is set before onResponse runs.
        team_detail();
        // A span count of 1 with orientation 1 (vertical) gives a single vertical column.
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(
                1,  1);
        rv_data.setLayoutManager(manager1);
        adapter=new JuniorTeamAdapter(datalist,mcontext);
        rv_data.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        // The activity itself is the listener, so clicks go through onClick.
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

    /**
     * Besides building the body, this opens the loading dialog; each path of the team_detail
     * callback dismisses it.
     */
    private HashMap<String, Object> setp2Body() {
        DialogUtils.showDialog(mcontext, "加载中...");
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id",
                SharePreferencesUtil.getStr(XiajiTeamDetailActivity.this, "USER_ID"));
        body.put("token",
                SharePreferencesUtil.getStr(XiajiTeamDetailActivity.this, "TOKEN"));
        return body;
    }

    private void team_detail(){
        RetrofitFactory.getInstance().show_area_rendetail(setp2Body()).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                DialogUtils.dismiss();
                try {
                    // An unsuccessful response only closes the dialog, leaving the list and the
                    // empty text unchanged.
                    if (response.isSuccessful()) {
                        // The body arrives as a generic Object, so it is written back to JSON and
                        // parsed again into JuniorTeamBeen.
                        JuniorTeamBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<JuniorTeamBeen>() {
                        }.getType());
                        if (data.getData().size() > 0) {
                            int len = data.getData().size();
                            for (int i = 0; i < len; i++) {
                                // Each record's id is turned into its string form (an id of 5
                                // becomes "5"); the other fields pass through in constructor
                                // order.
                                JuniorTeamEntity tt = new JuniorTeamEntity("" + data.getData().get(i).getId(), data.getData().get(i).getLevel(), data.getData().get(i).getTarget_number(), data.getData().get(i).getNumber(), data.getData().get(i).getStatus(), data.getData().get(i).getName(), data.getData().get(i).getProvince_name(), data.getData().get(i).getCity_name(), data.getData().get(i).getDistrict_name());
                                // Rows are appended to whatever datalist already holds.
                                datalist.add(tt);
                            }
                        } else {
                            tv_emtiy.setVisibility(View.VISIBLE);
                        }
                        // Runs on both branches, so the list redraws even when nothing was added.
                        adapter.notifyDataSetChanged();
                    }
                }catch (Exception e){
                    // Any exception ends up here. For example, a null body is written as "null",
                    // fromJson returns null, and getData then throws; the empty text is shown
                    // instead of a list.
                    tv_emtiy.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // On network failure the dialog closes and a toast is shown; the list and the
                // empty text stay as they were.
                DialogUtils.dismiss();
                toast("网络请求失败，请稍后再试");
            }
        });
    }
}
