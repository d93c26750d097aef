/*
 * Makes no requests of its own. The constructor passes the repository manager to BaseModel,
 * onDestroy only defers to BaseModel, and the package-private gson and application fields are
 * never assigned here.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.SetContract;

public class SetModel extends BaseModel implements SetContract {
    Gson gson;
    Application application;

    public SetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
