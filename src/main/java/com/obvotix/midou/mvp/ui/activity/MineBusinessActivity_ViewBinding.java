/*
 * Binds the views of a MineBusinessActivity layout into that activity's fields and clears them
 * again. The constructor looks up each id under the source view and casts it to the field's type.
 * ButterKnife's findRequiredViewAsType throws if an id is missing or has the wrong type, so the
 * layout must contain every one of the seven ids. unbind() nulls the stored target before clearing
 * the fields, so a second call throws instead of running twice.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvotix.midou.R;

public class MineBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null here means the bindings are already cleared.
   */
  private MineBusinessActivity target;

  @UiThread
  public MineBusinessActivity_ViewBinding(MineBusinessActivity target, View source) {
    this.target = target;

    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBusinessActivity target = this.target;
    // Guards against unbinding twice: the first call sets target to null, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarImageLeft = null;
    target.toolbarTvLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvQq = null;
  }
}
