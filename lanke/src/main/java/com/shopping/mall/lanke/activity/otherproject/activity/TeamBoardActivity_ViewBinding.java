/*
 * Fills the view fields of a TeamBoardActivity from its layout and clears them again, as
 * ButterKnife does for fields marked @BindView. The single-argument constructor searches under the
 * window's decor view, so it only finds the views after setContentView has run. Each lookup throws
 * if the id is missing or the view has another type, and unbind releases all references and may
 * succeed only once.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.view.icon.CircleImageView;

public class TeamBoardActivity_ViewBinding implements Unbinder {
  private TeamBoardActivity target;

  @UiThread
  public TeamBoardActivity_ViewBinding(TeamBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamBoardActivity_ViewBinding(TeamBoardActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when this lookup fails.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.image_circle1 = Utils.findRequiredViewAsType(source, R.id.image_circle1, "field 'image_circle1'", CircleImageView.class);
    target.tv_username1 = Utils.findRequiredViewAsType(source, R.id.tv_username1, "field 'tv_username1'", TextView.class);
    target.image_circle2 = Utils.findRequiredViewAsType(source, R.id.image_circle2, "field 'image_circle2'", CircleImageView.class);
    target.tv_username2 = Utils.findRequiredViewAsType(source, R.id.tv_username2, "field 'tv_username2'", TextView.class);
    target.image_circle3 = Utils.findRequiredViewAsType(source, R.id.image_circle3, "field 'image_circle3'", CircleImageView.class);
    target.tv_username3 = Utils.findRequiredViewAsType(source, R.id.tv_username3, "field 'tv_username3'", TextView.class);
    target.image_circle4 = Utils.findRequiredViewAsType(source, R.id.image_circle4, "field 'image_circle4'", CircleImageView.class);
    target.tv_username4 = Utils.findRequiredViewAsType(source, R.id.tv_username4, "field 'tv_username4'", TextView.class);
    target.image_circle5 = Utils.findRequiredViewAsType(source, R.id.image_circle5, "field 'image_circle5'", CircleImageView.class);
    target.tv_username5 = Utils.findRequiredViewAsType(source, R.id.tv_username5, "field 'tv_username5'", TextView.class);
    target.tv_select_date = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tv_select_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamBoardActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeated call fails before touching the activity.
    this.target = null;

    target.rl_back = null;
    target.image_circle1 = null;
    target.tv_username1 = null;
    target.image_circle2 = null;
    target.tv_username2 = null;
    target.image_circle3 = null;
    target.tv_username3 = null;
    target.image_circle4 = null;
    target.tv_username4 = null;
    target.image_circle5 = null;
    target.tv_username5 = null;
    target.tv_select_date = null;
  }
}
