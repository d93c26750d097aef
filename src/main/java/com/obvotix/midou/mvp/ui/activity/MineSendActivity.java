/*
 * Shows the user's submissions on four tabs, each page a MySendFragment for one status. The
 * CommonTabLayout and the ViewPager2 are kept in step both ways: a tab tap moves the pager, and a
 * swipe moves the tab indicator. The starting tab comes from the intent extra "postion". initData
 * fills the tab entities before setting the adapter and the tab data, because both read that
 * list's size.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.tablayout.CommonTabLayout;
import com.obvotix.midou.app.widget.tablayout.listener.ITabEntity;
import com.obvotix.midou.app.widget.tablayout.listener.OnTabSelectListener;
import com.obvotix.midou.contract.view.MineSendModule;
import com.obvotix.midou.component.DaggerMineSendComponent;
import com.obvotix.midou.component.MineSendComponent;
import com.obvotix.midou.mvp.model.api.entity.TabEntity;
import com.obvotix.midou.mvp.presenter.MineSendPresenter;
import com.obvotix.midou.mvp.ui.fragment.MySendFragment;

import java.util.ArrayList;

public class MineSendActivity extends MyBaseActivity<MineSendPresenter> implements MineSendModule {

    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The number of titles sets both the tab count and the page count, through tabEntities.
     */
    private final String[] tabTitles = {"被查看", "已报名", "已录取", "已完成"};

    @BindView(R.id.ct_tab)
    CommonTabLayout ctTab;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;

    private ArrayList<ITabEntity> tabEntities = new ArrayList<>();
    /**
     * Starting page index, 0 to 3, read once in initData.
     */
    private int currentPosition;

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MineSendComponent.Builder builder = DaggerMineSendComponent.builder();
        builder.appComponent(appComponent);
        builder.mineSendModule(this);
        builder.build().inject(this);

    }

    /**
     * Looks up a fragment by the tag "android:switcher:" plus the pager id and position, for
     * example ending in ":2" for the third page. It returns that fragment if the manager holds
     * one, otherwise defaultFragment.
     */
    private Fragment getPagerFragment(ViewPager2 viewPager, int position, Fragment defaultFragment) {
        final String tag = "android:switcher:" + viewPager.getId() + ":" + position;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            return fragment;
        }
        return defaultFragment;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492906;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("我的投递");
        // Defaults to 0, the first tab, when the extra is missing.
        currentPosition = getIntent().getIntExtra("postion", 0);
        for (int i = 0; i < tabTitles.length; i++) {
            // The two zero arguments are the tab's icon values; each tab has only a title.
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }

        viewpager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Page positions 0 to 3 map to MySendFragment.newInstance arguments 1 to 4. The
                // default fragment is built on each call, even when a tagged one is found.
                return getPagerFragment(viewpager, position, MySendFragment.newInstance(position + 1));
            }

            @Override
            public int getItemCount() {
                // Always four pages, matching the tab titles.
                return tabEntities.size();
            }

        });
        ctTab.setTabData(tabEntities);
        ctTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false jumps straight to the page without a scroll animation.
                viewpager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab indicator in step when the user swipes between pages.
                ctTab.setCurrentTab(position);
            }
        });
        viewpager.setUserInputEnabled(true);
        // Runs after the page callback is registered, so the starting page also updates the
        // selected tab.
        viewpager.setCurrentItem(currentPosition, false);
    }

}
