package com.shopping.mall.babaoyun.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.utils.ToastUtil;

public class GetmaResultActivity extends AppCompatActivity {

    private WebView wb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getma_result);

        Intent intent = getIntent();
        wb= (WebView) findViewById(R.id.wb);
        TextView receptionTv= (TextView) findViewById(R.id.receptionTv);
        WebSettings settings = wb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        //需要设置WebSettings的属性   默认可缩放
        settings.setSupportZoom(true);
        // The "path" extra has to be present, because contains is called on it without a null
        // check.
        String jxString = intent.getStringExtra("path");
        ToastUtil.makeText(this,"扫到以下内容："+jxString);

        if (jxString.contains("http://")){
            receptionTv.setVisibility(View.GONE);
            wb.loadUrl(jxString);
            wb.setWebViewClient(new MyWebViewClient());
        }else if (jxString.contains("https://")){
            Intent intent1 = new Intent();
            intent1.setAction("android.intent.action.VIEW");
            intent1.setData(Uri.parse(jxString));
            startActivity(intent1);
        }else {
            receptionTv.setText("扫描到以下内容："+jxString);
        }

        Log.e("url",""+jxString);
    }
    /**
     * Keeps link navigation inside the same WebView. The page is loaded here, and then the base
     * class result, which does not cancel the load, is returned.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }

    }
}
