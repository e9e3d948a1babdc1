/*
 * Signs a user in with a phone number and password, and login waits behind runtime permissions. A
 * tap sets isLoginClicked and calls permission(), which either asks for the missing permissions
 * or, when none are missing, goes straight to CheckData; the grant callback resumes the same path.
 * CheckData validates the fields and userLog posts them through the inherited request queue. When
 * the body code is "0", the listener stores USER_ID, USER_MOBILE and TOKEN in
 * SharePreferencesUtil, where MainActivity looks before opening its user tab, then opens
 * MainActivity and closes this screen.
 */
package com.shopping.mall.babaoyun.activity;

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

import com.shopping.mall.babaoyun.MainActivity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.model.LogBean;
import com.shopping.mall.babaoyun.utils.ConsUtils;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.StatusBarUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;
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
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogActivity extends BaseActivity implements View.OnClickListener {

    public boolean isMyChecked = false;
    /**
     * Only the login button sets this, so the permission request made from initViews at start
     * never goes on to validate and post the form.
     */
    private boolean isLoginClicked = false;
    @BindView(R.id.ed_user_register_phone)
    EditText ed_user_register_phone;
    @BindView(R.id.ed_user_register_pwd)
    EditText ed_user_register_pwd;
    @BindView(R.id.te_user_register)
    TextView te_user_register;//注册账号
    @BindView(R.id.te_user_forget_pwd)
    TextView te_user_forget_pwd;//忘记密码
    @BindView(R.id.btn_register_log)
    Button btn_register_log;//登录
    @BindView(R.id.btn_register_log_wechart)
    Button btn_register_log_wechart;//微信登录

    /**
     * Id to identity this request.
     */
    private static final int WHAT_POST = 1;
    private static final int PERMISSION_REQUESTCODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    protected void initViews() {
        StatusBarUtil.fullScreen(LogActivity.this);
        StatusBarUtil.changStatusIconCollor(LogActivity.this, false);
        // Asks for missing permissions as soon as the screen opens. isLoginClicked is still false
        // here, so nothing is sent even if all are already granted.
        permission();
    }

    @Override
    protected void initEvents() {
        isMyChecked = true;
        te_user_register.setOnClickListener(this);
        te_user_forget_pwd.setOnClickListener(this);
        btn_register_log.setOnClickListener(this);
        btn_register_log_wechart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_register_log://登录
                // The flag must be set before permission() runs, because both permission() and the
                // grant callback only continue to CheckData when it is true.
                isLoginClicked = true;
                permission();
                break;

            case R.id.rl_back://返回
                Intent intenthead = new Intent(LogActivity.this, MainActivity.class);
                startActivity(intenthead);
                break;

            case R.id.te_user_forget_pwd://忘记密码
                Intent intent = new Intent(LogActivity.this, UserForgetPwdActivity.class);
                startActivity(intent);
                break;

            case R.id.te_user_register://注册账号
                Intent intent2 = new Intent(LogActivity.this, RegisterActivity.class);
                startActivity(intent2);
                break;

            default:
                break;
        }
    }

    /**
     * 开启权限
     */
    private void permission() {
        // Collects only the permissions not yet granted, so the system dialog asks just for those.
        // For example, with camera already granted it asks for the other three.
        List<String> permissionLists = new ArrayList<String>();
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                != PackageManager.PERMISSION_GRANTED) {
            permissionLists.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA))
                != PackageManager.PERMISSION_GRANTED) {
            permissionLists.add(Manifest.permission.CAMERA);
        }
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE))
                != PackageManager.PERMISSION_GRANTED) {
            permissionLists.add(Manifest.permission.READ_PHONE_STATE);
        }

        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION))
                != PackageManager.PERMISSION_GRANTED) {
            permissionLists.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!permissionLists.isEmpty()) {//未授予的权限为空，表示都授予了
            // The list is copied into an array of its own size, as requestPermissions takes an
            // array. The answer arrives later in onRequestPermissionsResult under the same request
            // code.
            ActivityCompat.requestPermissions(this, permissionLists.toArray(new String[permissionLists.size()]), PERMISSION_REQUESTCODE);
        } else if (isLoginClicked) {
            CheckData();
        }

    }

    //parameters:（请求码，权限名字，授权结果）
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUESTCODE:

                // An empty result array, which the system delivers when the request is
                // interrupted, does nothing. Any single denial shows a toast and returns before
                // CheckData, so login goes ahead only when every requested permission was granted.
                if (grantResults.length > 0) {
                    for (int grantResult : grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(this, "请先允许开启需要的权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (isLoginClicked) {
                        CheckData();
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * 验证数据
     */
    private void CheckData() {

        // The format check runs before the emptiness test, but its result is read only after that
        // test. So an empty field gets the empty-account toast, not the format one.
        boolean phone = isPhoneNumber(ed_user_register_phone.getText().toString().trim());

        if (TextUtils.isEmpty(ed_user_register_phone.getText().toString().trim())) {
            toast("登陆账号不能为空");
            return;
        } else if (!phone) {
            toast("手机格式不对额！");
            return;
        } else if (TextUtils.isEmpty(ed_user_register_pwd.getText().toString().trim())) {
            toast("密码不能为空");
            return;
        } else {
            userLog();
        }
    }

    /**
     * 验证手机号
     */
    private boolean isPhoneNumber(String phoneStr) {
        // Requires a leading 1, a two-digit prefix from the alternatives, then eight more digits:
        // eleven in all. For example, 13812345678 matches through [3456789][0-9] with "38", while
        // 12345678901 fails because no alternative starts with 2.
        String regex2 = "^1([3456789][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$";
        Pattern p2 = Pattern.compile(regex2);
        //手机号码
        Matcher m2 = p2.matcher(phoneStr);

        // With ^ and $ in the pattern, find() succeeds only when the whole string matches, so any
        // extra characters before or after make it fail.
        return m2.find();
    }

    /**
     * 请求登录
     */
    private void userLog() {
        // When offline, only a toast shows and no request is queued, so none of the listener
        // callbacks run.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            // A fresh dialog is made for each attempt; onStart shows it and onFinish or onFailed
            // dismisses it.
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.DO_LOGIN,
                    RequestMethod.POST);
            // Phone and password are sent trimmed, the same text CheckData validated.
            request.add(PostData.mobile, ed_user_register_phone.getText().toString().trim());//手机号
            request.add(PostData.password, ed_user_register_pwd.getText().toString().trim());//密码

            request.setConnectTimeout(8000);//连接超时时间
            request.setReadTimeout(8000);//服务器响应超时
            // The activity itself is the cancel sign that onDestroy passes to cancelBySign. That
            // drops this request if the screen goes away first.
            request.setCancelSign(this);
            requestQueue.add(WHAT_POST, request, onResponseListener);
        }
    }

    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {

        @Override
        public void onStart(int what) {
            // The isFinishing() test keeps a dialog from opening on a closing screen, and a dialog
            // already showing is left alone.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            if (what == WHAT_POST) {
                // Only an HTTP 200 body is parsed into LogBean with the inherited json parser. Any
                // other status gives no message, and onFinish still closes the dialog.
                if (response.getHeaders().getResponseCode() == 200) {
                    LogBean logBean = json.fromJson(response.get().toString(), LogBean.class);
                    if ("0".equals(logBean.getCode())) {
                        // These three keys are written before MainActivity starts, so its user-tab
                        // check already sees a non-empty USER_ID.
                        SharePreferencesUtil.saveStr(LogActivity.this, "USER_ID", logBean.getData().getUser_id());
                        SharePreferencesUtil.saveStr(LogActivity.this, "USER_MOBILE", logBean.getData().getMobile());
                        SharePreferencesUtil.saveStr(LogActivity.this, "TOKEN", logBean.getData().getToken());
                        toast(logBean.getMsg());

                        Intent intent = new Intent(LogActivity.this, MainActivity.class);
                        startActivity(intent);
                        // Finishing removes the login screen, so back from MainActivity does not
                        // return here.
                        finish();
                    } else {
                        toast(logBean.getMsg());
                    }
                }
            }

        }

        @Override
        public void onFailed(int what, Response<String> response) {
            Exception exception = response.getException();
            // Only a network error tells the user anything. Every other failure type just closes
            // the dialog without a message.
            if (exception instanceof NetworkError) {// 网络不好
                ToastUtil.makeText(LogActivity.this, "网络不好，请切换网络重试");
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
        }

        @Override
        public void onFinish(int what) {
            // This runs after success and failure alike, so it is the dismissal that covers the
            // non-200 and server-error paths.
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出请求队列，传入一个sign，将会退出这个sign的所有请求。
        if (requestQueue != null) {
            // This matches setCancelSign(this) in userLog, so a pending login response is dropped
            // instead of reaching a destroyed activity.
            requestQueue.cancelBySign(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
