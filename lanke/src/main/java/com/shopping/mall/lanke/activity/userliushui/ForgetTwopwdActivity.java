/*
 * Lets a user reset the six-digit second-level password with an SMS code. The send-code button
 * checks the phone number and posts a code request, and the method that builds that request's body
 * also starts a 60-second Countdown that locks the button. The submit button runs yanzheng, which
 * checks every field in turn and only then posts the new password together with the code. Both
 * requests report back through toasts, and a successful reset opens Main2Activity, while onDestroy
 * cancels the timer so it stops changing the button after the screen is gone.
 */
package com.shopping.mall.lanke.activity.userliushui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.Main2Activity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.PostData;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.ScoreBeen;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.MD5;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class ForgetTwopwdActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.et_twophone)
    EditText et_twophone;
    @BindView(R.id.et_twocode)
    EditText et_twocode;
    @BindView(R.id.et_newtwopwd)
    EditText et_newtwopwd;
    @BindView(R.id.et_newtwo_rellpwd)
    EditText et_newtwo_rellpwd;
    @BindView(R.id.btn_send_code)
    Button btn_send_code;
    @BindView(R.id.btn_new_twopwd)
    Button btn_new_twopwd;
    Intent intent;
    Gson gson = new Gson();
    /**
     * Holds only the most recent timer, because setyBody replaces it on every code request.
     */
    private Countdown countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_twopwd);
        ButterKnife.bind(this);
        te_sendmessage_title.setText("修改二级密码");
        rl_back.setOnClickListener(this);
        btn_send_code.setOnClickListener(this);
        btn_new_twopwd.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        // The timer is null until the first code request.
        if (countdown != null) {
            countdown.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // Back opens Main2Activity without calling finish().
                Intent intent = new Intent(this, Main2Activity.class);
                startActivity(intent);
                break;
            case R.id.btn_send_code:
                sendPhoneCode();
                break;
            case R.id.btn_new_twopwd:
                yanzheng();
                break;
            default:
                break;
        }
    }


    public void yanzheng() {
        // Both patterns run on the raw, untrimmed text before any check, so a trailing space makes
        // the phone format check fail.
        boolean i = isPhoneNumber(et_twophone.getText().toString());
        boolean p = isNumber(et_newtwopwd.getText().toString());

        // Checks run in this order and stop at the first failure, each with its own toast, though
        // the length and digits-only checks share one message. For example, "12a456" passes the
        // length check and then fails isNumber.
        if (et_twophone.getText().toString().isEmpty()) {
            ToastUtil.makeText(this, "手机号不能为空");
        } else if (!i) {
            ToastUtil.makeText(this, "手机格式不对");

        } else if (et_twocode.getText().toString().isEmpty()) {
            ToastUtil.makeText(this, "验证码不能为空");
        } else if (et_newtwopwd.getText().toString().isEmpty()) {
            ToastUtil.makeText(this, "新密码不能为空");
        } else if (et_newtwopwd.getText().toString().length()!=6){
            ToastUtil.makeText(this, "提现密码必须是由6个数字组成");
        }else if (!p){
            ToastUtil.makeText(this, "提现密码必须是由6个数字组成");
        } else if (!et_newtwo_rellpwd.getText().toString().equals(et_newtwopwd.getText().toString())) {
            ToastUtil.makeText(this, "前後密码不一致");
        } else {
            post_two_pwd();
        }
    }

    private void sendPhoneCode() {
        // This path trims the number and uses ConsUtils.isMobileNO, while yanzheng checks the
        // untrimmed number with isPhoneNumber.
        if (TextUtils.isEmpty(et_twophone.getText().toString().trim())) {
            ToastUtil.makeText(this, "手机号不能为空额");
        } else if (!ConsUtils.isMobileNO(et_twophone.getText().toString().trim())) {
            ToastUtil.makeText(this, "手机格式不对额");
        } else {
            SendtwoCode();

        }

    }

    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("mobile", et_twophone.getText().toString());
        // The request carries user_id but no token. The code from et_twocode and the confirmation
        // are sent alongside the new password.
        body.put("password", et_newtwopwd.getText().toString());
        body.put("mobile_code", et_twocode.getText().toString());
        body.put("que_password", et_newtwo_rellpwd.getText().toString());
        return body;
    }

    private HashMap<String, Object> setyBody() {
        // Building the body starts the 60-second lock before the request is sent, so the button
        // stays locked even when the request then fails.
        countdown = new Countdown(60000, 1000);
        countdown.start();
        HashMap<String, Object> body = new HashMap<>();
        body.put("mobile", et_twophone.getText().toString());
        body.put("s_type", "2");
        // The sign is the MD5 of the trimmed number, the s_type value "2" and PostData.key, joined
        // in that order, while mobile itself is sent untrimmed.
        body.put("sign", MD5.GetMD5Code(et_twophone.getText().toString().trim() + "2" + PostData.key));
        Log.e("bodyttt", body.toString());
        return body;
    }

    public void post_two_pwd() {
        RetrofitFactory.getInstance().post_forgettwopwd(setBody()).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Log.e("tixianresponse", gson.toJson(response.body()));
                // A non-2xx response gives no feedback at all, and only server code 0 counts as
                // success.
                if (response.isSuccessful()) {
                    ScoreBeen sc = gson.fromJson(gson.toJson(response.body()), new TypeToken<ScoreBeen>() {
                    }.getType());
                    if (sc.getCode() == 0) {
                        ToastUtil.makeText(ForgetTwopwdActivity.this, "修改二级密码成功！");
                        Intent intent = new Intent(ForgetTwopwdActivity.this, Main2Activity.class);
                        startActivity(intent);

                    } else {
                        ToastUtil.makeText(ForgetTwopwdActivity.this, "" + sc.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                ToastUtil.makeText(ForgetTwopwdActivity.this, "网络出问题了");
            }
        });
    }

    public void SendtwoCode() {
        RetrofitFactory.getInstance().post_twoSendcode(setyBody()).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Log.e("tixianresponse", gson.toJson(response.body()));
                // Code 0 means the SMS request was accepted. Any other code shows the server's msg
                // text.
                if (response.isSuccessful()) {
                    ScoreBeen sc = gson.fromJson(gson.toJson(response.body()), new TypeToken<ScoreBeen>() {
                    }.getType());
                    if (sc.getCode() == 0) {
                        ToastUtil.makeText(ForgetTwopwdActivity.this, "短信已发送");
                    } else {
                        ToastUtil.makeText(ForgetTwopwdActivity.this, "" + sc.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                ToastUtil.makeText(ForgetTwopwdActivity.this, "网络出问题了");
            }
        });
    }

    private boolean isNumber(String phoneStr) {
        // Matches one or more ASCII digits. Together with the length check in yanzheng, this
        // allows exactly six digits.
        String regex2 = "^[0-9]\\d*$";
        Pattern p2 = Pattern.compile(regex2);
        Matcher m2 = p2.matcher(phoneStr);
        return m2.find();
    }

    private boolean isPhoneNumber(String phoneStr) {
        // Matches eleven digits that start with 1 and whose second digit is 3 to 9. For example,
        // "13812345678" matches as 1, then "38", then eight more digits.
        String regex2 = "^1([3456789][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$";
        Pattern p2 = Pattern.compile(regex2);
        Matcher m2 = p2.matcher(phoneStr);
        return m2.find();
    }

    /**
     * A CountDownTimer whose ticks keep the code button disabled and show the seconds left.
     */
    class Countdown extends CountDownTimer {
        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restoring clickability at the end re-enables the button that onTick disabled.
            btn_send_code.setBackgroundResource(R.color.color_white);
            btn_send_code.setTextColor(Color.rgb(77, 77, 77));
            btn_send_code.setText("点击可重新获取");
            btn_send_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is set to false again on every tick, and integer division shows 59800
            // ms left as 59.
            btn_send_code.setClickable(false);
            btn_send_code.setBackgroundResource(R.color.color_white);
            btn_send_code.setTextColor(Color.rgb(77, 77, 77));
            btn_send_code.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }
}
