/*
 * Runs the SMS-code login screen for the number passed in the intent extra "mobile". Opening the
 * screen shows that number and calls SendCode. SendCode starts a 60-second Countdown that locks
 * the resend TextView, then posts a NoHttp request tagged with this activity. When six trimmed
 * characters are typed, post_login sends the number and code through Retrofit. A reply with code 0
 * stores the user id, token and mobile in shared preferences and opens MainActivity in a fresh
 * task. onDestroy cancels the tagged requests and the current timer, because their callbacks touch
 * this activity's views.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.MainActivity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.app.PostData;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.Sendsms;
import com.shopping.mall.lanke.model.bean.LoginBeen;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.MD5;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.StatusBarUtil;
import com.shopping.mall.lanke.utils.VerifyCodeView;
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
import java.util.HashMap;

import retrofit2.Call;

public class SendCodeActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_sendCode)
    TextView tv_sendCode;
    @BindView(R.id.et_code)
    EditText et_code;
    /**
     * Set to this in onCreate so the anonymous callbacks can pass a Context to dialogs,
     * preferences and intents.
     */
    Context mcontext;
    /**
     * Only the most recently started timer is kept here, and onDestroy cancels that one.
     */
    private Countdown countdown;
    Sendsms smsCodeData;
    VerifyCodeView verifyCodeView;
    /**
     * Converts Retrofit's untyped Object body back to JSON so it can be read as LoginBeen.
     */
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_code);
        // Must run before initViews: it fills tv_phone, tv_sendCode and et_code through
        // SendCodeActivity_ViewBinding, and they would be null without it.
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, true);
        mcontext = this;
        initViews();
        initEvents();
    }


    @Override
    protected void initViews() {
        tv_phone.setText("验证码已发送至+86 " + getIntent().getStringExtra("mobile"));
        // Sends a code as soon as the screen opens, so the countdown is already running before any
        // tap.
        SendCode();
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("onTextChanged:" + "start:" + start + "before:" + before + "count:" + count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("beforeTextChanged:" + "start:" + start + "count:" + count + "after:" + after);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Logs in once the trimmed text is exactly six characters, e.g. typing the last
                // digit of "123456". Any later edit that still leaves six characters sends another
                // login.
                if (et_code.getText().toString().trim().length() == 6) {
                    post_login(getIntent().getStringExtra("mobile"), et_code.getText().toString().trim());
                }
            }
        });
    }

    @Override
    protected void initEvents() {
        // The activity is its own click listener, and onClick picks the action by view id.
        tv_sendCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sendCode:
                SendCode();
                break;
        }
    }

    /**
     * Besides building the {mobile, code} body, this shows the loading dialog, which both Retrofit
     * callbacks dismiss.
     */
    private HashMap<String, Object> setloginBody(String mobile, String code) {
        HashMap<String, Object> body = new HashMap<>();
        DialogUtils.showDialog(mcontext, "登录中...");
        body.put("mobile", mobile);
        body.put("code", code);
        Log.e("loginbody", "" + body.toString());
        return body;
    }

    private void post_login(String mobile, String code) {
        RetrofitFactory.getInstance().post_sms_login(setloginBody(mobile, code)).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                DialogUtils.dismiss();
                // A non-2xx reply only dismisses the dialog and shows no message.
                if (response.isSuccessful()) {
                    // The body comes back as a generic Object; converting it to JSON and parsing
                    // again turns it into a LoginBeen.
                    LoginBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<LoginBeen>() {
                    }.getType());
                    // Code 0 means success; any other code shows the server's msg and leaves the
                    // user on this screen.
                    if (data.getCode() == 0) {
                        toast(data.getMsg());

                        SharePreferencesUtil.saveStr(mcontext, "USER_ID", data.getData().getUser_id() + "");//用户ID
                        SharePreferencesUtil.saveStr(mcontext, "TOKEN", data.getData().getToken());//TOKEN
                        SharePreferencesUtil.saveStr(mcontext, "USER_MOBILE", data.getData().getMobile());//手机号
                        SharePreferencesUtil.saveIs_login(mcontext, "OTHER_MOBILE", data.getData().getMobile());//登录方式
                        Log.e("token", "====" + data.getData().getMobile());
                        Intent intent = new Intent(mcontext, MainActivity.class);
                        // NEW_TASK together with CLEAR_TASK drops this activity's back stack, so
                        // Back from MainActivity does not return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        defaultFinish();
                    } else {
                        toast(data.getMsg());
                    }

                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                DialogUtils.dismiss();
                toast("请先获取验证码");
            }
        });
    }


    private void SendCode() {
        // With no network it returns before starting the timer or a request, so the resend button
        // stays usable.
        if (!ConsUtils.isNetworkConnected(mcontext)) {
            toast(getString(R.string.str_no_network));
            return;
        } else {
            // 60000 ms in 1000 ms ticks gives a 60-second lock on the resend button.
            countdown = new Countdown(60000, 1000);
            countdown.start();
        }
        Request<String> request = NoHttp.createStringRequest(NetWorkAddress.SEND_SMS, RequestMethod.POST);
        request.add(PostData.mobile, getIntent().getStringExtra("mobile"));
        request.add(PostData.s_type, "2");
        // The sign is the MD5 of the mobile number, the literal "1" and PostData.key joined
        // together.
        request.add(PostData.sign, MD5.GetMD5Code(getIntent().getStringExtra("mobile") + "1" + PostData.key));
        request.setConnectTimeout(8000);
        request.setReadTimeout(8000);
        // Tags the request with this activity so cancelBySign(this) in onDestroy can drop it.
        request.setCancelSign(this);
        // The what value 2 is the id that onSucceed switches on to recognise this reply.
        requestQueue.add(2, request, onResponseListener);
    }

    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {

        /**
         * 开始请求.
         */
        @Override
        public void onStart(int what) {
            // Skipped while the activity is finishing, because showing a dialog on a finishing
            // window can throw.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !SendCodeActivity.this.isFinishing())
                mWaitDialog.show();
        }

        /**
         * 成功回调.
         */
        @Override
        public void onSucceed(int what, Response<String> response) {
            // 请求成功
            switch (what) {
                case 2:
                    Log.e("registerContent", response.get().toString());
                    // Only HTTP 200 replies are parsed; here the success code is compared as the
                    // string "0", while the login reply uses an int.
                    if (response.getHeaders().getResponseCode() == 200) {
                        Log.e("code", response.get().toString());
                        smsCodeData = json.fromJson(response.get().toString(), Sendsms.class);
                        if ("0".equals(smsCodeData.getCode())) {
                            toast("验证码发送成功！");
                        } else {
                            toast(smsCodeData.getMsg());
                        }
                    }
                    break;
            }
        }

        /**
         * 请求失败
         */
        @Override
        public void onFailed(int what, Response<String> response) {
            // getMessage can be null, and String.valueOf turns that into "null" so the log call
            // always gets text.
            Log.e("eeee", String.valueOf(response.getException().getMessage()));
            toast("验证码发送失败");
            Exception exception = response.getException();
            // Every branch only dismisses the wait dialog; the chain just groups the error types.
            if (exception instanceof NetworkError) {// 网络不好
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
            } else if (exception instanceof NotFoundCacheError) {// 没有缓存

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

        /**
         * 结束请求
         */
        @Override
        public void onFinish(int what) {
            // Called after either onSucceed or onFailed, so the dialog is closed whatever the
            // outcome.
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }

    };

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

    /**
     * An inner (non-static) class, so its callbacks can reach tv_sendCode directly.
     */
    class Countdown extends CountDownTimer {
        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the time runs out, the button is re-enabled with a resend label and an orange
            // text colour.
            tv_sendCode.setEnabled(true);
            tv_sendCode.setBackgroundResource(R.drawable.bg_count_team);
            tv_sendCode.setText("重新获取");
            tv_sendCode.setTextColor(Color.rgb(252, 130, 58));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the button disabled and shows whole seconds left, e.g. 59500 ms
            // gives 59.
            tv_sendCode.setEnabled(false);
            tv_sendCode.setBackgroundResource(R.drawable.bg_count_team);
            tv_sendCode.setTextColor(Color.rgb(241, 15, 92));
            tv_sendCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }
}
