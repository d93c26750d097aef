/*
 * Wires H5Activity's four annotated view fields to views found under the given root view. It fails
 * at once if an id is missing or holds another type, and unbind clears the fields again.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvotix.midou.R;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  @UiThread
  public H5Activity_ViewBinding(H5Activity target, View source) {
    this.target = target;

    target.toolbar_image_left = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbar_image_left'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.web_fl = Utils.findRequiredViewAsType(source, R.id.web_fl, "field 'web_fl'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Activity target = this.target;
    // Unbinding works only once; target is nulled, so a second call throws instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_image_left = null;
    target.toolbar_title = null;
    target.web_fl = null;
    target.progressBar = null;
  }
}
