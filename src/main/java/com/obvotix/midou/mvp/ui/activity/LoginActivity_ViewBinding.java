/*
 * Connects a LoginActivity to the views inside a given root. The constructor looks up each
 * required id in source, casts the view and stores it in the activity's matching field. For seven
 * of these views it also installs a click listener that forwards to the activity's single
 * onViewClicked(View). unbind() reverses all of this by nulling the activity's fields and
 * detaching those listeners. Construction must come first, and unbind may succeed only once per
 * instance; a second call throws IllegalStateException.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvotix.midou.R;
import com.obvotix.midou.app.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the activity; null marks the bindings as cleared.
   */
  private LoginActivity activity;

  /**
   * Each ...View field keeps the view a click listener was set on, so unbind() can still remove
   * that listener after it has already nulled the activity's own fields.
   */
  private View hidePasswordView;

  private View sendCodeView;

  private View btnLoginView;

  private View loginPasswordForwordView;

  private View tvRegistView;

  private View dealTvView;

  private View dealTv1View;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity activity, View source) {
    this.activity = activity;
    View view;
    // Every lookup is required: a missing id or a view of another class fails with an exception
    // whose text includes the quoted field description, so the layout must contain all of these
    // ids.
    activity.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    activity.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    activity.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    activity.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    activity.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", ClearEditText.class);
    activity.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", ClearEditText.class);
    // For clickable views the lookup and the cast are split so the raw View can be kept for the
    // listener; the description names both the field and the method, for the failure message.
    view = Utils.findRequiredView(source, R.id.hide_password, "field 'hidePassword' and method 'onViewClicked'");
    activity.hidePassword = Utils.castView(view, R.id.hide_password, "field 'hidePassword'", ImageView.class);
    hidePasswordView = view;
    // All seven clicks reach the same onViewClicked(v), so the activity must tell them apart by
    // v's id; the debouncing listener drops rapid repeat clicks before they get there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onViewClicked'");
    activity.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    activity.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_forword, "field 'loginPasswordForword' and method 'onViewClicked'");
    activity.loginPasswordForword = Utils.castView(view, R.id.login_password_forword, "field 'loginPasswordForword'", TextView.class);
    loginPasswordForwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.imageCode = Utils.findRequiredViewAsType(source, R.id.image_code, "field 'imageCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    activity.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    tvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.deal_tv, "field 'dealTv' and method 'onViewClicked'");
    activity.dealTv = Utils.castView(view, R.id.deal_tv, "field 'dealTv'", TextView.class);
    dealTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_tv1, "field 'dealTv1' and method 'onViewClicked'");
    activity.dealTv1 = Utils.castView(view, R.id.deal_tv1, "field 'dealTv1'", TextView.class);
    dealTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.dealLl = Utils.findRequiredViewAsType(source, R.id.deal_ll, "field 'dealLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity activity = this.activity;
    // The first call set this.activity to null, so a repeated unbind throws here instead of
    // clearing the fields a second time.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.toolbarTvLeft = null;
    activity.toolbarTitle = null;
    activity.toolbarImageLeft = null;
    activity.toolbarImageRight = null;
    activity.toolbarTvRight = null;
    activity.toolbar = null;
    activity.loginPhone = null;
    activity.loginPassword = null;
    activity.hidePassword = null;
    activity.editCode = null;
    activity.sendCode = null;
    activity.btnLogin = null;
    activity.loginPasswordForword = null;
    activity.imageCode = null;
    activity.tvRegist = null;
    activity.checkbox = null;
    activity.dealTv = null;
    activity.dealTv1 = null;
    activity.dealLl = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, from views
    // that could outlive it; the order of these pairs does not matter.
    hidePasswordView.setOnClickListener(null);
    hidePasswordView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    loginPasswordForwordView.setOnClickListener(null);
    loginPasswordForwordView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
    dealTvView.setOnClickListener(null);
    dealTvView = null;
    dealTv1View.setOnClickListener(null);
    dealTv1View = null;
  }
}
