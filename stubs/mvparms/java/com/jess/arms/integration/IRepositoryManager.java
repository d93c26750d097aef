// Stand-in for MVPArms (com.jess.arms): hands out the Retrofit services of the app's server.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
