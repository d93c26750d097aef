// Stand-in for MVPArms (com.jess.arms): the presenter side of an MVP screen.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
