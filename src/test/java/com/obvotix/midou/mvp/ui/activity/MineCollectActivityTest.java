/*
 * Tests the collections screen for a signed-in user. open() collects posts 101 to 106 through the
 * rule, opens the activity and waits for its first page of five rows. rowView lays the
 * RecyclerView out by hand so that view holders exist to read and click. pullUp drives load-more
 * through the SmartRefreshLayout and waits for it to settle. The tests cover newest-first paging,
 * cancelling a collection, loading more again after a reload that followed the last page, and
 * opening a post.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotix.midou.R;
import com.obvotix.midou.ServerRule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineCollectActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<MineCollectActivity> controller;
    private MineCollectActivity activity;
    private RecyclerView list;

    /** Six posts collected, 101 first, then the screen opened. */
    @Before
    public void open() throws Exception {
        // The collect calls are made as the signed-in account, so the sign-in has to come first.
        rule.signIn("13900004444");
        for (int id = 101; id <= 106; id++) {
            rule.call("POST", "/api/collect", "job_id=" + id);
        }
        controller = Robolectric.buildActivity(MineCollectActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.recyclerview);
        // Six collections at five per page: the first load shows five, and one is left for the
        // next page.
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 5);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, and the 1080x5000 layout box binds rows as far down
     * as the wanted position. findViewHolderForAdapterPosition returns null for a row that has not
     * been laid out, so the condition is retried until the row exists.
     */
    private TextView rowView(int position, int id) throws Exception {
        ServerRule.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 5000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void collectionsComeNewestFirstFivePerPage() throws Exception {
        // Newest first: row 0 holds post 106, the last one collected, so after load-more row 5
        // holds post 101.
        assertEquals("问卷调查录入", rowView(0, R.id.tv_post_name).getText().toString());
        activity.onLoadMore(activity.findViewById(R.id.refresh_layout));
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("短视频点赞评论员", rowView(5, R.id.tv_post_name).getText().toString());
    }

    @Test
    public void cancellingACollectionTakesItOffTheList() throws Exception {
        rowView(1, R.id.tv_cancel_collect).performClick();
        ServerRule.waitFor(() -> "取消收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling row 1 (post 105) leaves five posts, so the list reloads to five rows and post
        // 104 moves up from row 2 to row 1.
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 5
                && "商场活动促销员".equals(rowView(1, R.id.tv_post_name).getText().toString()));
        // On the server five collections remain, which fill exactly one page, so total_p is 1.
        assertEquals(5, rule.call("POST", "/api/myCollect", "p=1").getAsJsonObject("data").getAsJsonArray("list").size());
        assertEquals(1, rule.call("POST", "/api/myCollect", "p=1").getAsJsonObject("data").get("total_p").getAsInt());
    }

    /** A pull-up as the user makes it, once the last one has settled: it starts unless "no more data" is set. */
    private void pullUp(int rows) throws Exception {
        SmartRefreshLayout layout = activity.findViewById(R.id.refresh_layout);
        // Each poll moves the main looper on by 100 ms so that earlier loads and animations can
        // finish; autoLoadMore only starts from RefreshState.None.
        ServerRule.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return layout.getState() == RefreshState.None;
        });
        // autoLoadMore returns false when no load can start, which is how this test sees a
        // no-more-data flag left set.
        assertTrue(layout.autoLoadMore());
        ServerRule.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return list.getAdapter().getItemCount() == rows && layout.getState() == RefreshState.None;
        });
    }

    @Test
    public void reloadsAfterTheLastPageCanPageAgain() throws Exception {
        // Loading all six rows sets the no-more-data flag.
        pullUp(6);
        rule.call("POST", "/api/collect", "job_id=107");
        // A pause and resume makes the list reload from page one, which the wait for five rows
        // confirms; post 107 makes seven in all.
        controller.pause().resume();
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 5);
        // pullUp(7) succeeds only if the reload cleared the flag set by the earlier last page.
        pullUp(7);
        rowView(1, R.id.tv_cancel_collect).performClick();
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 5);
        // After the cancel, six remain, and paging to the sixth must work again after that reload.
        pullUp(6);
    }

    @Test
    public void tappingACollectionOpensThePost() throws Exception {
        // Called only so that row 2 is laid out and bound; the returned view is not used.
        rowView(2, R.id.tv_post_name);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Runs the work the click posted to the main looper, so the started intent is recorded
        // before it is read.
        ShadowLooper.idleMainLooper();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("104", detail.getStringExtra("id"));
    }
}
