/*
 * Lets the user pick an address from a popup that slides up from the bottom, and shows the chosen
 * address in a text view. A button click goes through onClick to showPopupWindow, which inflates
 * the picker layout, wires its confirm and close actions, then builds and shows the PopupWindow.
 * Both actions dismiss whatever popupWindow3 holds when they run. The field is assigned before the
 * popup is shown, so it is already set by the time the user can tap.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.utils.WindowManagerUtils;
import com.ywp.addresspickerlib.AddressPickerView;

public class ShengqingDailiActivity extends BaseActivity {
    @BindView(R.id.btn_clickaddress)
    Button btn_clickaddress;
    @BindView(R.id.tv_address)
    TextView tv_address;
    /**
     * Replaced on every click, because showPopupWindow builds a fresh popup each time; the
     * listeners dismiss the instance stored here.
     */
    PopupWindow popupWindow3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shengqing_daili);
        // Binding must run before initEvents, which dereferences btn_clickaddress; until
        // ButterKnife fills it, the field is null.
        ButterKnife.bind(this);
        initViews();
        initEvents();

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {
        // The activity is the listener itself, and onClick dispatches on the view id.
        btn_clickaddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clickaddress:
                showPopupWindow();
                break;
        }
    }

    private void showPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_selectaddress_popupwindow, null);
        AddressPickerView addressPickerView = (AddressPickerView) view.findViewById(R.id.apvAddress);
        Button btn_close = (Button) view.findViewById(R.id.btn_close);
        // Only the address text is shown; the province, city and district codes passed to the
        // callback are not stored.
        addressPickerView.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String provinceCode, String cityCode, String districtCode) {
                tv_address.setText(address);
                popupWindow3.dismiss();
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow3.dismiss();
            }
        });
        //设置popupwindow高度为屏幕的2/3
        int windowHeight = WindowManagerUtils.getHeight(this) / 3 * 2;
        //初始化PopupWindow
        popupWindow3 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, windowHeight);
        //设置可触
        popupWindow3.setTouchable(true);
        popupWindow3.setFocusable(true);

        //设置点击外部窗口自动销毁
        popupWindow3.setBackgroundDrawable(new BitmapDrawable());
        popupWindow3.setOutsideTouchable(true);

        popupWindow3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow3.update();
        //添加动画
        popupWindow3.setAnimationStyle(R.style.popwin_anim_style);
        // Full width and anchored to the bottom with no offset, so the popup sits along the
        // screen's bottom edge.
        popupWindow3.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
