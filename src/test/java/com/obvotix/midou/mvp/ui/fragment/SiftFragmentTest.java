/*
 * Tests SiftFragment, MainActivity's second tab, against ServerRule's server. The sections must
 * arrive as 13 typed rows. A click on a section title opens the list screen, and a click on a
 * ranked row opens the post screen. An event posted under tag_home_data_change must reload the
 * list. open() saves a location first, switches to tab index 1, and waits until the fragment and a
 * non-empty adapter exist.
 */
package com.obvotix.midou.mvp.ui.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.obvotix.midou.R;
import com.obvotix.midou.ServerRule;
import com.obvotix.midou.app.UserPrefs;
import com.obvotix.midou.app.widget.tablayout.CommonTabLayout;
import com.obvotix.midou.mvp.event.BaseEvent;
import com.obvotix.midou.mvp.model.api.entity.SiftQuickMultipleEntity;
import com.obvotix.midou.mvp.ui.activity.MainActivity;
import com.obvotix.midou.mvp.ui.activity.PostDetailActivity;
import com.obvotix.midou.mvp.ui.activity.SiftRecommendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SiftFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SiftFragment sift;

    @Before
    public void open() throws Exception {
        // The tab loads by itself only once a location is known.
        UserPrefs.saveLocation(RuntimeEnvironment.getApplication(), "海淀区");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((CommonTabLayout) activity.findViewById(R.id.commontabLayout)).getTitleView(1).performClick();
        // The adapter is checked for null as well, because the fragment can be found before its
        // adapter has been set.
        ServerRule.waitFor(() -> (sift = sift()) != null && sift.adapter != null && sift.adapter.getData().size() > 0);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void sectionsOpenTheirListAndPosts() {
        // week: title + 3 ranked rows; xbtj: title + one horizontal row; tjjx: title + 6 rows.
        List<SiftQuickMultipleEntity> rows = sift.adapter.getData();
        assertEquals(13, rows.size());
        // Type 1 title rows sit at 0, 4 and 6. Ranked rows of type 2 fill 1 to 3, the single type
        // 3 row is at 5, and type 4 rows fill 7 to 12.
        int[] types = {1, 2, 2, 2, 1, 3, 1, 4, 4, 4, 4, 4, 4};
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], rows.get(i).getItemType());
        }
        // The third ranked row reports postion 3, so ranks count from 1.
        assertEquals(3, rows.get(3).getPostion());
        assertEquals(4, rows.get(5).getPostBeanList().size());

        // Row 6 is the title of the third section, and it must open SiftRecommendActivity with
        // type 3.
        click(6);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(SiftRecommendActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(3, more.getIntExtra("type", 0));

        // Row 1 is the first ranked row; on the server its post has the id 104.
        click(1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("104", detail.getStringExtra("id"));
    }

    @Test
    public void homeDataChangeReloads() throws Exception {
        // The list is emptied first, so the 13 rows awaited below can only come from a new load.
        sift.adapter.setList(null);
        // The event is posted from the test thread, which is the main looper's thread, so the bus
        // calls the subscriber straight away.
        EventBus.getDefault().post(new BaseEvent(), "tag_home_data_change");
        ServerRule.waitFor(() -> sift.adapter.getData().size() == 13);
    }

    private void click(int position) {
        sift.adapter.getOnItemClickListener().onItemClick(sift.adapter, sift.recyclerview, position);
    }

    private SiftFragment sift() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SiftFragment) return (SiftFragment) f;
        }
        return null;
    }
}
