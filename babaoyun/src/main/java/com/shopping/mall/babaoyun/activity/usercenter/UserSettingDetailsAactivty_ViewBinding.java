/*
 * Binds the title bar and the form fields of UserSettingDetailsAactivty to that activity's fields,
 * and clears them again later. The constructor finds each view by id under a root view and casts
 * it to the declared widget type. unbind then nulls the same eleven fields and the stored
 * activity, so the binding stops holding the activity and its views. Each binding instance can be
 * unbound once.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

/**
 * Binds the title bar and the profile form of UserSettingDetailsAactivty.
 */
public class UserSettingDetailsAactivty_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled; it is set to null on the first unbind and marks
     * whether bindings are still live.
     */
    private UserSettingDetailsAactivty target;

    @UiThread
    public UserSettingDetailsAactivty_ViewBinding(UserSettingDetailsAactivty target) {
        // Searches from the window's decor view, so every id must already be in the activity's
        // view tree, that is, after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserSettingDetailsAactivty_ViewBinding(UserSettingDetailsAactivty target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes Utils throw, and
        // the quoted description names the field in the error.
        target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
        target.rb_man = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rb_man'", RadioButton.class);
        target.rb_woman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rb_woman'", RadioButton.class);
        target.ed_qq = Utils.findRequiredViewAsType(source, R.id.ed_qq, "field 'ed_qq'", EditText.class);
        target.ed_wx = Utils.findRequiredViewAsType(source, R.id.ed_wx, "field 'ed_wx'", EditText.class);
        target.ed_zipcode = Utils.findRequiredViewAsType(source, R.id.ed_zipcode, "field 'ed_zipcode'", EditText.class);
        target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
        target.ed_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'ed_address'", EditText.class);
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserSettingDetailsAactivty target = this.target;
        // The first unbind cleared target, so a second call throws here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference to the activity is dropped before its fields are nulled, so this binding
        // no longer keeps the activity reachable.
        this.target = null;

        target.te_sendmessage_title = null;
        target.rl_back = null;
        target.ed_name = null;
        target.rb_man = null;
        target.rb_woman = null;
        target.ed_qq = null;
        target.ed_wx = null;
        target.ed_zipcode = null;
        target.tv_region = null;
        target.ed_address = null;
        target.btn_save = null;
    }
}
