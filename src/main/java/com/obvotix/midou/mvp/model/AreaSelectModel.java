/*
 * Makes no requests of its own; the constructor gives the repository manager to BaseModel and
 * onDestroy keeps the base teardown, so all its behaviour comes from BaseModel.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.IAreaSelectModel;

public class AreaSelectModel extends BaseModel implements IAreaSelectModel {
    Gson mGson;
    Application mApplication;

    public AreaSelectModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
