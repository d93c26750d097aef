/*
 * Binds SetActivity's eight view fields by id and sends clicks on the exit and unsubscribe views
 * to onViewClicked and onClick through debouncing listeners. It keeps its own references to those
 * two views so unbind() can detach their listeners after nulling the activity's fields. unbind()
 * works once; a second call throws because the target has already been cleared.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvotix.midou.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Kept only so unbind() can remove the click listener once the activity field is null.
   */
  private View tvExitView;

  private View tvUnsubscribeView;

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The raw view is found first so the same object gets the listener; the quoted text names both
    // the field and the method in any missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    // A debouncing listener ignores repeated clicks in quick succession, so a fast double tap does
    // not run sign-out twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Same steps as the exit view, routed to onClick instead.
    view = Utils.findRequiredView(source, R.id.tv_unsubscribe, "field 'tvUnsubscribe' and method 'onClick'");
    target.tvUnsubscribe = Utils.castView(view, R.id.tv_unsubscribe, "field 'tvUnsubscribe'", TextView.class);
    tvUnsubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarImageLeft = null;
    target.toolbarTvLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvExit = null;
    target.tvUnsubscribe = null;

    // Listeners are detached after the fields are nulled, since the views themselves can outlive
    // this binding.
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvUnsubscribeView.setOnClickListener(null);
    tvUnsubscribeView = null;
  }
}
