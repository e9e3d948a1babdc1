/*
 * Manages the user's shipping addresses through three endpoints, each sent the stored user id and
 * token from setBody. onResume reloads the list, so it is fetched again whenever the screen comes
 * into view. Adding passes local checks and then calls post with close false, which on success
 * clears the form and reloads the list. Tapping a row posts set_default_address with close true,
 * which on success finishes the screen. Rows shown and ids sent both come from the one addresses
 * list the adapter displays.
 */
package com.shopping.mall.lanke.activity.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.MyaddressBeen;
import com.shopping.mall.lanke.model.bean.ScoreBeen;
import com.shopping.mall.lanke.model.data.GetAddressesData;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * My shipping addresses: the list (user/get_addresses), a form that adds one and makes it the
 * default (user/add_address), and a tap on a row that makes that one the default
 * (user/set_default_address). Checkout ships to the default address.
 */
public class GoodsReceiptActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Backing list of the adapter. showAddresses clears and refills it in place, and onItemClick
     * reads ids from it by position.
     */
    List<GetAddressesData> addresses = new ArrayList<>();
    ArrayAdapter<GetAddressesData> adapter;
    /**
     * Form fields for a new address. post clears all six after a successful add.
     */
    EditText ed_consignee, ed_mobile, ed_province, ed_city, ed_district, ed_address;
    /**
     * Empty-state label, visible only while addresses has no entries.
     */
    TextView tv_address_emity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_receipt);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.te_sendmessage_title)).setText("收货地址");
        tv_address_emity = (TextView) findViewById(R.id.tv_address_emity);
        ed_consignee = (EditText) findViewById(R.id.ed_consignee);
        ed_mobile = (EditText) findViewById(R.id.ed_mobile);
        ed_province = (EditText) findViewById(R.id.ed_province);
        ed_city = (EditText) findViewById(R.id.ed_city);
        ed_district = (EditText) findViewById(R.id.ed_district);
        ed_address = (EditText) findViewById(R.id.ed_address);
        // getView is overridden, so each row shows two text lines built from the address fields
        // instead of ArrayAdapter's default text.
        adapter = new ArrayAdapter<GetAddressesData>(this, R.layout.item_goods_receipt, addresses) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows are reused, and only their texts are reset.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_receipt, parent, false);
                }
                // The name line adds [默认] only when is_default is the string "1". The detail line
                // joins province, city, district and address with no separator, so A, B, C and D
                // give ABCD.
                GetAddressesData a = getItem(position);
                ((TextView) convertView.findViewById(R.id.tv_address_name)).setText(a.consignee + "  " + a.mobile + ("1".equals(a.is_default) ? "  [默认]" : ""));
                ((TextView) convertView.findViewById(R.id.tv_address_detail)).setText(a.province + a.city + a.district + a.address);
                return convertView;
            }
        };
        ListView lv_address = (ListView) findViewById(R.id.lv_address);
        lv_address.setAdapter(adapter);
        // Row taps go to this activity's onItemClick.
        lv_address.setOnItemClickListener(this);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.btn_add_address).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first show, since onResume follows onCreate, so initViews does not
        // load the list itself.
        showAddresses();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.btn_add_address:
                // A consignee, a mobile that passes ConsUtils.isMobileNO and a detailed address
                // are required, checked in that order, with only the first failure toasted.
                // Province, city and district may be empty.
                if (TextUtils.isEmpty(text(ed_consignee))) {
                    toast("请输入收货人姓名");
                } else if (!ConsUtils.isMobileNO(text(ed_mobile))) {
                    toast(getString(R.string.str_error_phone));
                } else if (TextUtils.isEmpty(text(ed_address))) {
                    toast("请输入详细地址");
                } else {
                    // setBody supplies the user id and token, and the form values are added to the
                    // same map.
                    HashMap<String, Object> body = setBody();
                    body.put("consignee", text(ed_consignee));
                    body.put("mobile", text(ed_mobile));
                    body.put("province", text(ed_province));
                    body.put("city", text(ed_city));
                    body.put("district", text(ed_district));
                    body.put("address", text(ed_address));
                    // close false keeps the screen open so the new address can appear in the
                    // reloaded list.
                    post(RetrofitFactory.getInstance().post_add_address(body), false);
                }
                break;
        }
    }

    /** Picking an address makes it the one checkout uses, and goes back. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, Object> body = setBody();
        // position indexes addresses directly, which matches the rows because the adapter shows
        // that same list.
        body.put("address_id", addresses.get(position).address_id);
        post(RetrofitFactory.getInstance().post_set_default_address(body), true);
    }

    private static String text(EditText e) {
        // Trimmed, so input of only whitespace counts as empty in the checks.
        return e.getText().toString().trim();
    }

    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }

    /** Sends an address change; on success closes the screen (close) or shows the new list. */
    private void post(Call<Object> call, final boolean close) {
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    ScoreBeen scoreBeen = json.fromJson(json.toJson(response.body()), new TypeToken<ScoreBeen>() {
                    }.getType());
                    // The server message is toasted for every successful HTTP response, whatever
                    // its code.
                    toast(scoreBeen.getMsg());
                    // Only code 0 counts as success. Any other code leaves the form and the list
                    // as they are.
                    if (scoreBeen.getCode() == 0 && close) {
                        finish();
                    } else if (scoreBeen.getCode() == 0) {
                        for (EditText e : new EditText[]{ed_consignee, ed_mobile, ed_province, ed_city, ed_district, ed_address}) {
                            e.setText("");
                        }
                        // The list is fetched again from the server rather than updated locally.
                        showAddresses();
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A network failure only toasts, and the form keeps its input for another try.
                toast(getString(R.string.str_no_network));
            }
        });
    }

    private void showAddresses() {
        RetrofitFactory.getInstance().post_showMyaddress(setBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    MyaddressBeen data = json.fromJson(json.toJson(response.body()), new TypeToken<MyaddressBeen>() {
                    }.getType());
                    addresses.clear();
                    // A null data array is treated as no addresses, so the empty label shows.
                    if (data.data != null) {
                        addresses.addAll(data.data);
                    }
                    adapter.notifyDataSetChanged();
                    tv_address_emity.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }
}
