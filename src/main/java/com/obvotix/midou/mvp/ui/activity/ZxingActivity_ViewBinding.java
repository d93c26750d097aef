/*
 * Looks up five views of a ZxingActivity inside a source view and stores them in the activity's
 * fields, then clears those fields again on unbind. Every lookup is required and typed, so a
 * missing view or a view of the wrong class fails at bind time rather than at first use. The
 * binding holds the activity only until unbind, and unbind can succeed only once.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.king.zxing.ViewfinderView;

public class ZxingActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null means the bindings were already cleared.
   */
  private ZxingActivity target;

  @UiThread
  public ZxingActivity_ViewBinding(ZxingActivity target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, 2131296684, "field 'surfaceView'", SurfaceView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, 2131296791, "field 'viewfinderView'", ViewfinderView.class);
    target.toolbar_image_left = Utils.findRequiredViewAsType(source, 2131296722, "field 'toolbar_image_left'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, 2131296724, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131296721, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxingActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer holds the activity once
    // unbind returns.
    this.target = null;

    target.surfaceView = null;
    target.viewfinderView = null;
    target.toolbar_image_left = null;
    target.toolbar_title = null;
    target.toolbar = null;
  }
}
