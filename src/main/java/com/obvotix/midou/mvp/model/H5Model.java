/*
 * Makes no requests; it only passes the repository manager to BaseModel in the constructor and
 * forwards onDestroy to the base class.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.IH5Model;

public class H5Model extends BaseModel implements IH5Model {
    Gson mGson;
    Application mApplication;

    public H5Model(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
