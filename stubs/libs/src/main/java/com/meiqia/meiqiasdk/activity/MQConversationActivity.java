package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Meiqia SDK's chat screen (com.meiqia.meiqiasdk), not rebuilt: says that the
 * customer-service chat is not available here. An app that starts it declares it in its manifest.
 */
public class MQConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("在线客服在此不可用 (customer chat is not available here)");
        setContentView(message);
    }
}
