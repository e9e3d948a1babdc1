/*
 * Shows a paged, pull-to-refresh list of nearby suppliers and lets the user apply for a shop or
 * check its review. onCreate binds the views, then initViews attaches an adapter over mDataList,
 * and initEvents installs the click and refresh listeners and loads the first page. handlerData
 * posts the user id, token, curPage and current location through the NoHttp queue.
 * onResponseListener appends the parsed suppliers to mDataList, steps curPage back on failure and
 * ends the refresh. For users whose wholesaler flag is "2", a Retrofit call fills shenType in the
 * background, and the top button later shows a dialog chosen by that value.
 */
package com.shopping.mall.lanke.activity.manufactor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.fenyetool.MyQiandaoDialog;
import com.shopping.mall.lanke.adapter.NearbyFactoryAdapter;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.app.PostData;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.ShenheBeen;
import com.shopping.mall.lanke.model.data.FactoryList;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.LocationHelper;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.WaitDialog;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.NotFoundCacheError;
import com.yolanda.nohttp.error.ParseError;
import com.yolanda.nohttp.error.TimeoutError;
import com.yolanda.nohttp.error.URLError;
import com.yolanda.nohttp.error.UnKnownHostError;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class NearbyFactoryActivity extends BaseActivity{
    /**
     * Used by showShenhetype to convert the Retrofit body; onSucceed creates its own Gson instead.
     */
    Gson gson = new Gson();
    @BindView(R.id.te_sendmessage_title) TextView te_sendmessage_title ;
    @BindView(R.id.rl_back) RelativeLayout rl_back;
    @BindView(R.id.btn_view_top_send) Button imag_button_send;
    @BindView(R.id.refresh_listview) PullToRefreshListView refreshListview;

    /**
     * Review status read by onClick. It stays 0 until showShenhetype's response arrives, so a tap
     * before then, or after a failed call, shows the pending-review dialog.
     */
    private int shenType;
    private List<FactoryList> mDataList;
    private NearbyFactoryAdapter mAdapter;
    /**
     * Page number sent as PostData.p, starting at 1. Pull-down resets it to 1 and pull-up advances
     * it; failed or non-200 responses step it back, but never below 1.
     */
    private int curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_factory);
        ButterKnife.bind(this);
        // The status request starts only for wholesaler flag "2", the same check onClick makes
        // before it reads shenType.
        if (SharePreferencesUtil.isWholesalers(context).equals("2")){
            Log.e("eeeeeeee","222222222");
            showShenhetype();
        }
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("全名开店");
        imag_button_send.setText("申请店铺");
        imag_button_send.setVisibility(View.VISIBLE);
        imag_button_send.setTextColor(Color.WHITE);
        // The margins and padding of the back container are zeroed through its existing params,
        // which the cast requires to be RelativeLayout params.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl_back.getLayoutParams();
        lp.setMargins(0,0,0,0);
        rl_back.setLayoutParams(lp);
        rl_back.setPadding(0,0,0,0);
        rl_back.setVisibility(View.VISIBLE);

        mDataList = new ArrayList<>();
        mAdapter = new NearbyFactoryAdapter(this, mDataList);
        refreshListview.setAdapter(mAdapter);

    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        imag_button_send.setOnClickListener(this);
        // Position i is shifted down by one to index mDataList, matching the one row the
        // pull-to-refresh list places before the data. For example, the first data row arrives as
        // i=1 and reads mDataList.get(0).
        refreshListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {                  // ListView Item点击
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intentShop = new Intent(NearbyFactoryActivity.this, ShopProductsActivity.class);
                intentShop.putExtra("Supplier_id",String.valueOf(mDataList.get(i-1).getSupplier_id()));
                intentShop.putExtra("Supplier_name",mDataList.get(i-1).getName());
                startActivity(intentShop);
            }
        });
        refreshListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {      //ListView 上推 下拉
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // When offline, the pull still calls onRefreshComplete, so the refresh indicator
                // is released without sending a request.
                if (canRequest()) {
                    // The rows are emptied before the request, so page 1 replaces the old rows
                    // instead of being appended after them.
                    curPage = 1;
                    mDataList.clear();
                    mAdapter.notifyDataSetChanged();
                    handlerData();
                } else {
                    refreshListview.onRefreshComplete();
                }
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (canRequest()) {
                    // With no rows loaded, a pull-up asks for page 1 rather than page 2.
                    if (mDataList.isEmpty()) {
                        curPage = 1;
                    } else {
                        // The page number goes up before the request and is rolled back if it
                        // fails, so the next pull-up asks for the same page again.
                        curPage += 1;
                    }
                    handlerData();
                } else {
                    refreshListview.onRefreshComplete();
                }
            }
        });
        // The first load runs here, after the listeners are set, with curPage at its initial 1,
        // and only when a network connection is reported.
        if (canRequest()) {
            handlerData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_view_top_send:
                if (SharePreferencesUtil.isWholesalers(context).equals("2")){
                    Log.e("eeeee2",""+ SharePreferencesUtil.isWholesalers(context));
                    // The dialog is rebuilt on every tap, and its text and buttons depend on
                    // shenType. At 0 (pending) and 1 (approved), both buttons close it. At 2
                    // (rejected), the second button opens ManufactorActivity to reapply. At -1
                    // (updated), the buttons open this activity again or ManufactorActivity. Any
                    // other value shows the layout's own text with no listeners set.
                    final View view2 = getLayoutInflater().inflate(R.layout.layout_show_twodilog, null);
                    final MyQiandaoDialog mMyDialog2=new MyQiandaoDialog(context, 0, 0, view2, R.style.DialogTheme);
                    mMyDialog2.setCancelable(true);
                    mMyDialog2.show();
                    TextView tv_msgcontent = (TextView) view2.findViewById(R.id.tv_msgcontent);
                    Button btn_know = (Button) view2.findViewById(R.id.btn_know);
                    Button btn_reset = (Button) view2.findViewById(R.id.btn_reset);
                    if (shenType == 0){

                        tv_msgcontent.setText("平台正在审核，请耐心等待。");
                        btn_know.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMyDialog2.dismiss();;
                            }
                        });
                        btn_reset.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMyDialog2.dismiss();
                            }
                        });

                    }else if (shenType == 1){
                        tv_msgcontent.setText("恭喜您，您已经通过了审核，成功成为了我们示例商户！谢谢您对我们的支持！");
                        btn_know.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMyDialog2.dismiss();
                            }
                        });
                        btn_reset.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMyDialog2.dismiss();
                            }
                        });
                    }else if (shenType == 2){
                        tv_msgcontent.setText("真的是十分抱歉，您没能通过我们的审核，请认真填写您的店铺信息，我们会尽快为您重新审核！");
                        btn_know.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMyDialog2.dismiss();
                            }
                        });
                        btn_reset.setText("重新申请店铺");
                        btn_reset.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(NearbyFactoryActivity.this, ManufactorActivity.class);
                                startActivity(intent);
                            }
                        });
                    }else if(shenType == -1){
                        tv_msgcontent.setText("你的店铺信息已更新！");
                        btn_know.setText("查看店铺");
                        btn_reset.setText("修改店铺");
                        btn_reset.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(NearbyFactoryActivity.this, ManufactorActivity.class);
                                startActivity(intent);
                            }
                        });
                        btn_know.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(NearbyFactoryActivity.this, NearbyFactoryActivity.class);
                                startActivity(intent);
                            }
                        });
                    }


                }else {
                    // Users without flag "2" skip the dialog and go straight to
                    // ManufactorActivity.
                    Intent intent = new Intent(this, ManufactorActivity.class);
                    Log.e("eeeee2",""+ SharePreferencesUtil.isWholesalers(context));
                    startActivity(intent);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
    /**
     * Request body for the review-status call, holding only the stored user id.
     */
    private HashMap<String,Object> setpBody(){
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id",SharePreferencesUtil.getStr(this,"USER_ID"));
        return body;
    }
    public void showShenhetype(){
        RetrofitFactory.getInstance( ).post_shenhe(setpBody())
                .enqueue(new retrofit2.Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                        if (response.isSuccessful()){
                            // The body is typed as Object, so it is serialized back to JSON and
                            // then parsed again as ShenheBeen.
                            ShenheBeen shb = gson.fromJson(gson.toJson(response.body()),new TypeToken<ShenheBeen>(){}.getType());
                            if (shb.getCode()==0){
                                // Only the first data entry's status is used, and only when code
                                // is 0; otherwise shenType keeps its previous value.
                                shenType = shb.getData().get(0).getStatus();
                                Log.e("shb",""+ shb.getData().get(0).getStatus());
                            }
                        }
                    }
                    // A failed call leaves shenType unchanged and shows nothing to the user.
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {

                    }
                });
    }
    /**
     * Returns false and shows the no-network toast when no connection is reported; callers then
     * skip handlerData.
     */
    private boolean canRequest() {
        boolean temp = true;
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
            temp = false;
        }
        return temp;
    }

    public void handlerData() {
        // Each request gets a fresh WaitDialog. onStart shows it, and onFinish or onFailed
        // dismisses it.
        mWaitDialog = new WaitDialog(this);
        Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_NEAR_SUPPLIERS, RequestMethod.POST);
        request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
        request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
        request.add(PostData.p, String.valueOf(curPage));
        // Latitude and longitude are whatever LocationHelper holds when the request is built.
        request.add(PostData.lat, LocationHelper.getInstance().getLatitude());
        request.add(PostData.lng, LocationHelper.getInstance().getLongitude());
        // Both the connect and read timeouts are 8 seconds (8 * 1000 ms); exceeding them reaches
        // onFailed as a TimeoutError.
        request.setConnectTimeout(8 * 1000);
        request.setReadTimeout(8 * 1000);
        // Tagging the request with this activity lets onDestroy cancel it through cancelBySign.
        request.setCancelSign(this);
        // 40 is the request's what code, and onSucceed only parses responses that carry the same
        // code.
        requestQueue.add(40, request, onResponseListener);
    }

    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Any other what code or HTTP status steps curPage back. For example, a non-200 reply
            // for page 3 leaves curPage at 2.
            if (what == 40 && response.getHeaders().getResponseCode() == 200) {

                try {
                    JSONObject json = new JSONObject(response.get().toString());
                    // code is read as a string and must equal "0"; any other value leaves both the
                    // rows and curPage unchanged.
                    if (json.getString("code").equals("0")) {
                        JSONObject dataJson = json.getJSONObject("data");
                        ArrayList<FactoryList> list = new Gson().fromJson(dataJson.getString("list"), new TypeToken<ArrayList<FactoryList>>() {}.getType());

                        // A null list is treated as the end of the data. Any non-null result,
                        // including an empty one, is appended after the rows already shown.
                        if (list != null) {
                            mDataList.addAll(list);
                        } else {
                            toast("不要再滑啦，已经到底啦！");
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only printed, and unlike a non-200 reply, curPage is not
                    // stepped back.
                    e.printStackTrace();
                }
            } else if (curPage > 1) {
                curPage -= 1;
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // Every exception branch dismisses the wait dialog in the same way; the type only
            // selects which note applies.
            Exception exception = response.getException();
            if (exception instanceof NetworkError) {// 网络不好
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof TimeoutError) {// 请求超时
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof UnKnownHostError) {// 找不到服务器
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof URLError) {// URL是错的
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof NotFoundCacheError) {// 没有缓存
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ProtocolException) {// 系统不支持的请求方法
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ParseError) {// 数据解析错误
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            }
            // Page 1 is never decremented, so curPage always stays at least 1.
            if (curPage > 1) {
                curPage -= 1;
            }
            // The pull animation is ended here as well as in onFinish.
            refreshListview.onRefreshComplete();
        }

        @Override
        public void onStart(int what) {
            // isFinishing keeps the dialog from being shown on an activity that is closing.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }
        }

        @Override
        public void onFinish(int what) {
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
            refreshListview.onRefreshComplete();
        }
    };

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Cancels the supplier requests tagged in handlerData, before the activity's own
            // teardown runs.
            requestQueue.cancelBySign(this);
        }
        super.onDestroy();
    }
}
