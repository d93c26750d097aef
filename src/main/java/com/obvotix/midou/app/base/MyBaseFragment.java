/*
 * Adds a loading dialog, an optional status-bar set-up and a one-time lazyInit to the framework
 * fragment. Each onResume posts a check to the view's message queue. The first check that runs
 * while the fragment is still resumed calls lazyInit, which sets lazyLoaded, and later resumes
 * skip it. An override of lazyInit that skips super leaves lazyLoaded false, so lazyInit then runs
 * again after every resume.
 */
package com.obvotix.midou.app.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.obvotix.midou.app.utils.ToastUtils;

/**
 * Base of the app's fragments, on the framework's BaseFragment (component, view from initView,
 * ButterKnife, EventBus, mContext). Adds the loading dialog and lazy loading: lazyInit runs once,
 * after the fragment first becomes the resumed (visible) page.
 */
public abstract class MyBaseFragment<P extends IPresenter> extends BaseFragment<P> {
    /**
     * Not final, because onDestroyView replaces it.
     */
    private LoadingDialog loadingDialog = new LoadingDialog();
    /** False until lazyInit has run. */
    protected boolean lazyLoaded;

    /** Used by FragmentPresenterBinder, for the components outside this package. */
    void bindPresenter(P presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isStatusBarEnabled()) {
            ImmersionBar.with(this).init();
        }
        // lazyInit runs after this resume has finished, so subclasses' onResume still see
        // lazyLoaded false the first time.
        View view = getView();
        // With no view yet, or a view already destroyed, nothing is posted.
        if (!lazyLoaded && view != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the page may have been paused since posting, or an
                    // earlier post may already have run lazyInit, e.g. when two resumes posted two
                    // checks.
                    if (!lazyLoaded && isResumed()) {
                        lazyInit();
                    }
                }
            });
        }
    }

    /** The first load of the page; subclasses call super.lazyInit() first. */
    public void lazyInit() {
        lazyLoaded = true;
    }

    /** True when this page sets up the status bar itself (ImmersionBar) each time it shows. */
    public boolean isStatusBarEnabled() {
        return false;
    }

    public void showLoadingDialog() {
        // getActivity is null once the fragment is detached.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        loadingDialog.show(getActivity());
    }

    public void hideLoadingDialog() {
        loadingDialog.hide();
    }

    public void dismissLoading() {
        hideLoadingDialog();
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        // A fresh instance, so the next view builds its dialog on the activity it then belongs to.
        loadingDialog = new LoadingDialog();
        super.onDestroyView();
    }
}
