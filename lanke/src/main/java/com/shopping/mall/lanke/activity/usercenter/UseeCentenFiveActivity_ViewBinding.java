/*
 * Connects the eleven view fields of UseeCentenFiveActivity to views looked up by id in a root
 * view, and clears them again. The one-argument constructor uses the activity's decor view as that
 * root, and the two-argument constructor accepts any root. Each lookup requires the view to exist
 * and to have the declared type. So a layout change that drops or retypes one of these ids makes
 * binding fail as soon as the screen is created, not later when the field is used. unbind nulls
 * every field and may be called only once.
 */
package com.shopping.mall.lanke.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class UseeCentenFiveActivity_ViewBinding implements Unbinder {
  private UseeCentenFiveActivity target;

  @UiThread
  public UseeCentenFiveActivity_ViewBinding(UseeCentenFiveActivity target) {
    // Searches the whole window, so every id below must be present in activity_usee_centen_five or
    // in views it includes.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseeCentenFiveActivity_ViewBinding(UseeCentenFiveActivity target, View source) {
    this.target = target;

    // The string argument names the field, so a failed lookup can report which field it was
    // binding.
    target.ed_ban_name = Utils.findRequiredViewAsType(source, R.id.ed_ban_name, "field 'ed_ban_name'", EditText.class);
    target.ed_user_name = Utils.findRequiredViewAsType(source, R.id.ed_user_name, "field 'ed_user_name'", EditText.class);
    target.ed_user_name_selected = Utils.findRequiredViewAsType(source, R.id.ed_user_name_selected, "field 'ed_user_name_selected'", TextView.class);
    target.ed_user_name_address = Utils.findRequiredViewAsType(source, R.id.ed_user_name_address, "field 'ed_user_name_address'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // re_content_five_3 is bound as a RelativeLayout because the activity uses it only as a tap
    // target for the bank picker.
    target.re_content_five_3 = Utils.findRequiredViewAsType(source, R.id.re_content_five_3, "field 're_content_five_3'", RelativeLayout.class);
    target.ed_user_name_zhifuabo = Utils.findRequiredViewAsType(source, R.id.ed_user_name_zhifuabo, "field 'ed_user_name_zhifuabo'", EditText.class);
    target.ed_user_name_zhifuabo_name = Utils.findRequiredViewAsType(source, R.id.ed_user_name_zhifuabo_name, "field 'ed_user_name_zhifuabo_name'", EditText.class);
    target.ed_user_name_weix_name = Utils.findRequiredViewAsType(source, R.id.ed_user_name_weix_name, "field 'ed_user_name_weix_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseeCentenFiveActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_ban_name = null;
    target.ed_user_name = null;
    target.ed_user_name_selected = null;
    target.ed_user_name_address = null;
    target.btn_submit = null;
    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.re_content_five_3 = null;
    target.ed_user_name_zhifuabo = null;
    target.ed_user_name_zhifuabo_name = null;
    target.ed_user_name_weix_name = null;
  }
}
