/*
 * Binds SiftFragment's toolbar views, list, refresh layout and refresh header from the inflated
 * view, and clears them again on unbind.
 */
package com.obvotix.midou.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvotix.midou.R;

public class SiftFragment_ViewBinding implements Unbinder {
  private SiftFragment target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws with the quoted field name if the id is
   * missing from source or the view has another type, so every bound field is non-null once this
   * constructor returns.
   */
  @UiThread
  public SiftFragment_ViewBinding(SiftFragment target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classicsHeader, "field 'classicsHeader'", ClassicsHeader.class);
  }

  /**
   * Clears target first, so a second unbind throws IllegalStateException, then nulls all nine
   * fields; SiftFragment's callbacks check refreshLayout for null because of this.
   */
  @Override
  @CallSuper
  public void unbind() {
    SiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.toolbarImageLeft = null;
    target.toolbarTvLeft = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.classicsHeader = null;
  }
}
