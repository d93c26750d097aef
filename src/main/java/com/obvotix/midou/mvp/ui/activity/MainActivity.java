/*
 * Hosts the four main tabs. initData() builds one tab entry per title/icon index and puts four
 * fragments into a ViewPager2 through a FragmentStateAdapter. It then keeps the tab strip and the
 * pager in step through two listeners, one for each direction. Swiping is turned off, so pages
 * change only through the tabs or setCurrentItem. The back key is intercepted so that leaving the
 * app takes a second press within two seconds.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.tablayout.CommonTabLayout;
import com.obvotix.midou.app.widget.tablayout.listener.ITabEntity;
import com.obvotix.midou.app.widget.tablayout.listener.OnTabSelectListener;
import com.obvotix.midou.contract.view.MainView;
import com.obvotix.midou.component.DaggerMainActivityComponent;
import com.obvotix.midou.mvp.model.api.entity.TabEntity;
import com.obvotix.midou.mvp.presenter.MainPresenter;
import com.obvotix.midou.mvp.ui.fragment.HomeFragment;
import com.obvotix.midou.mvp.ui.fragment.MessageFragment;
import com.obvotix.midou.mvp.ui.fragment.MineFragment;
import com.obvotix.midou.mvp.ui.fragment.SiftFragment;

import java.util.ArrayList;

/**
 * @description 主页
 */
public class MainActivity extends MyBaseActivity<MainPresenter> implements MainView {

    @BindView(R.id.main_vp)
    ViewPager2 mainVp;

    @BindView(R.id.commontabLayout)
    CommonTabLayout commontabLayout;

    RxPermissions rxPermissions;
    HomeFragment homeFragment;
    SiftFragment siftFragment;
    MessageFragment messageFragment;
    MineFragment mineFragment;

    /**
     * The title and icon arrays are read with the same index in initData(), so they must have equal
     * length and tab i uses entry i of each. A shorter icon array throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] tabTitleIds = {
            2131755191,
            2131755194,
            2131755192,
            2131755193,
    };
    private int[] tabUnselectedIconIds = {
            2131558490,
            2131558488,
            2131558494,
            2131558492,
    };
    private int[] tabSelectedIconIds = {
            2131558489,
            2131558487,
            2131558493,
            2131558491,
    };

    /**
     * initData appends four entries to each list; the adapter and the tab strip read these same
     * lists.
     */
    private ArrayList<ITabEntity> tabEntities = new ArrayList<>();

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Passes message to Preconditions.checkNotNull, then shows it as a toast.
     */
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
    public void initData(@Nullable Bundle savedInstanceState) {
        for (int i = 0; i < tabTitleIds.length; i++) {
            // Titles are resolved to strings here, while the icons are passed on as resource ids.
            tabEntities.add(new TabEntity(getString(tabTitleIds[i]), tabUnselectedIconIds[i], tabSelectedIconIds[i]));
        }

        homeFragment = new HomeFragment();
        siftFragment = new SiftFragment();
        messageFragment = new MessageFragment();
        mineFragment = new MineFragment();

        // Each index passed must equal that fragment's pager position, because the lookup tag is
        // built from it; reusing a restored fragment avoids a second copy of the same page after
        // the activity is recreated.
        fragments.add(getTabFragment(mainVp, 0, homeFragment));
        fragments.add(getTabFragment(mainVp, 1, siftFragment));
        fragments.add(getTabFragment(mainVp, 2, messageFragment));
        fragments.add(getTabFragment(mainVp, 3, mineFragment));

        // createFragment hands out the list's instances instead of building new ones, so each
        // position shows the same object; getItemCount is 4.
        mainVp.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        });

        commontabLayout.setTabData(tabEntities);

        commontabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to pager: false jumps straight to the page without the slide animation.
                mainVp.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Pager to tab: keeps the highlighted tab right when the page changes by another route,
        // such as setCurrentItem from code.
        mainVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                commontabLayout.setCurrentTab(position);
            }
        });
        //禁止滑动
        mainVp.setUserInputEnabled(false);
        // With a limit of 4 (the list size), every other page falls inside the offscreen window,
        // so all four fragments stay created and switching tabs does not rebuild them.
        mainVp.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return 2131492900;
    }

    @Override
    public Activity getActivity() {
        return MainActivity.this;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this activity as the view;
        // inject(this) then fills the activity's injected fields.
        DaggerMainActivityComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(this)
                .build()
                .inject(this);
    }

    /**
     * 按 tag 查找已存在的 Fragment，找不到时返回传入的 fragment
     */
    private Fragment getTabFragment(ViewPager2 viewPager, int index, Fragment fragment) {
        // FragmentStateAdapter tags the fragment of each position "f" + its item id: "f2" for the third tab.
        String viewPagerTag = "f" + index;
        Fragment fragment1 = getSupportFragmentManager().findFragmentByTag(viewPagerTag);
        if (fragment1 != null) {
            return fragment1;
        } else {
            return fragment;
        }
    }

    /**
     * Zero until the first hint is shown, so the first back press always shows the hint.
     */
    private long lastBackPressTime;

    /**
     * A back press within 2000 ms of the previous hint calls AppManager.getAppManager().killAll(). Otherwise the press
     * shows the hint and restarts the window. Back is always consumed here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: hint at t=10000 ms; a press at 11500 gives 1500, not above 2000, so killAll
            // runs; a press at 12500 gives 2500, so the hint shows again and the window restarts
            // from there.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtils.show("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppManager
                        .getAppManager()
                        .killAll();
            }
            return true;

        }
        // Keys other than back fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
