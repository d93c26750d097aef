/*
 * Checks the selected-posts section opened with type 3. The title and adapter class follow the
 * type extra. The first page holds five of the six posts, and one load-more brings the sixth and
 * marks that there is no more data. Clicking the last item opens PostDetailActivity with that
 * post's id. noMoreData reads the refresh layout's flag by reflection.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.obvotix.midou.R;
import com.obvotix.midou.ServerRule;
import com.obvotix.midou.mvp.ui.adapter.RecommedSiftAdapter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SiftRecommendActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<SiftRecommendActivity> controller;

    @After
    public void close() {
        // The only test always builds the controller, so no null check is needed here.
        controller.pause().stop().destroy();
    }

    @Test
    public void sectionPagesToItsLastPageAndOpensAPost() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SiftRecommendActivity.class).putExtra("type", 3);
        controller = Robolectric.buildActivity(SiftRecommendActivity.class, intent).setup();
        SiftRecommendActivity activity = controller.get();
        assertEquals("推荐精选", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(activity.adapter instanceof RecommedSiftAdapter);
        // 6 selected posts, 5 a page.
        ServerRule.waitFor(() -> activity.adapter.getData().size() == 5);
        assertFalse(noMoreData(activity));
        // Calls the load-more callback directly instead of scrolling, so no layout pass is needed.
        activity.onLoadMore(activity.refreshLayout);
        ServerRule.waitFor(() -> activity.adapter.getData().size() == 6);
        assertTrue(noMoreData(activity));

        // Position 5 is the sixth item, the one from the second page, and its id must be passed as
        // the id extra.
        activity.adapter.getOnItemClickListener().onItemClick(activity.adapter, activity.recyclerview, 5);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("107", detail.getStringExtra("id"));
    }

    private static boolean noMoreData(SiftRecommendActivity activity) {
        // Reads the field by name through reflection; if the library renames it, this helper
        // breaks.
        return ReflectionHelpers.getField(activity.refreshLayout, "mFooterNoMoreData");
    }
}
