/*
 * Binds five views from the activity's layout into fields of a WebOtherActivity, and later clears
 * them again. A constructor looks up each view by id under a root view, checks its type and
 * assigns it to the matching field. unbind then nulls those fields and the stored target, so it
 * can run only once for each binding.
 */
package com.shopping.mall.lanke.activity.otherproject.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shopping.mall.lanke.R;

public class WebOtherActivity_ViewBinding implements Unbinder {
  private WebOtherActivity target;

  @UiThread
  public WebOtherActivity_ViewBinding(WebOtherActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebOtherActivity_ViewBinding(WebOtherActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rl_tiaoba = Utils.findRequiredViewAsType(source, R.id.rl_tiaoba, "field 'rl_tiaoba'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebOtherActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.rl_tiaoba = null;
    target.tv_title = null;
    target.mWebView = null;
    target.progressBar = null;
  }
}
