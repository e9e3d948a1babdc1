/*
 * Assigns QianDaoActivity's title, back area, top button and web view fields from views found by
 * id, and nulls them on unbind.
 */
package com.shopping.mall.lanke.activity.userliushui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class QianDaoActivity_ViewBinding implements Unbinder {
  private QianDaoActivity target;

  @UiThread
  public QianDaoActivity_ViewBinding(QianDaoActivity target) {
    // Looks views up in the decor view, so the activity's content must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QianDaoActivity_ViewBinding(QianDaoActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws, and the field name is
    // given in the error.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.btn_view_top_send = Utils.findRequiredViewAsType(source, R.id.btn_view_top_send, "field 'btn_view_top_send'", Button.class);
    target.wv_qiandaoh5 = Utils.findRequiredViewAsType(source, R.id.wv_qiandaoh5, "field 'wv_qiandaoh5'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QianDaoActivity target = this.target;
    // Unbinding works only once; target is cleared so that a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, including the WebView.
    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.btn_view_top_send = null;
    target.wv_qiandaoh5 = null;
  }
}
