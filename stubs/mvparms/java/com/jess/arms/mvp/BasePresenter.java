// Stand-in for MVPArms (com.jess.arms): a presenter holding its model and view.
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /** Called when the view is destroyed: drops the model and the view. */
    @Override
    public void onDestroy() {
        // MVPArms's onDestroy also calls unDispose first; this stub does not.
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }

    /**
     * Disposes the subscriptions the presenter has handed to the framework: none here, as the app's
     * presenters hand over none (their streams end with the view, through RxLifecycleUtils).
     */
    public void unDispose() {
    }
}
