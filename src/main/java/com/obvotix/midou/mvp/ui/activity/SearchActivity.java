/*
 * Search screen that lists posts for a keyword in a paged list, with a header of suggestion tags
 * that is shown only while the keyword is empty. The keyword is set in three ways: the keyboard's
 * search action, emptying the box, or tapping a tag. Each of them stores the keyword field and
 * calls search(), which adjusts the header and footer, re-enables paging and asks the presenter
 * for the first page. The presenter answers through the SearchView callbacks, which close the
 * refresh layout's loading states, and load-more asks for further pages with the same stored
 * keyword.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.ClearEditText;
import com.obvotix.midou.contract.view.SearchView;
import com.obvotix.midou.component.DaggerSearchComponent;
import com.obvotix.midou.mvp.model.api.entity.PostBean;
import com.obvotix.midou.mvp.presenter.SearchPresenter;
import com.obvotix.midou.mvp.ui.adapter.HotAdapter;
import com.obvotix.midou.mvp.ui.adapter.PostAdapter;

import java.util.ArrayList;
import java.util.List;

/** 搜索页面 */
public class SearchActivity extends MyBaseActivity<SearchPresenter> implements SearchView, OnRefreshLoadMoreListener {

    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.ev_home_search)
    ClearEditText evHomeSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Suggestion-tag header, inflated once in initRecyclerView; search() adds it while the keyword
     * is empty and removes it otherwise.
     */
    View headerView;
    /**
     * Empty-state footer: onEmptyData adds it when a search returns nothing, and search() takes it
     * away before each new request.
     */
    View footerView;

    PostAdapter postAdapter;

    LinearLayoutManager layoutManager;

    /** 搜索关键字 */
    String keyword = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Searches on the keyboard's search action, or on IME_NULL only when a key event comes
        // with it (the Enter key); typing alone never searches.
        evHomeSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // This local shadows the field, which is overwritten only after the empty
                        // check passes, so an empty submit keeps the previous keyword and results.
                        String keyword = evHomeSearch.getText().toString().trim();
                        if (TextUtils.isEmpty(keyword)) {
                            ToastUtils.show("请输入关键字");
                            return false;
                        }
                        SearchActivity.this.keyword = keyword;
                        search();
                    }
                }

                // Returning false in every branch leaves the action unconsumed, so the editor's
                // default handling still runs after the search.
                return false;
            }
        });
        // When the text becomes empty the keyword is reset and search() runs again, which brings
        // back the tag header and unfiltered results.
        evHomeSearch.setAfterTextChangedListener(new ClearEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    keyword = "";
                    search();
                }
            }
        });

        // Must come before search(), which adds or removes headerView and footerView and so needs
        // them inflated; the first search uses the empty keyword.
        initRecyclerView();
        search();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passes false where search() passes true, asking for the following page with the keyword
        // that is stored now.
        mPresenter.searchPosts(false, keyword);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onNoMoreData() {
        // refreshLayout becomes null once the binding's unbind() has run; each callback checks it
        // so a late result does nothing then.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onLoadMoreFinished() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefreshFinished() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onEmptyData() {
        if (refreshLayout != null) {
            // Ends the refresh, stops load-more, clears the list and shows the empty footer; the
            // count check keeps the footer from being added twice.
            refreshLayout.finishRefresh();

            refreshLayout.setEnableLoadMore(false);

            postAdapter.setList(null);
            if (postAdapter.getFooterLayoutCount() == 0) {
                postAdapter.addFooterView(footerView);
            }
        }

    }

    @Override
    public void onRefreshFailed() {
        if (refreshLayout != null) {
            // false marks the refresh as failed instead of successful.
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onLoadMoreFailed() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Builds the tag header and the empty footer, attaches the post list with its click handler,
     * and fills the fixed tags; called once, before the first search.
     */
    private void initRecyclerView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The parent supplies layout params only; false keeps the view detached so the adapter can
        // own it as a header.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_history, (ViewGroup) recyclerview.getParent(), false);
        RecyclerView rvHistory = headerView.findViewById(R.id.rv_history);
        FlexboxLayoutManager mHistoryLayoutManager = new FlexboxLayoutManager(this);
        mHistoryLayoutManager.setFlexDirection(0);
        mHistoryLayoutManager.setFlexWrap(1);
        mHistoryLayoutManager.setAlignItems(4);

        rvHistory.setLayoutManager(mHistoryLayoutManager);

        HotAdapter historyAdapter = new HotAdapter();
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Example: tapping "视频带货" stores it as keyword, puts it in the box, moves the
                // cursor to the end (position 4) and searches once; the text is not empty, so the
                // after-text listener does not search again.
                keyword = adapter.getData().get(position).toString();
                if (evHomeSearch != null) {

                    evHomeSearch.setText(keyword);

                    if (!TextUtils.isEmpty(evHomeSearch.getText())){
                        evHomeSearch.setSelection(evHomeSearch.getText().toString().trim().length());
                        search();
                    }
                }
            }
        });
        rvHistory.setAdapter(historyAdapter);


        // Added here once; the first search() with an empty keyword sees a header count of 1 and
        // does not add it again.
        postAdapter.addHeaderView(headerView);

        footerView = LayoutInflater.from(this).inflate(R.layout.layout_empty, (ViewGroup) recyclerview.getParent(), false);
        // Set now but removed by the first search(), so the empty state appears only after
        // onEmptyData.
        postAdapter.setFooterView(footerView);

        layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(postAdapter);

        postAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Cast relies on the post list holding PostBean items; the post id goes to
                // PostDetailActivity under the "id" extra.
                PostBean item = (PostBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), PostDetailActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });

        // The three tags are fixed here and are not loaded from anywhere.
        List<String> historyList = new ArrayList<>();
        historyList.add("在家可做");
        historyList.add("视频带货");
        historyList.add("简单上手");
        historyAdapter.setList(historyList);
    }

    private void search() {

        // Hides the keyboard before each search, whichever path started it.
        hideKeyboard();

        // 没有关键字时显示热门搜索头部
        if (StringUtils.isEmpty(keyword)) {
            if (postAdapter.getHeaderLayoutCount() == 0) {
                postAdapter.addHeaderView(headerView);
            }
        } else {
            if (postAdapter.getHeaderLayoutCount() > 0) {
                postAdapter.removeHeaderView(headerView);
            }
        }

        // Drops the empty footer so new results never show under an old empty state.
        if (postAdapter.getFooterLayoutCount() > 0) {
            postAdapter.removeFooterView(footerView);
        }
        // A new search pages again, whatever the previous one ended with (empty or last page).
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);

        // true starts from the first page with the current keyword.
        mPresenter.searchPosts(true, keyword);
    }
}
