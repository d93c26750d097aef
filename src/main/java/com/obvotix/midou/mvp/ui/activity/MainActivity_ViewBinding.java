/*
 * Ties a MainActivity to its pager and tab strip. The constructor finds both required views in
 * source and assigns them to the activity's fields, failing if either id is missing or has another
 * type. unbind() nulls them once and throws on a repeated call.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvotix.midou.R;
import com.obvotix.midou.app.widget.tablayout.CommonTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity activity;

  @UiThread
  public MainActivity_ViewBinding(MainActivity activity, View source) {
    this.activity = activity;
    activity.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager2.class);
    activity.commontabLayout = Utils.findRequiredViewAsType(source, R.id.commontabLayout, "field 'commontabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.mainVp = null;
    activity.commontabLayout = null;
  }
}
