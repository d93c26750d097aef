/*
 * Forwards a presenter to MyBaseFragment's package-private bindPresenter, so the injectors in the
 * component package can fill the fragment's mPresenter. The type parameter P ties the presenter's
 * type to the fragment's.
 */
package com.obvotix.midou.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Lets the hand-written components (package component) set a fragment's presenter.
 */
public final class FragmentPresenterBinder {
    private FragmentPresenterBinder() {
    }

    public static <P extends IPresenter> void setPresenter(MyBaseFragment<P> fragment, P presenter) {
        fragment.bindPresenter(presenter);
    }
}
