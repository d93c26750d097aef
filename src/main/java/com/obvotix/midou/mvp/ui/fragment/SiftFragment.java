/*
 * Builds a sectioned feed from one HomeSiftBean: a refresh calls SiftPresenter.loadHomeSift(true),
 * and the result comes back to showSiftData, which flattens up to three lists into typed rows for
 * SiftMultipleItemQuickAdapter. Tapping a title row opens SiftRecommendActivity with that
 * section's type, and tapping a single-post row opens PostDetailActivity with the post id. A
 * scroll listener fades in the initially invisible toolbar over the first 60dp of scrolling.
 * Loading starts from lazyInit only when a location is stored in UserPrefs, and again whenever a
 * "tag_home_data_change" event arrives.
 */
package com.obvotix.midou.mvp.ui.fragment;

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
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvotix.midou.R;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.UserPrefs;
import com.obvotix.midou.app.base.MyBaseFragment;
import com.obvotix.midou.app.utils.DensityUtils;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.view.SiftView;
import com.obvotix.midou.component.SiftComponent;
import com.obvotix.midou.component.DaggerSiftComponent;
import com.obvotix.midou.mvp.event.BaseEvent;
import com.obvotix.midou.mvp.model.api.entity.HomeSiftBean;
import com.obvotix.midou.mvp.model.api.entity.PostBean;
import com.obvotix.midou.mvp.model.api.entity.SiftQuickMultipleEntity;
import com.obvotix.midou.mvp.model.api.entity.SiftTitleBean;
import com.obvotix.midou.mvp.presenter.SiftPresenter;
import com.obvotix.midou.mvp.ui.activity.PostDetailActivity;
import com.obvotix.midou.mvp.ui.activity.SiftRecommendActivity;
import com.obvotix.midou.mvp.ui.adapter.SiftMultipleItemQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import org.simple.eventbus.Subscriber;

public class SiftFragment extends MyBaseFragment<SiftPresenter> implements SiftView, OnRefreshLoadMoreListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    /**
     * Created in setUpList, not injected, so it is null before initData has run; showSiftData
     * depends on it.
     */
    SiftMultipleItemQuickAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    View emptyView;
    LinearLayoutManager layoutManager;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.classicsHeader)
    ClassicsHeader classicsHeader;
    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131492939, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ImmersionBar.setTitleBar offsets each view by the status bar height, so both the toolbar
        // and the list below it clear the status bar.
        ImmersionBar.setTitleBar(this, toolbar);
        ImmersionBar.setTitleBar(this,refreshLayout);
        toolbarImageLeft.setVisibility(View.GONE);
        toolbarTitle.setText(2131755194);
        // Starts hidden; the scroll listener in setUpList makes it visible once the list moves
        // away from the top.
        toolbar.setVisibility(View.INVISIBLE);
        setUpList();
    }
    private void setUpList() {
        refreshLayout.setHeaderInsetStart(20.0F);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // 滑动监听
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // scrollOffset is the running sum of dy in pixels, so it falls back toward 0 when
                // scrolling up. With h at 60dp, say 180px on a density-3 screen, an offset of 90
                // gives alpha 0.5 and anything from 180 up gives 1.
                scrollOffset += dy;
                int h = DensityUtils.dp2px(MyApp.getInstance(), 60);
                float alpha = 0;
                if (scrollOffset >= h) {
                    alpha = 1;
                } else {
                    alpha = (float) scrollOffset / h;
                }
                // A negative offset would give a negative alpha, and the range check skips the
                // update then. At alpha 0, back at the top, the toolbar is hidden again.
                if (alpha >= 0 && alpha <= 1) {
                    if (alpha > 0) {
                        if (toolbar.getVisibility() == View.INVISIBLE) {
                            toolbar.setVisibility(View.VISIBLE);
                            Timber.d("=======================toolbar=VISIBLE", new Object[0]);
                        }
                    }else{
                        toolbar.setVisibility(View.INVISIBLE);
                        Timber.d("=======================toolbar=INVISIBLE", new Object[0]);
                    }
                    // 1 * (1.0f * alpha) equals alpha, so opacity follows the offset linearly.
                    toolbar.setAlpha(1 * (1.0f * alpha));
                }
            }
        });

        // The adapter is created here rather than injected, so it exists only after
        // setUpList.
        adapter = new SiftMultipleItemQuickAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Title rows carry a SiftTitleBean and post rows a PostBean; the checks run in
                // that order, and a row with neither does nothing on tap.
                SiftQuickMultipleEntity row = (SiftQuickMultipleEntity) adapter.getData().get(position);
                if (row.getTitleBean() != null) {
                    //跳转到更多推荐页
                    Intent intent = new Intent(getActivity(), SiftRecommendActivity.class);
                    // Title types 1, 2 and 3 are passed through unchanged as the "type" extra; any
                    // other value opens the screen with no extra.
                    if (row.getTitleBean().getTitleType() == 1) {
                        intent.putExtra("type", 1);
                    } else if (row.getTitleBean().getTitleType() == 2) {
                        intent.putExtra("type", 2);
                    } else if (row.getTitleBean().getTitleType() == 3) {
                        intent.putExtra("type", 3);
                    }
                    startActivity(intent);
                } else if (row.getPostBean() != null) {
                    //跳转到详情页
                    PostBean postBean = row.getPostBean();
                    Intent mIntent = new Intent(getActivity(), PostDetailActivity.class);
                    mIntent.putExtra("id", postBean.getId());
                    startActivity(mIntent);
                }
            }
        });
        // As in MySendFragment, the parent only supplies layout params and the empty view stays
        // detached until the adapter shows it.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty, (ViewGroup) recyclerview.getParent(), false);
        adapter.setEmptyView(emptyView);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);
    }
    @Override
    public void showSiftData(HomeSiftBean homeSiftBean) {
        // Sections are appended in a fixed order, and a null or empty list skips its title as
        // well. For example, 3 week posts, 5 in getXbtj and 2 in getTjjx give 9 rows: title, 3
        // ranked rows, title, one type-3 row holding all 5 posts, title, 2 type-4 rows.
        List<SiftQuickMultipleEntity> list = new ArrayList<>();
        //本周排行
        if (homeSiftBean.getWeek() != null && homeSiftBean.getWeek().size() > 0) {
            SiftTitleBean siftTitle = new SiftTitleBean();
            siftTitle.setName("本周排行");
            siftTitle.setTitleType(1);
            SiftQuickMultipleEntity titleRow = new SiftQuickMultipleEntity();
            titleRow.setTitleBean(siftTitle);
            titleRow.setItemType(1);
            list.add(titleRow);
            List<PostBean> postBoList = homeSiftBean.getWeek();
            for (int i = 0; i < postBoList.size(); i++) {
                SiftQuickMultipleEntity postRow = new SiftQuickMultipleEntity();
                // Rank positions here start at 1, so the first week post gets 1.
                postRow.setPostion(i+1);
                postRow.setPostBean(postBoList.get(i));
                postRow.setItemType(2);
                list.add(postRow);
            }
        }

        //小编推荐
        if (homeSiftBean.getXbtj() != null && homeSiftBean.getXbtj().size() > 0) {
            SiftTitleBean siftTitle2 = new SiftTitleBean();
            siftTitle2.setName("小编推荐");
            siftTitle2.setTitleType(2);
            SiftQuickMultipleEntity titleRow = new SiftQuickMultipleEntity();
            titleRow.setTitleBean(siftTitle2);
            titleRow.setItemType(1);
            list.add(titleRow);
            List<PostBean> postBoList2 = homeSiftBean.getXbtj();
            // The whole getXbtj list goes into a single type-3 row through setPostBeanList rather
            // than one row per post.
            SiftQuickMultipleEntity listRow = new SiftQuickMultipleEntity();
            listRow.setItemType(3);
            listRow.setPostBeanList(postBoList2);
            list.add(listRow);
        }

        //推荐精选
        if (homeSiftBean.getTjjx() != null && homeSiftBean.getTjjx().size() > 0) {
            SiftTitleBean siftTitle3 = new SiftTitleBean();
            siftTitle3.setName("推荐精选");
            siftTitle3.setTitleType(3);
            SiftQuickMultipleEntity titleRow = new SiftQuickMultipleEntity();
            titleRow.setTitleBean(siftTitle3);
            titleRow.setItemType(1);
            list.add(titleRow);
            List<PostBean> postBoList3 = homeSiftBean.getTjjx();
            for (int i = 0; i < postBoList3.size(); i++) {
                SiftQuickMultipleEntity postRow = new SiftQuickMultipleEntity();
                // Positions in this section start at 0, so the first post gets 0.
                postRow.setPostion(i);
                postRow.setPostBean(postBoList3.get(i));
                postRow.setItemType(4);
                list.add(postRow);
            }
        }
        // setList replaces every row; when all three lists are null or empty the list is empty and
        // the empty view shows.
        adapter.setList(list);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Every refresh reloads the whole feed in one request.
        mPresenter.loadHomeSift(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void finishLoadMoreWithNoData() {
        // Null once SiftFragment_ViewBinding.unbind has run, so late presenter or event callbacks
        // are ignored.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }
    /**
     * Reruns the pull-to-refresh path, and so loadHomeSift, when an event with this tag is posted;
     * the event's contents are not read.
     */
    @Subscriber(tag = "tag_home_data_change")
    public void refreshData(BaseEvent event) {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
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

    /**
     * Pixels scrolled from the top, updated only by the scroll listener; a refresh does not reset
     * it.
     */
    private int scrollOffset = 0;
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        SiftComponent.Builder builder = DaggerSiftComponent.builder();
        builder.appComponent(appComponent);
        // Supplies this fragment as the SiftView, then inject fills the fragment's injected
        // members.
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        // The first load waits for a non-empty stored location; without one the feed stays empty
        // until a pull or a tag_home_data_change event.
        if(!StringUtils.isEmpty(UserPrefs.getLocation(mContext))){
            refreshLayout.autoRefresh();
        }
    }

}
