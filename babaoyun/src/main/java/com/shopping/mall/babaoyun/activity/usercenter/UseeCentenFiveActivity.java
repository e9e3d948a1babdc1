/*
 * Lets the user edit their payout details: a bank card number, a bank name picked from a list, the
 * bank branch address, the holder name, and Alipay and WeChat accounts. The fields are pre-filled
 * from intent extras that the user center passes when it opens this screen, and the bank-name list
 * is filled from CommData.titles before the picker is built on it. Submitting checks the card
 * number, then posts every field with the stored user id, token and an MD5 sign through the shared
 * request queue. The response comes back to onResponseListener under what 19, which shows the
 * server message and closes the screen when the code is "0".
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.app.CommData;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.app.PostData;
import com.shopping.mall.babaoyun.model.ChanModel;
import com.shopping.mall.babaoyun.utils.ConsUtils;
import com.shopping.mall.babaoyun.utils.MD5;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.WaitDialog;
import com.shopping.mall.babaoyun.view.selected.SingleSelectView;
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

/**
 * 收钱详情信息更改
 */
public class UseeCentenFiveActivity extends BaseActivity implements SingleSelectView.OnSelectedListener {
    @BindView(R.id.ed_ban_name)
    EditText ed_ban_name;
    @BindView(R.id.ed_user_name)
    EditText ed_user_name;
    /**
     * The bank name is a TextView, not an EditText, so its text changes only through the picker,
     * in OnSelected.
     */
    @BindView(R.id.ed_user_name_selected)
    TextView ed_user_name_selected;
    @BindView(R.id.ed_user_name_address)
    EditText ed_user_name_address;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Picker dialog for bank names. It is created in initEvents over CarAddresslist, and
     * OnSelected compares against this reference to recognise it.
     */
    private SingleSelectView selectedCarAddress;
    ArrayList<String> CarAddresslist = new ArrayList<>(); //银行名称列表
    @BindView(R.id.re_content_five_3)
    RelativeLayout re_content_five_3;
    @BindView(R.id.ed_user_name_zhifuabo)
    EditText ed_user_name_zhifuabo;
    @BindView(R.id.ed_user_name_zhifuabo_name)
    EditText ed_user_name_zhifuabo_name;
    @BindView(R.id.ed_user_name_weix_name)
    EditText ed_user_name_weix_name;
    //用于接收传递过来的值
    Intent intent;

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
        // Each extra key here matches one that UserCenterActivity puts when it opens this screen.
        // A missing extra gives null, which a TextView shows as empty text.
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

        // The titles are appended in array order, so the picker lists them in that order. The list
        // has to be filled before initEvents hands it to the picker, and onCreate ensures this by
        // calling initViews first.
        for (int i = 0; i < CommData.titles.length; i++) {
            CarAddresslist.add(CommData.titles[i]);
        }
    }

    @Override
    protected void initEvents() {
        btn_submit.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        // The picker is created after initViews has filled CarAddresslist, so setAdapter receives
        // the full list. This activity is registered as its selection listener.
        selectedCarAddress = new SingleSelectView(this);
        selectedCarAddress.setAdapter(CarAddresslist);
        selectedCarAddress.setOnSelectedListener(this);
        // Tapping the bank-name row opens the picker on ed_user_name_selected.
        re_content_five_3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Only the card number is checked before sending, and the other fields may be
                // empty. A number with fewer than 14 characters is rejected: 13 digits fail and 16
                // digits pass. The length is measured before trimming, while the request sends the
                // trimmed value.
                if (ed_ban_name.getText().toString().isEmpty()) {
                    toast("银行卡号不能为空额");
                } else if (ed_ban_name.getText().toString().length() < 14) {
                    toast("银行卡卡号格式不正确额");
                } else {
                    add_account();
                }
                break;
            case R.id.rl_back:
                defaultFinish();
                break;
            case R.id.re_content_five_3:
                selectedCarAddress.show(ed_user_name_selected);
                break;
        }
    }

    //用于网络请求
    private void add_account() {
        // With no network only a toast appears and nothing is queued.
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
        } else {
            // A fresh wait dialog is made for each submit. onStart shows it, and onFinish or
            // onFailed dismiss it.
            mWaitDialog = new WaitDialog(this);
            Request<String> request = NoHttp.createStringRequest(NetWorkAddress.ADD_ACCOUNT, RequestMethod.POST);
            request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
            request.add(PostData.bank_account, ed_ban_name.getText().toString().trim());
            request.add(PostData.bank_name, ed_user_name_selected.getText().toString().trim());
            request.add(PostData.bank_address, ed_user_name_address.getText().toString().trim());
            request.add(PostData.name, ed_user_name.getText().toString().trim());
            request.add(PostData.alipay_account, ed_user_name_zhifuabo.getText().toString().trim());
            request.add(PostData.alipay_name, ed_user_name_zhifuabo_name.getText().toString().trim());
            request.add(PostData.weixin_account, ed_user_name_weix_name.getText().toString().trim());
            request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
            // The sign is the MD5 of the trimmed values concatenated in this fixed order: Alipay
            // account, Alipay name, card number, address, bank name, holder name, token, user id,
            // WeChat account, then PostData.key. This order differs from the order of the fields
            // above, and the server must build the same string. Reordering the parts, or changing
            // a sent value without changing the sign, makes validation fail.
            request.add(PostData.sign, MD5.GetMD5Code(ed_user_name_zhifuabo.getText().toString().trim() + ed_user_name_zhifuabo_name.getText().toString().trim() + ed_ban_name.getText().toString().trim() + ed_user_name_address.getText().toString().trim() + ed_user_name_selected.getText().toString().trim() + ed_user_name.getText().toString().trim() + SharePreferencesUtil.getStr(this, "TOKEN") + SharePreferencesUtil.getStr(this, "USER_ID") + ed_user_name_weix_name.getText().toString().trim() + PostData.key));
            // Connect and read timeouts are 8000 ms each. A timeout reaches onFailed as a
            // TimeoutError.
            request.setConnectTimeout(8000);
            request.setReadTimeout(8000);
            //添加到请求队列
            requestQueue.add(19, request, onResponseListener);
        }
    }

    //添加账户
    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            // The dialog is shown only if it exists, is not already visible and the activity is
            // not finishing, so a closing screen gets no dialog attached.
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !UseeCentenFiveActivity.this.isFinishing()) {
                mWaitDialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // 19 is the id passed to requestQueue.add in add_account. Other ids are ignored here.
            if (what == 19) {
                // A response whose HTTP code is not 200 shows no message and leaves the form open.
                if (response.getHeaders().getResponseCode() == 200) {
                    ChanModel chanModel = json.fromJson(response.get().toString(), ChanModel.class);
                    // Code "0" means success: the message is shown and the screen closes. Any
                    // other code shows the message and keeps the form open for correction.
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
            // Every failure shows the same toast, and each exception branch only dismisses the
            // dialog, so the exception type changes nothing the user sees.
            Exception exception = response.getException();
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

        @Override
        public void onFinish(int what) {
            // onFinish also dismisses the dialog after a successful response.
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    };


    @Override
    public void OnSelected(SingleSelectView singleSelectView, String text) {
        // Only the bank-name picker writes into the bank-name field.
        if (singleSelectView == selectedCarAddress) {
            ed_user_name_selected.setText(text);
        }
    }
}
