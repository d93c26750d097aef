/*
 * Binds the post-detail screen's views into a PostDetailActivity and releases them again. The
 * constructor finds each view by id inside the source view, casts it to the field's declared type
 * and stores it on the target. It also attaches debouncing click listeners to the submit button
 * and the collect row, and both forward to the target's onViewClicked(View). unbind() may run only
 * once: it nulls every bound field and then removes both listeners.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvotix.midou.R;

public class PostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(). A null value means the bindings are already cleared, which
   * is how a second unbind() is detected.
   */
  private PostDetailActivity target;

  /**
   * Kept only so unbind() can take the click listener off this view; the activity's own field for
   * it is nulled separately.
   */
  private View btPostSubmitView;

  private View llCollectView;

  @UiThread
  public PostDetailActivity_ViewBinding(final PostDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting its description string, when the id is missing from the layout
    // or the view has another type, so a layout mismatch shows up here instead of as a null later.
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivPostCollect = Utils.findRequiredViewAsType(source, R.id.iv_post_collect, "field 'ivPostCollect'", ImageView.class);
    target.tvPostCollect = Utils.findRequiredViewAsType(source, R.id.tv_post_collect, "field 'tvPostCollect'", TextView.class);
    // The lookup and the cast are split so the same raw view can receive both the typed field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.bt_post_submit, "field 'btPostSubmit' and method 'onViewClicked'");
    target.btPostSubmit = Utils.castView(view, R.id.bt_post_submit, "field 'btPostSubmit'", Button.class);
    btPostSubmitView = view;
    // The listener captures the final target parameter, so the activity stays reachable from this
    // view until unbind() removes it. Passing v lets a single onViewClicked(View) tell the two
    // clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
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
    PostDetailActivity target = this.target;
    // A repeat call finds target already null and throws, because this.target is cleared just
    // below, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarImageLeft = null;
    target.toolbarTvLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.ivPostCollect = null;
    target.tvPostCollect = null;
    target.btPostSubmit = null;
    target.llCollect = null;

    // Detaching the listeners also drops the views' references to the captured activity.
    btPostSubmitView.setOnClickListener(null);
    btPostSubmitView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
  }
}
