/*
 * Connects each view field of YouPinShouyiActivity to the view with the matching id and releases
 * those references again. The constructor resolves every field in one pass and fails on the first
 * id that is missing or has the wrong type. unbind nulls the same fields and may be called only
 * once; the target reference doubles as the marker for whether binding is still active.
 */
package com.shopping.mall.lanke.activity.yiyun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.shopping.mall.lanke.R;

public class YouPinShouyiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. Setting it to null is what makes a second unbind
   * throw.
   */
  private YouPinShouyiActivity target;

  @UiThread
  public YouPinShouyiActivity_ViewBinding(YouPinShouyiActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window. The
    // activity's content view must already be set, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouPinShouyiActivity_ViewBinding(YouPinShouyiActivity target, View source) {
    // Keeping the target lets unbind find the same activity later without being passed it again.
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description if the id is absent from the
    // layout or the view is not the stated class, so the layout must contain all of these ids.
    target.te_sendmessage_title = Utils.findRequiredViewAsType(source, R.id.te_sendmessage_title, "field 'te_sendmessage_title'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.tv_sumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sumMoney, "field 'tv_sumMoney'", TextView.class);
    target.rl_bby_teamyeji = Utils.findRequiredViewAsType(source, R.id.rl_bby_teamyeji, "field 'rl_bby_teamyeji'", RelativeLayout.class);
    target.rl_yp_team_yeji = Utils.findRequiredViewAsType(source, R.id.rl_yp_team_yeji, "field 'rl_yp_team_yeji'", RelativeLayout.class);
    target.rl_yp_teamShouyi = Utils.findRequiredViewAsType(source, R.id.rl_yp_teamShouyi, "field 'rl_yp_teamShouyi'", RelativeLayout.class);
    target.rl_yp_personalyeji = Utils.findRequiredViewAsType(source, R.id.rl_yp_personalyeji, "field 'rl_yp_personalyeji'", RelativeLayout.class);
    target.rl_xiaoshou = Utils.findRequiredViewAsType(source, R.id.rl_xiaoshou, "field 'rl_xiaoshou'", RelativeLayout.class);
    target.rl_leaderJiang = Utils.findRequiredViewAsType(source, R.id.rl_leaderJiang, "field 'rl_leaderJiang'", RelativeLayout.class);
    target.rl_commentJiang = Utils.findRequiredViewAsType(source, R.id.rl_commentJiang, "field 'rl_commentJiang'", RelativeLayout.class);
    target.rl_bby_other = Utils.findRequiredViewAsType(source, R.id.rl_bby_other, "field 'rl_bby_other'", RelativeLayout.class);
    target.rl_yp_fanxianShouyi = Utils.findRequiredViewAsType(source, R.id.rl_yp_fanxianShouyi, "field 'rl_yp_fanxianShouyi'", RelativeLayout.class);
    target.rl_bby_teamShouyi = Utils.findRequiredViewAsType(source, R.id.rl_bby_teamShouyi, "field 'rl_bby_teamShouyi'", RelativeLayout.class);
    target.rl_bby_zhituishouyi = Utils.findRequiredViewAsType(source, R.id.rl_bby_zhituishouyi, "field 'rl_bby_zhituishouyi'", RelativeLayout.class);
    target.rl_bby_ziyongshouyi = Utils.findRequiredViewAsType(source, R.id.rl_bby_ziyongshouyi, "field 'rl_bby_ziyongshouyi'", RelativeLayout.class);
    target.tv_team_yeji = Utils.findRequiredViewAsType(source, R.id.tv_team_yeji, "field 'tv_team_yeji'", TextView.class);
    target.tv_yp_team_yeji = Utils.findRequiredViewAsType(source, R.id.tv_yp_team_yeji, "field 'tv_yp_team_yeji'", TextView.class);
    target.tv_yp_team_shouyi = Utils.findRequiredViewAsType(source, R.id.tv_yp_team_shouyi, "field 'tv_yp_team_shouyi'", TextView.class);
    target.tv_yp_person_yeji = Utils.findRequiredViewAsType(source, R.id.tv_yp_person_yeji, "field 'tv_yp_person_yeji'", TextView.class);
    target.tv_xiaoshouMoney = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshouMoney, "field 'tv_xiaoshouMoney'", TextView.class);
    target.tv_leadMoney = Utils.findRequiredViewAsType(source, R.id.tv_leadMoney, "field 'tv_leadMoney'", TextView.class);
    target.tv_tuijianMoney = Utils.findRequiredViewAsType(source, R.id.tv_tuijianMoney, "field 'tv_tuijianMoney'", TextView.class);
    target.tv_yp_fanxianMoney = Utils.findRequiredViewAsType(source, R.id.tv_yp_fanxianMoney, "field 'tv_yp_fanxianMoney'", TextView.class);
    target.tv_bby_teamShouyiMoney = Utils.findRequiredViewAsType(source, R.id.tv_bby_teamShouyiMoney, "field 'tv_bby_teamShouyiMoney'", TextView.class);
    target.tv_bby_zhituiMoney = Utils.findRequiredViewAsType(source, R.id.tv_bby_zhituiMoney, "field 'tv_bby_zhituiMoney'", TextView.class);
    target.tv_bby_fanxianMoney = Utils.findRequiredViewAsType(source, R.id.tv_bby_fanxianMoney, "field 'tv_bby_fanxianMoney'", TextView.class);
    target.rl_today_shouyi = Utils.findRequiredViewAsType(source, R.id.rl_today_shouyi, "field 'rl_today_shouyi'", RelativeLayout.class);
    target.tvgettodayMoney = Utils.findRequiredViewAsType(source, R.id.tvgettodayMoney, "field 'tvgettodayMoney'", TextView.class);
    target.pull_xiala = Utils.findRequiredViewAsType(source, R.id.pull_xiala, "field 'pull_xiala'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouPinShouyiActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise clear fields on an activity that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard holds even if clearing a field
    // throws.
    this.target = null;

    // Nulling each field drops the activity's references to views from the old layout after
    // unbinding.
    target.te_sendmessage_title = null;
    target.rl_back = null;
    target.tv_sumMoney = null;
    target.rl_bby_teamyeji = null;
    target.rl_yp_team_yeji = null;
    target.rl_yp_teamShouyi = null;
    target.rl_yp_personalyeji = null;
    target.rl_xiaoshou = null;
    target.rl_leaderJiang = null;
    target.rl_commentJiang = null;
    target.rl_bby_other = null;
    target.rl_yp_fanxianShouyi = null;
    target.rl_bby_teamShouyi = null;
    target.rl_bby_zhituishouyi = null;
    target.rl_bby_ziyongshouyi = null;
    target.tv_team_yeji = null;
    target.tv_yp_team_yeji = null;
    target.tv_yp_team_shouyi = null;
    target.tv_yp_person_yeji = null;
    target.tv_xiaoshouMoney = null;
    target.tv_leadMoney = null;
    target.tv_tuijianMoney = null;
    target.tv_yp_fanxianMoney = null;
    target.tv_bby_teamShouyiMoney = null;
    target.tv_bby_zhituiMoney = null;
    target.tv_bby_fanxianMoney = null;
    target.rl_today_shouyi = null;
    target.tvgettodayMoney = null;
    target.pull_xiala = null;
  }
}
