/*
 * Binds MineFragment's fields to views in a layout root and routes taps on thirteen of those views
 * to its onViewClicked. The constructor looks each view up by id and stores it in the fragment;
 * for a clickable one it also attaches a debouncing listener and keeps the view in a field here.
 * unbind reverses this: it nulls the fragment's fields, then detaches each kept view's listener
 * and drops the view, and it may be called only once.
 */
package com.obvotix.midou.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvotix.midou.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how unbind tells that the
   * bindings are already gone.
   */
  private MineFragment target;

  /**
   * Views that received a click listener, held only so unbind can remove it, since the fragment's
   * own fields are already nulled by then.
   */
  private View toolbarImageRightView;
  private View rlMineHeadView;
  private View mineCollectView;
  private View mineResumeView;
  private View mineBusinessView;
  private View mineFeedbackView;
  private View mineAboutView;
  private View mineSetView;
  private View tvMineTabView;
  private View mineTab1View;
  private View mineTab2View;
  private View mineTab3View;
  private View mineTab4View;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // from source or the view has another class, so a layout mismatch fails at bind time.
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // view is reused for every clickable lookup; each value is copied into its own field before
    // the next lookup overwrites it.
    View view;
    // Looking up the raw view first lets the same instance fill the typed field through castView
    // and take the listener; the description names both field and method for the error message.
    view = Utils.findRequiredView(source, R.id.toolbar_image_right, "field 'toolbarImageRight' and method 'onViewClicked'");
    target.toolbarImageRight = Utils.castView(view, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    toolbarImageRightView = view;
    // DebouncingOnClickListener drops a click that comes before the re-enable it posts after the
    // previous click, and that flag is shared by all such listeners, so two quick taps on
    // different entries give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which onViewClicked switches on by id.
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views between the clickable ones take a single typed lookup with no listener
    // or kept view.
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // mineTitleView is bound as a plain View, so no cast or type check is made.
    target.mineTitleView = Utils.findRequiredView(source, R.id.mine_title_view, "field 'mineTitleView'");
    target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'ivMineHead'", ImageView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.tvMineDesc = Utils.findRequiredViewAsType(source, R.id.tv_mine_desc, "field 'tvMineDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_head, "field 'rlMineHead' and method 'onViewClicked'");
    target.rlMineHead = Utils.castView(view, R.id.rl_mine_head, "field 'rlMineHead'", RelativeLayout.class);
    rlMineHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_collect, "field 'mineCollect' and method 'onViewClicked'");
    target.mineCollect = Utils.castView(view, R.id.mine_collect, "field 'mineCollect'", TextView.class);
    mineCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_resume, "field 'mineResume' and method 'onViewClicked'");
    target.mineResume = Utils.castView(view, R.id.mine_resume, "field 'mineResume'", TextView.class);
    mineResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_business, "field 'mineBusiness' and method 'onViewClicked'");
    target.mineBusiness = Utils.castView(view, R.id.mine_business, "field 'mineBusiness'", TextView.class);
    mineBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_feedback, "field 'mineFeedback' and method 'onViewClicked'");
    target.mineFeedback = Utils.castView(view, R.id.mine_feedback, "field 'mineFeedback'", TextView.class);
    mineFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_about, "field 'mineAbout' and method 'onViewClicked'");
    target.mineAbout = Utils.castView(view, R.id.mine_about, "field 'mineAbout'", TextView.class);
    mineAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_set, "field 'mineSet' and method 'onViewClicked'");
    target.mineSet = Utils.castView(view, R.id.mine_set, "field 'mineSet'", TextView.class);
    mineSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nsvMine gets no listener here; its scroll listener is set by the fragment in initData.
    target.nsvMine = Utils.findRequiredViewAsType(source, R.id.nsv_mine, "field 'nsvMine'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_tab, "field 'tvMineTab' and method 'onViewClicked'");
    target.tvMineTab = Utils.castView(view, R.id.tv_mine_tab, "field 'tvMineTab'", TextView.class);
    tvMineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tab_1, "field 'mineTab1' and method 'onViewClicked'");
    target.mineTab1 = Utils.castView(view, R.id.mine_tab_1, "field 'mineTab1'", LinearLayout.class);
    mineTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tab_2, "field 'mineTab2' and method 'onViewClicked'");
    target.mineTab2 = Utils.castView(view, R.id.mine_tab_2, "field 'mineTab2'", LinearLayout.class);
    mineTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tab_3, "field 'mineTab3' and method 'onViewClicked'");
    target.mineTab3 = Utils.castView(view, R.id.mine_tab_3, "field 'mineTab3'", LinearLayout.class);
    mineTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view; any new clickable view needs a field, a listener here and a
    // matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.mine_tab_4, "field 'mineTab4' and method 'onViewClicked'");
    target.mineTab4 = Utils.castView(view, R.id.mine_tab_4, "field 'mineTab4'", LinearLayout.class);
    mineTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llMine is bound last; the fragment uses it only for the status bar offset.
    target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
  }

  /**
   * CallSuper marks that a subclass overriding unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Nulling target before anything else makes a second call fail with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first, so from here on the fragment holds no views from this
    // layout.
    target.toolbarImageLeft = null;
    target.toolbarTvLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.mineTitleView = null;
    target.ivMineHead = null;
    target.tvMineName = null;
    target.tvMineDesc = null;
    target.rlMineHead = null;
    target.mineCollect = null;
    target.mineResume = null;
    target.mineBusiness = null;
    target.mineFeedback = null;
    target.mineAbout = null;
    target.mineSet = null;
    target.nsvMine = null;
    target.tvMineTab = null;
    target.mineTab1 = null;
    target.mineTab2 = null;
    target.mineTab3 = null;
    target.mineTab4 = null;
    target.llMine = null;

    // Removing each listener stops a click on these views from reaching onViewClicked on the
    // fragment after unbind; each view field is then dropped too.
    toolbarImageRightView.setOnClickListener(null);
    toolbarImageRightView = null;
    rlMineHeadView.setOnClickListener(null);
    rlMineHeadView = null;
    mineCollectView.setOnClickListener(null);
    mineCollectView = null;
    mineResumeView.setOnClickListener(null);
    mineResumeView = null;
    mineBusinessView.setOnClickListener(null);
    mineBusinessView = null;
    mineFeedbackView.setOnClickListener(null);
    mineFeedbackView = null;
    mineAboutView.setOnClickListener(null);
    mineAboutView = null;
    mineSetView.setOnClickListener(null);
    mineSetView = null;
    tvMineTabView.setOnClickListener(null);
    tvMineTabView = null;
    mineTab1View.setOnClickListener(null);
    mineTab1View = null;
    mineTab2View.setOnClickListener(null);
    mineTab2View = null;
    mineTab3View.setOnClickListener(null);
    mineTab3View = null;
    mineTab4View.setOnClickListener(null);
    mineTab4View = null;
  }
}
