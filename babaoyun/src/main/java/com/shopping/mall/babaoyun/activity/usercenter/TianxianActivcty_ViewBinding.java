/*
 * Binds the widgets of the TianxianActivcty layout to that activity's fields and later clears
 * them. The constructor looks up each view by resource id under a root view, casts it to the
 * expected widget type and stores it in the matching field. unbind nulls those same fields.
 * Binding runs on the UI thread, and each binding can be unbound once.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class TianxianActivcty_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks this binding as already cleared.
   */
  private TianxianActivcty target;

  @UiThread
  public TianxianActivcty_ViewBinding(TianxianActivcty target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type throws an exception whose
   * message names the field.
   */
  @UiThread
  public TianxianActivcty_ViewBinding(TianxianActivcty target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.te_right_title = Utils.findRequiredViewAsType(source, R.id.te_right_title, "field 'te_right_title'", TextView.class);
    target.ed_user_mobile_phone = Utils.findRequiredViewAsType(source, R.id.ed_user_mobile_phone, "field 'ed_user_mobile_phone'", EditText.class);
    target.btn_message_tixian = Utils.findRequiredViewAsType(source, R.id.btn_message_tixian, "field 'btn_message_tixian'", Button.class);
    target.ed_user_ger_money = Utils.findRequiredViewAsType(source, R.id.ed_user_ger_money, "field 'ed_user_ger_money'", EditText.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.btn_view_top_send = Utils.findRequiredViewAsType(source, R.id.btn_view_top_send, "field 'btn_view_top_send'", Button.class);
    target.btn_cancel_tixian = Utils.findRequiredViewAsType(source, R.id.btn_cancel_tixian, "field 'btn_cancel_tixian'", Button.class);
    target.text_user_title = Utils.findRequiredViewAsType(source, R.id.text_user_title, "field 'text_user_title'", TextView.class);
    target.re_content_message = Utils.findRequiredViewAsType(source, R.id.re_content_message, "field 're_content_message'", RelativeLayout.class);
    target.te_chex_title = Utils.findRequiredViewAsType(source, R.id.te_chex_title, "field 'te_chex_title'", TextView.class);
    target.ed_twopwd = Utils.findRequiredViewAsType(source, R.id.ed_twopwd, "field 'ed_twopwd'", EditText.class);
    target.tv_forgettwopwd = Utils.findRequiredViewAsType(source, R.id.tv_forgettwopwd, "field 'tv_forgettwopwd'", TextView.class);
    target.te_user_money = Utils.findRequiredViewAsType(source, R.id.te_user_money, "field 'te_user_money'", TextView.class);
  }

  /**
   * Subclasses that override this must call super so the fields below are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TianxianActivcty target = this.target;
    // A second unbind on the same binding ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped before the fields are cleared, using the local copy taken
    // above.
    this.target = null;

    // Nulling each field releases the activity's references to the views.
    target.rl_back = null;
    target.te_sendmessage_title = null;
    target.te_right_title = null;
    target.ed_user_mobile_phone = null;
    target.btn_message_tixian = null;
    target.ed_user_ger_money = null;
    target.radio_group = null;
    target.btn_view_top_send = null;
    target.btn_cancel_tixian = null;
    target.text_user_title = null;
    target.re_content_message = null;
    target.te_chex_title = null;
    target.ed_twopwd = null;
    target.tv_forgettwopwd = null;
    target.te_user_money = null;
  }
}
