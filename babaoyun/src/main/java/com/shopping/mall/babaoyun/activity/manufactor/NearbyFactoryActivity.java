/*
 * Shows a paged, pull-to-refresh list of suppliers near the device and lets the user open a
 * supplier's shop or apply for one. On start, when the stored wholesaler flag is "2", it asks the
 * server through Retrofit for the user's shop review status and keeps the result in shenType for
 * the top button's dialog. Pages are fetched with NoHttp: handlerData posts the user, token,
 * curPage and location, and the shared onResponseListener appends each page to mDataList and rolls
 * curPage back when a request fails. Views must be bound before initViews, and initViews must run
 * before initEvents, which starts the first load.
 */
package com.shopping.mall.babaoyun.activity.manufactor;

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
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.fenyetool.MyQiandaoDialog;
import com.shopping.mall.babaoyun.adapter.NearbyFactoryAdapter;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.ShenheBeen;
import com.shopping.mall.babaoyun.model.data.FactoryList;
import com.shopping.mall.babaoyun.utils.ConsUtils;
import com.shopping.mall.babaoyun.utils.LocationHelper;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.WaitDialog;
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

public class NearbyFactoryActivity extends BaseActivity {
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.btn_view_top_send)
    Button imag_button_send;
    @BindView(R.id.refresh_listview)
    PullToRefreshListView refreshListview;
    /**
     * Rows shown in the list, in server order; each page is appended, and a pull-down clears it to
     * start over at page 1.
     */
    private List<FactoryList> mDataList;
    private NearbyFactoryAdapter mAdapter;
    /**
     * Review status set by showShenhetype; it stays 0 until a successful reply with code 0
     * arrives, so a tap before then, or after a failed query, shows the status-0 message.
     */
    private int shenType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_factory);
        ButterKnife.bind(this);
        // The status query runs only for users whose wholesaler flag is "2", the same check
        // onClick makes; it is asynchronous, so its result may land after the views are set up.
        if (SharePreferencesUtil.isWholesalers(context).equals("2")) {
            Log.e("eeeeeeee", "222222222");
            showShenhetype();
        }
        // initEvents uses the list and adapter created in initViews and may start a request at
        // once, so this order must stay.
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("全名开店");
        imag_button_send.setText("申请店铺");
        imag_button_send.setVisibility(View.VISIBLE);
        imag_button_send.setTextColor(Color.WHITE);
        // Clears the back button's margins and padding; the cast assumes its layout params are
        // RelativeLayout params and throws ClassCastException otherwise.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl_back.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        rl_back.setLayoutParams(lp);
        rl_back.setPadding(0, 0, 0, 0);
        rl_back.setVisibility(View.VISIBLE);

        // The list and adapter are created once here; later code only changes the list's contents
        // and calls notifyDataSetChanged, never replacing the list.
        mDataList = new ArrayList<>();
        mAdapter = new NearbyFactoryAdapter(NearbyFactoryActivity.this, mDataList);
        refreshListview.setAdapter(mAdapter);
    }


    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        imag_button_send.setOnClickListener(this);
        // The pull-to-refresh list puts a header row at position 0, so a tapped row maps to
        // mDataList index position - 1; for example position 3 opens the supplier at index 2.
        refreshListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转商铺详情
                Intent intentShop = new Intent(NearbyFactoryActivity.this, ShopProductsActivity.class);
                intentShop.putExtra("Supplier_id", String.valueOf(mDataList.get(position - 1).getSupplier_id()));
                intentShop.putExtra("Supplier_name", mDataList.get(position - 1).getName());
                startActivity(intentShop);
            }
        });
        refreshListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (canRequest()) {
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
                    // If nothing has loaded yet, for example after a failed first load, a pull-up
                    // asks for page 1 instead of skipping to page 2.
                    if (mDataList.isEmpty()) {
                        curPage = 1;
                    } else {
                        // curPage goes up before the request and is rolled back if it fails.
                        curPage += 1;
                    }
                    handlerData();
                } else {
                    refreshListview.onRefreshComplete();
                }
            }
        });

        // First load of page 1 on entry; with no network only the toast appears and the user must
        // pull to retry.
        if (canRequest()) {
            handlerData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Users with wholesaler flag "2" get a dialog chosen by shenType; all others go
            // straight to ManufactorActivity.
            case R.id.btn_view_top_send:
                //跳转到申请店铺界面
                if (SharePreferencesUtil.isWholesalers(context).equals("2")) {
                    Log.e("eeeee2", SharePreferencesUtil.isWholesalers(context) + "");
                    View layoutDialog2 = getLayoutInflater().inflate(R.layout.layout_show_twodilog, null);
                    final MyQiandaoDialog mMyDialog2 = new MyQiandaoDialog(context, 0, 0, layoutDialog2, R.style.DialogTheme);
                    mMyDialog2.setCancelable(true);
                    mMyDialog2.show();
                    TextView tv_msgcontent = (TextView) layoutDialog2.findViewById(R.id.tv_msgcontent);
                    Button btn_know = (Button) layoutDialog2.findViewById(R.id.btn_know);
                    final Button btn_reset = (Button) layoutDialog2.findViewById(R.id.btn_reset);
                    // Status 0, which is also the value before any reply, shows a waiting message
                    // and both buttons only close the dialog.
                    if (shenType == 0) {
                        tv_msgcontent.setText("平台正在审核，请耐心等待。");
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
                    } else if (shenType == 1) {
                        tv_msgcontent.setText("恭喜您，您已经通过了审核，成功成为了我们星禾商户！谢谢您对我们的支持！");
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
                    } else if (shenType == 2) {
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
                    } else if (shenType == -1) {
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
                } else {
                    Intent intent = new Intent(this, ManufactorActivity.class);
                    Log.e("eeeee2", SharePreferencesUtil.isWholesalers(context) + "");
                    startActivity(intent);
                }

                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    public void showShenhetype() {
        // Posts only the user id built by setpBody; the reply is just stored in shenType and
        // nothing is redrawn.
        Call<Object> call = RetrofitFactory.getInstance().post_shenhe(setpBody());
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                if (response.isSuccessful()) {
                    // The body arrives as a generic Object, so it is written back to JSON and read
                    // again as ShenheBeen; only the first data entry's status is kept.
                    ShenheBeen  shb = gson.fromJson(gson.toJson(response.body()), new TypeToken<ShenheBeen>() {
                    }.getType());
                    if (shb.getCode() == 0) {
                        shenType = shb.getData().get(0).getStatus();
                        Log.e("shb", "" + shb.getData().get(0).getStatus());
                    }
                }
            }

            // Failures are ignored, so shenType keeps its previous value.
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }

    private HashMap<String, Object> setpBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        return body;
    }

    /**
     * Requests the nearby suppliers for the current page.
     */
    public void handlerData() {
        // Each request gets a new WaitDialog, replacing the old reference; onStart shows it and
        // onFinish or onFailed dismisses it.
        mWaitDialog = new WaitDialog(this);
        Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_NEAR_SUPPLIERS, RequestMethod.POST);
        request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
        request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
        // curPage is read here, after the refresh listeners have reset or bumped it.
        request.add(PostData.p, String.valueOf(curPage));
        // Latitude and longitude are taken from the shared LocationHelper at the moment of the
        // request.
        request.add(PostData.lat, LocationHelper.getInstance().getLatitude());
        request.add(PostData.lng, LocationHelper.getInstance().getLongitude());
        request.setConnectTimeout(8000);
        request.setReadTimeout(8000);
        // Tagging the request with this activity lets onDestroy cancel every request still pending
        // for it.
        request.setCancelSign(this);
        // The what value 40 is the one onSucceed switches on; a reply with any other value would
        // be ignored there.
        requestQueue.add(40, request, onResponseListener);
    }


    Gson gson = new Gson();
    /**
     * One-based number of the page being requested; only the refresh listeners and the rollbacks
     * in onSucceed and onFailed change it.
     */
    private int curPage = 1;
    /**
     * Shared by every list request, so each page passes through the same handlers and the same
     * curPage rollback rules.
     */
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {


        @Override
        public void onStart(int what) {
            // Showing is skipped when the dialog is already up or the activity is finishing, so no
            // dialog is put on a window that is going away.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            switch (what) {
                case 40:
                    // Only HTTP 200 is parsed; any other status rolls curPage back so the same
                    // page is asked for next time, e.g. a failed page 4 leaves curPage at 3.
                    if (response.getHeaders().getResponseCode() == 200) {
                        try {
                            JSONObject json = new JSONObject(response.get().toString());
                            // Code "0" marks success; the page's data.list is appended to the rows
                            // already shown, so each pull-up grows the list.
                            if (json.getString("code").equals("0")) {
                                JSONObject dataJson = json.getJSONObject("data");
                                ArrayList<FactoryList> list = new Gson().fromJson(dataJson.getString("list"),
                                        new TypeToken<ArrayList<FactoryList>>() {
                                        }.getType());
                                // A null list, as when data.list holds JSON null, is taken as past
                                // the last page and a toast says there is nothing more to load.
                                if (list != null) {
                                    mDataList.addAll(list);
                                } else {
                                    toast("不要再滑啦，已经到底啦！");
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (curPage > 1) {
                        curPage -= 1;
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // Every error type only closes the wait dialog; the branches differ by exception type,
            // not by effect.
            Exception exception = response.getException();
            if (exception instanceof NetworkError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof TimeoutError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof UnKnownHostError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof URLError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof NotFoundCacheError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ProtocolException) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ParseError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            }
            // Page 1 is never rolled back; for later pages the counter returns to the last page
            // that loaded, so the next pull-up retries the failed one.
            if (curPage > 1) {
                curPage -= 1;
            }
            // Stops the pull-to-refresh spinner even on failure.
            refreshListview.onRefreshComplete();
        }

        @Override
        public void onFinish(int what) {
            // Closes the dialog and ends the refresh spinner once the request is done, so the list
            // can be pulled again.
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
            refreshListview.onRefreshComplete();
        }
    };


    @Override
    protected void onDestroy() {
        // Cancels pending list requests before teardown so their callbacks do not touch views of a
        // destroyed activity.
        if (requestQueue != null) {
            requestQueue.cancelBySign(this);
        }
        super.onDestroy();
    }

    /**
     * Returns false after a no-network toast when ConsUtils reports no connection, so no request
     * is queued while offline.
     */
    private boolean canRequest() {
        boolean execute = true;
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
            execute = false;
        }
        return execute;
    }
}
