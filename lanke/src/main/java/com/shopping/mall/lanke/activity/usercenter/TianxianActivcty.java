/*
 * Lets the user withdraw balance by the method picked in a radio group, protected by a
 * second-level password. Two HTTP stacks are mixed. A Retrofit call refreshes the withdrawable
 * amount on create and on each resume. NoHttp requests tagged 5 and 28 fetch the stored payout
 * accounts and submit the withdrawal, and one listener tells them apart by that tag. The reply to
 * request 5 fills get_userinfo, which the radio listener needs to show the chosen method's
 * account, so the listener is run again once that reply arrives. Server messages send the user to
 * set up accounts or a second-level password when either is missing.
 */
package com.shopping.mall.lanke.activity.usercenter;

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
import com.shopping.mall.lanke.Main2Activity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.fenyetool.MyQiandaoDialog;
import com.shopping.mall.lanke.activity.userliushui.ForgetTwopwdActivity;
import com.shopping.mall.lanke.activity.userliushui.TixianActivity;
import com.shopping.mall.lanke.activity.userliushui.TwopwdActivity;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.app.PostData;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.ChanModel;
import com.shopping.mall.lanke.model.GetUserinfo;
import com.shopping.mall.lanke.model.bean.UserInfoDetailBeen;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.IntentUtils;
import com.shopping.mall.lanke.utils.MD5;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;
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

import java.math.BigDecimal;
import java.net.ProtocolException;
import java.util.HashMap;

import retrofit2.Call;

public class TianxianActivcty extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.te_right_title)
    TextView te_right_title;
    @BindView(R.id.ed_user_mobile_phone)
    EditText ed_user_mobile_phone;
    @BindView(R.id.btn_message_tixian)
    Button btn_message_tixian;
    @BindView(R.id.ed_user_ger_money)
    EditText ed_user_ger_money;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.btn_view_top_send)
    Button btn_view_top_send;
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
     * Same object as this; set in onCreate and used to build the dialog in success_kuang.
     */
    Context mcontext;
    Intent intent;
    /**
     * Used only by showPersonInfo; the NoHttp callbacks parse with the json field instead.
     */
    Gson gson = new Gson();
    /**
     * Built on the first "set up account" reply and reused for later ones.
     */
    private AlertDialog comfirmDialog;
    /**
     * Latest GET_USER_INFO reply; it stays null until request 5 succeeds, so the radio listener
     * and the record button check it first.
     */
    GetUserinfo get_userinfo;
    /**
     * Label text of the checked radio button, compared against the literal WeChat, Alipay and bank
     * card labels; while it is empty, submission is blocked.
     */
    String contentOptionsPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianxian_activcty);
        ButterKnife.bind(this);
        mcontext = this;
        initViews();
        // Sends request 5 for the payout accounts; the radio listener can fill the account line
        // only after that reply.
        initEvents();
        initdata();
        // The account row starts hidden; the radio listener shows it for Alipay and bank card and
        // hides it for WeChat.
        re_content_message.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the withdrawable amount each time the screen returns to the front, for example
        // after account setup; with the call in initViews, the first start sends this request
        // twice.
        showPersonInfo();
    }

    @Override
    protected void initViews() {
        showPersonInfo();
        te_sendmessage_title.setText("余额提现");
        rl_back.setVisibility(View.VISIBLE);
        btn_view_top_send.setBackgroundResource(R.mipmap.image_break);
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
        // Radio changes go to a listener held in a field, so the user-info callback can run it
        // again later.
        radio_group.setOnCheckedChangeListener(radio_group_payListener);

    }

    /**
     * Minimal Retrofit body with the stored user id and token, used only by showPersonInfo.
     */
    private HashMap<String, Object> setpBody() {

        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("token", SharePreferencesUtil.getStr(this, "TOKEN"));
        return body;
    }

    private boolean isMultipleOfTen(String amount) {
        try {
            // Accepts any decimal whose remainder by ten is zero: "120" gives remainder 0 and
            // passes, "125" gives 5 and fails, and "12.50" gives 2.50 and fails. Text BigDecimal
            // cannot parse, such as "." or " 20", throws and is rejected.
            return new BigDecimal(amount).remainder(BigDecimal.TEN).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void showPersonInfo() {
        Call<Object> showPersonInfo = RetrofitFactory.getInstance().post_showpersonInfo(setpBody());
        showPersonInfo.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                try {

                    // Serializes the untyped body again to parse it into UserInfoDetailBeen; a
                    // null body or missing data throws, and the catch then shows 0.00.
                    UserInfoDetailBeen data = gson.fromJson(gson.toJson(response.body()), new TypeToken<UserInfoDetailBeen>() {
                    }.getType());
                    // A non-zero code leaves the label as it was.
                    if (data.getCode() == 0) {
                        // A null money value displays as 0.00 rather than the text "null".
                        if (null == data.getData().getUser_money()){
                            te_user_money.setText("可提现金额：0.00");
                        }else {
                            te_user_money.setText("可提现金额："+data.getData().getUser_money());
                        }

                    }
                } catch (Exception e) {
                    te_user_money.setText("可提现金额：0.00");

                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }

    private void initdata() {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            mWaitDialog = new WaitDialog(this);
            // 创建请求
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_USER_INFO, RequestMethod.POST);
            // 添加请求参数
            request.add(PostData.mobile, SharePreferencesUtil.getStr(this, "USER_MOBILE"));
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
            // The sign is the MD5 of mobile, token and user id joined in that order and followed
            // by PostData.key; changing the order changes the hash.
            request.add(PostData.sign, MD5.GetMD5Code(SharePreferencesUtil.getStr(this, "USER_MOBILE") + SharePreferencesUtil.getStr(this, "TOKEN") + SharePreferencesUtil.getStr(this, "USER_ID") + PostData.key));
            // 设置超时时间
            request.setConnectTimeout(8000);

            request.setReadTimeout(8000);

            request.setCancelSign(this);
            // Tag 5 routes the reply to the user-info branch of onResponseListener.
            requestQueue.add(5, request, onResponseListener);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_tixian:
                defaultFinish();
                break;
            case R.id.btn_message_tixian:
                // Checks run in order: empty amount, multiple of ten, then a chosen method. The
                // first failure shows a toast and stops. The second-level password is not checked
                // here and is sent as typed.
                if (ed_user_ger_money.getText().toString().isEmpty()) {
                    toast("请输入提现金额");
                } else if (!isMultipleOfTen(ed_user_ger_money.getText().toString())) {
                    toast("提现金额必须为10元的整倍数");
                } else if (TextUtils.isEmpty(contentOptionsPay)) {
                    toast("请选择提现方式");
                } else {
                    setMoney();
                }
                break;
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.te_right_title:
                // The record button needs distribution_money from the loaded user info, so it
                // waits for request 5.
                if (get_userinfo == null || get_userinfo.getData() == null) {
                    toast("用户信息加载中，请稍后再试");
                    break;
                }
                Intent intentTi = new Intent(this,TixianActivity.class);
                Bundle bundle1=new Bundle();
                // distribution_money is passed as a string inside a Bundle stored under the
                // "bundle" extra.
                bundle1.putString("money", "" + get_userinfo.getData().getDistribution_money());
                intentTi.putExtra("bundle",bundle1);
                startActivity(intentTi);
                break;

            case R.id.tv_forgettwopwd:
                Intent in=new Intent(this, ForgetTwopwdActivity.class);
                startActivity(in);
                break;
        }
    }

    /**
     * 根据选中的 RadioButton 记录提现方式 contentOptionsPay，并显示对应的收款账号
     */
    RadioGroup.OnCheckedChangeListener radio_group_payListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Reads the checked id from the group; the replay in onSucceed passes the same id, so
            // both callers read the same button.
            int radioButtonId = group.getCheckedRadioButtonId();
            RadioButton rb = (RadioButton) TianxianActivcty.this.findViewById(radioButtonId);
            // The choice is recorded before the null check, so a method counts as chosen even when
            // its account cannot be shown yet.
            contentOptionsPay = rb.getText().toString();
            if (get_userinfo == null || get_userinfo.getData() == null) {
                return;
            }

            // For WeChat the account row is hidden and the WeChat account is shown as given, with
            // no empty check.
            if (contentOptionsPay.equals("微信")){
                te_chex_title.setText("微信号:");
                re_content_message.setVisibility(View.GONE);
                text_user_title.setText(get_userinfo.getData().getWeixin_account());
            }
            else if (contentOptionsPay.equals("支付宝")) {
                re_content_message.setVisibility(View.VISIBLE);
                te_chex_title.setText("请确认支付宝账号:");
                // A null or empty account shows a prompt to complete the payout details in place
                // of the account.
                if (get_userinfo.getData().getAlipay_account()==null||"".equals(get_userinfo.getData().getAlipay_account())){
                    text_user_title.setText("请先去完善收款信息额");
                }else {
                    text_user_title.setText(get_userinfo.getData().getAlipay_account());
                }

            } else if (contentOptionsPay.equals("银行卡")) {
                re_content_message.setVisibility(View.VISIBLE);
                if (get_userinfo.getData().getBank_account()==null||"".equals(get_userinfo.getData().getBank_account())){
                    text_user_title.setText("请先去完善收款信息额");
                }else {
                    text_user_title.setText(get_userinfo.getData().getBank_account());
                }

                te_chex_title.setText("请确认银行卡账号:");
            }


        }
    };


    /**
     * 提现
     */
    public void setMoney() {
        // 首先需要判断网络是否可用,通过工具类来判断
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            // onStart shows this dialog, and onFinish or onFailed dismisses it.
            mWaitDialog = new WaitDialog(this);
            // 创建请求
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.WITH_DRAW, RequestMethod.POST);
            // 添加请求参数
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
            // The amount is sent as typed; isMultipleOfTen has already rejected text with spaces
            // or letters.
            request.add(PostData.money, "" + ed_user_ger_money.getText().toString());
            request.add("er_password",""+ed_twopwd.getText().toString());

            // w_type and the sign depend on the method: Alipay sends 2 and bank card sends 1, and
            // the same digit is hashed between the user id and the key. For example, token T and
            // user id U with Alipay give MD5(T + U + "2" + key).
            if (contentOptionsPay.equals("支付宝")) {
                request.add(PostData.w_type, "2");//提现方式，2-支付宝，1-银行卡
                request.add(PostData.sign,MD5.GetMD5Code(SharePreferencesUtil.getStr(this, "TOKEN") +SharePreferencesUtil.getStr(this, "USER_ID")+ "2"+ PostData.key ));
            } else if (contentOptionsPay.equals("银行卡")) {
                request.add(PostData.w_type, "1");//提现方式，2-支付宝，1-银行卡
                request.add(PostData.sign,MD5.GetMD5Code(SharePreferencesUtil.getStr(this, "TOKEN") +SharePreferencesUtil.getStr(this, "USER_ID")+"1"+ PostData.key ));
            }

            // 设置超时时间
            request.setConnectTimeout(8000);

            request.setReadTimeout(8000);
            Log.e("re", "1111111111111111111");
            request.setCancelSign(this);
            // Tag 28 routes the reply to the withdrawal branch.
            requestQueue.add(28, request, onResponseListener);
        }
    }

    // 提现请求（28）和用户信息请求（5）的回调
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            // The dialog is not shown while the activity is finishing, because it would need a
            // window that is going away.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // what tells the two requests apart; any other tag is ignored.
            if (what == 28) {
                int responseCode = response.getHeaders().getResponseCode();
                // Non-200 statuses end without a message, and onFinish still closes the dialog.
                if (responseCode == 200) {

                    ChanModel chanModel = json.fromJson(response.get().toString(), ChanModel.class);
                    // The code is compared as a string, and "0" means the withdrawal was accepted;
                    // the password field is then cleared, the main screen opened and this screen
                    // closed.
                    if ("0".equals(chanModel.getCode())) {
                        toast("提现申请成功！请等待系统审核！");
                        ed_twopwd.setText("");
                        Intent intent=new Intent(TianxianActivcty.this,Main2Activity.class);
                        startActivity(intent);
                        defaultFinish();
                    } else if ("请先设置提现账户信息".equals(chanModel.getMsg())) {
                        // Built only once; its positive button opens the payout details editor.
                        if (comfirmDialog == null) {
                            comfirmDialog = new AlertDialog.Builder(TianxianActivcty.this)
                                    .setTitle("温馨提示").setIcon(R.drawable.zhifu_sc)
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
                    } else if ("请先设置二级密码".equals(chanModel.getMsg())){
                        ToastUtil.makeText(TianxianActivcty.this,"您还没设置二级密码呢");
                        Intent intent = new Intent(TianxianActivcty.this, TwopwdActivity.class);
                        startActivity(intent);
                    }else {
                        toast(chanModel.getMsg());
                    }
                }
            } else if (what == 5) {
                int responseCode = response.getHeaders().getResponseCode();
                if (responseCode == 200) {
                    // The reply is kept whatever its code; a non-zero code only adds a toast.
                    get_userinfo = json.fromJson(response.get().toString(), GetUserinfo.class);
                    if (!"0".equals(get_userinfo.getCode())) {
                        toast(get_userinfo.getMsg());
                    }
                    // If the user picked a method before this reply arrived, the listener runs
                    // again so the account line is filled now; -1 means nothing is checked.
                    if (radio_group.getCheckedRadioButtonId() != -1) {
                        radio_group_payListener.onCheckedChanged(radio_group, radio_group.getCheckedRadioButtonId());
                    }
                }
            }

        }

        @Override
        public void onFinish(int what) {
            // Runs after both success and failure, so the dialog also closes for statuses that
            // were ignored.
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }

        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // Each exception type gets the same handling: the dialog is dismissed and nothing else
            // is shown.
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

            } else if (exception instanceof URLError) {// URL是错的
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }

            } else if (exception instanceof NotFoundCacheError) {
                // 这个异常只会在仅仅查找缓存时没有找到缓存时返回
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
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Cancels both tagged requests, which carry this activity as their cancel sign, so no
            // callback touches the views after destruction.
            requestQueue.cancelBySign(this);
        }

    }

    /**
     * Shows a success dialog whose button clears the password, opens the main screen, closes this
     * screen and then dismisses itself.
     */
    private void success_kuang() {

        View view = LayoutInflater.from(mcontext).inflate(
                R.layout.layout_success_kuang, null);
        final MyQiandaoDialog mMyDialog = new MyQiandaoDialog(mcontext, 0, 0,
                view, R.style.DialogTheme);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        TextView iv_know = (TextView) view
                .findViewById(R.id.iv_know);
        iv_know.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clicked) {
                ed_twopwd.setText("");
                Intent intent=new Intent(TianxianActivcty.this,Main2Activity.class);
                startActivity(intent);
                defaultFinish();
                mMyDialog.dismiss();
            }
        });

    }
}
