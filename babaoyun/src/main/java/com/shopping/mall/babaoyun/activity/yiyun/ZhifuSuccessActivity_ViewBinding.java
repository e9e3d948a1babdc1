/*
 * Assigns seven views of ZhifuSuccessActivity's layout to the activity's fields when built, and
 * nulls them again in unbind. After that the binding cannot be reused.
 */
package com.shopping.mall.babaoyun.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

/**
 * Binds the title bar, the payment lines and the two buttons of ZhifuSuccessActivity.
 */
public class ZhifuSuccessActivity_ViewBinding implements Unbinder {

    private ZhifuSuccessActivity target;

    /**
     * Uses the decor view as the search root, and it holds the content only after setContentView.
     */
    @UiThread
    public ZhifuSuccessActivity_ViewBinding(ZhifuSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType fails with an exception naming the field when an id is absent or the
     * view has another class. Each of the seven ids must therefore exist in the layout with the
     * type shown.
     */
    @UiThread
    public ZhifuSuccessActivity_ViewBinding(ZhifuSuccessActivity target, View source) {
        this.target = target;

        target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_zf2 = Utils.findRequiredViewAsType(source, R.id.tv_zf2, "field 'tv_zf2'", TextView.class);
        target.tv_zf3 = Utils.findRequiredViewAsType(source, R.id.tv_zf3, "field 'tv_zf3'", TextView.class);
        target.tv_zf4 = Utils.findRequiredViewAsType(source, R.id.tv_zf4, "field 'tv_zf4'", TextView.class);
        target.btn_go_order = Utils.findRequiredViewAsType(source, R.id.btn_go_order, "field 'btn_go_order'", Button.class);
        target.btn_go_home = Utils.findRequiredViewAsType(source, R.id.btn_go_home, "field 'btn_go_home'", Button.class);
    }

    /**
     * Call this at most once; the target field is the guard.
     */
    @Override
    @CallSuper
    public void unbind() {
        ZhifuSuccessActivity target = this.target;
        // Null here means an earlier unbind already ran, and the state exception reports it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset here, so a field added there must also be
        // cleared here.
        target.te_sendmessage_title = null;
        target.rl_back = null;
        target.tv_zf2 = null;
        target.tv_zf3 = null;
        target.tv_zf4 = null;
        target.btn_go_order = null;
        target.btn_go_home = null;
    }
}
