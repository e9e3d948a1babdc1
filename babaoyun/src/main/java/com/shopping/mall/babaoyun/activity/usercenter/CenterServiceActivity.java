/*
 * Shows a contact-support screen with a back button, two entries that open an in-app chat, and a
 * phone row that opens the dialer. onCreate inflates the layout, binds views with ButterKnife,
 * sets the title and registers the activity itself as click listener, and onClick routes by view
 * id. The chat opens only when storage write permission is already granted and a user mobile
 * number is stored in preferences. showkefu fetches support contact details over Retrofit and
 * writes them into the first two service text views, sharing the one Gson instance.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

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
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.KefuBeen;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CenterServiceActivity extends BaseActivity  {

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.re_kuayuu_servicde)
    RelativeLayout re_kuayuu_servicde;
    @BindView(R.id.te_service_1)
    TextView te_service_1;
    @BindView(R.id.te_service_2)
    TextView te_service_2;
    @BindView(R.id.te_service_3)
    TextView te_service_3;
    // 拨打电话
    @BindView(R.id.rl_bodaphone)
    RelativeLayout rl_bodaphone;
    Gson gson = new Gson();
    /**
     * Tags the storage permission request so its result can be told apart from other requests.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before initViews
        // and initEvents, because the bound fields stay null until then.
        setContentView(R.layout.activity_center_service);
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
        // te_service_1 and te_service_2 get no listener, so tapping them does nothing.
        rl_back.setOnClickListener(this);
        rl_bodaphone.setOnClickListener(this);
        re_kuayuu_servicde.setOnClickListener(this);
        te_service_3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                defaultFinish();
                break;
            // The row and te_service_3 both lead to the same chat path.
            case R.id.re_kuayuu_servicde:
                conversationWrapper();
                break;
            case R.id.te_service_3:
                conversationWrapper();
                break;
            case R.id.rl_bodaphone:
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                Intent intentpjj = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4000000000");
                intentpjj.setData(data);
                startActivity(intentpjj);
                break;
        }
    }

    private void conversationWrapper() {
        // Without the grant the system dialog appears and the chat does not open on this click;
        // with it, conversation runs at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            conversation();

        }
    }

    private void conversation() {
        // Nothing happens when no mobile number is stored, whether the value is null or empty.
        if(!TextUtils.isEmpty(SharePreferencesUtil.getStr(this,"USER_MOBILE"))){
            HashMap<String, String> clientInfo = new HashMap<>();
            clientInfo.put("name", SharePreferencesUtil.getStr(this,"USER_MOBILE"));//用户名
            // The stored mobile number serves both as the customized id and as the "name" client
            // info passed to the chat screen.
            Intent intent = new MQIntentBuilder(this).setCustomizedId(SharePreferencesUtil.getStr(this,"USER_MOBILE"))
                    .setClientInfo(clientInfo).build();
            startActivity(intent);
        }


    }

    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        return body;
    }
    public void showkefu(){
        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread, so onResponse may set text directly.
        retrofit2.Call<Object> call = RetrofitFactory.getInstance().show_kefu(setBody());
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(retrofit2.Call<Object> call, retrofit2.Response<Object> response) {
                if (response.isSuccessful()){
                    // The body arrives as a generic Object, so it is written back to JSON and
                    // parsed again to obtain a typed KefuBeen.
                    KefuBeen sp = (KefuBeen) gson.fromJson(gson.toJson(response.body()),new TypeToken<KefuBeen>(){}.getType());
                    Log.e("qq",""+(sp.getMsg()!=null ? sp.getMsg().getQq() : null));
                    Log.e("sp",""+response);
                    // A response without msg shows a toast instead of filling the text views, and
                    // unsuccessful HTTP responses do nothing at all.
                    if (sp.getMsg()!=null){
                        te_service_1.setText("示例客服01:"+sp.getMsg().getQq());
                        te_service_2.setText("示例客服02:"+sp.getMsg().getMicro_letter());
                    }else {
                        ToastUtil.makeText(CenterServiceActivity.this,"暂时没有信息");
                    }


                }
            }
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                ToastUtil.makeText(CenterServiceActivity.this,"网络又出问题了");
            }
        });
    }
}
