/*
 * Binds twenty views of the EarningsRecordActivity layout into that activity's fields and clears
 * them on unbind, using ButterKnife lookups under a root view. The one-argument constructor
 * searches the window's decor view, so the content view must be set first. Every lookup is
 * required, and a missing id or a view of another class throws IllegalStateException during
 * binding rather than later. After unbind the activity's view fields are null and a repeated
 * unbind throws.
 */
package com.shopping.mall.babaoyun.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.shopping.mall.babaoyun.R;
import com.shopping.mall.babaoyun.view.ListViewExtend;

public class EarningsRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the binding as cleared.
   */
  private EarningsRecordActivity target;

  @UiThread
  public EarningsRecordActivity_ViewBinding(EarningsRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarningsRecordActivity_ViewBinding(EarningsRecordActivity target, View source) {
    this.target = target;

    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // These four ids start with btn but are bound as TextView, so the layout may place a TextView
    // or any subclass such as Button there.
    target.btn_tixian = Utils.findRequiredViewAsType(source, R.id.btn_tixian, "field 'btn_tixian'", TextView.class);
    target.btn_wallet = Utils.findRequiredViewAsType(source, R.id.btn_wallet, "field 'btn_wallet'", TextView.class);
    target.btn_sell_withdraw = Utils.findRequiredViewAsType(source, R.id.btn_sell_withdraw, "field 'btn_sell_withdraw'", TextView.class);
    target.btn_dailingqu = Utils.findRequiredViewAsType(source, R.id.btn_dailingqu, "field 'btn_dailingqu'", TextView.class);
    target.tv_record_level_name = Utils.findRequiredViewAsType(source, R.id.tv_record_level_name, "field 'tv_record_level_name'", TextView.class);
    target.tv_record_level_money = Utils.findRequiredViewAsType(source, R.id.tv_record_level_money, "field 'tv_record_level_money'", TextView.class);
    target.te_shouyi_num = Utils.findRequiredViewAsType(source, R.id.te_shouyi_num, "field 'te_shouyi_num'", TextView.class);
    target.te_dream_num = Utils.findRequiredViewAsType(source, R.id.te_dream_num, "field 'te_dream_num'", TextView.class);
    target.te_fenxiao_money = Utils.findRequiredViewAsType(source, R.id.te_fenxiao_money, "field 'te_fenxiao_money'", TextView.class);
    target.te_title_onr_vip_num = Utils.findRequiredViewAsType(source, R.id.te_title_onr_vip_num, "field 'te_title_onr_vip_num'", TextView.class);
    // Field names need not match ids: mPullToRefreshScrollView comes from pull_scrollview and
    // mListView from recy_history, while the message text uses the field name.
    target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_scrollview, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
    // The view under this id must be a ListViewExtend or a subclass of it; a plain ListView fails
    // the type check.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recy_history, "field 'mListView'", ListViewExtend.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.linner_vip_one = Utils.findRequiredViewAsType(source, R.id.linner_vip_one, "field 'linner_vip_one'", LinearLayout.class);
    target.tv_daiqueren = Utils.findRequiredViewAsType(source, R.id.tv_daiqueren, "field 'tv_daiqueren'", TextView.class);
    target.tv_shouyiDetail = Utils.findRequiredViewAsType(source, R.id.tv_shouyiDetail, "field 'tv_shouyiDetail'", TextView.class);
    target.te_fenxiao_detail = Utils.findRequiredViewAsType(source, R.id.te_fenxiao_detail, "field 'te_fenxiao_detail'", TextView.class);
    target.iv_vipcard = Utils.findRequiredViewAsType(source, R.id.iv_vipcard, "field 'iv_vipcard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningsRecordActivity target = this.target;
    // The first unbind sets this.target to null before clearing fields, so a second call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound, and each assignment stands alone, so the
    // order can change freely.
    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.btn_tixian = null;
    target.btn_wallet = null;
    target.btn_sell_withdraw = null;
    target.btn_dailingqu = null;
    target.tv_record_level_name = null;
    target.tv_record_level_money = null;
    target.te_shouyi_num = null;
    target.te_dream_num = null;
    target.te_fenxiao_money = null;
    target.te_title_onr_vip_num = null;
    target.mPullToRefreshScrollView = null;
    target.mListView = null;
    target.tv_money = null;
    target.linner_vip_one = null;
    target.tv_daiqueren = null;
    target.tv_shouyiDetail = null;
    target.te_fenxiao_detail = null;
    target.iv_vipcard = null;
  }
}
