/*
 * Shows a server-hosted lottery page in a WebView with JavaScript enabled. The page address
 * carries the stored USER_ID and TOKEN as path segments. Both the back area and the top close
 * button start MainActivity. MyWebviewClient keeps navigation inside the WebView: it sends weixin
 * pay scheme links to the system, reloads every other link with a Referer header taken from realm,
 * and cancels any load whose certificate fails.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.babaoyun.MainActivity;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.NetWorkAddress;
import com.shopping.mall.babaoyun.utils.SharePreferencesUtil;
import com.shopping.mall.babaoyun.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ChouJiangActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.btn_view_top_send)
    Button btn_view_top_send;
    @BindView(R.id.wv_h5)
    WebView wv_h5;
    Intent intent;
    private String realm,url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chou_jiang);
        ButterKnife.bind(this);
        te_sendmessage_title.setText("抽奖专区");
        rl_back.setOnClickListener(this);
        intent = getIntent();
        btn_view_top_send.setText("关闭");
        btn_view_top_send.setVisibility(View.VISIBLE);
        btn_view_top_send.setOnClickListener(this);
        // Sent as the Referer header on every in-page navigation that MyWebviewClient handles.
        realm = "http://portal.mall.example";
        String token = SharePreferencesUtil.getStr(this, "TOKEN");
        String userid = SharePreferencesUtil.getStr(this, "USER_ID");
        // The values are concatenated without encoding; for example, user 42 with token abc ends
        // the path in user/zhuanpan/user_id/42/token/abc.
        String url = NetWorkAddress.API_URL + "user/zhuanpan/user_id/" + userid + "/token/" + token;
        // The chrome client only defers to the default alert handling.
        wv_h5.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        wv_h5.getSettings().setJavaScriptEnabled(true);
        wv_h5.loadUrl(url);
        wv_h5.setWebViewClient(new MyWebviewClient());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
            case R.id.btn_view_top_send:
                // Both controls open MainActivity without calling finish, so this screen stays on
                // the back stack.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
        }
    }
    private class MyWebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 微信支付链接交给系统处理，其余链接带上 Referer 在页内加载
            if (url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    // ActivityNotFoundException means no installed app handles the scheme; the
                    // toast then asks the user to install the app.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.makeText(ChouJiangActivity.this, "请先安装微信");
                }
            } else {
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", realm);
                // The URL is reloaded here with extraHeaders, rather than handed back to WebView,
                // because that is how the Referer header gets attached.
                view.loadUrl(url, extraHeaders);
            }
            // Returning true in both branches tells WebView the URL was handled, so it never loads
            // the clicked link on its own.
            return true;
        }
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // cancel() aborts the load on any certificate error; this code shows no error page.
            handler.cancel();
        }
    }
}
