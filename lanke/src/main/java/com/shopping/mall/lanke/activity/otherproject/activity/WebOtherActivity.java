/*
 * Opens the URL from the links_url extra in a WebView titled from the title extra, with JavaScript
 * and DOM storage turned on. A progress bar tracks loading and hides at 100. Back, from the header
 * row or the system button, steps through the WebView's history before finishing, and the WebView
 * is destroyed along with the activity.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.app.BaseActivity;

/**
 * Partner service page (extras "title" and "links_url") in a WebView, with a loading bar.
 */
public class WebOtherActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_tiaoba)
    RelativeLayout rl_tiaoba;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.wv_webview)
    WebView mWebView;
    @BindView(R.id.bar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_other);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        // A missing title extra gives null, which setText shows as empty text.
        tv_title.setText(getIntent().getStringExtra("title"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay in this page; links into other apps (their own schemes) are
                // dropped, since the WebView cannot load them.
                return !url.startsWith("http");
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar shows again as soon as progress drops below 100, for example when a link
                // starts a new load.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        // loadUrl runs only after both clients are set, so the first page already goes through
        // them.
        mWebView.loadUrl(getIntent().getStringExtra("links_url"));
    }

    @Override
    protected void initEvents() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            onBackPressed();
        }
    }

    /**
     * Back steps through the page history first and closes the screen at its start.
     */
    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            defaultFinish();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the activity is still in place.
        // It must not be used after this call.
        mWebView.destroy();
        super.onDestroy();
    }
}
