/*
 * Shows the signed-in user's invitation code and a QR code of the referral link, both taken from
 * one GET_USER_INFO request sent when the screen is built. The response fills re_url and the code
 * bitmap, which the share and save buttons then reuse. Until re_url is set, those buttons only
 * show a waiting toast. The request is tagged with this activity as its cancel sign, so onDestroy
 * can cancel it while it is still pending.
 */
package com.shopping.mall.lanke.activity.usercenter;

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
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.app.PostData;
import com.shopping.mall.lanke.model.GetUserinfo;
import com.shopping.mall.lanke.utils.MD5;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

/**
 * Invitation: the user's invitation code and a QR code of his referral link (from GET_USER_INFO);
 * the link can be shared and the QR code saved to the gallery.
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
    /**
     * Referral link from the user info response. It stays null until that response succeeds, and
     * onClick treats null as not loaded yet.
     */
    String re_url;
    /**
     * QR bitmap of re_url, kept so the save button writes the same image that is displayed.
     */
    Bitmap code;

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
        Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_USER_INFO, RequestMethod.POST);
        request.add(PostData.mobile, SharePreferencesUtil.getStr(this, "USER_MOBILE"));
        request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
        request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
        // The sign is the MD5 of the stored mobile, token and user id, joined in that order with
        // PostData.key at the end, so changing the order or any of these values changes the sign.
        request.add(PostData.sign, MD5.GetMD5Code(SharePreferencesUtil.getStr(this, "USER_MOBILE") + SharePreferencesUtil.getStr(this, "TOKEN") + SharePreferencesUtil.getStr(this, "USER_ID") + PostData.key));
        // Connect and read each time out after 8000 ms.
        request.setConnectTimeout(8000);
        request.setReadTimeout(8000);
        // Tagging the request with this activity lets onDestroy cancel it by the same sign.
        request.setCancelSign(this);
        // 5 is the what value handed back to each callback, and none of them read it here.
        requestQueue.add(5, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                GetUserinfo userinfo = json.fromJson(response.get(), GetUserinfo.class);
                // Any code other than the string "0" is an error. Its message is toasted and
                // re_url stays null, so share and save keep asking the user to wait.
                if (!"0".equals(userinfo.getCode())) {
                    toast(userinfo.getMsg());
                    return;
                }
                tv_invitema.setText("我的邀请码：" + userinfo.getData().getRe_code());
                re_url = userinfo.getData().getRe_url();
                // The QR code is built once here from re_url and cached in code for the save
                // button.
                code = qrCode(re_url);
                iv_code.setImageBitmap(code);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                toast(getString(R.string.str_no_network));
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /** The QR code of text, black on white. */
    public static Bitmap qrCode(String text) {
        // Encodes text into a 400 by 400 matrix and copies it pixel by pixel, set cells black and
        // the rest white. RGB_565 is enough since only two opaque colors are drawn.
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.RGB_565);
            for (int x = 0; x < 400; x++) {
                for (int y = 0; y < 400; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            // A WriterException yields null instead of propagating to the caller.
            return null;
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
        // Back is checked first, so it works before the user info arrives. Every other button
        // needs re_url.
        if (v.getId() == R.id.iv_back) {
            defaultFinish();
        } else if (re_url == null) {
            toast("邀请信息加载中，请稍候");
        } else if (v.getId() == R.id.tv_fenxiangwm) {
            // Shares the link as plain text through the system chooser, after an invite phrase.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "邀请你加入：" + re_url);
            startActivity(Intent.createChooser(intent, "分享到"));
        } else if (v.getId() == R.id.tv_save_img) {
            // insertImage returns null when the gallery insert fails, which selects the failure
            // toast. The link is passed as the image description.
            if (MediaStore.Images.Media.insertImage(getContentResolver(), code, "邀请码", re_url) == null) {
                toast("二维码保存失败");
            } else {
                toast("二维码已保存到相册");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the user info request if it is still queued or running.
        requestQueue.cancelBySign(this);
    }
}
