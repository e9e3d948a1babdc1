/*
 * Drives a password-reset screen: the user enters a phone number, asks the server to send a code,
 * then submits that code with a new password typed twice. Both requests go through the inherited
 * request queue and share one response listener. The listener tells them apart by the what codes 2
 * (code request) and 4 (reset) and parses either reply into a Sendsms object. Sending a code also
 * starts a 60-second countdown that disables the send button and shows the seconds left. A
 * successful reset opens LogActivity, and onDestroy cancels pending requests tagged with this
 * activity and stops the countdown.
 */
package com.shopping.mall.babaoyun.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.model.Sendsms;
import com.shopping.mall.babaoyun.utils.ConsUtils;
import com.shopping.mall.babaoyun.utils.MD5;
import com.shopping.mall.babaoyun.utils.StatusBarUtil;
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

public class UserForgetPwdActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_send_verification_code)
    TextView btn_send_verification_code;

    /**
     * Most recent countdown, kept so onDestroy can cancel it and its callbacks stop touching views
     * once the screen is gone.
     */
    private Countdown countdown;
    @BindView(R.id.ed_user_phone)
    EditText ed_user_phone;
    @BindView(R.id.ed_user_verification_code)
    EditText ed_user_verification_code;
    @BindView(R.id.ed_user_pwd)
    EditText ed_user_pwd;
    @BindView(R.id.ed_user_pwd_s)
    EditText ed_user_pwd_s;
    @BindView(R.id.btn_log)
    Button btn_log;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    /**
     * Last parsed reply from either request; each reply overwrites it.
     */
    Sendsms smsCodeData;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_forget_pwd);
        // Must follow setContentView, because binding looks up views in the inflated layout, and
        // the listeners set in initEvents need these fields to be non-null.
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, false);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        rl_back.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEvents() {
        btn_send_verification_code.setOnClickListener(this);
        btn_log.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        intent = getIntent();

    }

    @Override
    public void onClick(View v) {
        // The back, submit and send buttons all use this activity as their listener, so dispatch
        // is by view id; any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.btn_log:
                checkData();
                break;
            case R.id.btn_send_verification_code:
                sendPhoneCode();
                break;
        }
    }


    /**
     * Validates the phone number before asking for a code: empty text and a number that
     * ConsUtils.isMobileNO rejects each show their own toast, and nothing is sent.
     */
    private void sendPhoneCode() {
        if (TextUtils.isEmpty(ed_user_phone.getText().toString().trim())) {// 手机号为空
            toast(getString(R.string.str_error_mobile_empty));
        } else if (!ConsUtils.isMobileNO(ed_user_phone.getText().toString().trim())) {// 手机号码有误
            toast(getString(R.string.str_error_phone));
        } else {
            SendCode();
        }
    }

    /**
     * The countdown starts before the request is queued and runs its full 60 s whether the request
     * succeeds or fails, so the button stays disabled for that time either way.
     */
    private void SendCode() {
        if (!ConsUtils.isNetworkConnected(context)) {// 网络未连接
            toast(getString(R.string.str_no_network));
        } else {

            // 60000 ms in total with a 1000 ms interval gives one onTick per second.
            countdown = new
                    Countdown(60000, 1000);
            countdown.start();
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.SEND_SMS, RequestMethod.POST);
            request.add(PostData.mobile, ed_user_phone.getText().toString().trim());
            request.add(PostData.s_type, "2");
            // The sign is the MD5 of the trimmed phone, the same type value "2" and PostData.key,
            // concatenated in that order; changing s_type without changing this string would make
            // the two disagree.
            request.add(PostData.sign, MD5.GetMD5Code(ed_user_phone.getText().toString().trim() + "2" + PostData.key));

            request.setConnectTimeout(8 * 1000);
            request.setReadTimeout(8 * 1000);
            // Tagging the request with this activity lets onDestroy cancel it through
            // cancelBySign.
            request.setCancelSign(this);
            // What code 2 routes the reply to the code-request branch of onResponseListener.
            requestQueue.add(2, request, onResponseListener);
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast shows. Emptiness and
     * length are both tested on trimmed text, so six spaces are reported as empty rather than
     * short.
     */
    private void checkData() {
        if (TextUtils.isEmpty(ed_user_phone.getText().toString().trim())) {// 手机号为空
            toast(getString(R.string.str_error_empity_phone));
        } else if (!ConsUtils.isMobileNO(ed_user_phone.getText().toString().trim())) {// 手机号码有误
            toast(getString(R.string.str_error_phone));
        } else if (TextUtils.isEmpty(ed_user_verification_code.getText().toString().trim())) {// 验证码为空
            toast(getString(R.string.str_error_empty_version_code));
        } else if (TextUtils.isEmpty(ed_user_pwd.getText().toString().trim())) {// 密码不能为空
            toast(getString(R.string.str_error_empity_pwd));
        } else if (ed_user_pwd.getText().toString().trim().length() < 6) {
            toast("密码长度不能小于6位");
        } else if (ed_user_pwd_s.getText().toString().trim().isEmpty()) {
            toast("确认密码不能为空额");
        } else if (!ed_user_pwd.getText().toString().equals(ed_user_pwd_s.getText().toString())) {
            toast("前后密码不一致");
        } else if (!ConsUtils.isNetworkConnected(context)) {// 网络未连接
            toast(getString(R.string.str_no_network));
        } else {
            logIn();
        }
    }

    /**
     * Submits the reset. A fresh WaitDialog is assigned first so that onStart can show it when the
     * queue starts the request.
     */
    private void logIn() {
        mWaitDialog = new WaitDialog(this);
        Request<String> request = NoHttp.createStringRequest(NetWorkAddress.FORGET_PWD, RequestMethod.POST);
        request.add(PostData.mobile, ed_user_phone.getText().toString().trim());
        request.add(PostData.password, ed_user_pwd.getText().toString().trim());
        request.add(PostData.mobile_code, ed_user_verification_code.getText().toString().trim());
        request.add(PostData.password2, ed_user_pwd_s.getText().toString().trim());
        Log.e("mobile", ed_user_phone.getText().toString().trim());
        request.setConnectTimeout(8 * 1000);
        request.setReadTimeout(8 * 1000);
        request.setCancelSign(this);
        // What code 4 routes the reply to the reset branch of the listener.
        requestQueue.add(4, request, onResponseListener);
        Log.e("url", request.url());
    }

    /**
     * Drives the send button's cooldown: onTick disables it and shows the seconds left, and
     * onFinish restores it.
     */
    class Countdown extends CountDownTimer {

        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Runs once the full time has elapsed and makes the button clickable again.
         */
        @Override
        public void onFinish() {
            btn_send_verification_code.setBackgroundResource(R.drawable.get_code);
            btn_send_verification_code.setTextColor(Color.rgb(0x4d, 0x4d, 0x4d));
            btn_send_verification_code.setText("点击可重新获取");
            btn_send_verification_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_send_verification_code.setClickable(false);
            btn_send_verification_code.setBackgroundResource(R.drawable.get_code);
            btn_send_verification_code.setTextColor(Color.rgb(0xf1, 0x0f, 0x5c));
            // Integer division floors the remaining time; for example, 42700 ms shows 42.
            btn_send_verification_code.setText((millisUntilFinished / 1000) + "秒后重新获取");
        }
    }

    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            // Shows the dialog only if one has been created and isn't already up, and never on a
            // finishing activity.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // In either branch, a reply whose response code isn't 200 is ignored without a toast.
            if (what == 2) {
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {
                    Log.e("code", response.get().toString());
                    smsCodeData = json.fromJson(response.get().toString(), Sendsms.class);
                    // A code of "0" in the reply means success; any other value counts as failure.
                    if ("0".equals(smsCodeData.getCode())) {
                        toast("验证码发送成功");
                    } else {
                        toast("验证码发送失败");

                    }
                }
            } else if (what == 4) {
                int responseCode = response.getHeaders().getResponseCode();
                Log.e("register___", response.get().toString());
                if (responseCode == 200) {
                    Log.e("register__", response.get().toString());
                    smsCodeData = json.fromJson(response.get().toString(), Sendsms.class);
                    if ("0".equals(smsCodeData.getCode())) {
                        toast("修改密码成功！");
                        // Opens the login screen without finishing this one.
                        Intent intent = new
                                Intent
                                (UserForgetPwdActivity.this, LogActivity.class);
                        startActivity(intent);
                    } else {
                        // On failure, shows the server's own message.
                        toast(smsCodeData.getMsg());
                    }

                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // Every exception type dismisses the dialog; a toast tells the user the request failed.
            toast("网络请求失败，请稍后重试");
            Exception exception = response.getException();
            if (exception instanceof NetworkError) {// 网络不好
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof TimeoutError) {  // 请求超时。
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof UnKnownHostError) {  // 找不到服务器。
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof URLError) {   // URL是错的。
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof NotFoundCacheError) {  // 没有缓存。
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ProtocolException) {  // 系统不支持的请求方法。
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ParseError) {  // 解析错误。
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
            // Runs after both success and failure, so the dialog is dismissed on every outcome.
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Both cancellations are null-checked: countdown exists only after a code has been requested.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.cancelBySign(this);
        }
        if (countdown != null) {
            countdown.cancel();
        }
    }
}
