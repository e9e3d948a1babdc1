/*
 * Looks up each view that UserCenterActivity keeps in a field, stores it there, and clears those
 * fields again on request. One constructor searches the activity's whole window and the other
 * searches any given root view. Both write straight into the target's fields, so those fields must
 * be reachable from this package and their types must match the classes named here. The binding
 * holds the activity until unbind, which nulls every field it set and may succeed only once.
 */
package com.shopping.mall.lanke.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.shopping.mall.lanke.R;
import com.shopping.mall.lanke.view.icon.CircleImageView;

/**
 * Implements the ButterKnife Unbinder contract, so the holder of this object can release all bound
 * views with a single unbind call.
 */
public class UserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses the null value to detect a
   * repeated call.
   */
  private UserCenterActivity target;

  /**
   * Binds against the decor view, the root of the activity's window, so views from the content
   * layout can be found; the content view must already be set, or the required lookups below
   * throw.
   */
  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any root view that contains the ids below, and each id is searched from source
   * downward.
   */
  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target, View source) {
    // Set before the lookups. If one lookup throws, no binding object is returned, but the target
    // fields assigned before the failing lookup stay set.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the id is
    // absent or the view has another type, ButterKnife throws an IllegalStateException whose
    // message uses the quoted field name, so renaming or retyping a field in the activity means
    // updating its line here.
    target.btn_setting = Utils.findRequiredViewAsType(source, R.id.btn_setting, "field 'btn_setting'", ImageView.class);
    target.text_user_name = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'text_user_name'", TextView.class);
    // CircleImageView is the project's own view class, and the layout element with this id must be
    // that class or a subclass for the cast to succeed.
    target.image_circle = Utils.findRequiredViewAsType(source, R.id.image_circle, "field 'image_circle'", CircleImageView.class);
    target.text_user_nicheng = Utils.findRequiredViewAsType(source, R.id.text_user_nicheng, "field 'text_user_nicheng'", TextView.class);
    target.text_user_dengji = Utils.findRequiredViewAsType(source, R.id.text_user_dengji, "field 'text_user_dengji'", TextView.class);
    // The lookups are independent of one another, so their order only decides which missing view
    // is reported first.
    target.tv_order1 = Utils.findRequiredViewAsType(source, R.id.tv_order1, "field 'tv_order1'", TextView.class);
    target.tv_order2 = Utils.findRequiredViewAsType(source, R.id.tv_order2, "field 'tv_order2'", TextView.class);
    target.tv_order3 = Utils.findRequiredViewAsType(source, R.id.tv_order3, "field 'tv_order3'", TextView.class);
    target.tv_order4 = Utils.findRequiredViewAsType(source, R.id.tv_order4, "field 'tv_order4'", TextView.class);
    target.tv_order5 = Utils.findRequiredViewAsType(source, R.id.tv_order5, "field 'tv_order5'", TextView.class);
    target.tv_myaddress = Utils.findRequiredViewAsType(source, R.id.tv_myaddress, "field 'tv_myaddress'", TextView.class);
    target.tv_shoukuan = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan, "field 'tv_shoukuan'", TextView.class);
    target.tv_team = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tv_team'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_mykefu = Utils.findRequiredViewAsType(source, R.id.tv_mykefu, "field 'tv_mykefu'", TextView.class);
    target.tv_edit_login = Utils.findRequiredViewAsType(source, R.id.tv_edit_login, "field 'tv_edit_login'", TextView.class);
    target.rl_otherset = Utils.findRequiredViewAsType(source, R.id.rl_otherset, "field 'rl_otherset'", RelativeLayout.class);
    target.tv_bonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tv_bonus'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_gold_voucher = Utils.findRequiredViewAsType(source, R.id.tv_gold_voucher, "field 'tv_gold_voucher'", TextView.class);
    target.tv_voucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tv_voucher'", TextView.class);
    // The container layouts are bound apart from the TextViews named alongside them, such as
    // ll_bonus and tv_bonus, so the activity can reach both the row and its text.
    target.ll_bonus = Utils.findRequiredViewAsType(source, R.id.ll_bonus, "field 'll_bonus'", LinearLayout.class);
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    target.ll_gold_voucher = Utils.findRequiredViewAsType(source, R.id.ll_gold_voucher, "field 'll_gold_voucher'", LinearLayout.class);
    target.ll_voucher = Utils.findRequiredViewAsType(source, R.id.ll_voucher, "field 'll_voucher'", LinearLayout.class);
    target.tv_dikouquan = Utils.findRequiredViewAsType(source, R.id.tv_dikouquan, "field 'tv_dikouquan'", TextView.class);
    target.tv_orderNum1 = Utils.findRequiredViewAsType(source, R.id.tv_orderNum1, "field 'tv_orderNum1'", TextView.class);
    target.tv_orderNum2 = Utils.findRequiredViewAsType(source, R.id.tv_orderNum2, "field 'tv_orderNum2'", TextView.class);
    target.tv_orderNum3 = Utils.findRequiredViewAsType(source, R.id.tv_orderNum3, "field 'tv_orderNum3'", TextView.class);
    target.tv_orderNumAll = Utils.findRequiredViewAsType(source, R.id.tv_orderNumAll, "field 'tv_orderNumAll'", TextView.class);
    target.rl_alloreder = Utils.findRequiredViewAsType(source, R.id.rl_alloreder, "field 'rl_alloreder'", RelativeLayout.class);
    target.rl_alldaili = Utils.findRequiredViewAsType(source, R.id.rl_alldaili, "field 'rl_alldaili'", RelativeLayout.class);
    target.tv_dailiwu_dengji = Utils.findRequiredViewAsType(source, R.id.tv_dailiwu_dengji, "field 'tv_dailiwu_dengji'", TextView.class);
    target.tv_dailiwu_quyu = Utils.findRequiredViewAsType(source, R.id.tv_dailiwu_quyu, "field 'tv_dailiwu_quyu'", TextView.class);
    target.tv_dailiquyu = Utils.findRequiredViewAsType(source, R.id.tv_dailiquyu, "field 'tv_dailiquyu'", TextView.class);
    target.rl_daili1 = Utils.findRequiredViewAsType(source, R.id.rl_daili1, "field 'rl_daili1'", RelativeLayout.class);
    target.iv_shenfen = Utils.findRequiredViewAsType(source, R.id.iv_shenfen, "field 'iv_shenfen'", ImageView.class);
    target.tv_dailishenfen = Utils.findRequiredViewAsType(source, R.id.tv_dailishenfen, "field 'tv_dailishenfen'", TextView.class);
    // A layout element with this id that is not a ProgressBar fails here at bind time rather than
    // later when the field is used.
    target.pb_bar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pb_bar'", ProgressBar.class);
    target.tv_renwu = Utils.findRequiredViewAsType(source, R.id.tv_renwu, "field 'tv_renwu'", TextView.class);
    target.tv_juday = Utils.findRequiredViewAsType(source, R.id.tv_juday, "field 'tv_juday'", TextView.class);
    target.tv_haicha = Utils.findRequiredViewAsType(source, R.id.tv_haicha, "field 'tv_haicha'", TextView.class);
    target.rl_goto_renwu = Utils.findRequiredViewAsType(source, R.id.rl_goto_renwu, "field 'rl_goto_renwu'", RelativeLayout.class);
    target.tv_jointeam = Utils.findRequiredViewAsType(source, R.id.tv_jointeam, "field 'tv_jointeam'", TextView.class);
    target.rl_daili2 = Utils.findRequiredViewAsType(source, R.id.rl_daili2, "field 'rl_daili2'", RelativeLayout.class);
    target.btn_right_start = Utils.findRequiredViewAsType(source, R.id.btn_right_start, "field 'btn_right_start'", Button.class);
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    target.rl_daili3 = Utils.findRequiredViewAsType(source, R.id.rl_daili3, "field 'rl_daili3'", RelativeLayout.class);
    target.iv_shenfen2 = Utils.findRequiredViewAsType(source, R.id.iv_shenfen2, "field 'iv_shenfen2'", ImageView.class);
    target.tv_dailishenfen2 = Utils.findRequiredViewAsType(source, R.id.tv_dailishenfen2, "field 'tv_dailishenfen2'", TextView.class);
    target.btn_shengqing = Utils.findRequiredViewAsType(source, R.id.btn_shengqing, "field 'btn_shengqing'", Button.class);
    target.tv_shishi = Utils.findRequiredViewAsType(source, R.id.tv_shishi, "field 'tv_shishi'", TextView.class);
    target.tv_yunsahng_bancle = Utils.findRequiredViewAsType(source, R.id.tv_yunsahng_bancle, "field 'tv_yunsahng_bancle'", TextView.class);
    target.text_daili_dengji = Utils.findRequiredViewAsType(source, R.id.text_daili_dengji, "field 'text_daili_dengji'", TextView.class);
    target.iv_invitelibao = Utils.findRequiredViewAsType(source, R.id.iv_invitelibao, "field 'iv_invitelibao'", ImageView.class);
    // PullRefreshLayout comes from the com.baoyz library, and the layout must declare that class
    // or a subclass under this id.
    target.pull_xiala = Utils.findRequiredViewAsType(source, R.id.pull_xiala, "field 'pull_xiala'", PullRefreshLayout.class);
    target.tv_xiajiTeam = Utils.findRequiredViewAsType(source, R.id.tv_xiajiTeam, "field 'tv_xiajiTeam'", TextView.class);
    target.tv_paihang = Utils.findRequiredViewAsType(source, R.id.tv_paihang, "field 'tv_paihang'", TextView.class);
    target.tv_newAddPhone = Utils.findRequiredViewAsType(source, R.id.tv_newAddPhone, "field 'tv_newAddPhone'", TextView.class);
    target.tv_myphone = Utils.findRequiredViewAsType(source, R.id.tv_myphone, "field 'tv_myphone'", TextView.class);
    target.tv_newlead = Utils.findRequiredViewAsType(source, R.id.tv_newlead, "field 'tv_newlead'", TextView.class);
    target.tv_accountDetail = Utils.findRequiredViewAsType(source, R.id.tv_accountDetail, "field 'tv_accountDetail'", TextView.class);
    target.text_user_phone = Utils.findRequiredViewAsType(source, R.id.text_user_phone, "field 'text_user_phone'", TextView.class);
    // Once this last lookup returns, every field assigned in this constructor holds a non-null
    // view.
    target.text_user_dengji2 = Utils.findRequiredViewAsType(source, R.id.text_user_dengji2, "field 'text_user_dengji2'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so the fields are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local, so the field can be cleared first while the views are still reached
    // through the local.
    UserCenterActivity target = this.target;
    // A repeated call finds the field already null and throws instead of doing nothing, so callers
    // must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means this binding object no longer keeps the activity reachable.
    this.target = null;

    // Each assignment mirrors one lookup in the constructor, so a field added there needs a
    // matching line here, or its view stays referenced after unbind.
    target.btn_setting = null;
    target.text_user_name = null;
    target.image_circle = null;
    target.text_user_nicheng = null;
    target.text_user_dengji = null;
    target.tv_order1 = null;
    target.tv_order2 = null;
    target.tv_order3 = null;
    target.tv_order4 = null;
    target.tv_order5 = null;
    target.tv_myaddress = null;
    target.tv_shoukuan = null;
    target.tv_team = null;
    target.tv_share = null;
    target.tv_mykefu = null;
    target.tv_edit_login = null;
    target.rl_otherset = null;
    target.tv_bonus = null;
    target.tv_balance = null;
    target.tv_gold_voucher = null;
    target.tv_voucher = null;
    target.ll_bonus = null;
    target.ll_balance = null;
    target.ll_gold_voucher = null;
    target.ll_voucher = null;
    target.tv_dikouquan = null;
    target.tv_orderNum1 = null;
    target.tv_orderNum2 = null;
    target.tv_orderNum3 = null;
    target.tv_orderNumAll = null;
    target.rl_alloreder = null;
    target.rl_alldaili = null;
    target.tv_dailiwu_dengji = null;
    target.tv_dailiwu_quyu = null;
    target.tv_dailiquyu = null;
    target.rl_daili1 = null;
    target.iv_shenfen = null;
    target.tv_dailishenfen = null;
    target.pb_bar = null;
    target.tv_renwu = null;
    target.tv_juday = null;
    target.tv_haicha = null;
    target.rl_goto_renwu = null;
    target.tv_jointeam = null;
    target.rl_daili2 = null;
    target.btn_right_start = null;
    target.tv_tishi = null;
    target.rl_daili3 = null;
    target.iv_shenfen2 = null;
    target.tv_dailishenfen2 = null;
    target.btn_shengqing = null;
    target.tv_shishi = null;
    target.tv_yunsahng_bancle = null;
    target.text_daili_dengji = null;
    target.iv_invitelibao = null;
    target.pull_xiala = null;
    target.tv_xiajiTeam = null;
    target.tv_paihang = null;
    target.tv_newAddPhone = null;
    target.tv_myphone = null;
    target.tv_newlead = null;
    target.tv_accountDetail = null;
    target.text_user_phone = null;
    // After this, all the activity's bound view fields are null, so activity code that may run
    // after unbind must check them before use.
    target.text_user_dengji2 = null;
  }
}
