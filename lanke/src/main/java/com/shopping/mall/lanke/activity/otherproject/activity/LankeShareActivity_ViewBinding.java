/*
 * Binds eight views of LankeShareActivity by layout id and nulls them on unbind. Each lookup casts
 * the found view to the declared type of the activity's field.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class LankeShareActivity_ViewBinding implements Unbinder {
    private LankeShareActivity target;

    @UiThread
    public LankeShareActivity_ViewBinding(LankeShareActivity target) {
        // Uses the decor view as the search root, so binding must run after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LankeShareActivity_ViewBinding(LankeShareActivity target, View source) {
        this.target = target;
        // Each lookup throws if its id is absent under source or the view is of another class. The
        // layout must therefore hold all eight ids: two RelativeLayouts, five TextViews and one
        // ImageView.
        target.rl_bgg=Utils.findRequiredViewAsType(source,
                R.id.rl_bgg, "field 'rl_bgg'", RelativeLayout.class);
        target.rl_saveimg=Utils.findRequiredViewAsType(source,
                R.id.rl_saveimg, "field 'rl_saveimg'", RelativeLayout.class);
        target.tv_rules = Utils.findRequiredViewAsType(source,
                R.id.tv_rules, "field 'tv_rules'", TextView.class);
        target.tv_username = Utils.findRequiredViewAsType(source,
                R.id.tv_username, "field 'tv_username'", TextView.class);
        target.iv_code = Utils.findRequiredViewAsType(source,
                R.id.iv_code, "field 'iv_code'", ImageView.class);
        target.tv_share1 = Utils.findRequiredViewAsType(source,
                R.id.tv_share1, "field 'tv_share1'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source,
                R.id.tv_save, "field 'tv_save'", TextView.class);
        target.tv_share2 = Utils.findRequiredViewAsType(source,
                R.id.tv_share2, "field 'tv_share2'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        LankeShareActivity target = this.target;
        // Throws on a second unbind since target is already null. Otherwise target is cleared
        // first and then every bound field of the activity is set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rl_bgg = null;
        target.rl_saveimg = null;
        target.tv_rules = null;
        target.tv_username = null;
        target.iv_code = null;
        target.tv_share1 = null;
        target.tv_save = null;
        target.tv_share2 = null;

    }
}
