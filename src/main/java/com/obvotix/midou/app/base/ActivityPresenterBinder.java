/*
 * Forwards a presenter to MyBaseActivity's package-private bindPresenter, so the injectors in the
 * component package can fill the activity's mPresenter. The type parameter P ties the presenter's
 * type to the activity's.
 */
package com.obvotix.midou.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Lets the hand-written components (package component) set an activity's presenter.
 */
public final class ActivityPresenterBinder {
    private ActivityPresenterBinder() {
    }

    public static <P extends IPresenter> void setPresenter(MyBaseActivity<P> activity, P presenter) {
        activity.bindPresenter(presenter);
    }
}
