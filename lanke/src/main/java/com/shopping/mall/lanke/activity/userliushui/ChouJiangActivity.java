/*
 * Shows the lottery web page in a WebView and controls where its links lead. onCreate builds the
 * page URL from the API base plus the stored user id and token, then loads it with JavaScript
 * enabled. MyWebviewClient takes over each later navigation: WeChat pay links go to an outside
 * app, and every other link is reloaded in the same WebView with a Referer header. Both the back
 * area and the top "关闭" button start MainActivity.
 */
package com.shopping.mall.lanke.activity.userliushui;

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

import com.shopping.mall.lanke.MainActivity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.NetWorkAddress;
import com.shopping.mall.lanke.utils.SharePreferencesUtil;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ChouJiangActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Referer value that MyWebviewClient sends with each in-page navigation.
     */
    private String realm;
    @BindView(R.id.te_sendmessage_title)TextView te_sendmessage_title;
    @BindView(R.id.rl_back)RelativeLayout rl_back;
    @BindView(R.id.btn_view_top_send)Button btn_view_top_send;
    Intent intent ;
    @BindView(R.id.wv_h5)WebView wv_h5;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chou_jiang);
        ButterKnife.bind(this);
        te_sendmessage_title.setText("抽奖专区");
        rl_back.setOnClickListener(this);
        intent=getIntent();

        btn_view_top_send.setText("关闭");
        btn_view_top_send.setVisibility(View.VISIBLE);
        btn_view_top_send.setOnClickListener(this);
        realm = "http://referer.shop.example";
        String token= SharePreferencesUtil.getStr(this,"TOKEN");
        String userid= SharePreferencesUtil.getStr(this,"USER_ID");
        // User id and token are path segments. For example, user 5 with token abc gives API_URL +
        // "user/zhuanpan/user_id/5/token/abc".
        String url= NetWorkAddress.API_URL+"user/zhuanpan/user_id/"+userid+"/token/"+token;
        wv_h5.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Defers to the default handling, so page alerts behave as they would without this
                // client.
                return super.onJsAlert(view, url, message, result);
            }
        });

        wv_h5.getSettings().setJavaScriptEnabled(true);
        // The first load goes out with no extra headers; only the navigations that follow get the
        // Referer through MyWebviewClient.
        wv_h5.loadUrl(url);
        wv_h5.setWebViewClient(new MyWebviewClient());
    }

    @Override
    public void onClick(View v) {
        // Both cases start MainActivity without calling finish, so this screen stays in the back
        // stack.
        switch (v.getId()) {
            case R.id.btn_view_top_send: {
                Intent intent=new Intent(ChouJiangActivity.this, MainActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.rl_back:{
                Intent intent=new Intent(ChouJiangActivity.this,MainActivity.class);
                startActivity(intent);
                break;
            }
        }
    }
    private class MyWebviewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // WeChat payment links are handed to the WeChat app
            if (url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.makeText(ChouJiangActivity.this, "请先安装微信");
                }
            } else {
                Map<String, String> extraHeaders = new HashMap<String, String>();
                extraHeaders.put("Referer", realm);
                // The WebView reloads the link itself so that it can attach the Referer header.
                view.loadUrl(url, extraHeaders);
            }
            // Returning true tells the WebView not to load the URL on its own; the branches above
            // have already handled it.
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops any page that has a certificate error, so that page never displays.
            handler.cancel();
        }
    }


}
