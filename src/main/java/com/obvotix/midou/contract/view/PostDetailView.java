/*
 * View contract for the post detail screen: it shows the loaded detail, reacts to sign-up,
 * collection and copy results, and brackets requests with start and done calls.
 */
package com.obvotix.midou.contract.view;

import com.jess.arms.mvp.IView;
import com.obvotix.midou.mvp.model.api.entity.PostDetailBean;

/**
 * The post detail screen, as PostDetailPresenter drives it.
 */
public interface PostDetailView extends IView {
    void showPostDetail(PostDetailBean data);

    void onSignupSucceeded();

    /** isCollect is the state before the toggle. */
    void onCollectToggled(boolean isCollect);

    /** Called with the contact once the copy is granted: the view copies it (and opens a link). */
    void onCopyGranted(String contact);

    void onRequestStart();

    void onRequestDone();
}
