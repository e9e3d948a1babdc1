package com.shopping.mall.babaoyun.activity.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.app.BaseActivity;

/**
 * Shows the page at the extra "url" (a home banner's link) inside the app; links on it open
 * here too, and the title bar shows the page's title.
 */
public class WebActivity extends BaseActivity {
    WebView wv_web;
    TextView te_sendmessage_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        wv_web = (WebView) findViewById(R.id.wv_web);
        te_sendmessage_title = (TextView) findViewById(R.id.te_sendmessage_title);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        wv_web.getSettings().setJavaScriptEnabled(true);
        wv_web.setWebViewClient(new WebViewClient());
        wv_web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                te_sendmessage_title.setText(title);
            }
        });
        wv_web.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // Back steps through the pages opened here before it leaves the screen.
                if (wv_web.canGoBack()) {
                    wv_web.goBack();
                } else {
                    defaultFinish();
                }
                break;
        }
    }
}
