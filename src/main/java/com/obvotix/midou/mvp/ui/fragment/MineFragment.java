/*
 * Shows the personal page: a header with the user's name and description, a toolbar that fades in
 * as the page scrolls, and entries that open other screens. User info is requested from the
 * presenter in lazyInit and again in onResume, and each falls back to guest text when
 * MyApp.hasToken is false. Results arrive through showUserInfo, the MineView callback, which
 * caches the UserBean that the profile and resume taps pass on as the "user" extra. All taps go
 * through onViewClicked, which sends a guest to LoginActivity for most entries.
 */
package com.obvotix.midou.mvp.ui.fragment;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.obvotix.midou.R;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.base.MyBaseFragment;
import com.obvotix.midou.app.utils.AppUtils;
import com.obvotix.midou.app.utils.DensityUtils;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.view.MineView;
import com.obvotix.midou.component.MineComponentImpl;
import com.obvotix.midou.component.MineFragmentComponent;
import com.obvotix.midou.mvp.model.api.entity.UserBean;
import com.obvotix.midou.mvp.presenter.MinePresenter;
import com.obvotix.midou.mvp.ui.activity.AboutUsActivity;
import com.obvotix.midou.mvp.ui.activity.FeedbackActivity;
import com.obvotix.midou.mvp.ui.activity.LoginActivity;
import com.obvotix.midou.mvp.ui.activity.MineBusinessActivity;
import com.obvotix.midou.mvp.ui.activity.MineCollectActivity;
import com.obvotix.midou.mvp.ui.activity.MineInfoActivity;
import com.obvotix.midou.mvp.ui.activity.MineResumeActivity;
import com.obvotix.midou.mvp.ui.activity.MineSendActivity;
import com.obvotix.midou.mvp.ui.activity.SetActivity;

public class MineFragment extends MyBaseFragment<MinePresenter> implements MineView {
    /**
     * These fields are filled by MineFragment_ViewBinding and set back to null by its unbind, so
     * they can be used only while a binding is live.
     */
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mine_title_view)
    View mineTitleView;
    @BindView(R.id.iv_mine_head)
    ImageView ivMineHead;
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.tv_mine_desc)
    TextView tvMineDesc;
    @BindView(R.id.rl_mine_head)
    RelativeLayout rlMineHead;
    @BindView(R.id.mine_collect)
    TextView mineCollect;
    @BindView(R.id.mine_resume)
    TextView mineResume;
    @BindView(R.id.mine_business)
    TextView mineBusiness;
    @BindView(R.id.mine_feedback)
    TextView mineFeedback;
    @BindView(R.id.mine_about)
    TextView mineAbout;
    @BindView(R.id.mine_set)
    TextView mineSet;
    @BindView(R.id.nsv_mine)
    NestedScrollView nsvMine;
    @BindView(R.id.tv_mine_tab)
    TextView tvMineTab;
    @BindView(R.id.mine_tab_1)
    LinearLayout mineTab1;
    @BindView(R.id.mine_tab_2)
    LinearLayout mineTab2;
    @BindView(R.id.mine_tab_3)
    LinearLayout mineTab3;
    @BindView(R.id.mine_tab_4)
    LinearLayout mineTab4;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;

    /**
     * Last value passed to showUserInfo, and may be null. While it is null, profile and resume taps
     * do nothing even when logged in.
     */
    private UserBean userBean;

    /**
     * Passes the app component and this fragment, as the view, to the builder, then lets the built
     * component inject into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MineFragmentComponent.Builder builder = MineComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);//需要view
        builder.build().inject(this);
    }

    /**
     * Preconditions.checkNotNull rejects a null message before anything reaches the toast.
     */
    @Override
    public void showMessage(@NonNull String s) {
        Preconditions.checkNotNull(s);
        ToastUtils.show(s);
    }

    /**
     * Reloads on resume only once lazyLoaded is set; before that, even a logged-in user gets the
     * guest text here, and the first load is left to lazyInit.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MyApp.hasToken() && lazyLoaded) {
            mPresenter.loadUserInfo();
        } else {
            showGuestInfo();
        }
    }

    /**
     * Unlike onResume, this does not check lazyLoaded, so it loads user info whenever a token is
     * present.
     */
    @Override
    public void lazyInit() {
        super.lazyInit();
        if (MyApp.hasToken()) {
            mPresenter.loadUserInfo();
        } else {
            showGuestInfo();
        }
    }

    @OnClick({R.id.toolbar_image_right, R.id.rl_mine_head, R.id.tv_mine_tab, R.id.mine_tab_1, R.id.mine_tab_2, R.id.mine_tab_3, R.id.mine_tab_4, R.id.mine_collect, R.id.mine_resume, R.id.mine_business, R.id.mine_feedback, R.id.mine_about, R.id.mine_set})
    public void onViewClicked(View view) {
        // Returns before any routing when AppUtils.isFastClick reports true for this view; this is
        // on top of the debouncing listener that delivers the click.
        if (AppUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.toolbar_image_right:
                // With a token and a cached bean, the right toolbar icon opens MineInfoActivity
                // with the bean as the "user" extra; without a token it opens login.
                if (MyApp.hasToken()) {
                    if (userBean != null) {
                        Intent info = new Intent(getActivity(), MineInfoActivity.class);
                        info.putExtra("user", userBean);
                        startActivity(info);
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_mine_head:
                // The header opens login for a guest; a logged-in tap does nothing.
                if (!MyApp.hasToken()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_mine_tab:
                // This plain tab text opens MineSendActivity with no "postion" extra, while the
                // four tabs below set one.
                if(MyApp.hasToken()) {
                    startActivity(new Intent(getActivity(), MineSendActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.mine_tab_1:
                // Tabs 1 to 4 pass "postion" 0 to 3 to MineSendActivity, so mine_tab_3, for
                // example, sends 2.
                if(MyApp.hasToken()) {
                    Intent tab = new Intent(getActivity(), MineSendActivity.class);
                    tab.putExtra("postion", 0);
                    startActivity(tab);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.mine_tab_2:
                if(MyApp.hasToken()) {
                    Intent tab = new Intent(getActivity(), MineSendActivity.class);
                    tab.putExtra("postion", 1);
                    startActivity(tab);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.mine_tab_3:
                if(MyApp.hasToken()) {
                    Intent tab = new Intent(getActivity(), MineSendActivity.class);
                    tab.putExtra("postion", 2);
                    startActivity(tab);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.mine_tab_4:
                if(MyApp.hasToken()) {
                    Intent tab = new Intent(getActivity(), MineSendActivity.class);
                    tab.putExtra("postion", 3);
                    startActivity(tab);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.mine_collect:
                if(MyApp.hasToken()) {
                    startActivity(new Intent(getActivity(), MineCollectActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.mine_resume:
                // Same rule as the toolbar icon: the resume screen gets the cached bean as "user",
                // and a missing bean means nothing opens.
                if(MyApp.hasToken()) {
                    if(userBean != null) {
                        Intent resume = new Intent(getActivity(), MineResumeActivity.class);
                        resume.putExtra("user", userBean);
                        startActivity(resume);
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            // Business and about open for guests as well; no token check is made for them.
            case R.id.mine_business:
                startActivity(new Intent(getActivity(), MineBusinessActivity.class));
                break;
            case R.id.mine_feedback:
                if(MyApp.hasToken()) {
                    startActivity(new Intent(getActivity(), FeedbackActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.mine_about:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.mine_set:
                if(MyApp.hasToken()) {
                    startActivity(new Intent(getActivity(), SetActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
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
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    /**
     * Puts the toolbar into the state the scroll listener gives at scrollY 0, then hooks the
     * listener that changes it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // ImmersionBar.setTitleBar shifts the toolbar and llMine down by the status bar height so
        // they are not drawn under it.
        ImmersionBar.setTitleBar(this, toolbar);
        ImmersionBar.setTitleBar(this, llMine);

        toolbarImageLeft.setVisibility(View.GONE);
        toolbarImageRight.setVisibility(View.VISIBLE);
        toolbarTitle.setText("我的");
        toolbarImageRight.setImageResource(2131558457);
        // Fully transparent title and background match alpha 0 in the listener, so nothing jumps
        // on the first scroll event.
        int transparent = Color.parseColor("#00FFFFFF");
        toolbarTitle.setTextColor(transparent);
        toolbar.setBackgroundColor(transparent);

        //设置滚动监听
        nsvMine.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // maxDistance is what DensityUtils.dp2px returns for 60 here; say it is 180, then
                // scrollY 90 gives alpha 0.5 and any scrollY of 180 or more gives 1.
                int maxDistance = DensityUtils.dp2px(MyApp.getInstance(), 60);
                float alpha;
                if (scrollY >= maxDistance)
                    alpha = 1f;
                else
                    alpha = scrollY / (float) maxDistance;
                // A negative scrollY gives a negative alpha, which this range check skips, leaving
                // the colors as they were.
                if(alpha >= 0f && alpha <= 1f) {
                    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
                    int startColor = Color.parseColor("#00FFFFFF");
                    int endColor = Color.parseColor("#FFFFFFFF");
                    // ArgbEvaluator blends each channel by alpha, so at 0.5 the toolbar background
                    // is white at about half opacity.
                    int color = (int) argbEvaluator.evaluate(alpha, startColor, endColor);
                    toolbar.setBackgroundColor(color);
                    ArgbEvaluator argbEvaluator2 = new ArgbEvaluator();
                    int startColor2 = Color.parseColor("#00FFFFFF");
                    int endColor2 = Color.parseColor("#FF000000");
                    // The title moves from transparent white to opaque black over the same range,
                    // so it is fully opaque once scrollY reaches maxDistance.
                    int color2 = (int) argbEvaluator2.evaluate(alpha, startColor2, endColor2);
                    toolbarTitle.setTextColor(color2);
                }
            }
        });
    }

    /**
     * Caches the bean even when it is null; a null bean leaves the name and description showing
     * whatever they had.
     */
    @Override
    public void showUserInfo(UserBean userBean) {
        this.userBean = userBean;
        if(userBean != null) {
            // Without a nickname the mobile number is shown as the name.
            if(StringUtils.isEmpty(userBean.getNickname())) {
                tvMineName.setText(this.userBean.getMobile());
            } else {
                tvMineName.setText(this.userBean.getNickname());
            }
            // An empty signname shows the guest placeholder.
            if(StringUtils.isNotEmpty(this.userBean.getSignname())) {
                tvMineDesc.setText(this.userBean.getSignname());
            } else {
                tvMineDesc.setText("请输入简介...");
            }
        }
    }

    /**
     * Shows the guest name and the placeholder description in place of user data.
     */
    private void showGuestInfo() {
        // tvMineName is null before the binding fills it and after unbind clears it, and
        // tvMineDesc is bound and cleared along with it, so checking one guards both calls.
        if (tvMineName != null) {
            tvMineName.setText("游客");
            tvMineDesc.setText("请输入简介...");
        }
    }

}
