/*
 * Screen for editing the user's payout details: bank card number, holder name, bank name, branch
 * address, Alipay account and name, and WeChat account. initViews fills the fields from the
 * launching Intent's extras and copies the bank names from CommData.titles into CarAddresslist.
 * initEvents then hands that list to a SingleSelectView, which opens when re_content_five_3 is
 * tapped; OnSelected writes the chosen name into ed_user_name_selected. Submitting checks the card
 * number first, then add_account posts every field with the token and an MD5 sign through NoHttp
 * as request 19. onResponseListener shows and hides the wait dialog and closes the screen when the
 * server returns code "0".
 */
package com.shopping.mall.lanke.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.app.CommData;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.app.PostData;
import com.shopping.mall.lanke.model.ChanModel;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.MD5;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.WaitDialog;
import com.shopping.mall.lanke.view.selected.SingleSelectView;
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
import java.util.ArrayList;

public class UseeCentenFiveActivity extends BaseActivity implements SingleSelectView.OnSelectedListener {

    @BindView(R.id.ed_ban_name)
    EditText ed_ban_name;
    @BindView(R.id.ed_user_name)
    EditText ed_user_name;
    @BindView(R.id.ed_user_name_selected)
    TextView ed_user_name_selected;
    @BindView(R.id.ed_user_name_address)
    EditText ed_user_name_address;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;//返回
    @BindView(R.id.re_content_five_3)
    RelativeLayout re_content_five_3;
    /**
     * The bank picker; OnSelected compares against this instance to recognise its callbacks.
     */
    private SingleSelectView selectedCarAddress;
    /**
     * Filled in initViews, which runs before initEvents hands the list to the picker's adapter.
     */
    ArrayList<String> CarAddresslist = new ArrayList<String>();
    Intent intent;
    @BindView(R.id.ed_user_name_zhifuabo)
    EditText ed_user_name_zhifuabo;
    @BindView(R.id.ed_user_name_zhifuabo_name)
    EditText ed_user_name_zhifuabo_name;
    @BindView(R.id.ed_user_name_weix_name)
    EditText ed_user_name_weix_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usee_centen_five);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // An absent extra gives null, which the TextView shows as empty text.
        intent = getIntent();
        ed_user_name.setText(intent.getStringExtra("name"));
        ed_user_name_selected.setText(intent.getStringExtra("bank_name"));
        ed_user_name_address.setText(intent.getStringExtra("bank_address"));
        ed_ban_name.setText(intent.getStringExtra("bank_account"));
        ed_user_name_zhifuabo.setText(intent.getStringExtra("alipay_account"));
        ed_user_name_zhifuabo_name.setText(intent.getStringExtra("alipay_name"));
        ed_user_name_weix_name.setText(intent.getStringExtra("weixin_account"));
        te_sendmessage_title.setText(getString(R.string.str_shou_details));
        rl_back.setVisibility(View.VISIBLE);
        /**添加银行名称*/
        for (int i = 0; i < CommData.titles.length; i++) {
            CarAddresslist.add(CommData.titles[i]);
        }

    }

    @Override
    protected void initEvents() {
        btn_submit.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        selectedCarAddress = new SingleSelectView(this);
        selectedCarAddress.setAdapter(CarAddresslist);
        selectedCarAddress.setOnSelectedListener(this);
        re_content_five_3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                //添加修改
                if (ed_ban_name.getText().toString().isEmpty()) {
                    toast("银行卡号不能为空额");
                } else if(ed_ban_name.getText().toString().length()<14){
                    toast("银行卡卡号格式不正确额");
                }else{
                    add_account();
                }

                break;
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.re_content_five_3:
                // Opens the bank picker, passing the bank-name label that the chosen value will
                // fill.
                selectedCarAddress.show(ed_user_name_selected);
                break;

        }
    }

    private void add_account() {
        // With no network, only a toast appears; no dialog is created and no request is queued.
        if (ConsUtils.isNetworkConnected(context) == false) {
            toast(getString(R.string.str_no_network));
        } else {
            // A new dialog is made for each submit; onStart shows it once the queue starts request
            // 19.
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(
                    NetWorkAddress.ADD_ACCOUNT, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.add(PostData.bank_account, ed_ban_name.getText().toString().trim());
            request.add(PostData.bank_name, ed_user_name_selected.getText().toString().trim());
            request.add(PostData.bank_address, ed_user_name_address.getText().toString().trim());
            request.add(PostData.name, ed_user_name.getText().toString().trim());
            request.add(PostData.alipay_account, ed_user_name_zhifuabo.getText().toString().trim());
            request.add(PostData.alipay_name, ed_user_name_zhifuabo_name.getText().toString().trim());
            request.add(PostData.weixin_account, ed_user_name_weix_name.getText().toString().trim());
            request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
            // The sign hashes the trimmed values joined in a fixed order that differs from the
            // order the parameters are added: Alipay account, Alipay name, card, address, bank
            // name, holder name, token, user id, WeChat account, then PostData.key. Reordering or
            // adding a term changes the hash.
            request.add(PostData.sign, MD5.GetMD5Code(
                    ed_user_name_zhifuabo.getText().toString().trim() +
                            ed_user_name_zhifuabo_name.getText().toString().trim() +
                            ed_ban_name.getText().toString().trim() +
                            ed_user_name_address.getText().toString().trim() +
                            ed_user_name_selected.getText().toString().trim() +
                            ed_user_name.getText().toString().trim() +
                            SharePreferencesUtil.getStr(this, "TOKEN") +
                            SharePreferencesUtil.getStr(this, "USER_ID") +
                            ed_user_name_weix_name.getText().toString().trim() +
                            PostData.key));
            // Connection and read each time out after 8000 ms.
            request.setConnectTimeout(8000);//连接超时时间
            request.setReadTimeout(8000);//超时时间
            // The id 19 links this request to its reply, and onSucceed handles no other id.
            requestQueue.add(19, request, onResponseListener);
        }
    }

    /**
     * 请求的回调
     */
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            // Skips showing when the dialog is already up or the activity is closing.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }

        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            if (what == 19) {
                // Only an HTTP 200 reply is parsed; any other status passes silently, and onFinish
                // still closes the dialog.
                if (response.getHeaders().getResponseCode() == 200) {
                    ChanModel chanModel = json.fromJson(response.get().toString(), ChanModel.class);
                    // The code is compared as the string "0", and only then does the screen close.
                    if ("0".equals(chanModel.getCode())) {
                        toast(chanModel.getMsg());
                        defaultFinish();
                    } else {
                        toast(chanModel.getMsg());
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // 请求失败
            Exception exception = response.getException();
            // Every failure shows the same toast, and each branch below does the same thing: it
            // closes the dialog.
            toast("提交失败，请稍后重试");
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
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ProtocolException) {// 系统不支持的请求方式
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else if (exception instanceof ParseError) {
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            } else {// 未知错误
                if (mWaitDialog != null && mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
            }
        }

        /**
         * 结束的回调
         * @param what
         */
        @Override
        public void onFinish(int what) {
            // Runs after either outcome, so the dialog is closed whichever callback ran.
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    };

    /**
     * 选择银行
     *
     * @param singleSelectView
     * @param value
     */
    @Override
    public void OnSelected(SingleSelectView singleSelectView, String value) {
        // Ignores callbacks from any picker other than the bank picker.
        if (singleSelectView == selectedCarAddress) {
            ed_user_name_selected.setText(value);
        }
    }
}
