/*
 * Registers an account through two requests that share one listener: an SMS code sent to the phone
 * (request id 2) and the registration itself (id 3). Sending the code starts a 60-second Countdown
 * that locks the send button. Registration first runs checkData, whose checks stop at the first
 * failure, then posts the phone, both passwords, the SMS code and the invitation code. The picture
 * in iv_code comes from CodeUtils and is redrawn on tap. onDestroy cancels both the queued
 * requests, through the activity's sign, and the timer.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.yiyun.UserXieyiActivity;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.model.Sendsms;
import com.shopping.mall.babaoyun.utils.CodeUtils;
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

//注册

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ed_user_phone)
    EditText ed_user_phone;
    @BindView(R.id.ed_user_verification_code)
    EditText ed_user_verification_code;
    @BindView(R.id.btn_send_verification_code)
    TextView btn_send_verification_code;//点击发送验证码
    @BindView(R.id.ed_user_pwd)
    EditText ed_user_pwd;//密码
    @BindView(R.id.ed_user_pwd_s)
    EditText ed_user_pwd_s;//确定密码
    @BindView(R.id.ed_invitation_code)
    EditText ed_invitation_code;//邀请码
    @BindView(R.id.btn_log)
    Button btn_log;//注册
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;//返回
    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.iv_code)
    ImageView iv_code;//验证码
    /**
     * Starts checked, so checkData's agreement test fails only after the user unticks it.
     */
    @BindView(R.id.check_xieyi)
    CheckBox check_xieyi;//同意协议
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;//协议

    public boolean isMyChecked = false;
    /**
     * Reused for both responses, since the SMS and registration replies are both parsed as
     * Sendsms.
     */
    Sendsms smsCodeData;//验证码

    /**
     * Null until the first code is sent; onDestroy checks for null before cancelling.
     */
    private Countdown countdown;//计时器

    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        StatusBarUtil.changStatusIconCollor(this, false);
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
        isMyChecked = true;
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
            case R.id.btn_send_verification_code://发送验证码
                sendPhoneCode();
                break;
            case R.id.btn_log://注册 - 验证数据
                checkData();
                break;
            case R.id.rl_back://返回
                defaultFinish();
                break;
            case R.id.iv_code:
                iv_code.setImageBitmap(CodeUtils.getInstance().createBitmap());
                break;
            case R.id.tv_xieyi:
                Intent intentxieyi = new Intent(this, UserXieyiActivity.class);
                // Passes the heading as the "title" extra.
                intentxieyi.putExtra("title", "示例平台协议");
                startActivity(intentxieyi);
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendPhoneCode() {
        // The same trimmed number is tested for emptiness and then for format, so spaces around it
        // are ignored; ConsUtils.isMobileNO decides the format.
        if (TextUtils.isEmpty(ed_user_phone.getText().toString().trim())) {
            toast(getString(R.string.str_error_mobile_empty));
        } else if (!ConsUtils.isMobileNO(ed_user_phone.getText().toString().trim())) {
            toast(getString(R.string.str_error_phone));
        } else {
            SendCode();
        }
    }

    private void SendCode() {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            // 60000 ms at 1000 ms steps gives about sixty ticks. The timer starts before the
            // request is queued and runs whatever the result, so a failed send still locks the
            // button until the countdown ends.
            countdown = new Countdown(60000, 1000);
            countdown.start();
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.SEND_SMS, RequestMethod.POST);
            request.add(PostData.mobile, ed_user_phone.getText().toString().trim());
            // s_type "1" is the value this screen sends. It also appears inside the signed string
            // below, so the two must change together.
            request.add(PostData.s_type, "1");
            // The sign is the MD5 of the phone, then "1", then PostData.key, joined in that order
            // with no separator.
            request.add(PostData.sign, MD5.GetMD5Code(ed_user_phone.getText().toString().trim() + "1" + PostData.key));
            Log.e("sign", MD5.GetMD5Code(ed_user_phone.getText().toString().trim() + "1" + PostData.key));
            request.setConnectTimeout(8000);// 连接超时  
            request.setReadTimeout(8000);// 响应超时  
            request.setCancelSign(this);
            // Id 2 routes the reply to the SMS branch of onSucceed. No WaitDialog is created here,
            // so onStart shows a dialog only if one is left over from an earlier registration
            // attempt.
            requestQueue.add(2, request, onResponseListener);
        }

    }

    /**
     * 注册 - 验证数据
     */
    private void checkData() {
        // Checks run top to bottom and stop at the first failure, so each toast names one problem.
        // The invitation code is required here, and is checked before the SMS code.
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
        } else if (ed_user_pwd.getText().toString().trim().length() < 6) {
            toast("密码长度不能小于6位");
        } else if (ed_user_pwd_s.getText().toString().trim().isEmpty()) {
            toast("确认密码不能为空额");
        } else if (!ed_user_pwd.getText().toString().equals(ed_user_pwd_s.getText().toString())) {
            // The match is on untrimmed text while the length test trims. So password "abcdef "
            // with confirmation "abcdef" passes the length test but lands here as unequal.
            toast("前后密码不一致");
        } else if (!check_xieyi.isChecked()) {
            toast("请勾选协议书");
        } else if (!ConsUtils.isNetworkConnected(context)) {
            // Connectivity is tested only after all field checks pass, and logIn itself does no
            // network check.
            toast(getString(R.string.str_no_network));
        } else {
            logIn();
        }
    }

    /**
     * 注册网络请求
     */
    private void logIn() {
        //显示进度框
        mWaitDialog = new WaitDialog(this);

        // Both passwords go to the server trimmed, alongside the SMS code and invitation code;
        // password2 is sent as well as password.
        Request<String> request = NoHttp.createStringRequest(NetWorkAddress.DO_REG, RequestMethod.POST);
        request.add(PostData.mobile, ed_user_phone.getText().toString().trim());
        request.add(PostData.password, ed_user_pwd.getText().toString().trim());
        request.add(PostData.mobile_code, ed_user_verification_code.getText().toString().trim());
        request.add(PostData.password2, ed_user_pwd_s.getText().toString().trim());
        request.add(PostData.re_code, ed_invitation_code.getText().toString().trim());
        Log.e("mobile", ed_user_phone.getText().toString().trim());
        Log.e("mobile_code", ed_user_verification_code.getText().toString().trim());
        request.setConnectTimeout(8000);// 连接超时  
        request.setReadTimeout(8000);// 响应超时  
        //添加到网络请求队列
        request.setCancelSign(this);
        // Id 3 routes the reply to the registration branch of onSucceed. The cancel sign set just
        // above lets onDestroy drop it.
        requestQueue.add(3, request, onResponseListener);
        Log.e("url", request.url());
    }

    /**
     * 响应监听
     */
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            //对话框显示
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                // isFinishing() keeps the dialog from opening on a screen that is closing.
                mWaitDialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {

            if (what == 2) {
                Log.e("registerContent", response.get().toString());
                //响应码
                int responseCode = response.getHeaders().getResponseCode();
                // Only an HTTP 200 body is parsed; any other status shows nothing, and onFinish
                // closes the dialog.
                if (responseCode == 200) {
                    Log.e("code", response.get().toString());
                    smsCodeData = json.fromJson(response.get().toString(), Sendsms.class);
                    // A body code of "0" means the code was sent; otherwise the server's message
                    // is shown.
                    if ("0".equals(smsCodeData.getCode())) {
                        toast("验证码发送成功！");
                    } else {
                        toast(smsCodeData.getMsg());
                    }
                }
            } else if (what == 3) {
                //响应码
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {
                    Log.e("register__", response.get().toString());
                    smsCodeData = json.fromJson(response.get().toString(), Sendsms.class);
                    // On success the server's message is shown and the screen closes through
                    // defaultFinish. On any other code it stays open and shows the message.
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
            // String.valueOf turns a null exception message into the text "null" instead of
            // throwing inside the log call.
            Log.e("eeee", String.valueOf(response.getException().getMessage()));
            // This toast shows for every failure type; the branches below only dismiss the dialog.
            toast("网络请求失败，请稍后重试");
            Exception exception = response.getException();
            if (exception instanceof NetworkError) {//网络不好
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof TimeoutError) {//请求超时
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof UnKnownHostError) {//找不到服务器
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof URLError) {//URL是错的
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof NotFoundCacheError) {//没有缓存
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ProtocolException) {//系统不支持请求方法
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ParseError) {//解析错误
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
            //对话框关闭
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                // onFinish runs after both success and failure, so this also closes the dialog
                // when onSucceed skipped a non-200 reply.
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
            // Stopping the timer keeps onTick and onFinish from touching the button after the
            // activity is gone.
            countdown.cancel();
        }
    }

    /**
     * 计时器内部类
     */
    class Countdown extends CountDownTimer {

        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Resets the colour and text and re-enables the button, so a new code can be
            // requested.
            btn_send_verification_code.setBackgroundResource(R.drawable.get_code);
            btn_send_verification_code.setTextColor(Color.rgb(77, 77, 77));
            btn_send_verification_code.setText("点击可重新获取");
            btn_send_verification_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // This is set on every tick, so the button stays unclickable for the whole countdown.
            // The label shows whole seconds left; for example, 30500 ms gives "30秒后重新获取".
            btn_send_verification_code.setClickable(false);
            btn_send_verification_code.setBackgroundResource(R.drawable.get_code);
            btn_send_verification_code.setTextColor(Color.rgb(241, 15, 92));
            btn_send_verification_code.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }
}
