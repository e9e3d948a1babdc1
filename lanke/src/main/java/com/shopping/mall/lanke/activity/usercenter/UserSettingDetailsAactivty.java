/*
 * Fills an editable profile form from intent extras and posts the edited values back to the
 * server. Sex arrives and leaves as a code: "1" for man, "2" for woman, and "0" is sent when
 * neither is checked. Saving checks the network and then queues a POST with the stored user id and
 * token. A wait dialog is shown while the request runs, and the activity closes only when the
 * server answers with code "0". Requests carry this activity as their cancel sign, so onDestroy
 * drops any that are still pending.
 */
package com.shopping.mall.lanke.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.app.PostData;
import com.shopping.mall.lanke.model.ChanModel;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.WaitDialog;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

/**
 * Personal details: shown from the profile UserCenterActivity hands over (name, sex, QQ, WeChat,
 * postcode, address; the region only for reading, it is chosen once elsewhere) and saved through
 * EDIT_USER_INFO.
 */
public class UserSettingDetailsAactivty extends BaseActivity {
    EditText ed_name, ed_qq, ed_wx, ed_zipcode, ed_address;
    RadioButton rb_man, rb_woman;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting_details);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.te_sendmessage_title)).setText("个人信息");
        ed_name = (EditText) findViewById(R.id.ed_name);
        ed_qq = (EditText) findViewById(R.id.ed_qq);
        ed_wx = (EditText) findViewById(R.id.ed_wx);
        ed_zipcode = (EditText) findViewById(R.id.ed_zipcode);
        ed_address = (EditText) findViewById(R.id.ed_address);
        rb_man = (RadioButton) findViewById(R.id.rb_man);
        rb_woman = (RadioButton) findViewById(R.id.rb_woman);
        ed_name.setText(intent.getStringExtra("name"));
        ed_qq.setText(intent.getStringExtra("qq"));
        ed_wx.setText(intent.getStringExtra("wx"));
        ed_zipcode.setText(intent.getStringExtra("zipcode"));
        ed_address.setText(intent.getStringExtra("address"));
        // Any sex value other than "1" or "2", including a missing one, leaves both buttons
        // unchecked.
        rb_man.setChecked("1".equals(intent.getStringExtra("sex")));
        rb_woman.setChecked("2".equals(intent.getStringExtra("sex")));
        String region = intent.getStringExtra("province") + " " + intent.getStringExtra("city") + " " + intent.getStringExtra("district");
        ((TextView) findViewById(R.id.tv_region)).setText(TextUtils.isEmpty(intent.getStringExtra("province")) ? "所在区域：未选择" : "所在区域：" + region);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.btn_save:
                // The name is the only field required. Every other field may be sent empty.
                if (TextUtils.isEmpty(ed_name.getText().toString().trim())) {
                    toast("请输入姓名");
                } else {
                    save();
                }
                break;
        }
    }

    private void save() {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
            return;
        }
        // A new dialog is built on each save, and the listener below shows and dismisses it
        // through this field.
        mWaitDialog = new WaitDialog(this);
        Request<String> request = NoHttp.createStringRequest(NetWorkAddress.EDIT_USER_INFO, RequestMethod.POST);
        request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
        request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
        request.add(PostData.name, ed_name.getText().toString().trim());
        // The radio state maps back to the code read in initViews: man sends "1", woman sends "2",
        // and neither sends "0".
        request.add("sex", rb_man.isChecked() ? "1" : rb_woman.isChecked() ? "2" : "0");
        request.add("qq_number", ed_qq.getText().toString().trim());
        request.add("weixin", ed_wx.getText().toString().trim());
        request.add("zipcode", ed_zipcode.getText().toString().trim());
        request.add(PostData.address, ed_address.getText().toString().trim());
        request.setConnectTimeout(8000);
        request.setReadTimeout(8000);
        // Tagging the request with this activity lets onDestroy cancel it, so callbacks do not run
        // against a destroyed screen.
        request.setCancelSign(this);
        requestQueue.add(31, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
                // The dialog is not shown if the activity is already finishing, since showing a
                // dialog on a finishing activity can fail.
                if (null != mWaitDialog && !mWaitDialog.isShowing() && !isFinishing())
                    mWaitDialog.show();
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Only an HTTP 200 body is parsed. Any other status shows nothing here, and
                // onFinish still dismisses the dialog.
                if (response.getHeaders().getResponseCode() == 200) {
                    ChanModel chanModel = json.fromJson(response.get(), ChanModel.class);
                    toast(chanModel.getMsg());
                    // Every server message is shown, but the screen closes only for code "0", so
                    // the user can correct the form and save again.
                    if ("0".equals(chanModel.getCode())) {
                        finish();
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Every transport failure is reported as a missing network, whatever its real
                // cause.
                toast(getString(R.string.str_no_network));
            }

            @Override
            public void onFinish(int what) {
                // onFinish runs after both success and failure, so the dialog is dismissed on
                // either path.
                if (null != mWaitDialog && mWaitDialog.isShowing())
                    mWaitDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests from save are cancelled here by the sign set on them.
        requestQueue.cancelBySign(this);
    }
}
