/*
 * View contract for the Mine tab; the presenter pushes the loaded UserBean to it.
 */
package com.obvotix.midou.core.contract;

import com.jess.arms.mvp.IView;
import com.obvotix.midou.mvp.model.api.entity.UserBean;

/**
 * The Mine tab as MinePresenter sees it.
 */
public interface MineView extends IView {
    void showUserInfo(UserBean user);
}
