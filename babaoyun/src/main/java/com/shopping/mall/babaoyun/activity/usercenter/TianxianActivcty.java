/*
 * Withdrawal form: the user enters an amount, picks a payout method from a radio group, enters the
 * second-level password and submits. Data comes over two channels. showPersonInfo uses Retrofit to
 * fill the withdrawable points label. initdata sends a NoHttp request (what 5) whose parsed reply
 * lands in get_userinfo, which the radio listener and the records link read. Submitting validates
 * locally, then setMoney sends a signed NoHttp request (what 28). One shared listener routes both
 * replies by what code, and the reply decides between the success dialog, a prompt to add payout
 * details, the password setup screen or a toast.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.babaoyun.Main2Activity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.activity.fenyetool.MyQiandaoDialog;
import com.shopping.mall.babaoyun.activity.userliushui.ForgetTwopwdActivity;
import com.shopping.mall.babaoyun.activity.userliushui.TixianActivity;
import com.shopping.mall.babaoyun.activity.userliushui.TwopwdActivity;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.ChanModel;
import com.shopping.mall.babaoyun.model.GetUserinfo;
import com.shopping.mall.babaoyun.model.bean.PersonInfo;
import com.shopping.mall.babaoyun.utils.ConsUtils;
import com.shopping.mall.babaoyun.utils.IntentUtils;
import com.shopping.mall.babaoyun.utils.MD5;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;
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

import java.math.BigDecimal;
import java.net.ProtocolException;
import java.util.HashMap;

import retrofit2.Call;

/**
 * get_userinfo and contentOptionsPay are the shared state here: the first is filled by the what-5
 * reply, the second by the radio listener, and the click handler reads both.
 */
public class TianxianActivcty extends BaseActivity {

    @BindView(R.id.btn_view_top_send)
    Button btn_view_top_send;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Same object as this. Used to inflate and host the success dialog.
     */
    Context mcontext;
    @BindView(R.id.te_right_title)
    TextView te_right_title;
    @BindView(R.id.ed_user_mobile_phone)
    EditText ed_user_mobile_phone;
    @BindView(R.id.btn_message_tixian)
    Button btn_message_tixian;
    Intent intent;
    @BindView(R.id.ed_user_ger_money)
    EditText ed_user_ger_money;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    /**
     * Text of the checked radio button. It stays null until the user picks a method, which the
     * submit check relies on.
     */
    String contentOptionsPay;
    @BindView(R.id.btn_cancel_tixian)
    Button btn_cancel_tixian;
    @BindView(R.id.text_user_title)
    TextView text_user_title;
    @BindView(R.id.re_content_message)
    RelativeLayout re_content_message;
    @BindView(R.id.te_chex_title)
    TextView te_chex_title;
    @BindView(R.id.ed_twopwd)
    EditText ed_twopwd;
    @BindView(R.id.tv_forgettwopwd)
    TextView tv_forgettwopwd;
    @BindView(R.id.te_user_money)
    TextView te_user_money;
    /**
     * Built on the first reply asking for payout details, then reused for later ones.
     */
    private AlertDialog comfirmDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianxian_activcty);
        ButterKnife.bind(this);
        mcontext = this;
        initViews();
        initEvents();
        initdata();
        // Runs after initViews, so the account confirmation row stays hidden until 支付宝 or 银行卡 is
        // picked.
        re_content_message.setVisibility(View.GONE);


    }

    /**
     * Null until a what-5 reply with HTTP 200 is parsed. A reply with a non-"0" code is stored as
     * well.
     */
    GetUserinfo get_userinfo;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the figure updates after returning from another screen. On
        // first open this runs in addition to the call in initViews.
        showPersonInfo();
    }

    @Override
    protected void initViews() {
        showPersonInfo();

        te_sendmessage_title.setText("奖金提现");
        rl_back.setVisibility(View.VISIBLE);
        btn_view_top_send.setBackgroundResource(R.mipmap.image_break);
        // The phone field is prefilled from the stored USER_MOBILE.
        ed_user_mobile_phone.setText(SharePreferencesUtil.getStr(this, "USER_MOBILE"));
        intent = getIntent();
        te_right_title.setText("提现记录");

    }


    @Override
    protected void initEvents() {
        btn_view_top_send.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        btn_message_tixian.setOnClickListener(this);
        btn_cancel_tixian.setOnClickListener(this);
        te_right_title.setOnClickListener(this);
        tv_forgettwopwd.setOnClickListener(this);

        radio_group.setOnCheckedChangeListener(radio_group_payListener);
    }


    Gson gson = new Gson();

    /**
     * Fresh map holding only user_id and token for the Retrofit call.
     */
    private HashMap<String, Object> setpBody() {
        HashMap<String, Object> body = new HashMap<String, Object>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));

        return body;
    }

    /**
     * Exact decimal check through BigDecimal. "60" leaves remainder 0 and passes, "40.00" leaves
     * 0.00 and passes, and "45" leaves 5 and fails. Text that is not a number throws
     * NumberFormatException and counts as not a multiple.
     */
    private boolean isMultipleOfTwenty(String amount) {
        try {
            return new BigDecimal(amount).remainder(BigDecimal.valueOf(20)).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    //显示可提现积分
    public void showPersonInfo() {
        RetrofitFactory.getInstance().post_showpersonInfo(setpBody()).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                if (response.isSuccessful()) {
                    String json = gson.toJson(response.body());
                    PersonInfo personInfo = gson.fromJson(json, new TypeToken<PersonInfo>() {
                    }.getType());

                    // Null data or a coupon of zero or below shows the fixed "0.00". Otherwise the
                    // server string is shown unchanged, for example "35.5" gives "可提现积分：35.5".
                    if (personInfo.data == null || Double.parseDouble(personInfo.data.getCoupon()) <= 0) {
                        te_user_money.setText("可提现积分：0.00");
                    } else {
                        te_user_money.setText("可提现积分：" + personInfo.data.getCoupon());
                    }


                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // On failure the label keeps its previous text.
                toast("数据请求失败");

            }
        });
    }




    /**
     * Keys off the checked button's label; only the three labels below change anything. The
     * account shown comes from get_userinfo, so before the what-5 reply 微信 leaves the text
     * unchanged while the other two show the prompt.
     */
    RadioGroup.OnCheckedChangeListener radio_group_payListener = new RadioGroup.OnCheckedChangeListener() {


        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            int id = group.getCheckedRadioButtonId();
            RadioButton rb = (RadioButton) findViewById(id);
            contentOptionsPay = rb.getText().toString();
            if (contentOptionsPay.equals("微信")) {
                te_chex_title.setText("微信号:");
                // 微信 hides the account confirmation row; 支付宝 and 银行卡 show it.
                re_content_message.setVisibility(View.GONE);
                if (get_userinfo != null && get_userinfo.getData() != null) {
                    text_user_title.setText(get_userinfo.getData().getWeixin_account());
                }
            } else if (contentOptionsPay.equals("支付宝")) {
                re_content_message.setVisibility(View.VISIBLE);
                te_chex_title.setText("请确认支付宝账号:");


                // A null or empty alipay account shows the prompt instead of an account.
                if (get_userinfo != null && get_userinfo.getData() != null && get_userinfo.getData().getAlipay_account() != null && !"".equals(get_userinfo.getData().getAlipay_account())) {
                    text_user_title.setText(get_userinfo.getData().getAlipay_account());
                } else {
                    text_user_title.setText("请先去完善收款信息额");
                }
            } else if (contentOptionsPay.equals("银行卡")) {
                re_content_message.setVisibility(View.VISIBLE);
                // The same rule as for 支付宝, applied to the bank account.
                if (get_userinfo != null && get_userinfo.getData() != null && get_userinfo.getData().getBank_account() != null && !"".equals(get_userinfo.getData().getBank_account())) {
                    text_user_title.setText(get_userinfo.getData().getBank_account());
                } else {
                    text_user_title.setText("请先去完善收款信息额");
                }
                te_chex_title.setText("请确认银行卡账号:");

            }
        }
    };

    /**
     * Does nothing but toast when offline. The sign is the MD5 of mobile, token, user_id and
     * PostData.key concatenated in that order.
     */
    private void initdata() {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_USER_INFO, RequestMethod.POST);
            request.add(PostData.mobile, SharePreferencesUtil.getStr(this, "USER_MOBILE"));
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
            String signa = MD5.GetMD5Code(SharePreferencesUtil.getStr(this, "USER_MOBILE") + SharePreferencesUtil.getStr(this, "TOKEN") + SharePreferencesUtil.getStr(this, "USER_ID") + PostData.key);
            request.add(PostData.sign, signa);
            request.setConnectTimeout(8 * 1000);
            request.setReadTimeout(8 * 1000);
            request.setCancelSign(this);
            // What code 5 routes the reply to the user-info branch of the listener.
            requestQueue.add(5, request, onResponseListener);

        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_back:
            // Back and the cancel button both leave the screen.
            case R.id.btn_cancel_tixian:
                defaultFinish();
                break;
            case R.id.btn_message_tixian:
                // Checks run in this order: amount present, multiple of 20, method chosen. "45" is
                // rejected at the second step; "60" with no method picked stops at the third. The
                // password field is not checked here.
                if (ed_user_ger_money.getText().toString().isEmpty()) {
                    toast("请输入提现金额");
                } else if (!isMultipleOfTwenty(ed_user_ger_money.getText().toString())) {
                    toast("提现金额必须为20的倍数额");
                } else if (TextUtils.isEmpty(contentOptionsPay)) {
                    toast("请选择提现方式");
                } else {
                    setMoney();
                }
                break;
            case R.id.te_right_title:
                // The records link needs get_userinfo. If it has not arrived yet, this tap only
                // reloads it and a later tap opens the screen.
                if (get_userinfo == null || get_userinfo.getData() == null) {
                    initdata();
                    break;
                }
                Intent intent = new Intent(this, TixianActivity.class);
                Bundle bundle = new Bundle();
                // Passed as a string inside a Bundle stored under the extra "bundle".
                bundle.putString("money", get_userinfo.getData().getDistribution_money() + "");
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            case R.id.tv_forgettwopwd:
                Intent intent1 = new Intent(this, ForgetTwopwdActivity.class);
                startActivity(intent1);
                break;
        }

    }

    /**
     * Sends amount and password with the credentials. The payout type is 2 for 支付宝 and 1 for 银行卡,
     * and each branch signs with that same type value.
     */
    public void setMoney() {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.WITH_DRAW, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
            request.add(PostData.money, ed_user_ger_money.getText().toString() + "");
            request.add("er_password", ed_twopwd.getText().toString() + "");
            if (contentOptionsPay.equals("支付宝")) {
                request.add(PostData.w_type, "2");
                // Sign is the MD5 of token, user_id, type and PostData.key in that order, for
                // example with "2" for 支付宝.
                String signa = MD5.GetMD5Code(SharePreferencesUtil.getStr(this, "TOKEN") + SharePreferencesUtil.getStr(this, "USER_ID") + "2" + PostData.key);
                request.add(PostData.sign, signa);
            } else if (contentOptionsPay.equals("银行卡")) {
                request.add(PostData.w_type, "1");
                String signa = MD5.GetMD5Code(SharePreferencesUtil.getStr(this, "TOKEN") + SharePreferencesUtil.getStr(this, "USER_ID") + "1" + PostData.key);
                request.add(PostData.sign, signa);
            }

            request.setConnectTimeout(8 * 1000);
            request.setReadTimeout(8 * 1000);
            Log.e("re", "1111111111111111111");
            request.setCancelSign(this);
            // What code 28 routes the reply to the withdrawal branch of the listener.
            requestQueue.add(28, request, onResponseListener);

        }
    }

    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {

        @Override
        public void onStart(int what) {
            if (mWaitDialog != null) {
                // The isShowing check keeps a single dialog on screen while both requests are in
                // flight.
                if (!mWaitDialog.isShowing() && !isFinishing()) {
                    mWaitDialog.show();
                }
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // Withdrawal reply. Only an HTTP 200 is parsed; any other status passes silently.
            if (what == 28) {
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {
                    ChanModel chanModel = json.fromJson(response.get().toString(), ChanModel.class);
                    Log.e("msgr", "" + chanModel.getMsg());

                    // Code "0" clears the password and shows the success dialog.
                    if ("0".equals(chanModel.getCode())) {
                        ed_twopwd.setText("");
                        success_kuang();

                    } else if ("请先设置提现账户信息".equals(chanModel.getMsg())) {
                        if (comfirmDialog == null) {
                            comfirmDialog = new AlertDialog.Builder(TianxianActivcty.this)
                                    .setTitle("温馨提示")
                                    .setIcon(R.drawable.zhifu_sc)
                                    .setMessage("提现前请先完善收款信息")
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("立即完善", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            IntentUtils.startActivity(UseeCentenFiveActivity.class);
                                        }
                                    }).create();

                        }
                        comfirmDialog.show();
                    } else if ("请先设置二级密码".equals(chanModel.getMsg())) {
                        ToastUtil.makeText(TianxianActivcty.this, "您还没设置二级密码呢");
                        Intent intent = new Intent(TianxianActivcty.this, TwopwdActivity.class);
                        startActivity(intent);
                    } else {
                        toast(chanModel.getMsg());
                    }

                }
            } else if (what == 5) {
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {
                    get_userinfo = json.fromJson(response.get().toString(), GetUserinfo.class);

                    // The reply is kept even with a non-"0" code; only the toast signals the
                    // error.
                    if (!"0".equals(get_userinfo.getCode())) {
                        toast(get_userinfo.getMsg());

                    }

                }
            }

        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // Every exception type ends the same way, by closing the wait dialog without a
            // message; onFinish closes it too.
            Exception exception = response.getException();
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
            } else if (exception instanceof URLError) {// URL有问题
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
        }

        @Override
        public void onFinish(int what) {
            // Closes the dialog after success or failure alike.
            if (mWaitDialog != null) {
                if (mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending request signed with this activity.
        if (requestQueue != null) {
            // 取消以本页面为标记的请求
            requestQueue.cancelBySign(this);
        }
    }


    /**
     * Cancelable, so Back only closes the dialog. Tapping iv_know clears the password, opens
     * Main2Activity and finishes this screen.
     */
    private void success_kuang() {
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.layout_success_kuang, null);
        MyQiandaoDialog mMyDialog = new MyQiandaoDialog(mcontext, 0, 0, inflate, R.style.DialogTheme);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        TextView iv_know = (TextView) inflate.findViewById(R.id.iv_know);
        iv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ed_twopwd.setText("");
                Intent intent = new Intent(TianxianActivcty.this, Main2Activity.class);
                startActivity(intent);
                defaultFinish();
                mMyDialog.dismiss();
            }
        });
    }
}
