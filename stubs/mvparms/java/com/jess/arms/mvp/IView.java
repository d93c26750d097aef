// Stand-in for MVPArms (com.jess.arms): the view side of an MVP screen.
package com.jess.arms.mvp;

import androidx.annotation.NonNull;

public interface IView {
    void showLoading();

    void hideLoading();

    void showMessage(@NonNull String message);
}
