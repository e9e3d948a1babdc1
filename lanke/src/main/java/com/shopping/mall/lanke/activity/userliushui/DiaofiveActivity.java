package com.shopping.mall.lanke.activity.userliushui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shopping.mall.lanke.Main2Activity;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class DiaofiveActivity extends AppCompatActivity implements View.OnClickListener {
    private String url;
    private String realm;

    @BindView(R.id.te_sendmessage_title)
    TextView te_sendmessage_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.wv_h5)
    WebView wv_h5;
    Intent intent;
    String order_sn;
    double money = 0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diaofive);
        ButterKnife.bind(this);
        te_sendmessage_title.setText("立即支付");
        rl_back.setOnClickListener(this);
        intent = getIntent();
        // order_money must arrive as a numeric string, because a missing or non-numeric extra
        // makes parseDouble throw here. The parsed double is written back into the URL, so an
        // extra of "10" is sent as order_amount=10.0.
        money = Double.parseDouble(intent.getStringExtra("order_money"));
        order_sn = intent.getStringExtra("order_id");
        Log.e("money2", money + "");
        Log.e("order_sn", order_sn + "");
        Log.e("wangzhi", "https://pay.example/wxh5/wxh5test.php?order_sn=" + order_sn + "&order_amount=" + money);
        url = "https://pay.example/wxh5/wxh5test.php?order_sn=" + order_sn + "&order_amount=" + money;
        realm = "http://pay.example";
        wv_h5.getSettings().setJavaScriptEnabled(true);
        // This first request goes out without the Referer header that MyWebviewClient adds to
        // later navigations.
        wv_h5.loadUrl(url);
        wv_h5.setWebViewClient(new MyWebviewClient());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // Back opens Main2Activity without calling finish().
                Intent intent = new Intent(this, Main2Activity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private class MyWebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // If no installed app handles the link, the user gets a toast and the WebView
                // stays on its current page.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.makeText(DiaofiveActivity.this, "请先安装微信");
                }
            } else {
                Map<String, String> extraHeaders = new HashMap<String, String>();
                extraHeaders.put("Referer", realm);
                view.loadUrl(url, extraHeaders);
            }
            // Returning true stops the WebView's own navigation in both branches. The else branch
            // loads the same URL itself with the Referer added.
            return true;
        }

        /*证书无效时不加载*/
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }
}
