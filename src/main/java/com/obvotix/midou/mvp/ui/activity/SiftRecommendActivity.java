/*
 * Shows one of three post lists in a RecyclerView inside a pull-to-refresh and load-more layout.
 * The "type" intent extra picks the list, and it selects both the toolbar title and the adapter
 * class. initData reads the type, builds the list, then asks the presenter to load, passing the
 * type and the adapter. Refresh and load-more repeat that call with true or false as the first
 * argument. The presenter reports back through the SiftRecommendView callbacks, which end the
 * refresh or load-more animation as success, failure or no more data. Tapping an item opens
 * PostDetailActivity with that post's id.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvotix.midou.R;
import com.obvotix.midou.di.component.DaggerSiftRecommendComponent;
import com.obvotix.midou.di.component.SiftRecommendComponent;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.view.SiftRecommendView;
import com.obvotix.midou.mvp.model.api.entity.PostBean;
import com.obvotix.midou.mvp.presenter.SiftRecommendPresenter;
import com.obvotix.midou.mvp.ui.adapter.RecommedSiftAdapter;
import com.obvotix.midou.mvp.ui.adapter.SiftEditorAdapter;
import com.obvotix.midou.mvp.ui.adapter.SiftRangingAdapter;

public class SiftRecommendActivity extends MyBaseActivity<SiftRecommendPresenter>
    implements SiftRecommendView, OnRefreshLoadMoreListener {

  @BindView(R.id.toolbar_image_left) ImageView toolbarImageLeft;
  @BindView(R.id.toolbar_tv_left) TextView toolbarTvLeft;
  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  @BindView(R.id.toolbar_image_right) ImageView toolbarImageRight;
  @BindView(R.id.toolbar_tv_right) TextView toolbarTvRight;
  @BindView(R.id.toolbar) Toolbar toolbar;

  @BindView(R.id.recyclerview) RecyclerView recyclerview;

  @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;

  /**
   * Its concrete subclass is chosen by listType in initRecyclerView. Because it is a raw type,
   * item data comes back as Object and is cast to PostBean on click.
   */
  BaseQuickAdapter adapter;

  /**
   * Values 1, 2 and 3 each pick a title and an adapter. The default of 1 applies until initData
   * reads the extra.
   */
  private int listType = 1;

  LinearLayoutManager layoutManager;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_sift_recommend;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // A missing extra yields 1. For example, an intent with type 2 gets the second title and a
    // SiftEditorAdapter.
    listType = getIntent().getIntExtra("type", 1);

    if (listType == 1) {
      toolbarTitle.setText("本周排行");
    } else if (listType == 2) {
      toolbarTitle.setText("小编推荐");
    } else if (listType == 3) {
      toolbarTitle.setText("推荐精选");
    }
    // Has to run before loadPosts, because the presenter receives adapter and it is only assigned
    // in initRecyclerView.
    initRecyclerView();

    mPresenter.loadPosts(true, listType, adapter);
  }

  private void initRecyclerView() {
    refreshLayout.setOnRefreshLoadMoreListener(this);
    if (listType == 1) {
      adapter = new SiftRangingAdapter();
    } else if (listType == 2) {
      adapter = new SiftEditorAdapter();
    } else if (listType == 3) {
      adapter = new RecommedSiftAdapter();
    }
    // The RecyclerView's parent is passed only for layout params. attachToRoot is false because
    // the adapter places the empty view itself.
    View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_post_item,
        (ViewGroup) recyclerview.getParent(), false);

    // The adapter shows this view whenever its data list is empty, for example after showEmpty.
    adapter.setEmptyView(emptyView);

    layoutManager = new LinearLayoutManager(this);

    recyclerview.setLayoutManager(layoutManager);
    recyclerview.setAdapter(adapter);

    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
          int position) {
        // position indexes the adapter's own data list, and the cast assumes every adapter holds
        // only PostBean items.
        PostBean postBean = (PostBean) adapter.getData().get(position);
        SiftRecommendActivity.this.prepareStartActivity();
        Intent intent = new Intent(SiftRecommendActivity.this, PostDetailActivity.class);
        intent.putExtra("id", postBean.getId());
        startActivity(intent);
      }
    });
  }

  /**
   * Builds the Dagger component from the app component and this view, and inject sets mPresenter,
   * which initData and the refresh callbacks rely on.
   */
  @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
    SiftRecommendComponent.Builder builder = DaggerSiftRecommendComponent.builder();
    builder.appComponent(appComponent);
    builder.view(this);
    builder.build().inject(this);
  }

  @Override public void showMessage(@NonNull String message) {
    // The message is shown as a toast.
    Preconditions.checkNotNull(message);
    ToastUtils.show(message);
  }

  /**
   * Together with onRequestDone, this brackets a request with the base class's loading indicator.
   */
  @Override public void onRequestStart() {
    showLoading();
  }

  @Override public void onRequestDone() {
    dismissLoading();
  }

  /**
   * Each refreshLayout callback checks for null because the field is cleared when the views are
   * unbound, and a presenter callback may arrive after that.
   */
  @Override public void finishRefresh() {
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
    }
  }

  @Override public void showRefreshError() {
    if (refreshLayout != null) {
      // Passing false ends the refresh animation marked as failed rather than successful.
      refreshLayout.finishRefresh(false);
    }
  }

  @Override public void finishLoadMore() {
    if (refreshLayout != null) {
      refreshLayout.finishLoadMore();
    }
  }

  @Override public void showLoadMoreError() {
    if (refreshLayout != null) {
      refreshLayout.finishLoadMore(false);
    }
  }

  @Override public void setNoMoreData() {
    if (refreshLayout != null) {
      // Ends load-more and flags that no further data exists, so pulling up no longer requests
      // another page.
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
  }

  /**
   * Stops the refresh, disables load-more and clears the list so the empty view shows. Load-more
   * is not re-enabled anywhere in this class.
   */
  @Override public void showEmpty() {
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
      refreshLayout.setEnableLoadMore(false);
      adapter.setList(null);
    }
  }

  // Pull to refresh: reload the first page
  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    mPresenter.loadPosts(true, listType, adapter);
  }

  // Load the next page
  @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    mPresenter.loadPosts(false, listType, adapter);
  }
}
