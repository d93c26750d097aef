/*
 * Exercises the search screen. It opens with five posts under one header of hot terms. A search
 * through the keyboard action replaces the list with hits and drops the header. Clearing the box
 * brings back the full list, the header and paging. Tests tap hits and hot terms on laid-out
 * RecyclerViews and check either the intent to PostDetailActivity or the empty-state footer.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotix.midou.R;
import com.obvotix.midou.ServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private ActivityController<SearchActivity> controller;
    private SearchActivity activity;

    /** Opens the screen; it first lists every post under the hot terms. */
    @Before
    public void setUp() throws Exception {
        controller = Robolectric.buildActivity(SearchActivity.class).setup();
        activity = controller.get();
        // Five is the first page of all posts, and every test starts from this state.
        ServerRule.waitFor(() -> activity.postAdapter.getData().size() == 5);
        assertEquals(1, activity.postAdapter.getHeaderLayoutCount());
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * View holders exist only after measure and layout; a tall exact size binds every visible row.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The soft keyboard's search action (it comes with no key event). */
    private void pressSearch() {
        activity.evHomeSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aKeywordListsItsHitsAndAHitOpensTheDetail() throws Exception {
        activity.evHomeSearch.setText("餐厅");
        pressSearch();
        ServerRule.waitFor(() -> activity.postAdapter.getData().size() == 1);
        assertEquals("102", activity.postAdapter.getData().get(0).getId());
        // Showing results removes the hot-terms header.
        assertEquals(0, activity.postAdapter.getHeaderLayoutCount());

        layOut(activity.recyclerview);
        // Opening the detail happens during the click itself, so the started intent can be read at
        // once without idling.
        activity.recyclerview.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("id"));
    }

    @Test
    public void aHotTermWithNoHitShowsTheEmptyFooterAndClearingBringsTheHotTermsBack() throws Exception {
        layOut(activity.recyclerview);
        // The hot terms sit in a nested RecyclerView inside the header, which needs its own layout
        // pass before it has holders.
        RecyclerView hot = activity.headerView.findViewById(R.id.rv_history);
        layOut(hot);
        // Tapping a hot term copies it into the search box and runs the search; this first term
        // has no hits.
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("在家可做", activity.evHomeSearch.getText().toString());
        ServerRule.waitFor(() -> activity.postAdapter.getData().isEmpty() && activity.postAdapter.getFooterLayoutCount() == 1);
        assertEquals(0, activity.postAdapter.getHeaderLayoutCount());

        // Clearing the text alone, with no search action, restores the full list.
        activity.evHomeSearch.setText("");
        ServerRule.waitFor(() -> activity.postAdapter.getData().size() == 5);
        assertEquals(1, activity.postAdapter.getHeaderLayoutCount());
        assertEquals(0, activity.postAdapter.getFooterLayoutCount());
        activity.refreshLayout.autoLoadMore();
        // Advances the looper by two seconds so delayed work from autoLoadMore can run; the second
        // page adds three posts, for eight in total.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ServerRule.waitFor(() -> activity.postAdapter.getData().size() == 8);
    }

    @Test
    public void anEmptyKeywordAsksForOne() throws Exception {
        // Reset so that a toast from setUp cannot satisfy the assertion.
        ShadowToast.reset();
        pressSearch();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
    }
}
