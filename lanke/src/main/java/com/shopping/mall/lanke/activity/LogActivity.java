/*
 * Collects a phone number and password, checks them locally and posts them to the login endpoint
 * through the Retrofit service. Runtime permissions come first: initViews asks for any missing
 * ones at start-up. The login button sets loginRequested before calling permission again, so
 * validation and the request run only once every listed permission is granted, either at once or
 * from the permission result callback. A successful reply stores the user id, mobile and token in
 * shared preferences and replaces this screen with MainActivity.
 */
package com.shopping.mall.lanke.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.MainActivity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.otherproject.activity.PhoneLoginActivity;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.LoginBeen;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.StatusBarUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Password login, the screen every login prompt opens. It also leads to registration, password
 * reset and the SMS-code login.
 */
public class LogActivity extends BaseActivity {

    @BindView(R.id.ed_user_register_phone)
    EditText ed_user_register_phone;
    @BindView(R.id.ed_user_register_pwd)
    EditText ed_user_register_pwd;
    @BindView(R.id.te_user_register)
    TextView te_user_register;//注册账号
    @BindView(R.id.te_user_forget_pwd)
    TextView te_user_forget_pwd;//忘记密码
    @BindView(R.id.te_user_sms_login)
    TextView te_user_sms_login;//验证码登录
    @BindView(R.id.btn_register_log)
    Button btn_register_log;//登录

    private static final int PERMISSION_REQUESTCODE = 1;
    /**
     * Set on the first login tap and never cleared. It keeps the start-up permission request from
     * also triggering validation.
     */
    private boolean loginRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.fullScreen(LogActivity.this);
        StatusBarUtil.changStatusIconCollor(LogActivity.this, false);
        permission();
    }

    @Override
    protected void initEvents() {
        te_user_register.setOnClickListener(this);
        te_user_forget_pwd.setOnClickListener(this);
        te_user_sms_login.setOnClickListener(this);
        btn_register_log.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register_log://登录
                loginRequested = true;
                permission();
                break;
            case R.id.te_user_forget_pwd://忘记密码
                startActivity(new Intent(LogActivity.this, UserForgetPwdActivity.class));
                break;
            case R.id.te_user_register://注册账号
                startActivity(new Intent(LogActivity.this, RegisterActivity.class));
                break;
            case R.id.te_user_sms_login://验证码登录
                startActivity(new Intent(LogActivity.this, PhoneLoginActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 开启权限: the form is checked only once every permission is granted.
     */
    private void permission() {
        // Only the entries not yet granted are requested. Once all are granted, a later call skips
        // the dialog and goes straight to CheckData when a login is pending.
        String[] needed = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION};
        List<String> permissionLists = new ArrayList<String>();
        for (String p : needed) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                permissionLists.add(p);
            }
        }
        if (!permissionLists.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionLists.toArray(new String[permissionLists.size()]), PERMISSION_REQUESTCODE);
        } else if (loginRequested) {
            CheckData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied entry shows a toast and stops, so the login waits for another tap. An
        // empty result array is ignored.
        if (requestCode == PERMISSION_REQUESTCODE && grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "请先允许开启需要的权限", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (loginRequested) {
                CheckData();
            }
        }
    }

    /**
     * 验证数据
     */
    private void CheckData() {
        // Checks stop at the first failure, in this order: empty phone, phone format, empty
        // password. The password is only tested for being blank here.
        String phone = ed_user_register_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("登陆账号不能为空");
        } else if (!isPhoneNumber(phone)) {
            toast("手机格式不对额！");
        } else if (TextUtils.isEmpty(ed_user_register_pwd.getText().toString().trim())) {
            toast("密码不能为空");
        } else {
            userLog();
        }
    }

    /**
     * 验证手机号
     */
    private boolean isPhoneNumber(String phoneStr) {
        // Accepts exactly eleven digits starting with 1, with a two-digit group such as 39
        // followed by eight more digits. For example 13900000000 matches. 12900000000 fails
        // because 2 fits none of the alternatives, and a twelve-digit string fails on the end
        // anchor.
        Matcher m = Pattern.compile("^1([3456789][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$").matcher(phoneStr);
        return m.find();
    }

    /**
     * 请求登录
     */
    private void userLog() {
        // The connectivity check runs before the dialog is shown, so an offline tap only shows a
        // toast.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        // Both fields are trimmed again here, matching what CheckData validated.
        body.put("mobile", ed_user_register_phone.getText().toString().trim());
        body.put("password", ed_user_register_pwd.getText().toString().trim());
        DialogUtils.showDialog(context, "登录中...");
        RetrofitFactory.getInstance().post_userLogin(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                DialogUtils.dismiss();
                // A non-2xx status only closes the dialog; no message is shown.
                if (response.isSuccessful()) {
                    // The body arrives as a generic Object. It is written back to JSON and parsed
                    // again into LoginBeen to reach the typed fields.
                    LoginBeen data = json.fromJson(json.toJson(response.body()), new TypeToken<LoginBeen>() {
                    }.getType());
                    // Code 0 in the body means success. Any other code shows the server's msg and
                    // leaves the form as it is.
                    if (data.getCode() == 0) {
                        // Appending an empty string turns each value into a string before it is
                        // stored under its key.
                        SharePreferencesUtil.saveStr(LogActivity.this, "USER_ID", data.getData().getUser_id() + "");
                        SharePreferencesUtil.saveStr(LogActivity.this, "USER_MOBILE", data.getData().getMobile() + "");
                        SharePreferencesUtil.saveStr(LogActivity.this, "TOKEN", data.getData().getToken() + "");
                        toast(data.getMsg());
                        startActivity(new Intent(LogActivity.this, MainActivity.class));
                        finish();
                    } else {
                        toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                DialogUtils.dismiss();
                // Transport errors land here rather than in onResponse, and the dialog is closed
                // before the toast.
                ToastUtil.makeText(LogActivity.this, "网络不好，请切换网络重试");
            }
        });
    }
}
