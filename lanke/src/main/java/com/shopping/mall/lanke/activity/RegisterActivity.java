/*
 * Signs up a new account with two requests over the NoHttp queue. The first asks the server to
 * text a verification code to the phone; the second submits the phone, the code, the password pair
 * and the invitation code. Both share onResponseListener and are told apart by their what value: 2
 * for the SMS send and 3 for registration. A 60 second Countdown locks the send button after each
 * send, and onDestroy stops that timer and cancels requests tagged with this activity. The image
 * beside the code field is redrawn on start and on each tap.
 */
package com.shopping.mall.lanke.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.yiyun.UserXieyiActivity;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.app.PostData;
import com.shopping.mall.lanke.model.Sendsms;
import com.shopping.mall.lanke.utils.CodeUtils;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.MD5;
import com.shopping.mall.lanke.utils.StatusBarUtil;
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

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ed_user_phone)
    EditText ed_user_phone;
    @BindView(R.id.ed_user_verification_code)
    EditText ed_user_verification_code;
    @BindView(R.id.btn_send_verification_code)
    TextView btn_send_verification_code;
    @BindView(R.id.ed_user_pwd)
    EditText ed_user_pwd;
    @BindView(R.id.ed_user_pwd_s)
    EditText ed_user_pwd_s;
    @BindView(R.id.ed_invitation_code)
    EditText ed_invitation_code;
    @BindView(R.id.btn_log)
    Button btn_log;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.check_xieyi)
    CheckBox check_xieyi;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    public boolean isMyChecked = false;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, false);
        // The agreement box starts ticked, and initEvents ticks it again, so it is already on when
        // the user first sees the form.
        check_xieyi.setChecked(true);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        iv_code.setImageBitmap(CodeUtils.getInstance().createBitmap());
    }

    @Override
    protected void initEvents() {
        isMyChecked=true;
        check_xieyi.setChecked(true);

        btn_send_verification_code.setOnClickListener(this);
        btn_log.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        tv_xieyi.setOnClickListener(this);
        iv_code.setOnClickListener(this);
        intent = getIntent();
          }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_log:
                checkData();
                break;
            case R.id.btn_send_verification_code:
                sendPhoneCode();
                break;
            case R.id.iv_code:
                iv_code.setImageBitmap(CodeUtils.getInstance().createBitmap());
                break;
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.tv_xieyi:
                Intent intentxieyi=new Intent(RegisterActivity.this,UserXieyiActivity.class);
                // The agreement page receives its title through the "title" extra.
                intentxieyi.putExtra("title","示例平台协议");
                startActivity(intentxieyi);
                break;
            default:
                break;
        }

    }

    private void sendPhoneCode() {
        // Empty and badly formatted phones get different messages. Only a phone that passes both
        // checks reaches SendCode.
        if (TextUtils.isEmpty(ed_user_phone.getText().toString().trim())) {
            toast(getString(R.string.str_error_mobile_empty));
        } else if (!ConsUtils.isMobileNO(ed_user_phone.getText().toString().trim())) {
            toast(getString(R.string.str_error_phone));
        } else {
            SendCode();
        }
    }

    private void SendCode() {
        // When offline, the method returns before the timer starts, so the button stays usable.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
            return;
        }
        // The timer starts before the request is queued, so the button stays locked for the full
        // minute even if sending fails.
        countdown = new Countdown(60000, 1000);
        countdown.start();
        Request<String> request = NoHttp.createStringRequest(NetWorkAddress.SEND_SMS, RequestMethod.POST);
        request.add(PostData.mobile, ed_user_phone.getText().toString().trim());
        // Type "1" is the value this screen sends, and the same "1" is part of the signed string
        // on the next line.
        request.add(PostData.s_type, "1");
        // The sign is the MD5 of trimmed mobile + "1" + PostData.key. Changing the type or the
        // mobile field means changing both lines.
        request.add(PostData.sign, MD5.GetMD5Code(ed_user_phone.getText().toString().trim() + "1" + PostData.key));
        Log.e("sign", MD5.GetMD5Code(ed_user_phone.getText().toString().trim() + "1" + PostData.key));
        request.setConnectTimeout(8000);
        request.setReadTimeout(8000);
        // Tagging the request with this activity lets onDestroy cancel it by the same sign.
        request.setCancelSign(this);
        // what = 2 routes the reply to the SMS branch of onResponseListener.
        requestQueue.add(2, request, onResponseListener);
    }

    /**
     * Locks the send-code button and shows the seconds left while running, then restores the label
     * and unlocks the button when it finishes.
     */
    class Countdown extends CountDownTimer {

        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btn_send_verification_code.setBackgroundResource(R.drawable.get_code);
            btn_send_verification_code.setTextColor(Color.rgb(0x4d, 0x4d, 0x4d));
            btn_send_verification_code.setText("点击可重新获取");
            btn_send_verification_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The lock is set again on each tick. The label shows whole seconds, so 59800 ms left
            // shows as 59.
            btn_send_verification_code.setClickable(false);
            btn_send_verification_code.setBackgroundResource(R.drawable.get_code);
            btn_send_verification_code.setTextColor(Color.rgb(0xf1, 0x0f, 0x5c));
            btn_send_verification_code.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }

    /**
     * Checks stop at the first failure, in this order: phone empty, phone format, invitation code,
     * SMS code, password empty, length under six, confirmation empty, mismatch, agreement box,
     * then connectivity. logIn is called only when every check passes.
     */
    private void checkData() {
        if (TextUtils.isEmpty(ed_user_phone.getText().toString().trim())) {
            toast(getString(R.string.str_error_empity_phone));
        } else if (!ConsUtils.isMobileNO(ed_user_phone.getText().toString().trim())) {
            toast(getString(R.string.str_error_phone));
        } else if (TextUtils.isEmpty(ed_invitation_code.getText().toString().trim())) {
            toast(getString(R.string.str_error_empty_inversion_code));
        } else if (TextUtils.isEmpty(ed_user_verification_code.getText().toString().trim())) {
            toast(getString(R.string.str_error_empty_version_code));
        } else if (TextUtils.isEmpty(ed_user_pwd.getText().toString().trim())) {
            toast(getString(R.string.str_error_empity_pwd));
        }
        else if(ed_user_pwd.getText().toString().trim().length()<6){
            toast("密码长度不能小于6位");

        } else if (ed_user_pwd_s.getText().toString().trim().isEmpty()) {
            toast("确认密码不能为空额");

        } else if (!ed_user_pwd.getText().toString().equals(ed_user_pwd_s.getText().toString())) {
            toast("前后密码不一致");
        } else if (!check_xieyi.isChecked()) {
            toast("请勾选协议书");
        } else if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            logIn();
        }
    }

    private void logIn() {
        // A fresh dialog is created for each registration so that onStart has one to show.
        // SendCode creates no dialog of its own.
        mWaitDialog = new WaitDialog(this);
        Request<String> request = NoHttp.createStringRequest(NetWorkAddress.DO_REG, RequestMethod.POST);
        request.add(PostData.mobile, ed_user_phone.getText().toString().trim());
        request.add(PostData.password, ed_user_pwd.getText().toString().trim());
        request.add(PostData.mobile_code, ed_user_verification_code.getText().toString().trim());
        request.add(PostData.password2, ed_user_pwd_s.getText().toString().trim());
        // Both password fields and the invitation code are sent trimmed; re_code carries the
        // invitation code.
        request.add(PostData.re_code, ed_invitation_code.getText().toString().trim());

        Log.e("mobile", ed_user_phone.getText().toString().trim());
        // Connect and read timeouts are 8000 ms each, the same as for the SMS request.
        request.setConnectTimeout(8000);
        request.setReadTimeout(8000);
        request.setCancelSign(this);
        // what = 3 selects the registration branch in onSucceed.
        requestQueue.add(3, request, onResponseListener);
        Log.e("url", request.url());
    }


    /*网络请求回调结果接口*/
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            // The dialog is shown only if one exists, is not already up and the activity is not
            // finishing. Until a registration has run, this class has created no dialog for an SMS
            // send.
            if (null != mWaitDialog && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // Both branches read the body only when the HTTP status is 200. Other statuses do
            // nothing here apart from the dialog closing in onFinish.
            if (what == 2) {
                Log.e("registerContent", response.get().toString());
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {
                    Log.e("code", response.get().toString());
                    smsCodeData = json.fromJson(response.get().toString(), Sendsms.class);
                    // The server's code field is compared as the string "0"; any other value shows
                    // its msg.
                    if ("0".equals(smsCodeData.getCode())) {
                        toast("验证码发送成功！");
                    } else {
                        toast(smsCodeData.getMsg());
                    }
                }
            } else if (what == 3) {
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {
                    Log.e("register__", response.get().toString());
                    smsCodeData = json.fromJson(response.get().toString(), Sendsms.class);
                    // On success the message is shown and the screen closes through defaultFinish.
                    if ("0".equals(smsCodeData.getCode())) {
                        toast(smsCodeData.getMsg());
                        defaultFinish();
                    } else {
                        toast(smsCodeData.getMsg());
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // String.valueOf turns a null exception message into the text null.
            Log.e("eeee", String.valueOf(response.getException().getMessage()));
            // The same generic toast is shown for every failure before the exception type is
            // checked. Each branch below then only closes the dialog.
            toast("网络请求失败，请稍后重试");
            Exception exception = response.getException();
            if (exception instanceof NetworkError) {// 网络不好
                if (null != mWaitDialog && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof TimeoutError) {// 请求超时
                if (null != mWaitDialog && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof UnKnownHostError) {// 找不到服务器
                if (null != mWaitDialog && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof URLError) {// URL是错的
                if (null != mWaitDialog && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof NotFoundCacheError) {
                if (null != mWaitDialog && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ProtocolException) {
                if (null != mWaitDialog && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ParseError) {
                if (null != mWaitDialog && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else {
                if (null != mWaitDialog && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            }
        }

        @Override
        public void onFinish(int what) {
            // Runs after either outcome, so the dialog closes even after a non-200 reply.
            if (null != mWaitDialog && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    };
    /**
     * These fields are declared after the listener. The listener reaches them through the
     * enclosing instance, so the order does not matter.
     */
    private Countdown countdown;
    Sendsms smsCodeData;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from updating the button after the screen
        // is gone.
        if (countdown != null) {
            countdown.cancel();
        }
        // 取消掉与这个sign相关的请求
        if (requestQueue != null) {
            requestQueue.cancelBySign(this);
        }
    }
}
