/*
 * Ties a MainRecommendActivity to its toolbar views, its list and its refresh layout. The
 * constructor looks up each required id in source and assigns the cast view to the activity's
 * matching field, failing with an exception if any id is missing or of another class. No listeners
 * are set here. unbind() nulls the eight fields and the stored activity, and throws
 * IllegalStateException if called again.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvotix.midou.R;

public class MainRecommendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MainRecommendActivity activity;

  @UiThread
  public MainRecommendActivity_ViewBinding(MainRecommendActivity activity, View source) {
    this.activity = activity;
    activity.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    activity.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    activity.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    activity.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    activity.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecommendActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.toolbarImageLeft = null;
    activity.toolbarTvLeft = null;
    activity.toolbarTitle = null;
    activity.toolbarImageRight = null;
    activity.toolbarTvRight = null;
    activity.toolbar = null;
    activity.recyclerview = null;
    // Because refreshLayout becomes null here, the activity's presenter callbacks check it before
    // use.
    activity.refreshLayout = null;
  }
}
