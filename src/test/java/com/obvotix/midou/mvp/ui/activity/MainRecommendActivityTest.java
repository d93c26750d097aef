package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.obvotix.midou.R;
import com.obvotix.midou.ServerRule;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.obvotix.midou.contract.model.IMainRecommendModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.PostBean;
import com.obvotix.midou.mvp.model.api.entity.PostListBean;
import com.obvotix.midou.mvp.presenter.MainRecommendPresenter;
import com.obvotix.midou.mvp.presenter.MainRecommendPresenterMembersInjector;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainRecommendActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<MainRecommendActivity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void moduleListsItsPostsAndOpensOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainRecommendActivity.class).putExtra("type", 3);
        controller = Robolectric.buildActivity(MainRecommendActivity.class, intent).setup();
        MainRecommendActivity activity = controller.get();
        assertEquals("极速可做", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        ServerRule.waitFor(() -> activity.adapter.getData().size() == 4);
        assertEquals("106", ((PostBean) activity.adapter.getData().get(1)).getId());

        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.recyclerview, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("106", detail.getStringExtra("id"));
    }

    @Test
    public void anEmptyListShowsTheEmptyFooter() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainRecommendActivity.class).putExtra("type", 2);
        controller = Robolectric.buildActivity(MainRecommendActivity.class, intent).setup();
        MainRecommendActivity activity = controller.get();
        ServerRule.waitFor(() -> activity.adapter.getData().size() == 2);
        assertEquals(0, activity.adapter.getFooterLayoutCount());

        // No module on the server is empty: a model answers total_p 0 as the server does for one.
        BaseResponse<PostListBean> empty = new Gson().fromJson("{\"code\":200,\"msg\":\"获取成功\",\"data\":"
                + "{\"total_p\":0,\"current_p\":1,\"list\":[]}}", new TypeToken<BaseResponse<PostListBean>>() { }.getType());
        MainRecommendPresenter presenter = new MainRecommendPresenter(new IMainRecommendModel() {
            @Override
            public Observable<BaseResponse<PostListBean>> getRecommendList(Map<String, String> params) {
                return Observable.just(empty);
            }

            @Override
            public void onDestroy() {
            }
        }, activity);
        MainRecommendPresenterMembersInjector.injectErrorHandler(presenter, ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler());
        presenter.loadPosts(true, 2, activity.adapter);
        ServerRule.waitFor(() -> activity.adapter.getData().isEmpty());
        assertEquals(1, activity.adapter.getFooterLayoutCount());
    }
}
