/*
 * Binds the sign-up screen's views into a RegisterActivity and releases them again. The
 * constructor finds each view by id in the source view, casts it to the field's type and stores it
 * on the target. Five views also get debouncing click listeners. The right toolbar icon calls the
 * target's no-argument onViewClicked(), and the send-code, both show-password icons and the
 * registration button call onViewClicked(View). unbind() may run only once: it nulls all bound
 * fields and then detaches the five listeners.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(). A null value marks the bindings as cleared and makes a
   * second unbind() throw.
   */
  private RegisterActivity target;

  /**
   * Each of these five fields keeps a clickable view only so unbind() can remove its listener
   * later.
   */
  private View toolbarImageRightView;

  private View sendCodeView;

  private View hidePasswordView;

  private View hidePasswordAgainView;

  private View btnRegistrationView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, so one instance can take both the typed field and
    // the listener. A missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.toolbar_image_right, "field 'toolbarImageRight' and method 'onViewClicked'");
    target.toolbarImageRight = Utils.castView(view, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    toolbarImageRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This view is bound to the no-argument onViewClicked(), so the clicked view is not passed
        // on.
        target.onViewClicked();
      }
    });
    // Views without a click handler are looked up and cast in one call, and they fail the same way
    // when the layout lacks the id.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.imageCode = Utils.findRequiredViewAsType(source, R.id.image_code, "field 'imageCode'", ImageView.class);
    target.imagePassword = Utils.findRequiredViewAsType(source, R.id.image_password, "field 'imagePassword'", ImageView.class);
    target.imagePasswordAgain = Utils.findRequiredViewAsType(source, R.id.image_password_again, "field 'imagePasswordAgain'", ImageView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", ClearEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This listener and the three after it pass v, so onViewClicked(View) can switch on its
        // id.
        target.onViewClicked(v);
      }
    });
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.hide_password, "field 'hidePassword' and method 'onViewClicked'");
    target.hidePassword = Utils.castView(view, R.id.hide_password, "field 'hidePassword'", ImageView.class);
    hidePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edit_password_again, "field 'editPasswordAgain'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.hide_password_again, "field 'hidePasswordAgain' and method 'onViewClicked'");
    target.hidePasswordAgain = Utils.castView(view, R.id.hide_password_again, "field 'hidePasswordAgain'", ImageView.class);
    hidePasswordAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editRecommendCode = Utils.findRequiredViewAsType(source, R.id.edit_recommend_code, "field 'editRecommendCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_registration, "field 'btnRegistration' and method 'onViewClicked'");
    target.btnRegistration = Utils.castView(view, R.id.btn_registration, "field 'btnRegistration'", Button.class);
    btnRegistrationView = view;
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
    RegisterActivity target = this.target;
    // target is cleared right below, before the fields, so any repeat call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, eighteen in all, so the activity keeps no
    // views after unbinding.
    target.toolbarImageRight = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.toolbarImageLeft = null;
    target.toolbarTvLeft = null;
    target.toolbarTvRight = null;
    target.imageCode = null;
    target.imagePassword = null;
    target.imagePasswordAgain = null;
    target.editPhone = null;
    target.editCode = null;
    target.sendCode = null;
    target.editPassword = null;
    target.hidePassword = null;
    target.editPasswordAgain = null;
    target.hidePasswordAgain = null;
    target.editRecommendCode = null;
    target.btnRegistration = null;

    // Each listener holds the captured activity, so detaching the listener from all five views
    // drops those references too.
    toolbarImageRightView.setOnClickListener(null);
    toolbarImageRightView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    hidePasswordView.setOnClickListener(null);
    hidePasswordView = null;
    hidePasswordAgainView.setOnClickListener(null);
    hidePasswordAgainView = null;
    btnRegistrationView.setOnClickListener(null);
    btnRegistrationView = null;
  }
}
