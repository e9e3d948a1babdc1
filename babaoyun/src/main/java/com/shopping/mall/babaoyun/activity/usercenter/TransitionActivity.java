/*
 * Builds and posts a request carrying the stored user id, a type code, an amount and another
 * account from this screen's form. The user first picks one of two entries from a dropdown popup
 * under the type selector, then fills in the two text fields. The submit button is validated and
 * posted with Retrofit. A single onClick serves the screen's buttons and the popup's entries, so
 * the popup's choice reaches the request only through the typeid field. setBody also opens a
 * progress dialog, and both Retrofit callbacks close it.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shopping.mall.babaoyun.Main2Activity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.http.APIUtils.RetrofitFactory;
import com.shopping.mall.babaoyun.model.bean.ScoreBeen;
import com.shopping.mall.babaoyun.utils.DialogUtils;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 互转
 */

public class TransitionActivity extends BaseActivity {
    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_select_voucher)
    TextView tv_select_voucher;
    @BindView(R.id.et_voucher)
    EditText et_voucher;
    @BindView(R.id.et_no)
    EditText et_no;
    @BindView(R.id.btn_out)
    Button btn_out;
    Gson gson = new Gson();
    /**
     * Type code sent under "type": the tv_voucher entry sets "1" and the tv_gold_voucher entry
     * sets "2". It starts at "1", matching the tv_voucher entry.
     */
    private String typeid = "1";
    Context context;
    /**
     * Null until showPopupWindow first runs; each later call replaces it with a new window.
     */
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transition);
        // Binding must follow setContentView, because the generated binder searches the window's
        // decor view; initViews and initEvents then rely on the bound fields.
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
        // All three route to onClick below; showPopupWindow later adds the popup's two entries to
        // the same handler.
        btn_out.setOnClickListener(this);
        tv_select_voucher.setOnClickListener(this);
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_out:
                if (isCheck()) {
                    post_huzhuan();
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            // Reached only from the popup's entries, which get this listener in showPopupWindow,
            // so popupWindow is already set when it is dismissed here.
            case R.id.tv_gold_voucher:
                tv_select_voucher.setText("黄金抵扣券");
                tv_select_voucher.setTextColor(Color.rgb(249, 36, 4));
                typeid = "2";
                popupWindow.dismiss();
                break;
            case R.id.tv_select_voucher:
                showPopupWindow();
                break;
            case R.id.tv_voucher:
                tv_select_voucher.setText("抵扣券");
                tv_select_voucher.setTextColor(Color.rgb(241, 97, 7));
                typeid = "1";
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Checks the fields in order and toasts only the first problem, returning true only when all
     * pass. The type check compares the selector text with the same string it toasts, and picking
     * either popup entry replaces that text. Amount and account are only tested for being
     * non-empty and are sent as typed.
     */
    private boolean isCheck() {
        boolean result = false;
        if (tv_select_voucher.getText().toString().equals("请选择类型")) {
            ToastUtil.showText(this, "请选择类型");
        } else if (et_voucher.getText().length() == 0) {
            ToastUtil.showText(this, "请输入金额");
        } else if (et_no.getText().length() == 0) {
            ToastUtil.showText(this, "请输入对方账号");
        } else {
            result = true;
        }
        return result;
    }

    //用于设置互转请求的字段
    private HashMap<String, Object> setBody() {
        // The dialog opens here, before the request is enqueued, and both callback paths in
        // post_huzhuan close it.
        DialogUtils.showDialog(this, "操作中，请稍后...");
        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", SharePreferencesUtil.getStr(this, "USER_ID"));
        body.put("type", typeid);
        body.put("number", et_voucher.getText().toString());
        body.put("mobile", et_no.getText().toString());
        return body;
    }


    //互转请求方法
    public void post_huzhuan() {
        // setBody runs as the argument, so the dialog is already showing when the call is
        // enqueued. On Android, Retrofit delivers callbacks on the main thread, which lets them
        // show toasts and start activities.
        RetrofitFactory.getInstance()
                .post_quanHuzhuan(setBody())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        DialogUtils.dismiss();
                        // A non-2xx response only closes the dialog and shows no message.
                        if (response.isSuccessful()) {
                            // The body arrives as a generic Object, so it is serialized back to
                            // JSON and parsed into ScoreBeen to read its code and msg.
                            ScoreBeen sc = gson.fromJson(gson.toJson(response.body()), new TypeToken<ScoreBeen>() {
                            }.getType());
                            // Code 0 shows the server message and opens Main2Activity without
                            // finishing this one. Any other code shows the message and leaves the
                            // form as filled.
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
                    public void onFailure(Call<Object> call, Throwable t) {
                        // On a network or conversion failure, the dialog is closed and a fixed
                        // toast is shown.
                        DialogUtils.dismiss();
                        ToastUtil.makeText(TransitionActivity.this, "服务器出问题了");
                    }
                });
    }



    /**
     * Inflates popup_transition and wires its two entries to onClick. That handler sets typeid,
     * relabels the selector and dismisses the popup through the popupWindow field.
     */
    private void showPopupWindow() {
        View popup = LayoutInflater.from(this).inflate(
                R.layout.popup_transition, null);
        // 创建一个PopuWidow对象
        popupWindow = new PopupWindow(popup,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tv_gold_voucher = (TextView) popup.findViewById(R.id.tv_gold_voucher);
        TextView tv_voucher = (TextView) popup.findViewById(R.id.tv_voucher);

        tv_gold_voucher.setOnClickListener(this);
        tv_voucher.setOnClickListener(this);



        // With touchable, focusable, a background drawable and outside touch enabled, a tap
        // outside or the back key closes the popup without a choice, leaving typeid unchanged.
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 刷新状态
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        popupWindow.showAsDropDown(tv_select_voucher);// 显示
    }
}
