/*
 * Binds MySendFragment's list and refresh layout from the inflated view: the constructor looks
 * each up by id with findRequiredViewAsType, which throws if the view is missing or of another
 * type. unbind clears the target before nulling both fields, so a second unbind throws
 * IllegalStateException, and afterwards the fragment's callbacks see a null refreshLayout.
 */
package com.obvotix.midou.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvotix.midou.R;

public class MySendFragment_ViewBinding implements Unbinder {
  private MySendFragment target;

  @UiThread
  public MySendFragment_ViewBinding(MySendFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
