/*
 * Tests the recommended-list screen, which the "type" extra points at a module. The first test
 * reads module 5 through the rule: it loads the first page, pages once with onLoadMore, and checks
 * the refresh layout's no-more-data flag before and after, then taps the last post and checks
 * which post is opened. The second test first waits for module 2's real posts. It then hands the
 * activity a hand-built presenter whose model answers with an empty page, and checks that the
 * empty footer appears. Each test assigns controller itself, and close() tears down the activity
 * it built.
 */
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
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
    public void moduleListPagesToItsLastPageAndOpensAPost() throws Exception {
        // The type extra selects the module; the toolbar title asserted next belongs to module 5.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainRecommendActivity.class).putExtra("type", 5);
        controller = Robolectric.buildActivity(MainRecommendActivity.class, intent).setup();
        MainRecommendActivity activity = controller.get();
        assertEquals("靠谱兼职", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // 6 posts in module 5, 5 a page.
        ServerRule.waitFor(() -> activity.adapter.getData().size() == 5);
        // After the first page, one post of the six is still unloaded, so the flag must still be
        // clear.
        assertFalse(noMoreData(activity));
        // Calls the load-more callback directly with the activity's own refresh layout, as the
        // library would after a pull-up.
        activity.onLoadMore(activity.refreshLayout);
        ServerRule.waitFor(() -> activity.adapter.getData().size() == 6);
        // The second page brings the total to 6 of 6, which must set the no-more-data flag.
        assertTrue(noMoreData(activity));
        assertEquals("104", ((PostBean) activity.adapter.getData().get(5)).getId());

        // Fires the adapter's item-click listener for position 5, the post whose id was just
        // checked, in the same way a tap on that row would.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.recyclerview, 5);
        // getNextStartedActivity returns the intent the activity passed to startActivity; the post
        // id travels as a String extra named "id".
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("104", detail.getStringExtra("id"));
    }

    @Test
    public void anEmptyListShowsTheEmptyFooter() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainRecommendActivity.class).putExtra("type", 2);
        controller = Robolectric.buildActivity(MainRecommendActivity.class, intent).setup();
        MainRecommendActivity activity = controller.get();
        ServerRule.waitFor(() -> activity.adapter.getData().size() == 2);
        // While the list has data, no footer view is attached.
        assertEquals(0, activity.adapter.getFooterLayoutCount());

        // No module on the server is empty: a model answers total_p 0 as the server does for one.
        BaseResponse<PostListBean> empty = new Gson().fromJson("{\"code\":200,\"msg\":\"获取成功\",\"data\":"
                + "{\"total_p\":0,\"current_p\":1,\"list\":[]}}", new TypeToken<BaseResponse<PostListBean>>() { }.getType());
        // The model returns Observable.just(empty), so the response is emitted as soon as it is
        // subscribed to, with no network call; the activity is passed as the presenter's view.
        MainRecommendPresenter presenter = new MainRecommendPresenter(new IMainRecommendModel() {
            @Override
            public Observable<BaseResponse<PostListBean>> getRecommendList(Map<String, String> params) {
                return Observable.just(empty);
            }

            @Override
            public void onDestroy() {
            }
        }, activity);
        // A presenter built with new has not gone through dependency injection, so its error
        // handler is set here from the app component, through Dagger's generated members injector;
        // this must happen before loadPosts subscribes.
        MainRecommendPresenterMembersInjector.injectErrorHandler(presenter, ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler());
        // Loads module 2 into the activity's own adapter, so the two posts already shown are
        // replaced by the empty result.
        presenter.loadPosts(true, 2, activity.adapter);
        ServerRule.waitFor(() -> activity.adapter.getData().isEmpty());
        // Exactly one footer, the empty one, is expected once the data is gone.
        assertEquals(1, activity.adapter.getFooterLayoutCount());
    }

    /**
     * SmartRefreshLayout keeps the no-more-data state in the private field mFooterNoMoreData;
     * ReflectionHelpers reads it and the generic result is unboxed to boolean.
     */
    private static boolean noMoreData(MainRecommendActivity activity) {
        return ReflectionHelpers.getField(activity.refreshLayout, "mFooterNoMoreData");
    }
}
