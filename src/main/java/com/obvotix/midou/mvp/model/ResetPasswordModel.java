package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.model.ResetPasswordContract;

/**
 * Has no request methods. The only state set at construction is the repository manager, which goes
 * to BaseModel.
 */
public class ResetPasswordModel extends BaseModel implements ResetPasswordContract {
    Gson gson;
    Application application;

    public ResetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
