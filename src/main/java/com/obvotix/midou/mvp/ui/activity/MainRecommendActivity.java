/*
 * Shows a paged list of posts for one category, chosen by the "type" intent extra. initData()
 * styles the bars, picks the title from the type, builds the list with a fixed header and asks the
 * presenter for the first page. Pull-to-refresh and load-more call the presenter again with the
 * same type and adapter. The presenter reports back through the finish/empty/no-more callbacks,
 * which settle the refresh layout and, for an empty result, clear the list and show a footer view.
 * Tapping a post opens its detail screen with the post id.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.view.MainRecommendView;
import com.obvotix.midou.component.DaggerMainRecommendComponent;
import com.obvotix.midou.mvp.model.api.entity.PostBean;
import com.obvotix.midou.mvp.presenter.MainRecommendPresenter;
import com.obvotix.midou.mvp.ui.adapter.MainRecommendAdapter;

/**
 * @description 首页推荐列表
 */
public class MainRecommendActivity extends MyBaseActivity<MainRecommendPresenter> implements MainRecommendView, OnRefreshLoadMoreListener {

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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Category sent with every loadPosts call; it is 2 until initData reads the intent, and
     * initData also falls back to 2 when "type" is absent.
     */
    private int pageType = 2;
    LinearLayoutManager layoutManager;
    BaseQuickAdapter adapter;
    /**
     * Shown only while the list is empty: showEmptyList adds it and onRefresh removes it.
     */
    View footerView;

    @Override
    public int initView(@Nullable Bundle bundle) {
        return 2131492901;
    }

    private void initRecyclerView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new MainRecommendAdapter();
        // Inflating against the list's parent gives the views proper layout params, while false
        // leaves attaching to the adapter.
        View headerView = LayoutInflater
                .from(this)
                .inflate(2131492944, (ViewGroup) recyclerview.getParent(), false);
        adapter.addHeaderView(headerView);
        footerView = LayoutInflater
                .from(this)
                .inflate(2131492942, (ViewGroup) recyclerview.getParent(), false);

        layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The post is taken from the adapter's data at the click position, and only its id
                // is sent, as the "id" extra, to PostDetailActivity.
                PostBean postBean = (PostBean) adapter.getData().get(position);
                //跳转详情
                MainRecommendActivity.this.getContext();
                Intent intent = new Intent(MainRecommendActivity.this, PostDetailActivity.class);
                intent.putExtra("id", postBean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainRecommendComponent
                .builder()
                .appComponent(appComponent)
                .mainRecommendView(this)
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Dropping the empty-list footer before reloading keeps it from showing under fresh
        // results; the count check avoids removing a view that was never added.
        if (adapter.getFooterLayoutCount() > 0) {
            adapter.removeFooterView(footerView);
        }
        mPresenter.loadPosts(true, pageType, adapter);
    }

    @Override
    public void finishRefresh() {
        // The null check covers presenter callbacks that arrive after unbind() has cleared
        // refreshLayout; the other callbacks guard the same way.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showEmptyList() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            // An empty result turns load-more off, clears the list with setList(null) and adds the
            // footer only when none is present, so repeated empty results still show a single
            // footer.
            refreshLayout.setEnableLoadMore(false);
            adapter.setList(null);
            if (adapter.getFooterLayoutCount() == 0) {
                adapter.addFooterView(footerView);
            }
        }
    }

    @Override
    public void onRefreshEmpty() {
        if (refreshLayout != null) {
            // false marks the refresh as failed rather than successful; onLoadMoreEmpty does the
            // same for load-more.
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onLoadMoreEmpty() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false asks for the next page rather than a reload from the start, using the same type
        // and adapter as the refresh.
        mPresenter.loadPosts(false, pageType, adapter);
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ImmersionBar
                .with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // The toolbar takes a background from a resource id, and the back icon and the title are
        // tinted white.
        toolbar.setBackgroundResource(2131099755);
        getContext();
        int color = ContextCompat.getColor(this, R.color.white);
        toolbarImageLeft.setColorFilter(color);
        toolbarTitle.setTextColor(color);

        // Example: type 4 sets the title 日进斗金; a type outside 2 to 5 still loads posts with that
        // type but keeps the layout's title text.
        pageType = getIntent().getIntExtra("type", 2);
        if (pageType == 2) {
            toolbarTitle.setText("边玩边赚");
        } else if (pageType == 3) {
            toolbarTitle.setText("极速可做");
        } else if (pageType == 4) {
            toolbarTitle.setText("日进斗金");
        } else if (pageType == 5) {
            toolbarTitle.setText("靠谱兼职");
        }
        // initRecyclerView must run before loadPosts, because the adapter it creates is the one
        // handed to the presenter.
        initRecyclerView();
        mPresenter.loadPosts(true, pageType, adapter);
    }

    @Override
    public void showNoMoreData() {
        if (refreshLayout != null) {
            // Ends load-more and marks that no further pages exist.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
