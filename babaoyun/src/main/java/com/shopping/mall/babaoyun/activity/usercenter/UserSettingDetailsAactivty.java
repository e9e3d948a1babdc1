/*
 * The form is filled from the launching Intent's extras. On save, the nickname is checked, then
 * the fields are posted with the stored user id and token, and the screen closes only when the
 * server answers code "0". Each save creates its own wait dialog, which the listener shows in
 * onStart and hides in onFinish. The request is tagged with this activity, so onDestroy can cancel
 * it if the screen closes while it is still running.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.model.ChanModel;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.WaitDialog;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

/**
 * 个人资料: edits the profile the user centre loaded (its fields come as extras) and saves it with
 * EDIT_USER_INFO. The region is shown only: it is chosen once, in SelectAreaActivity.
 */
public class UserSettingDetailsAactivty extends BaseActivity {

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.rb_man)
    RadioButton rb_man;
    @BindView(R.id.rb_woman)
    RadioButton rb_woman;
    @BindView(R.id.ed_qq)
    EditText ed_qq;
    @BindView(R.id.ed_wx)
    EditText ed_wx;
    @BindView(R.id.ed_zipcode)
    EditText ed_zipcode;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.ed_address)
    EditText ed_address;
    @BindView(R.id.btn_save)
    Button btn_save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting_details);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        te_sendmessage_title.setText("个人资料");
        Intent intent = getIntent();
        ed_name.setText(text(intent.getStringExtra("name")));
        // Sex "1" checks man and "2" checks woman; any other value, or none, leaves both
        // unchecked, and a save then sends "0".
        rb_man.setChecked("1".equals(intent.getStringExtra("sex")));
        rb_woman.setChecked("2".equals(intent.getStringExtra("sex")));
        ed_qq.setText(text(intent.getStringExtra("qq")));
        ed_wx.setText(text(intent.getStringExtra("wx")));
        ed_zipcode.setText(text(intent.getStringExtra("zipcode")));
        ed_address.setText(text(intent.getStringExtra("address")));
        // An empty province shows 未选择; otherwise province, city and district are joined by spaces,
        // so province A, city B and a missing district give "A B " with a trailing space.
        String province = text(intent.getStringExtra("province"));
        tv_region.setText("所在区域：" + (province.isEmpty() ? "未选择"
                : province + " " + text(intent.getStringExtra("city")) + " " + text(intent.getStringExtra("district"))));
    }

    /**
     * The profile gives "null" (or nothing) for a field never filled.
     */
    private static String text(String value) {
        // Both null and the literal "null" become an empty string, so the fields stay blank and
        // the province check above sees no value.
        return value == null || "null".equals(value) ? "" : value;
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
        btn_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.btn_save:
                // Only the nickname is required, and it is checked after trimming, so a name made
                // of spaces is refused and no request is sent.
                if (ed_name.getText().toString().trim().isEmpty()) {
                    toast("昵称不能为空");
                    return;
                }
                Request<String> request = NoHttp.createStringRequest(NetWorkAddress.EDIT_USER_INFO, RequestMethod.POST);
                // User id and token come from shared preferences rather than from the Intent; the
                // region is not part of this request.
                request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
                request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
                request.add(PostData.name, ed_name.getText().toString().trim());
                request.add("sex", rb_man.isChecked() ? "1" : rb_woman.isChecked() ? "2" : "0");
                request.add("qq_number", ed_qq.getText().toString().trim());
                request.add("weixin", ed_wx.getText().toString().trim());
                request.add("zipcode", ed_zipcode.getText().toString().trim());
                request.add(PostData.address, ed_address.getText().toString().trim());
                // Connect and read timeouts are 8000 ms each.
                request.setConnectTimeout(8000);
                request.setReadTimeout(8000);
                // The sign ties the request to this activity, so the cancelBySign call in
                // onDestroy drops it if the screen closes first.
                request.setCancelSign(this);
                // A new dialog is made for each save; onStart and onFinish both use this field, so
                // they act on the dialog of the latest save.
                mWaitDialog = new WaitDialog(this);
                // The what-code 1 is passed back to each listener method, and none of them uses
                // it.
                requestQueue.add(1, request, onResponseListener);
                break;
        }
    }

    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            // The dialog is not shown on an activity that is already finishing.
            if (!isFinishing()) {
                mWaitDialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // The reply is parsed as ChanModel and its msg is toasted whatever the code; only code
            // "0" closes the screen, so on any other code the form stays open for another try.
            ChanModel result = json.fromJson(response.get(), ChanModel.class);
            toast(result.getMsg());
            if ("0".equals(result.getCode())) {
                finish();
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // This message is used for every failed request; the form stays open with its entered
            // values.
            toast("网络不好，请切换网络重试");
        }

        @Override
        public void onFinish(int what) {
            // onFinish follows both success and failure; the isShowing check covers the case where
            // onStart did not show the dialog.
            if (mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.cancelBySign(this);
    }
}
