/*
 * Shows an address picker in a bottom popup when the button is tapped and writes the confirmed
 * address text into tv_address. onCreate binds the views, then initEvents makes this activity the
 * button's listener, and onClick opens the popup. The province, city and district codes reach the
 * confirm callback, but only the address text is used.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.app.ActionBar;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;
import com.shopping.mall.babaoyun.utils.WindowManagerUtils;
import com.ywp.addresspickerlib.AddressPickerView;

public class ShengqingDailiActivity extends BaseActivity {
    @BindView(R.id.btn_clickaddress)
    Button btn_clickaddress;
    PopupWindow popupWindow3;

    @BindView(R.id.tv_address)
    TextView tv_address;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shengqing_daili);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {
        btn_clickaddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_clickaddress:
                showPopupWindow();
                break;
        }
    }

    /**
     * Each tap inflates a new content view and popup and stores it in popupWindow3; the confirm
     * and close listeners read that field when they fire, so they dismiss the popup created most
     * recently.
     */
    private void showPopupWindow() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_selectaddress_popupwindow, null);
        AddressPickerView addressView = (AddressPickerView) contentView.findViewById(R.id.apvAddress);
        Button btn_close = (Button) contentView.findViewById(R.id.btn_close);
        addressView.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String provinceCode, String cityCode, String districtCode) {
                tv_address.setText(address);
                popupWindow3.dismiss();
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow3.dismiss();
            }
        });
        // Integer division runs before the multiplication: a reported height of 1920 gives 1920 /
        // 3 = 640, times 2 = 1280, and 1921 also gives 1280.
        int h = (WindowManagerUtils.getHeight(this)) / 3 * 2;
        popupWindow3 = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, h);
        popupWindow3.setTouchable(true);
        popupWindow3.setFocusable(true);
        // A background drawable, together with outside-touchable and focusable, lets a touch
        // outside the popup or the back key dismiss it.
        popupWindow3.setBackgroundDrawable(new BitmapDrawable());
        popupWindow3.setOutsideTouchable(true);
        popupWindow3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow3.update();
        popupWindow3.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow3.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

    }
}
