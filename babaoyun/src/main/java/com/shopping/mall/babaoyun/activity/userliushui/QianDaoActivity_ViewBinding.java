/*
 * Assigns four view fields of QianDaoActivity (a title TextView, the back RelativeLayout, a Button
 * and a WebView) from a root view, and sets them back to null in unbind. The one-argument form
 * takes the window's decor view as the root.
 */
package com.shopping.mall.babaoyun.activity.userliushui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class QianDaoActivity_ViewBinding implements Unbinder {

    private QianDaoActivity target;

    @UiThread
    public QianDaoActivity_ViewBinding(QianDaoActivity target) {
        // The decor view only contains these ids after the activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QianDaoActivity_ViewBinding(QianDaoActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong class throws, and the
        // message names the field.
        target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.btn_view_top_send = Utils.findRequiredViewAsType(source, R.id.btn_view_top_send, "field 'btn_view_top_send'", Button.class);
        target.wv_qiandaoh5 = Utils.findRequiredViewAsType(source, R.id.wv_qiandaoh5, "field 'wv_qiandaoh5'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QianDaoActivity target = this.target;
        // unbind can run only once, because the first call clears target and any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once unbind has run, all four activity fields are null, so any code that reads them
        // afterwards gets null.
        target.te_sendmessage_title = null;
        target.rl_back = null;
        target.btn_view_top_send = null;
        target.wv_qiandaoh5 = null;
    }
}
