/*
 * Binds the MineInfoActivity layout's toolbar views, four input fields and submit button into the
 * activity's fields. The submit button also gets a click listener that calls onViewClicked on the
 * activity. Every lookup throws when its id is missing or has the wrong type. unbind() nulls the
 * fields, detaches the click listener and marks the binding cleared, so a second call throws.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvotix.midou.R;

public class MineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the bindings as cleared.
   */
  private MineInfoActivity target;

  /**
   * Kept so unbind() can remove the click listener; the btSubmit field on the activity is nulled
   * and cannot be used for that.
   */
  private View submitView;

  @UiThread
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etMineUsername = Utils.findRequiredViewAsType(source, R.id.et_mine_username, "field 'etMineUsername'", EditText.class);
    target.etMineSign = Utils.findRequiredViewAsType(source, R.id.et_mine_sign, "field 'etMineSign'", EditText.class);
    target.etMinePhone = Utils.findRequiredViewAsType(source, R.id.et_mine_phone, "field 'etMinePhone'", EditText.class);
    target.etMineEmail = Utils.findRequiredViewAsType(source, R.id.et_mine_email, "field 'etMineEmail'", EditText.class);
    // Looked up once as a plain View, so the same view serves both the btSubmit field and the
    // click listener; the description names both for the exception message.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    submitView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap
    // calls onViewClicked and so updateInfo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter, so the listener keeps calling the same
        // activity even after this.target is nulled.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfoActivity target = this.target;
    // A second unbind() fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarImageLeft = null;
    target.toolbarTvLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.etMineUsername = null;
    target.etMineSign = null;
    target.etMinePhone = null;
    target.etMineEmail = null;
    target.btSubmit = null;

    // Detaches the listener, whose anonymous class holds the activity, so the button no longer
    // reaches the activity after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
