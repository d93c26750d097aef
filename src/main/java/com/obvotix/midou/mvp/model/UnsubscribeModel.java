/*
 * Makes no requests of its own. The constructor hands the repository manager to BaseModel, and
 * gson and application are package-private so UnsubscribeModel_MembersInjector can fill them after
 * construction.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.UnsubscribeContract;

public class UnsubscribeModel extends BaseModel implements UnsubscribeContract {
    Gson gson;
    Application application;

    public UnsubscribeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
