/*
 * Lets a user reset a forgotten password with an SMS verification code. The send-code button goes
 * through sendPhoneCode to SendCode, which starts a 60-second button countdown and queues a POST
 * tagged 2. The submit button goes through checkData to logIn, which queues a POST tagged 4. One
 * shared listener tells the two replies apart by that tag and parses each body into Sendsms, where
 * code "0" means success. onDestroy cancels the queued requests by this activity's sign and stops
 * the countdown.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.app.PostData;
import com.shopping.mall.lanke.model.Sendsms;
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

//忘记密码
public class UserForgetPwdActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.btn_log)
    Button btn_log;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Created anew on each code request and kept so onDestroy can cancel it.
     */
    private Countdown countdown;
    /**
     * Overwritten by whichever reply, SMS send or password reset, is parsed last.
     */
    Sendsms smsCodeData;//验证码信息
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_forget_pwd);
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, false);
        initViews();
        initEvents();
    }

    /**
     * Shared by both requests; the int passed to each callback is the tag given to
     * requestQueue.add, 2 for the SMS send and 4 for the password reset.
     */
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int i) {
            // Shows the dialog only if one exists, is not already up and the activity is not
            // finishing, since showing a window on a finishing activity can fail.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }
        }

        @Override
        public void onSucceed(int i, Response<String> response) {
            if (i == 2) {
                // Only HTTP 200 is handled; any other code ends with no toast.
                int responseCode = response.getHeaders().getResponseCode();//服务器响应码
                if (responseCode == 200) {
                    Log.e("code", response.get().toString());
                    // json comes from BaseActivity and maps the body onto Sendsms.
                    smsCodeData = json.fromJson(response.get().toString(), Sendsms.class);
                    // The constant is compared first, so a missing code counts as failure instead
                    // of throwing.
                    if ("0".equals(smsCodeData.getCode())) {
                        toast("验证码发送成功");
                    } else {
                        toast("验证码发送失败");
                    }
                }
            } else if (i == 4) {
                int responseCode = response.getHeaders().getResponseCode();//服务器响应码
                Log.e("register___", response.get().toString());
                if (responseCode == 200) {
                    Log.e("register__", response.get().toString());
                    smsCodeData = json.fromJson(response.get().toString(), Sendsms.class);

                    // On "0" the user is sent to LogActivity; this screen is not finished, so it
                    // stays on the back stack.
                    if ("0".equals(smsCodeData.getCode())) {
                        toast("修改密码成功！");
                        Intent intent = new Intent(UserForgetPwdActivity.this, LogActivity.class);
                        startActivity(intent);
                    } else {
                        // On any other code, the server's own message is shown.
                        toast(smsCodeData.getMsg());
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // Whatever the exception type, the wait dialog is dismissed if it is showing. After
            // that, the request tag picks the failure toast.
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
            // Tag 2 is the SMS send and tag 4 is the reset; other tags get no toast.
            if (what == 2) {
                toast("验证码发送失败");
            } else if (what == 4) {
                toast("修改密码失败");
            }
        }

        @Override
        public void onFinish(int i) {
            // Runs after success or failure, so the dialog is dismissed on every path.
            if (mWaitDialog != null && mWaitDialog.isShowing())
                mWaitDialog.dismiss();
        }
    };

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
    public void onClick(View view) {
        // Routes taps by view id to the three buttons wired in initEvents.
        switch (view.getId()) {
            case R.id.btn_send_verification_code:
                sendPhoneCode();
                break;
            case R.id.btn_log:
                checkData();
                break;
            case R.id.rl_back:
                defaultFinish();
                break;
        }
    }

    //发送验证码
    private void sendPhoneCode() {
        // The phone is trimmed and checked for emptiness before format, so an empty field gets the
        // "empty" message, not the "invalid" one.
        if (TextUtils.isEmpty(ed_user_phone.getText().toString().trim())) {
            toast(getString(R.string.str_error_mobile_empty));
        } else if (!ConsUtils.isMobileNO(ed_user_phone.getText().toString().trim())) {
            toast(getString(R.string.str_error_phone));
        } else {
            // 发送验证码
            SendCode();
        }
    }

    private void SendCode() {
        // The network is checked before the countdown starts, so an offline tap does not lock the
        // button for 60 seconds.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            // 60000 ms total with 1000 ms ticks. The button is disabled on every tick until
            // onFinish, so a second code cannot be requested while it runs. It starts before the
            // reply arrives and keeps running even if the send fails.
            countdown = new Countdown(60000, 1000);
            countdown.start();
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.SEND_SMS, RequestMethod.POST);
            request.add(PostData.mobile, ed_user_phone.getText().toString().trim());
            // The same "2" is part of the signed string, so the sign is MD5 of mobile + "2" +
            // PostData.key. A change to s_type must also change the sign input.
            request.add(PostData.s_type, "2");
            request.add(PostData.sign, MD5.GetMD5Code(ed_user_phone.getText().toString().trim() + "2" + PostData.key));
            request.setConnectTimeout(8 * 1000);
            request.setReadTimeout(8 * 1000);
            // Tags the request with this activity so onDestroy can cancel it through cancelBySign.
            request.setCancelSign(this);
            requestQueue.add(2, request, onResponseListener);
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows one toast. For example, a
     * trimmed password "12345" has length 5 < 6 and is rejected there. The match check compares
     * the raw text, so "abc123 " and "abc123" count as different.
     */
    private void checkData() {
        if (TextUtils.isEmpty(ed_user_phone.getText().toString().trim())) {
            toast(getString(R.string.str_error_empity_phone));
        } else if (!ConsUtils.isMobileNO(ed_user_phone.getText().toString().trim())) {
            toast(getString(R.string.str_error_phone));
        } else if (TextUtils.isEmpty(ed_user_verification_code.getText().toString().trim())) {
            toast(getString(R.string.str_error_empty_version_code));
        } else if (TextUtils.isEmpty(ed_user_pwd.getText().toString().trim())) {
            toast(getString(R.string.str_error_empity_pwd));
        } else if (ed_user_pwd.getText().toString().trim().length()<6){
            toast("密码长度不能小于6位");
        } else if (ed_user_pwd_s.getText().toString().trim().isEmpty()){
            toast("确认密码不能为空额");
        } else if (!ed_user_pwd.getText().toString().equals(ed_user_pwd_s.getText().toString())){
            toast("前后密码不一致");
        } else if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            logIn();
        }
    }

    private void logIn() {
        // A fresh WaitDialog for each submit, which the listener's onStart shows.
        mWaitDialog = new WaitDialog(this);
        Request<String> request = NoHttp.createStringRequest(NetWorkAddress.FORGET_PWD, RequestMethod.POST);
        // 添加参数
        request.add(PostData.mobile, ed_user_phone.getText().toString().trim());
        // Trimmed values are sent, while the match check in checkData used the untrimmed text.
        request.add(PostData.password, ed_user_pwd.getText().toString().trim());
        request.add(PostData.mobile_code, ed_user_verification_code.getText().toString().trim());
        request.add(PostData.password2, ed_user_pwd_s.getText().toString().trim());
        Log.e("mobile", ed_user_phone.getText().toString().trim());
        request.setConnectTimeout(8 * 1000);
        request.setReadTimeout(8 * 1000);
        request.setCancelSign(this);
        // Tag 4 routes the reply to the password-reset branch of the listener.
        requestQueue.add(4, request, onResponseListener);
        Log.e("url", request.url());
    }

    /**
     * Drives the send-code button's text, color and clickability while the code cooldown runs.
     */
    class Countdown extends CountDownTimer {

        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the normal look and makes the button clickable again once the 60 seconds
            // are up.
            btn_send_verification_code.setBackgroundResource(R.drawable.get_code);
            btn_send_verification_code.setTextColor(Color.rgb(77, 77, 77));
            btn_send_verification_code.setText("点击可重新获取");
            btn_send_verification_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds come from integer division: 5999 ms left shows "5秒后重新获取". The first tick
            // comes at start, with about 60 seconds left.
            btn_send_verification_code.setClickable(false);
            btn_send_verification_code.setBackgroundResource(R.drawable.get_code);
            btn_send_verification_code.setTextColor(Color.rgb(241, 15, 92));
            btn_send_verification_code.setText((millisUntilFinished / 1000) + "秒后重新获取");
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by sign stops pending replies from reaching the listener after the views are
        // gone.
        if (requestQueue != null) {
            requestQueue.cancelBySign(this);
        }
        if (countdown != null) {
            // Stops further ticks from touching the destroyed activity's button.
            countdown.cancel();
        }
    }
}
