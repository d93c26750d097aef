/*
 * Holds no requests of its own; the constructor passes the repository manager to BaseModel, and
 * onDestroy keeps the base teardown, so all behaviour comes from BaseModel.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.IMineBusinessModel;

public class MineBusinessModel extends BaseModel implements IMineBusinessModel {
    Gson mGson;
    Application mApplication;

    public MineBusinessModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
