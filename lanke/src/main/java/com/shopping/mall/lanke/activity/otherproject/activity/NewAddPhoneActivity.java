/*
 * Lets the user add a phone number: it checks the typed number, asks the server for a verification
 * code while a 60-second countdown locks the send button, and after a confirmation dialog posts
 * the number and code with the stored user id and token. onClick routes the three buttons.
 * post_sendcode and post_submit each build their request body through a helper that also shows the
 * loading dialog, which their Retrofit callbacks close on either outcome. The countdown is kept in
 * a field so onDestroy can cancel it.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.ScoreBeen;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.MypopupWindowDialog;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.StatusBarUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewAddPhoneActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_phone_code)
    EditText et_phone_code;
    @BindView(R.id.tv_sendCode)
    TextView tv_sendCode;
    @BindView(R.id.tv_right_add)
    TextView tv_right_add;
    Gson gson;
    Context mcontext;
    /**
     * Holds the timer most recently started by setsendBody; onDestroy cancels it so its ticks stop
     * updating the views once the screen is gone.
     */
    private Countdown countdown;  // 计时器类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Retrofit callbacks use this to turn their untyped Object bodies into ScoreBeen.
        gson = new Gson();
        setContentView(R.layout.activity_new_add_phone);
        // Must run after setContentView so the bound fields exist before initEvents attaches
        // listeners to them.
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(NewAddPhoneActivity.this);
        StatusBarUtil.changStatusIconCollor(this, true);
        mcontext=this;
        initViews();
        initEvents();
    }

    @Override
    protected void onDestroy() {
        // Null until the first code request, so the check avoids cancelling a timer that was never
        // created.
        if (countdown != null) {
            countdown.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

        // The activity itself is the listener, so all three taps arrive in onClick and are told
        // apart by view id.
        rl_back.setOnClickListener(this);
        tv_sendCode.setOnClickListener(this);
        tv_right_add.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.tv_right_add:
                // Checks run in order, and only the first failing check shows a toast: empty
                // number, then wrong length, then empty code.
                if (et_phone.getText().toString().isEmpty()){
                    toast("请先输入手机号");
                }else if (et_phone.getText().toString().length()!=11){
                    toast("请输入正确的手机号");
                }else if (et_phone_code.getText().toString().isEmpty()){
                    toast("请输入手机验证码");
                }else {
                    // Submission only happens through this dialog's confirm button, never directly
                    // from the tap.
                    sure_tankaung("确认要添加该号码吗？");
                }
                break;
            case R.id.tv_sendCode:
                if (et_phone.getText().toString().isEmpty()){
                    toast("请先输入手机号");
                }else if (et_phone.getText().toString().length()!=11){
                    toast("请输入正确的手机号");
                }else {
                    // Only the number is validated for this button; the code field is not needed
                    // to request a code.
                    post_sendcode(et_phone.getText().toString().trim());
                }
                break;
        }
    }

    //获取验证码
    private HashMap<String, Object> setsendBody(String mobile) {
        // Besides building the body, this shows the loading dialog and starts a new 60 s countdown
        // that ticks once per second, so both begin as soon as post_sendcode builds its call,
        // before any reply.
        DialogUtils.showDialog(mcontext,"加载中...");
        countdown = new Countdown(60000, 1000);
        countdown.start();
        HashMap<String, Object> body = new HashMap<>();
        body.put("mobile",mobile);
        body.put("s_type","2");
        return body;
    }

/**
 * Queues the code request asynchronously; its result is shown only as a toast.
 */
public void post_sendcode(String mobile){

    RetrofitFactory.getInstance().post_send_code(setsendBody(mobile))
            .enqueue(new Callback<Object>() {

                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    DialogUtils.dismiss();
                    // For a non-2xx response the dialog is closed and nothing else is shown.
                    if (response.isSuccessful()) {

                        // The body is typed only as Object, so it is written back to JSON and read
                        // again as ScoreBeen to reach its code and msg.
                        ScoreBeen scoreBeen = gson.fromJson(gson.toJson(response.body()), new TypeToken<ScoreBeen>() {
                        }.getType());

                        if (scoreBeen.getCode() == 0) {
                            toast(scoreBeen.getMsg());
                        } else {
                            toast(scoreBeen.getMsg());
                        }

                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // The countdown started in setsendBody keeps running here too, so the button
                    // stays locked until it ends.
                    DialogUtils.dismiss();
                    toast("网络异常,请稍后重试");
                }
            });

}
    /**
     * Reads the user id and token from preferences and the trimmed field texts at submit time, and
     * shows the loading dialog that post_submit's callbacks close.
     */
    private HashMap<String, Object> settijiaoBody() {
        HashMap<String, Object> body = new HashMap<>();
        DialogUtils.showDialog(mcontext,"加载中...");
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        body.put("mobile", et_phone.getText().toString().trim());
        body.put("code", et_phone_code.getText().toString().trim());
        return body;
    }

    private void post_submit() {

        RetrofitFactory.getInstance().post_addmobile(settijiaoBody())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        DialogUtils.dismiss();
                        // This path does not check isSuccessful; any exception from parsing or
                        // reading the result is caught and its text shown as a toast.
                        try {

                            ScoreBeen scoreBeen = gson.fromJson(gson.toJson(response.body()), new TypeToken<ScoreBeen>() {
                            }.getType());

                            if (scoreBeen.getCode() == 0) {
                                toast("添加成功！");
                             // Only a code of 0 closes the screen; other codes keep the user here
                             // with the server's message.
                             defaultFinish();
                            } else {
                                // Concatenating with an empty string lets a null msg still be
                                // shown, as the text null.
                                toast(""+scoreBeen.getMsg());
                            }
                        } catch (Exception e) {
                            toast(e.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        DialogUtils.dismiss();
                        toast("网络异常,请稍后重试");
                    }
                });

    }

    /**
     * Builds and shows a confirmation dialog with mTitle as its heading; confirm submits and
     * cancel only closes it.
     */
    private void sure_tankaung(String mTitle) {
        final View rootview = LayoutInflater.from(mcontext).inflate(R.layout.layout_sure_trading, null);
        final MypopupWindowDialog mMyDialog = new MypopupWindowDialog(mcontext,0, 0, rootview, R.style.DialogTheme);
        mMyDialog.setCancelable(true);
        mMyDialog.show();

        TextView tv_quxiao = rootview.findViewById(R.id.tv_quxiao);
        TextView tv_jubaoTitle = rootview.findViewById(R.id.tv_jubaoTitle);
        TextView tv_sure = rootview.findViewById(R.id.tv_sure);
        tv_jubaoTitle.setText(mTitle);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // The request is queued first and the dialog then closes; the loading dialog from
              // settijiaoBody is shown while the call runs.
              post_submit();
                mMyDialog.dismiss();
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyDialog.dismiss();
            }
        });
    }
    //    60秒倒数
    class Countdown extends CountDownTimer {


        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the timer ends, the button becomes clickable again and asks the user to request
            // a new code.
            tv_sendCode.setTextColor(Color.rgb(62, 149, 234));
            tv_sendCode.setText("重新获取");
            tv_sendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // CountDownTimer also calls this right after start, so the button is locked at once;
            // the seconds left come from integer division, e.g. 42,700 ms left shows 42.
            tv_sendCode.setClickable(false);
            tv_sendCode.setTextColor(Color.rgb(241, 15, 92));
            tv_sendCode.setText((millisUntilFinished / 1000) + "秒后重新获取");
        }

    }
}
