/*
 * Shows a pageable list of PostBean rows for one type value passed through newInstance, and opens
 * PostDetailActivity with the post id when a row is tapped. Pull-to-refresh and load-more both
 * call MySendPresenter.loadSent with the same type, differing only in the boolean flag. The
 * presenter answers through the view methods below, which end the refresh or load-more animation,
 * mark it failed, show the empty view or stop paging. setupFragmentComponent injects the adapter,
 * setUpList wires it to the list, and lazyInit starts the first load through autoRefresh.
 */
package com.obvotix.midou.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseFragment;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.view.MySendModule;
import com.obvotix.midou.component.DaggerMySendComponent;
import com.obvotix.midou.component.MySendComponent;
import com.obvotix.midou.mvp.model.api.entity.PostBean;
import com.obvotix.midou.mvp.presenter.MySendPresenter;
import com.obvotix.midou.mvp.ui.activity.PostDetailActivity;
import com.obvotix.midou.mvp.ui.adapter.MineSendAdapter;

import javax.inject.Inject;

public class MySendFragment extends MyBaseFragment<MySendPresenter> implements MySendModule , OnRefreshLoadMoreListener {
    /**
     * Filled by injection in setupFragmentComponent. It must be set before setUpList runs, because
     * that method calls setEmptyView on it.
     */
    @Inject
    MineSendAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    View emptyView;
    LinearLayoutManager layoutManager;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;



    /**
     * Uses the bound views, so it runs from initData(Bundle), which comes after binding. The listener,
     * adapter, layout manager and empty view are set once, here.
     */
    private void setUpList() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The list's parent supplies layout params only; passing false leaves the view detached,
        // so the adapter can add it as its empty view.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty, (ViewGroup) recyclerview.getParent(), false);
        adapter.setEmptyView(emptyView);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
        // The listener's adapter parameter shadows the field; each row's data is cast to PostBean,
        // and its id goes to the detail screen under the key "id".
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PostBean postBean = (PostBean) adapter.getData().get(position);
                Intent mIntent = new Intent(getActivity(), PostDetailActivity.class);
                mIntent.putExtra("id", postBean.getId());
                startActivity(mIntent);
            }
        });
    }

    /**
     * Always create the fragment through this factory. initData(Bundle) reads "type" from the arguments
     * and throws without them.
     */
    public static MySendFragment newInstance(int type) {
        MySendFragment fragment = new MySendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Zero until initData copies the "type" argument; after that every loadSent call sends this
     * same value.
     */
    private int type=0;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        setUpList();
    }
    @Override
    public void lazyInit() {
        super.lazyInit();
        // autoRefresh fires onRefresh through the listener set in setUpList, so the first page is
        // requested when lazyInit runs, not when the view is built.
        refreshLayout.autoRefresh();
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh passes true; onLoadMore passes false with the same type.
        mPresenter.loadSent(true,type);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadSent(false,type);
    }

    @Override
    public void finishRefresh() {
        // refreshLayout becomes null after MySendFragment_ViewBinding.unbind, so presenter
        // callbacks that arrive after the view is gone do nothing; the same guard appears in each
        // callback below.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showEmpty() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(false);
            // Clearing the rows lets the empty view set in setUpList show.
            adapter.setList(null);
        }
    }

    @Override
    public void onRefreshEmpty() {
        if (refreshLayout != null) {
            // finishRefresh(false) ends the header animation as a failed refresh, unlike the plain
            // finishRefresh() used in finishRefresh.
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showNoMoreData() {
        if (refreshLayout != null) {
            // Ends load-more and puts the footer in its no-more-data state, after which the layout
            // stops asking for further pages.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void hideLoading() {
        // The presenter's loading states map onto the base fragment's loading dialog, here and in
        // showLoading.
        dismissLoading();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMoreEmpty() {
        if (refreshLayout != null) {
            // Same as onRefreshEmpty, but for the load-more footer.
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Passes the message to com.jess.arms.utils.Preconditions.checkNotNull and also shows it as a toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and this fragment as the
        // MySendModule, then inject fills the @Inject fields, including adapter.
        MySendComponent.Builder builder = DaggerMySendComponent.builder();
        builder.appComponent(appComponent);
        builder.mySendModule(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131492938, container, false);
    }

}
