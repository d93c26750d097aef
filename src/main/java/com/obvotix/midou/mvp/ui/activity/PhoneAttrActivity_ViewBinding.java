/*
 * Binds a PhoneAttrActivity's toolbar views and its IndexableLayout into the activity's fields,
 * and clears them again under ButterKnife's Unbinder contract. The constructor looks up each
 * required view by id inside the given source view, casting it to the field's type. unbind() nulls
 * those fields and releases the target, so it may be called only once per binding.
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

import me.yokeyword.indexablerv.IndexableLayout;

public class PhoneAttrActivity_ViewBinding implements Unbinder {
  private PhoneAttrActivity target;

  @UiThread
  public PhoneAttrActivity_ViewBinding(PhoneAttrActivity target, View source) {
    this.target = target;

    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Any id missing from source, or a view that is not an IndexableLayout, makes this lookup
    // throw, naming the field in the message.
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneAttrActivity target = this.target;
    // Calling unbind() again after the target was cleared throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarImageLeft = null;
    target.toolbarTvLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.indexableLayout = null;
  }
}
