/*
 * Shows the user's shipping addresses and lets them add one or pick the default. The list is read
 * through Retrofit in showAddresses. Adding and choosing a default go through NoHttp requests
 * built by request() and queued on the inherited requestQueue under the what codes ADD and
 * DEFAULT. A single onResponseListener receives both and tells them apart by that code. After a
 * successful add the list is fetched again, and after a successful default the screen closes. Each
 * NoHttp request is signed with this activity so that onDestroy can cancel the ones still pending.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.ChanModel;
import com.shopping.mall.babaoyun.model.bean.MyaddressBeen;
import com.shopping.mall.babaoyun.model.data.GetAddressesData;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.WaitDialog;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 收货地址: my shipping addresses (user/get_addresses). A new one is added with the form below the
 * list (user/add_address); tapping one makes it the default address (user/set_default_address),
 * which the order confirmation ships to, and closes the screen.
 */
public class GoodsReceiptActivity extends BaseActivity {

    /**
     * These what codes go to requestQueue.add and come back in every listener callback. onSucceed
     * treats any code other than ADD as the set-default case.
     */
    private static final int ADD = 1, DEFAULT = 2;

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_address_emity)
    TextView tv_address_emity;
    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.ed_consignee)
    EditText ed_consignee;
    @BindView(R.id.ed_mobile)
    EditText ed_mobile;
    @BindView(R.id.ed_province)
    EditText ed_province;
    @BindView(R.id.ed_city)
    EditText ed_city;
    @BindView(R.id.ed_district)
    EditText ed_district;
    @BindView(R.id.ed_address)
    EditText ed_address;
    @BindView(R.id.btn_add_address)
    Button btn_add_address;

    /**
     * Backing list read by position in the adapter below. showAddresses clears and refills it,
     * then notifies the adapter.
     */
    List<GetAddressesData> addresses = new ArrayList<>();
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_receipt);
        ButterKnife.bind(this);
        initViews();
        initEvents();
        showAddresses();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("收货地址");
        rv_address.setLayoutManager(new LinearLayoutManager(this));
        // Each row uses the platform two-line layout. text1 holds the name, the phone and the
        // default marker; text2 holds province, city, district and the street address joined by
        // spaces.
        rv_address.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Final so the click listener can capture it. is_default of "1" appends "  [默认]".
                // Any other value adds nothing, and "1".equals keeps a null from throwing.
                final GetAddressesData a = addresses.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(a.getConsignee() + "  " + a.getMobile()
                        + ("1".equals(a.getIs_default()) ? "  [默认]" : ""));
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(a.getProvince() + " " + a.getCity()
                        + " " + a.getDistrict() + " " + a.getAddress());
                // Set on every bind because holders are recycled. The listener captured here
                // always refers to the address now shown in this row.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // request() has already added user_id and token; the address id is the
                        // only extra field.
                        Request<String> request = request(NetWorkAddress.SET_DEFAULT_ADDRESS);
                        request.add(PostData.address_id, a.getAddress_id());
                        requestQueue.add(DEFAULT, request, onResponseListener);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The count is 0 until the first successful reply fills the list.
                return addresses.size();
            }
        });
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        btn_add_address.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.btn_add_address:
                // Each form field is trimmed and sent as-is, so an empty field goes out as an
                // empty string.
                Request<String> request = request(NetWorkAddress.ADD_ADDRESS);
                request.add("consignee", ed_consignee.getText().toString().trim());
                request.add(PostData.mobile, ed_mobile.getText().toString().trim());
                request.add("province", ed_province.getText().toString().trim());
                request.add("city", ed_city.getText().toString().trim());
                request.add("district", ed_district.getText().toString().trim());
                request.add(PostData.address, ed_address.getText().toString().trim());
                requestQueue.add(ADD, request, onResponseListener);
                break;
        }
    }

    /**
     * Builds a POST with user_id and token, 8-second connect and read timeouts, and this activity
     * as cancel sign. It also creates a fresh mWaitDialog, which onStart shows and onFinish
     * dismisses. This is why every request must come from here before it is queued.
     */
    private Request<String> request(String url) {
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
        request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
        request.setConnectTimeout(8000);
        request.setReadTimeout(8000);
        request.setCancelSign(this);
        mWaitDialog = new WaitDialog(this);
        return request;
    }

    /**
     * A non-successful HTTP status changes nothing on screen. Only a network failure shows a
     * toast.
     */
    private void showAddresses() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        RetrofitFactory.getInstance().post_showMyaddress(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                if (response.isSuccessful()) {
                    MyaddressBeen data = gson.fromJson(gson.toJson(response.body()), MyaddressBeen.class);
                    addresses.clear();
                    // A null data field leaves the list empty, so the empty hint appears.
                    if (data.data != null) {
                        addresses.addAll(data.data);
                    }
                    tv_address_emity.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
                    // The adapter is anonymous, so it is fetched back from the RecyclerView to be
                    // notified.
                    rv_address.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                toast("网络异常,请稍后重试");
            }
        });
    }

    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            // Skipped while the activity is finishing, because showing a dialog over a closing
            // window can fail.
            if (!isFinishing()) {
                mWaitDialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // The msg is shown whatever the code, so the user sees success and error text alike.
            ChanModel result = json.fromJson(response.get(), ChanModel.class);
            toast(result.getMsg());
            // The code is compared as the string "0".
            if ("0".equals(result.getCode())) {
                if (what == ADD) {
                    // Only the name, phone and street fields are cleared. Province, city and
                    // district keep their text for the next entry.
                    ed_consignee.setText("");
                    ed_mobile.setText("");
                    ed_address.setText("");
                    showAddresses();
                } else {
                    // Any success that is not an add closes this screen.
                    finish();
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // Only a toast here; the wait dialog is closed by onFinish, which follows.
            toast("网络不好，请切换网络重试");
        }

        @Override
        public void onFinish(int what) {
            // Checked because onStart may have skipped showing the dialog.
            if (mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the NoHttp requests still queued or running under this activity's sign.
        requestQueue.cancelBySign(this);
    }
}
