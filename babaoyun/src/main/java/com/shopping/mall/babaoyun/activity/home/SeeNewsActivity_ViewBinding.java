/*
 * Binds the single rl_back view of SeeNewsActivity from a source view, by default the window's
 * decor view, and clears it on unbind. SeeNewsActivity later hides this view in initViews.
 */
package com.shopping.mall.babaoyun.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.babaoyun.R;

public class SeeNewsActivity_ViewBinding implements Unbinder {
    private SeeNewsActivity target;

    @UiThread
    public SeeNewsActivity_ViewBinding(SeeNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeeNewsActivity_ViewBinding(SeeNewsActivity target, View source) {
        this.target = target;

        // Throws if rl_back is missing or is not a RelativeLayout, even though the activity only
        // hides it.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeeNewsActivity target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
    }
}
