/*
 * Home screen fragment: a pull-to-refresh list of posts, with a search entry above it. The list's
 * header holds a banner, a notice text and entries to the four module lists. Dagger injects the
 * presenter and the PostAdapter, initData builds the header and the empty-state footer and
 * attaches the adapter, and lazyInit starts the first refresh. Refresh and load-more gestures call
 * the presenter's loadPosts, which answers through the HomeView callbacks. These stop the refresh
 * layout, fill the header, or show the no-more-data and empty states.
 */
package com.obvotix.midou.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseFragment;
import com.obvotix.midou.component.HomeFragmentComponentImpl;
import com.obvotix.midou.contract.view.HomeView;
import com.obvotix.midou.mvp.model.api.entity.BannerBean;
import com.obvotix.midou.mvp.model.api.entity.PostBean;
import com.obvotix.midou.mvp.presenter.HomePresenter;
import com.obvotix.midou.mvp.ui.activity.MainRecommendActivity;
import com.obvotix.midou.mvp.ui.activity.PostDetailActivity;
import com.obvotix.midou.mvp.ui.activity.SearchActivity;
import com.obvotix.midou.mvp.ui.adapter.HomeBannerAdapter;
import com.obvotix.midou.mvp.ui.adapter.PostAdapter;

import java.util.List;

/**
 * 首页: the job list with the banner, the notice text and the entries to the search and to the
 * four module lists above it.
 */
public class HomeFragment extends MyBaseFragment<HomePresenter> implements HomeView, OnRefreshLoadMoreListener {
    /**
     * The entries of the module lists, types 2 to 5 in this order.
     */
    private static final int[] MODULE_IDS = {R.id.tv_home_module_2, R.id.tv_home_module_3, R.id.tv_home_module_4, R.id.tv_home_module_5};

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Set by the component; the presenter fills the same instance.
     */
    PostAdapter adapter;
    /**
     * These views are created in initData rather than bound by ButterKnife, because they live in
     * the adapter's header and footer, not in the fragment layout.
     */
    Banner banner;
    TextView tvHomeText;
    View footerView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // homeModule(this) passes the fragment as the view; the built component injects the
        // presenter and the adapter that initData configures.
        HomeFragmentComponentImpl.builder()
                .appComponent(appComponent)
                .homeModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Inflated with the RecyclerView's parent as the layout root but not attached, so the
        // header gets layout params without joining that parent; the adapter adds it as a header
        // row below.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_header, (ViewGroup) recyclerview.getParent(), false);
        banner = headerView.findViewById(R.id.banner_home);
        banner.setAdapter(new HomeBannerAdapter(getActivity()));
        tvHomeText = headerView.findViewById(R.id.tv_home_text);
        for (int i = 0; i < MODULE_IDS.length; i++) {
            // Example: index 0 gives type 2 and index 3 gives type 5; the final copy lets each
            // listener keep its own type.
            final int type = i + 2;
            headerView.findViewById(MODULE_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MainRecommendActivity.class);
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
            });
        }
        adapter.addHeaderView(headerView);
        // Shown under the header while the list is empty.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.item_empty, (ViewGroup) recyclerview.getParent(), false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter's items are PostBean, so the cast matches; the post id reaches the
                // detail screen under the id extra.
                PostBean postBean = (PostBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                intent.putExtra("id", postBean.getId());
                startActivity(intent);
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        // autoRefresh() makes the layout start a refresh, which calls onRefresh through the
        // listener set in initData, so the first load takes the same path as a pull.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.tv_home_search)
    public void onViewClicked(View view) {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The empty-state footer is removed before reloading so it does not stay under new posts;
        // showEmpty adds it back if the result is empty again.
        if (adapter.getFooterLayoutCount() > 0) {
            adapter.removeFooterView(footerView);
        }
        // true asks for a refresh from the first page; onLoadMore passes false for the next page.
        mPresenter.loadPosts(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadPosts(false);
    }

    @Override
    public void finishRefresh() {
        // Guards against a callback that arrives when refreshLayout is no longer bound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showText(String text) {
        tvHomeText.setText(text);
    }

    @Override
    public void showBanner(List<BannerBean> bannerList) {
        banner.setDatas(bannerList);
    }

    @Override
    public void showNoMoreData() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showEmpty() {
        if (refreshLayout != null) {
            // setList(null) clears the posts. The footer is added only when none is present, so
            // repeated empty results do not add it twice.
            adapter.setList(null);
            if (adapter.getFooterLayoutCount() == 0) {
                adapter.addFooterView(footerView);
            }
            // The layout is put into its no-more-data state, since an empty list has no further
            // pages.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showRefreshEmpty() {
        if (refreshLayout != null) {
            // false ends the refresh as failed rather than successful.
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showLoadMoreEmpty() {
        if (refreshLayout != null) {
            // false ends the load-more as failed rather than successful.
            refreshLayout.finishLoadMore(false);
        }
    }
}
