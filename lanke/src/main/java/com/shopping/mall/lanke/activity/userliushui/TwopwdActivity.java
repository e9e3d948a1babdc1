/*
 * Sets the user's six-digit secondary password. ButterKnife fills the annotated views, and the
 * activity handles its own clicks. The confirm button runs yanzheng, which checks both fields in
 * order and stops at the first failed rule with a toast. Only when every check passes does
 * post_two_pwd send user id, token and both entries. A response code of 0 closes the screen; any
 * other code shows the server's message.
 */
package com.shopping.mall.lanke.activity.userliushui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.ScoreBeen;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class TwopwdActivity extends AppCompatActivity implements View.OnClickListener {
    Intent intent;
    @BindView(R.id.btn_sure)
    Button btn_sure;

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_yan)
    TextView tv_yan;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_quepwd)
    EditText et_quepwd;
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twopwd);
        // Must run after setContentView, since the bindings look up views in the inflated layout;
        // the listener calls below use the fields it sets.
        ButterKnife.bind(this);
        te_sendmessage_title.setText("设置二级密码");
        btn_sure.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        tv_yan.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                yanzheng();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    public void yanzheng() {
        // Computed before the empty check on the same text; the result is used only after the
        // length check.
        boolean i = isNumber(et_pwd.getText().toString());

        if (et_pwd.getText().toString().isEmpty()) {
            ToastUtil.makeText(this, "密码不能为空");
            return;
        }
        // Together with the digit test this accepts exactly six digits: "123456" passes, "12345a"
        // fails the digit test and "1234567" fails here.
        if (et_pwd.getText().toString().length() != 6) {
            ToastUtil.makeText(this, "二级密码必须是由6个数字组成");
            return;
        }
        if (i == false){
            ToastUtil.makeText(this, "二级密码必须是由6个数字组成");
            return;
        }
        if (et_quepwd.getText().toString().isEmpty()) {
            ToastUtil.makeText(this, "确认密码不能为空");
            return;
        }
        // Compared as strings, so the confirmation must match character for character.
        if (!(et_pwd.getText().toString().equals(et_quepwd.getText().toString()))) {
            ToastUtil.makeText(this, "前后密码不一致额");
            return;
        }

        post_two_pwd();

    }
    private boolean isNumber(String phoneStr) {
        // Matches one or more digits from start to end; an empty string fails, but yanzheng has
        // already rejected that case.
        String regex2 = "^[0-9]\\d*$";
        Pattern p2 = Pattern.compile(regex2);
        Matcher m2 = p2.matcher(phoneStr);
        return m2.find();
    }
    private HashMap<String, Object> setBody() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        // Both entries are sent, though they were already checked equal locally.
        body.put("password", et_pwd.getText().toString());
        body.put("que_password", et_quepwd.getText().toString());
        return body;
    }

    public void post_two_pwd() {

        RetrofitFactory.getInstance().post_settwopwd(setBody()).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Log.e("tixianresponse", "" + gson.toJson(response.body()));
                if (response.isSuccessful()) {

                    ScoreBeen sc = gson.fromJson(gson.toJson(response.body()),new TypeToken<ScoreBeen>(){}.getType());
                    // Code 0 is treated as success, and finish returns to the previous screen; any
                    // other code shows the message from the response.
                    if (sc.getCode() == 0) {
                        ToastUtil.makeText(TwopwdActivity.this, "设置二级密码成功！");
                        finish();
                    } else {
                        ToastUtil.makeText(TwopwdActivity.this, "" + sc.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Log.e("tixianfailure", "" + t.getMessage());
                ToastUtil.makeText(TwopwdActivity.this, "网络异常，设置二级密码失败，请重试");
            }
        });
    }
}
