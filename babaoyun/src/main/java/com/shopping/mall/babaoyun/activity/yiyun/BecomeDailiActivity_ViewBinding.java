/*
 * Puts the views of a BecomeDailiActivity layout into the activity's fields, and clears them again
 * with unbind. The one-argument constructor searches the window's decor view, and the two-argument
 * constructor searches the view it is given. Each field is found by id and checked against the
 * listed type. unbind nulls every field and works only once: a second call throws.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.view.icon.CircleImageView;

public class BecomeDailiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private BecomeDailiActivity target;

  @UiThread
  public BecomeDailiActivity_ViewBinding(BecomeDailiActivity target) {
    // Searching the decor view finds any view in the window, so this needs setContentView to have
    // run first, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BecomeDailiActivity_ViewBinding(BecomeDailiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // The et_ fields here are typed TextView, so an EditText in the layout also matches, since
    // EditText extends TextView.
    target.et_userphone = Utils.findRequiredViewAsType(source, R.id.et_userphone, "field 'et_userphone'", TextView.class);
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", TextView.class);
    // The field name differs from the id: the view with id iv_userImg is stored in image_circle.
    target.image_circle = Utils.findRequiredViewAsType(source, R.id.iv_userImg, "field 'image_circle'", CircleImageView.class);
    target.rl_daili_selectquyu = Utils.findRequiredViewAsType(source, R.id.rl_daili_selectquyu, "field 'rl_daili_selectquyu'", RelativeLayout.class);
    target.et_dailiquyu = Utils.findRequiredViewAsType(source, R.id.et_dailiquyu, "field 'et_dailiquyu'", TextView.class);
    target.et_quyu_sheng = Utils.findRequiredViewAsType(source, R.id.et_quyu_sheng, "field 'et_quyu_sheng'", TextView.class);
    target.et_quyu_shi = Utils.findRequiredViewAsType(source, R.id.et_quyu_shi, "field 'et_quyu_shi'", TextView.class);
    target.et_quyu_xian = Utils.findRequiredViewAsType(source, R.id.et_quyu_xian, "field 'et_quyu_xian'", TextView.class);
    target.tv_agree_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_agree_xieyi, "field 'tv_agree_xieyi'", TextView.class);
    target.et_dailiquyu_new = Utils.findRequiredViewAsType(source, R.id.et_dailiquyu_new, "field 'et_dailiquyu_new'", TextView.class);
    target.tv_qutishi = Utils.findRequiredViewAsType(source, R.id.tv_qutishi, "field 'tv_qutishi'", TextView.class);
    // Only et_usertureName and et_userID are bound as EditText; the other et_ fields are bound as
    // TextView.
    target.et_usertureName = Utils.findRequiredViewAsType(source, R.id.et_usertureName, "field 'et_usertureName'", EditText.class);
    target.et_userID = Utils.findRequiredViewAsType(source, R.id.et_userID, "field 'et_userID'", EditText.class);
    target.btn_shengqing = Utils.findRequiredViewAsType(source, R.id.btn_shengqing, "field 'btn_shengqing'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BecomeDailiActivity target = this.target;
    // Guards against a second unbind, which would otherwise pass silently on an already-cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind call hits the
    // guard above.
    this.target = null;

    // Nulling each field lets the views be released even while the activity object stays
    // reachable.
    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.et_userphone = null;
    target.et_username = null;
    target.image_circle = null;
    target.rl_daili_selectquyu = null;
    target.et_dailiquyu = null;
    target.et_quyu_sheng = null;
    target.et_quyu_shi = null;
    target.et_quyu_xian = null;
    target.tv_agree_xieyi = null;
    target.et_dailiquyu_new = null;
    target.tv_qutishi = null;
    target.et_usertureName = null;
    target.et_userID = null;
    target.btn_shengqing = null;
  }
}
