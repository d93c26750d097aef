/*
 * Makes no requests of its own. The constructor forwards the repository manager to BaseModel, and
 * the package-private gson and application fields are set afterwards by
 * ZxingModel_MembersInjector.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.ZxingContract;

public class ZxingModel extends BaseModel implements ZxingContract {
    Gson gson;
    Application application;

    public ZxingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
