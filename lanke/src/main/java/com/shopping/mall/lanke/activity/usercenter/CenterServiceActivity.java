/*
 * Shows a contact screen with a back button and three entries: two open the phone dialer with a
 * fixed number, and one starts an in-app customer chat. onCreate sets the layout, binds the views,
 * then sets the title and registers the activity itself as the click listener for each entry, and
 * onClick dispatches by view id. The chat path first checks the storage write permission and opens
 * the chat only when it is already granted, using the stored user mobile as the chat identity.
 * showkefu separately posts an empty body to a service-info endpoint and logs or toasts the parsed
 * result.
 */
package com.shopping.mall.lanke.activity.usercenter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.KefuBeen;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CenterServiceActivity extends BaseActivity {

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.re_kuayuu_servicde)
    RelativeLayout re_kuayuu_servicde;
    @BindView(R.id.rl_kegu1)
    RelativeLayout rl_kegu1;
    @BindView(R.id.rl_kefu2)
    RelativeLayout rl_kefu2;
    /**
     * Request code sent with the permission request so that its result can be matched to it.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    /**
     * Used by showkefu to turn the untyped response body into KefuBeen.
     */
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_service);
        // Binding must come after setContentView, because the views are looked up in that content,
        // and before initViews and initEvents, which use the bound fields.
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        rl_back.setVisibility(View.VISIBLE);
        te_sendmessage_title.setText("联系客服");
    }

    @Override
    protected void initEvents() {
        // The activity itself is the listener, so each of these ids needs a case in onClick; a
        // click on any other id does nothing.
        rl_back.setOnClickListener(this);
        rl_kegu1.setOnClickListener(this);
        rl_kefu2.setOnClickListener(this);
        re_kuayuu_servicde.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_kuayuu_servicde:
                conversationWrapper();
                break;
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.rl_kegu1:
                // 用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills in the dialer with the number, and the user still places
                // the call.
                intent.setData(Uri.parse("tel:0000-10000001"));
                startActivity(intent);
                break;
            case R.id.rl_kefu2:
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                intent2.setData(Uri.parse("tel:0000-10000002"));
                startActivity(intent2);
                break;
        }

    }

    /**
     * When the permission is missing, this only requests it and returns, so this click does not
     * open the chat.
     */
    private void conversationWrapper() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            conversation();
        }
    }

    private void conversation() {

        // Without a stored mobile number nothing happens; the number serves both as the chat's
        // customized id and as the client's name.
        if (!TextUtils.isEmpty(SharePreferencesUtil.getStr(this, "USER_MOBILE"))) {

            HashMap<String, String> clientInfo = new HashMap<>();
            clientInfo.put("name", SharePreferencesUtil.getStr(this, "USER_MOBILE"));
            Intent intent = new MQIntentBuilder(this).setCustomizedId(SharePreferencesUtil.getStr(this, "USER_MOBILE"))
                    .setClientInfo(clientInfo).build();

            startActivity(intent);
        }

    }

    /**
     * Returns a new empty map each time, so the request carries no parameters.
     */
    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();

        return body;
    }


    public void showkefu() {
        RetrofitFactory.getInstance().show_kefu(setBody()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // The call is declared with Object, so the body is serialized back to JSON and
                    // parsed again to map it onto KefuBeen.
                    KefuBeen sp = gson.fromJson(gson.toJson(response.body()), new TypeToken<KefuBeen>() {
                    }.getType());
                    // The msg part decides the outcome: when present, its qq value is logged; when
                    // absent, a toast says there is no information.
                    if (sp.getMsg() != null) {
                        Log.e("qq", "" + sp.getMsg().getQq());
                    }
                    Log.e("sp", "" + response);
                    if (sp.getMsg() == null) {
                        ToastUtil.makeText(CenterServiceActivity.this, "暂时没有信息");
                    }

                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

                // Runs on transport failure; a response that is not successful falls through
                // onResponse with no message shown.
                ToastUtil.makeText(CenterServiceActivity.this, "网络又出问题了");

            }
        });
    }
}
