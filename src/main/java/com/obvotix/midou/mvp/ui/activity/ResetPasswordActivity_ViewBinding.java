/*
 * Binds the password-reset screen's views into a ResetPasswordActivity and releases them again.
 * The constructor finds each view by id in the source view, casts it to the field's type and
 * stores it on the target. It attaches one debouncing click listener, on the update button, which
 * calls the target's no-argument onViewClicked(). unbind() may run only once: it nulls all ten
 * bound fields and then removes that listener.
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

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(). A null value means the bindings are cleared and makes a
   * second unbind() throw.
   */
  private ResetPasswordActivity target;

  /**
   * The update button is the only view with a listener, so it is the only view kept for unbind().
   */
  private View updatePwdBtnRightView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", ClearEditText.class);
    target.editPassword1 = Utils.findRequiredViewAsType(source, R.id.edit_password1, "field 'editPassword1'", ClearEditText.class);
    target.editPassword2 = Utils.findRequiredViewAsType(source, R.id.edit_password2, "field 'editPassword2'", ClearEditText.class);
    // The button is fetched untyped first, so one instance serves both the typed field and the
    // listener. A missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.update_pwd_btn_right, "field 'updatePwdBtnRight' and method 'onViewClicked'");
    target.updatePwdBtnRight = Utils.castView(view, R.id.update_pwd_btn_right, "field 'updatePwdBtnRight'", Button.class);
    updatePwdBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // this.target is cleared right below, before the fields, so a repeat call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarImageLeft = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.editPassword = null;
    target.editPassword1 = null;
    target.editPassword2 = null;
    target.updatePwdBtnRight = null;
    target.toolbarTvLeft = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;

    // Removing the listener drops the button's reference to the captured activity.
    updatePwdBtnRightView.setOnClickListener(null);
    updatePwdBtnRightView = null;
  }
}
