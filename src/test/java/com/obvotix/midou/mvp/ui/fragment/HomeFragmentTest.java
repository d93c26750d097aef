/*
 * Tests HomeFragment inside MainActivity against ServerRule's server. The job list loads in pages
 * of five until the last page, and a refresh goes back to page one. The search box, a module
 * entry, a job row and the banners must each start the expected screen. open() builds MainActivity
 * and waits until the home fragment is found and its adapter holds data; close() tears the
 * activity down; started intents are read one at a time from the activity's shadow.
 */
package com.obvotix.midou.mvp.ui.fragment;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotix.midou.R;
import com.obvotix.midou.ServerRule;
import com.obvotix.midou.mvp.ui.activity.H5Activity;
import com.obvotix.midou.mvp.ui.activity.MainActivity;
import com.obvotix.midou.mvp.ui.activity.MainRecommendActivity;
import com.obvotix.midou.mvp.ui.activity.PostDetailActivity;
import com.obvotix.midou.mvp.ui.activity.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void open() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The fragment is looked up inside the condition because it may not be attached yet when
        // setup() returns; assigning to home inside the condition hands the found fragment to the
        // tests.
        ServerRule.waitFor(() -> (home = home()) != null && home.adapter.getData().size() > 0);
    }

    @After
    public void close() {
        // The activity is paused and stopped before it is destroyed, so it leaves through the
        // usual lifecycle order.
        controller.pause().stop().destroy();
    }

    @Test
    public void jobListPagesUpToTheLastPage() throws Exception {
        // 8 jobs on the server, 5 a page.
        assertEquals(5, home.adapter.getData().size());
        assertEquals("平台所有兼职均免费报名，凡收取费用的均为诈骗，请提高警惕！", home.tvHomeText.getText().toString());
        assertEquals(2, home.banner.getRealCount());
        // With 5 of 8 jobs loaded, the no-more-data flag is still false. The second page adds 3,
        // and 5 + 3 = 8 must set it.
        assertFalse(noMoreData());
        home.onLoadMore(home.refreshLayout);
        ServerRule.waitFor(() -> home.adapter.getData().size() == 8);
        assertTrue(noMoreData());
        // A refresh starts again from the first page.
        home.onRefresh(home.refreshLayout);
        ServerRule.waitFor(() -> home.adapter.getData().size() == 5);
    }

    @Test
    public void entriesOpenSearchModulesAndJobs() {
        home.getView().findViewById(R.id.tv_home_search).performClick();
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());

        home.adapter.getHeaderLayout().findViewById(R.id.tv_home_module_4).performClick();
        Intent module = next();
        assertEquals(MainRecommendActivity.class.getName(), module.getComponent().getClassName());
        assertEquals(4, module.getIntExtra("type", 0));

        // Position 1 is the second job, and the detail screen must receive that job's id as a
        // string extra.
        home.adapter.getOnItemClickListener().onItemClick(home.adapter, home.recyclerview, 1);
        Intent detail = next();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(home.adapter.getData().get(1).getId(), detail.getStringExtra("id"));
    }

    @Test
    public void onlyABannerOfType1OpensItsPage() {
        RecyclerView.Adapter<RecyclerView.ViewHolder> banners = home.banner.getAdapter();
        FrameLayout parent = new FrameLayout(activity);
        for (int position = 0; position < 2; position++) {
            // Each banner view is built and bound by hand, then clicked. After both clicks exactly
            // one intent may have been started, which the null check at the end proves.
            RecyclerView.ViewHolder holder = banners.createViewHolder(parent, 0);
            // The banner loops: adapter position 1 is the first banner.
            banners.bindViewHolder(holder, position + 1);
            holder.itemView.performClick();
        }
        Intent page = next();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("兼职防骗指南", page.getStringExtra("title"));
        assertEquals(rule.url() + "/api/article?param=guide", page.getStringExtra("url"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    private boolean noMoreData() {
        // Reads the refresh layout's private mFooterNoMoreData field by reflection, so the name
        // must match the field in the layout class.
        return ReflectionHelpers.getField(home.refreshLayout, "mFooterNoMoreData");
    }

    private Intent next() {
        // Each call takes the oldest started intent not yet read, so clicks and next() calls must
        // come in matching order.
        return shadowOf(activity).getNextStartedActivity();
    }

    private HomeFragment home() {
        // Gives null while MainActivity has not added a HomeFragment yet; open() keeps polling
        // until it appears.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        return null;
    }
}
