/*
 * Looks up each header view of PostDetailActivity.ViewHolder by its resource id inside a given
 * root and stores it in the matching holder field, then clears those fields again on unbind. The
 * constructor must run on the UI thread with the inflated header as its source. unbind is the only
 * other call and may succeed just once: it drops the target reference first, so a second call
 * finds it null and throws.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvotix.midou.R;
import com.obvotix.midou.app.widget.tablayout.CommonTabLayout;

public class PostDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how the binding knows it has
   * already been cleared.
   */
  private PostDetailActivity.ViewHolder target;

  @UiThread
  public PostDetailActivity$ViewHolder_ViewBinding(PostDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted field name is used only in that error message, so a layout that
    // lacks any of these ids fails when the holder is built rather than later.
    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    target.tvPostKeyword = Utils.findRequiredViewAsType(source, R.id.tv_post_keyword, "field 'tvPostKeyword'", TextView.class);
    target.tvPostPrice = Utils.findRequiredViewAsType(source, R.id.tv_post_price, "field 'tvPostPrice'", TextView.class);
    target.tvPostUnit = Utils.findRequiredViewAsType(source, R.id.tv_post_unit, "field 'tvPostUnit'", TextView.class);
    target.tvPostSex = Utils.findRequiredViewAsType(source, R.id.tv_post_sex, "field 'tvPostSex'", TextView.class);
    target.tvPostLocation = Utils.findRequiredViewAsType(source, R.id.tv_post_location, "field 'tvPostLocation'", TextView.class);
    target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_post_time, "field 'tvPostTime'", TextView.class);
    target.tvPostCp = Utils.findRequiredViewAsType(source, R.id.tv_post_cp, "field 'tvPostCp'", TextView.class);
    target.rbCp = Utils.findRequiredViewAsType(source, R.id.rb_cp, "field 'rbCp'", RatingBar.class);
    target.ivPostCopyType = Utils.findRequiredViewAsType(source, R.id.iv_post_copy_type, "field 'ivPostCopyType'", ImageView.class);
    target.tvPostCopyType = Utils.findRequiredViewAsType(source, R.id.tv_post_copy_type, "field 'tvPostCopyType'", TextView.class);
    target.tvPostCopy = Utils.findRequiredViewAsType(source, R.id.tv_post_copy, "field 'tvPostCopy'", TextView.class);
    target.llPostCopy = Utils.findRequiredViewAsType(source, R.id.ll_post_copy, "field 'llPostCopy'", LinearLayout.class);
    target.tvPostDetail = Utils.findRequiredViewAsType(source, R.id.tv_post_detail, "field 'tvPostDetail'", TextView.class);
    target.ctHomeTab = Utils.findRequiredViewAsType(source, R.id.ct_home_tab, "field 'ctHomeTab'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDetailActivity.ViewHolder target = this.target;
    // A second unbind fails loudly here instead of doing nothing, because the holder was already
    // detached by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching before the fields are cleared means any later unbind sees null and stops at the
    // check above.
    this.target = null;

    // Only the holder's fields are cleared; PostDetailActivity keeps its own copies of these views
    // in separate fields that this method does not touch.
    target.tvPostName = null;
    target.tvPostKeyword = null;
    target.tvPostPrice = null;
    target.tvPostUnit = null;
    target.tvPostSex = null;
    target.tvPostLocation = null;
    target.tvPostTime = null;
    target.tvPostCp = null;
    target.rbCp = null;
    target.ivPostCopyType = null;
    target.tvPostCopyType = null;
    target.tvPostCopy = null;
    target.llPostCopy = null;
    target.tvPostDetail = null;
    target.ctHomeTab = null;
  }
}
