/*
 * Encodes the invitation link as a 480×480 QR bitmap when the screen is built. The share and save
 * actions both reuse the intent extras, and saving also reuses that bitmap.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;

/**
 * 推荐礼包: my invitation link (extra "url") as a QR code, with my invitation code ("re_code"). Share
 * sends the link with my name to another app; save puts the QR image into the gallery.
 */
public class CreateCodeActivity extends BaseActivity {

    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.tv_fenxiangwm)
    TextView tv_fenxiangwm;
    @BindView(R.id.tv_invitema)
    TextView tv_invitema;
    @BindView(R.id.tv_save_img)
    TextView tv_save_img;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private Bitmap code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_code);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        tv_invitema.setText("我的邀请码：" + getIntent().getStringExtra("re_code"));
        try {
            // If encoding throws, code stays null and only a toast is shown, so a later save
            // reports failure.
            BitMatrix matrix = new QRCodeWriter().encode(getIntent().getStringExtra("url"), BarcodeFormat.QR_CODE, 480, 480);
            int[] pixels = new int[480 * 480];
            for (int y = 0; y < 480; y++) {
                for (int x = 0; x < 480; x++) {
                    // Pixels are row-major: the cell at x=5, y=2 goes to index 2*480+5 = 965. Set
                    // matrix cells become black and all others white.
                    pixels[y * 480 + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            code = Bitmap.createBitmap(pixels, 480, 480, Bitmap.Config.ARGB_8888);
            iv_code.setImageBitmap(code);
        } catch (WriterException | IllegalArgumentException e) {
            toast("邀请链接有误，无法生成二维码");
        }
    }

    @Override
    protected void initEvents() {
        iv_back.setOnClickListener(this);
        tv_fenxiangwm.setOnClickListener(this);
        tv_save_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                defaultFinish();
                break;
            case R.id.tv_fenxiangwm:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("name") + "邀请您加入，邀请码"
                        + getIntent().getStringExtra("re_code") + "，注册地址：" + getIntent().getStringExtra("url"));
                // The chooser lets the user pick the target app on every share.
                startActivity(Intent.createChooser(share, "分享到"));
                break;
            case R.id.tv_save_img:
                // insertImage returns null when the gallery insert fails. That case and a missing
                // bitmap both lead to the failure toast.
                if (code != null && MediaStore.Images.Media.insertImage(getContentResolver(), code,
                        "invite_" + getIntent().getStringExtra("re_code"), null) != null) {
                    toast("二维码已保存到相册");
                } else {
                    toast("保存失败");
                }
                break;
        }
    }
}
