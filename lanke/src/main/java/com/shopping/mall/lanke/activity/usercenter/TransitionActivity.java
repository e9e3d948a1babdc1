/*
 * Screen for transferring an amount of one of two voucher types to another account, which is
 * identified by the text typed into et_no. Tapping the type label opens a drop-down popup, and
 * each choice sets both the label and typeid. Pressing btn_out runs isCheck, and only when all
 * three inputs pass does post_huzhuan send the body built by setBody through Retrofit. The reply
 * is converted into ScoreBeen: code 0 shows the message and opens Main2Activity, and any other
 * code only shows the message. The progress dialog opened in setBody is closed in both Retrofit
 * callbacks.
 */
package com.shopping.mall.lanke.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.lanke.Main2Activity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.http.APIUtils.RetrofitFactory;
import com.shopping.mall.lanke.model.bean.ScoreBeen;
import com.shopping.mall.lanke.utils.DialogUtils;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class TransitionActivity extends BaseActivity {
    /**
     * Converts the untyped Retrofit reply into ScoreBeen inside post_huzhuan.
     */
    Gson gson = new Gson();
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;//返回
    /**
     * Value sent as "type": "1" for 抵扣券 and "2" for 黄金抵扣券. It starts at "1", but isCheck blocks
     * sending while the label still reads 请选择类型.
     */
    private String typeid = "1";
    @BindView(R.id.tv_select_voucher)
    TextView tv_select_voucher;
    @BindView(R.id.et_voucher)
    EditText et_voucher;
    @BindView(R.id.et_no)
    EditText et_no;
    @BindView(R.id.btn_out)
    Button btn_out;
    Context context;
    /**
     * Replaced by a new instance on every tap of the type label, and the two type-item cases
     * dismiss whichever instance is current.
     */
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transition);
        // Binding must come before initViews, which writes to the bound views.
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        rl_back.setVisibility(View.VISIBLE);
        te_sendmessage_title.setText("互转");
    }

    @Override
    protected void initEvents() {
        // The activity itself is the listener, and onClick tells the sources apart by view id.
        btn_out.setOnClickListener(this);
        tv_select_voucher.setOnClickListener(this);
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // tv_voucher and tv_gold_voucher belong to the popup layout, not the activity layout;
        // their clicks arrive here because showPopupWindow registers this activity on them.
        switch (v.getId()) {
            case R.id.btn_out:
                if (isCheck())
                {
                    post_huzhuan();
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_select_voucher:
                showPopupWindow();
                break;
            case R.id.tv_voucher:
                tv_select_voucher.setText("抵扣券");
                tv_select_voucher.setTextColor(Color.rgb(241,97,7));
                typeid="1";
                popupWindow.dismiss();
                break;
            case R.id.tv_gold_voucher:
                tv_select_voucher.setText("黄金抵扣券");
                tv_select_voucher.setTextColor(Color.rgb(249,36,4));
                typeid="2";
                popupWindow.dismiss();
                break;

        }
    }

    /**
     * Checks in order: type chosen, amount non-empty, account non-empty. The first failure shows
     * its toast and returns false. Only emptiness is tested, so an amount of "0" passes.
     */
    private boolean isCheck() {
        boolean isCheck = false;
        if(tv_select_voucher.getText().toString().equals("请选择类型"))
        {
            ToastUtil.showText(this,"请选择类型");
        }
        else if(et_voucher.getText().length()==0)
        {
            ToastUtil.showText(this,"请输入金额");
        }
        else if(et_no.getText().length() == 0)
        {
            ToastUtil.showText(this,"请输入对方账号");
        }
        else
        {
            isCheck = true ;
        }
        return isCheck;
    }
    //互转发送接口
    private HashMap<String, Object> setBody() {
        // The dialog opens as a side effect of building the body; onResponse or onFailure closes
        // it.
        DialogUtils.showDialog(this,"操作中，请稍后...");
        HashMap<String, Object> body = new HashMap<String, Object>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));//用户ID
        body.put("type", typeid);
        // The amount and the account go to the server as the raw field text.
        body.put("number", et_voucher.getText().toString());
        body.put("mobile", et_no.getText().toString());
        return body;
    }
    public void post_huzhuan() {
        // enqueue sends the request asynchronously, and the result arrives in one of the two
        // callbacks below.
        retrofit2.Call<Object> call = RetrofitFactory.getInstance().post_quanHuzhuan(setBody());
        call.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(retrofit2.Call<Object> call, Response<Object> response) {
                DialogUtils.dismiss();
                // A non-2xx reply only closes the dialog, with no toast.
                if (response.isSuccessful()) {
                    // The body arrives as a generic Object tree; serialising it back to JSON and
                    // parsing that again turns it into ScoreBeen.
                    ScoreBeen sc = gson.fromJson(gson.toJson(response.body()), new TypeToken<ScoreBeen>() {
                    }.getType());
                    if (sc.getCode() == 0) {
                        ToastUtil.makeText(TransitionActivity.this, "" + sc.getMsg());
                        Intent intent = new Intent(TransitionActivity.this, Main2Activity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.makeText(TransitionActivity.this, "" + sc.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Object> call, Throwable t) {
                DialogUtils.dismiss();
                // Reached when the call could not complete, for example on a network error.
                ToastUtil.makeText(TransitionActivity.this, "服务器出问题了");
            }
        });
    }
    private void showPopupWindow() {
        // Inflated with no parent on each call, so each popup gets fresh item views.
        View customView = LayoutInflater.from(this).inflate(R.layout.popup_transition, null);
        popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_gold_voucher = (TextView) customView.findViewById(R.id.tv_gold_voucher);
        TextView tv_voucher = (TextView) customView.findViewById(R.id.tv_voucher);
        tv_gold_voucher.setOnClickListener(this);
        tv_voucher.setOnClickListener(this);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Together with setOutsideTouchable, a non-null background lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        //调用popupwindow的showAsDropDown方法后，程序可以将该popWindow显示在targetView组件的正下方。
        popupWindow.showAsDropDown(tv_select_voucher);

    }
}
