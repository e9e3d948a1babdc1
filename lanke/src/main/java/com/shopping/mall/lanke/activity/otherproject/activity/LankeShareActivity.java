/*
 * Loads the signed-in user's profile on each resume and fills the poster with their name,
 * invitation code and a QR code of the registration link. The parsed reply is kept in
 * get_userinfo, and it gates all three buttons: until a reply with code "0" arrives, a click only
 * shows a toast. Saving and poster sharing both render the poster layout into a PNG in the app's
 * external pictures folder. Sharing then hands that file to other apps through a FileProvider URI.
 * Requests tagged with this activity are cancelled in onDestroy.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.activity.usercenter.CreateCodeActivity;
import com.shopping.mall.lanke.app.BaseActivity;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.app.PostData;
import com.shopping.mall.lanke.model.GetUserinfo;
import com.shopping.mall.lanke.utils.ConsUtils;
import com.shopping.mall.lanke.utils.MD5;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.StatusBarUtil;
import com.shopping.mall.lanke.utils.WaitDialog;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Invitation share (tab 3): a poster with the user's name, invitation code and a QR code of the
 * registration link. The poster can be saved as an image or shared, the link shared as text.
 */
public class LankeShareActivity extends BaseActivity {

    @BindView(R.id.rl_bgg)
    RelativeLayout rl_bgg;
    @BindView(R.id.rl_saveimg)
    RelativeLayout rl_saveimg;
    @BindView(R.id.tv_rules)
    TextView tv_rules;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.tv_share1)
    TextView tv_share1;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_share2)
    TextView tv_share2;
    /**
     * This is the last parsed profile reply. It is null until the first one arrives, and it is
     * replaced even when its code is not "0", which is why onClick checks both.
     */
    GetUserinfo get_userinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lanke_share);
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initEvents() {
        tv_share1.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_share2.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the poster when the user comes back from another
        // screen, and because the first resume follows onCreate, the profile also loads when the
        // page opens.
        initdata();
    }

    /**
     * 获取用户信息: the same signed request as the personal centre.
     */
    private void initdata() {
        if (!ConsUtils.isNetworkConnected(context)) {
            toast(getString(R.string.str_no_network));
            return;
        }
        mWaitDialog = new WaitDialog(this);
        Request<String> request = NoHttp.createStringRequest(NetWorkAddress.GET_USER_INFO, RequestMethod.POST);
        request.add(PostData.mobile, SharePreferencesUtil.getStr(this, "USER_MOBILE"));
        request.add(PostData.user_id, SharePreferencesUtil.getStr(this, "USER_ID"));
        request.add(PostData.token, SharePreferencesUtil.getStr(this, "TOKEN"));
        // The signature is the MD5 of mobile, token and user id concatenated in that order,
        // followed by PostData.key, built from the same stored values that are sent as separate
        // fields.
        request.add(PostData.sign, MD5.GetMD5Code(SharePreferencesUtil.getStr(this, "USER_MOBILE") + SharePreferencesUtil.getStr(this, "TOKEN")
                + SharePreferencesUtil.getStr(this, "USER_ID") + PostData.key));
        request.setConnectTimeout(8000);
        request.setReadTimeout(8000);
        // Tagging the request with this activity is what lets onDestroy cancel it by the same
        // sign.
        request.setCancelSign(this);
        // 5 is the request id. The listener below never checks it, since this is the only request
        // this screen sends.
        requestQueue.add(5, request, onResponseListener);
    }

    @Override
    public void onClick(View v) {
        // Nothing is shared before the profile, and with it the link, has loaded.
        if (get_userinfo == null || !"0".equals(get_userinfo.getCode())) {
            toast("登录已失效");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_share1://分享链接
                Intent text = new Intent(Intent.ACTION_SEND);
                text.setType("text/plain");
                // Both values are concatenated straight from the profile, so a null code or link
                // would appear in the shared text as the word null.
                text.putExtra(Intent.EXTRA_TEXT, "邀请码：" + get_userinfo.getData().getRe_code() + " 注册链接：" + get_userinfo.getData().getRe_url());
                startActivity(Intent.createChooser(text, "分享到"));
                break;
            case R.id.tv_save://保存图片
                File saved = savePoster();
                if (saved != null) {
                    toast("图片已保存到" + saved.getPath());
                }
                break;
            case R.id.tv_share2://分享海报
                File poster = savePoster();
                if (poster != null) {
                    // The authority must match a FileProvider declared for the app whose paths
                    // include the pictures folder, or getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(this, "com.shopping.mall.lanke.FileProvider2", poster);
                    Intent image = new Intent(Intent.ACTION_SEND);
                    image.setType("image/png");
                    image.putExtra(Intent.EXTRA_STREAM, uri);
                    image.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(image, "分享到"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Draws the poster area into a PNG in the app's pictures folder; null (after a toast) when it
     * cannot be written.
     */
    private File savePoster() {
        // Math.max keeps both sizes at least 1, because createBitmap rejects a zero width or
        // height, as a view that is not yet laid out would give. In that case a 1x1 image is
        // written.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(rl_saveimg.getWidth(), 1), Math.max(rl_saveimg.getHeight(), 1), Bitmap.Config.ARGB_8888);
        rl_saveimg.draw(new Canvas(bitmap));
        // The name depends only on the stored user id, so each save overwrites that user's
        // previous poster.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "lanke_share_" + SharePreferencesUtil.getStr(this, "USER_ID") + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return file;
        } catch (IOException e) {
            toast("图片保存失败");
            return null;
        }
    }

    private OnResponseListener<String> onResponseListener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
            if (mWaitDialog != null && !mWaitDialog.isShowing() && !isFinishing()) {
                mWaitDialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 is parsed. Other statuses leave get_userinfo unchanged and show no
            // message.
            if (response.getHeaders().getResponseCode() == 200) {
                get_userinfo = json.fromJson(response.get().toString(), GetUserinfo.class);
                if ("0".equals(get_userinfo.getCode())) {
                    String name = get_userinfo.getData().getName();
                    // The mobile number is used when the name is null or empty, and the "" + turns
                    // a null mobile into the text null.
                    tv_username.setText(TextUtils.isEmpty(name) ? "" + get_userinfo.getData().getMobile() : name);
                    tv_rules.setText("我的邀请码：" + get_userinfo.getData().getRe_code() + "\n好友扫码注册时填写此邀请码，即成为您的团队成员");
                    // The QR code encodes the registration link. The "" + means a null link is
                    // passed to qrCode as the text null.
                    iv_code.setImageBitmap(CreateCodeActivity.qrCode("" + get_userinfo.getData().getRe_url()));
                } else {
                    // A reply with another code still replaced get_userinfo above, so later clicks
                    // are refused with the expired-login toast.
                    toast(get_userinfo.getMsg());
                }
            }
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            toast("网络不好，请切换网络重试");
        }

        @Override
        public void onFinish(int what) {
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // This cancels any request still queued or running under the sign set in initdata.
            requestQueue.cancelBySign(this);
        }
    }
}
