/*
 * Binds MessageFragment's toolbar and empty-state fields to views in a layout root: the
 * constructor looks each one up by id and writes it into the fragment, and unbind sets those
 * fields back to null. The binding keeps its target only between these two calls, and unbind may
 * run just once.
 */
package com.obvotix.midou.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvotix.midou.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when source has no view with
    // that id or the view is not of the given class, so a layout lacking one of these ids fails
    // here at bind time.
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivItemEmpty = Utils.findRequiredViewAsType(source, R.id.iv_item_empty, "field 'ivItemEmpty'", ImageView.class);
    target.tvItemEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_item_empty_message, "field 'tvItemEmptyMessage'", TextView.class);
    target.viewItemEmptyData = Utils.findRequiredViewAsType(source, R.id.view_item_empty_data, "field 'viewItemEmptyData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail with this exception rather than
    // run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarImageLeft = null;
    target.toolbarTvLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.ivItemEmpty = null;
    target.tvItemEmptyMessage = null;
    target.viewItemEmptyData = null;
  }
}
