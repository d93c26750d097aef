/*
 * Shows the user's collected posts in a pull-to-refresh list that can load more pages. initData
 * sets the title, wires the list and refresh listener, then starts an auto refresh. Refresh and
 * load-more both go to presenter.loadCollects, with true for refresh and false for load-more. The
 * presenter answers through the view callbacks, which end the refresh or load-more state, show the
 * empty view or mark the end of the list. Removing a post, and each onResume, resets the
 * no-more-data state and reloads with true. Tapping a row opens PostDetailActivity for that post.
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

import javax.inject.Inject;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.view.MineCollectView;
import com.obvotix.midou.component.MineCollectComponentImpl;
import com.obvotix.midou.mvp.model.api.entity.PostBean;
import com.obvotix.midou.mvp.presenter.MineCollectPresenter;
import com.obvotix.midou.mvp.ui.adapter.MineCollectAdapter;

public class MineCollectActivity extends MyBaseActivity<MineCollectPresenter> implements MineCollectView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @Inject
    MineCollectAdapter adapter;
    LinearLayoutManager layoutManager;
    View emptyView;

    /**
     * Must run after the views are bound and adapter is injected, and before autoRefresh, because
     * it installs the listener that the refresh calls.
     */
    private void initRecyclerView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Inflated against the list's parent so it gets layout params, but not attached (false),
        // because the adapter takes ownership of it as its empty view.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, (ViewGroup) recyclerview.getParent(), false);
        adapter.setEmptyView(emptyView);
        layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);

        // The adapter only reports child clicks for ids registered here, so the cancel button
        // needs this before the listener below can fire.
        adapter.addChildClickViewIds(R.id.tv_cancel_collect);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data list; the cast is needed because the
                // listener receives a raw BaseQuickAdapter.
                PostBean post = (PostBean) adapter.getData().get(position);
                // This is the cancel-collect button, yet it calls collectJob with the post id. The
                // presenter answers through onCollectSuccess().
                mPresenter.collectJob(post.getId());
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PostBean post = (PostBean) adapter.getData().get(position);
                getActivity();
                Intent intentDetail = new Intent(MineCollectActivity.this, PostDetailActivity.class);
                // The detail screen gets the post through the "id" extra.
                intentDetail.putExtra("id", post.getId());
                startActivity(intentDetail);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the reload when the views are not bound. setNoMoreData(false) clears an earlier
        // end-of-list state, so load-more works again after a first-page reload.
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(false);
            mPresenter.loadCollects(true);
        }
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout != null) refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmpty() {
        // Ends the refresh spinner, turns load-more off, and clears the list so the adapter shows
        // the emptyView set in initRecyclerView.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(false);
            adapter.setList(null);
        }
    }

    @Override
    public void onLoadMoreEmpty() {
        // Passing false ends the load-more as unsuccessful rather than successful.
        if (refreshLayout != null) refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onRefreshEmpty() {
        // Ends the refresh as unsuccessful; the list keeps whatever it already showed.
        if (refreshLayout != null) refreshLayout.finishRefresh(false);
    }

    @Override
    public void showNoMoreData() {
        // Stops further load-more calls until setNoMoreData(false) is called in onResume or
        // onCollectSuccess.
        if (refreshLayout != null) refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false asks the presenter for the next chunk; onRefresh and the other reload paths pass
        // true.
        mPresenter.loadCollects(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadCollects(true);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onCollectSuccess() {
        showMessage("取消收藏成功！");
        // Resets the end-of-list state and reloads with true, so the list is rebuilt from the
        // server and the removed post drops out.
        if (refreshLayout != null) refreshLayout.setNoMoreData(false);
        mPresenter.loadCollects(true);

    }

    /**
     * Shows the message as a toast, after passing it to Preconditions.checkNotNull.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("我的收藏");
        initRecyclerView();
        // Starts the refresh through the listener set in initRecyclerView, which calls onRefresh
        // and so loadCollects(true).
        refreshLayout.autoRefresh();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_collect;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's DI component from the app component with this activity as the
        // module, then injects its @Inject fields such as adapter.
        MineCollectComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }
}
