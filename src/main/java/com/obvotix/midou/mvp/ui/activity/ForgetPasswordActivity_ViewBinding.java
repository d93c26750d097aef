/*
 * Looks up every view ForgetPasswordActivity injects from the given root and assigns all eleven of
 * its fields, failing at once on a missing or wrongly typed view. The five clickable views also
 * get a click listener that forwards to onViewClicked. unbind clears the fields and those
 * listeners, and can run only once.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvotix.midou.R;
import com.obvotix.midou.app.widget.ClearEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a second unbind is detected.
   */
  private ForgetPasswordActivity target;

  /**
   * The clickable views are kept here apart from the activity's fields, because unbind nulls those
   * fields first and still needs the views to remove their listeners.
   */
  private View viewToolbarImageRight;

  private View viewSendCode;

  private View viewHidePassword;

  private View viewHidePasswordAgain;

  private View viewBtnRegistration;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    // Reused in turn for each clickable view while its field and listener are set up.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The lookup and the cast are separate steps so that the raw view can be kept and given a
    // listener. The description names both the field and the method, so an error for a missing
    // view says what needed it.
    view = Utils.findRequiredView(source, R.id.toolbar_image_right, "field 'toolbarImageRight' and method 'onViewClicked'");
    target.toolbarImageRight = Utils.castView(view, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    viewToolbarImageRight = view;
    // ButterKnife's debouncing listener drops a further click that arrives before it re-enables
    // itself on a later main-thread pass, so a quick double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onViewClicked can choose its branch from the view id.
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", ClearEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.hide_password, "field 'hidePassword' and method 'onViewClicked'");
    target.hidePassword = Utils.castView(view, R.id.hide_password, "field 'hidePassword'", ImageView.class);
    viewHidePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edit_password_again, "field 'editPasswordAgain'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.hide_password_again, "field 'hidePasswordAgain' and method 'onViewClicked'");
    target.hidePasswordAgain = Utils.castView(view, R.id.hide_password_again, "field 'hidePasswordAgain'", ImageView.class);
    viewHidePasswordAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegistration, "field 'btnRegistration' and method 'onViewClicked'");
    target.btnRegistration = Utils.castView(view, R.id.btnRegistration, "field 'btnRegistration'", Button.class);
    viewBtnRegistration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbar = null;
    target.editPhone = null;
    target.editCode = null;
    target.sendCode = null;
    target.editPassword = null;
    target.hidePassword = null;
    target.editPasswordAgain = null;
    target.hidePasswordAgain = null;
    target.btnRegistration = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep a reference to it.
    viewToolbarImageRight.setOnClickListener(null);
    viewToolbarImageRight = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewHidePassword.setOnClickListener(null);
    viewHidePassword = null;
    viewHidePasswordAgain.setOnClickListener(null);
    viewHidePasswordAgain = null;
    viewBtnRegistration.setOnClickListener(null);
    viewBtnRegistration = null;
  }
}
