/*
 * Tests the sign-up records screen: a CommonTabLayout over a ViewPager2 whose pages are
 * MySendFragment lists, with the "postion" extra choosing the tab that opens first. page() waits
 * until the fragment for the requested position is resumed and has loaded the expected number of
 * rows, then lays out its list so rows can be read and clicked. The test signs up for post 103,
 * checks that it appears under the signed-up tab and opens its detail, then switches to tab 0,
 * which shows an empty page.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvotix.midou.R;
import com.obvotix.midou.ServerRule;
import com.obvotix.midou.app.widget.tablayout.CommonTabLayout;
import com.obvotix.midou.mvp.ui.fragment.MySendFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineSendActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<MineSendActivity> controller;
    private MineSendActivity activity;

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** The list of the page on screen, once its first load has shown count rows. */
    private RecyclerView page(int position, int count) throws Exception {
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        // A one-element array lets the lambda hand the list it found back to the enclosing method.
        RecyclerView[] list = new RecyclerView[1];
        ServerRule.waitFor(() -> {
            // Each poll moves the main looper on by 300 ms so page changes, fragment transactions
            // and list loads can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Other pages' fragments can also be in the manager, so only the resumed one is
                // taken, and only while the pager shows the requested position.
                if (f instanceof MySendFragment && f.isResumed() && pager.getCurrentItem() == position) {
                    list[0] = f.getView().findViewById(R.id.recyclerview);
                }
            }
            // getData() is used rather than getItemCount(), because a BaseQuickAdapter's item
            // count also includes headers, footers and the empty view.
            if (list[0] == null || ((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().size() != count) return false;
            list[0].measure(0, 0);
            list[0].layout(0, 0, 1080, 5000);
            // For an empty page there is no row to wait for, so a data size of zero is enough.
            return count == 0 || list[0].findViewHolderForAdapterPosition(0) != null;
        });
        return list[0];
    }

    @Test
    public void signedUpPostsShowUnderTheirTabAndOpen() throws Exception {
        rule.signIn("13900005555");
        rule.call("POST", "/api/signup", "job_id=103");
        // Extra value 1 opens the signed-up tab, which is where post 103 should appear.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineSendActivity.class).putExtra("postion", 1);
        controller = Robolectric.buildActivity(MineSendActivity.class, intent).setup();
        activity = controller.get();
        RecyclerView signed = page(1, 1);
        CommonTabLayout tabs = activity.findViewById(R.id.ct_tab);
        assertEquals("已报名", tabs.getTitleView(1).getText().toString());
        // The tab opened through the extra must show the selected colour.
        assertEquals(0xFFFF7A2E, tabs.getTitleView(1).getCurrentTextColor());
        TextView title = signed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_post_name);
        assertEquals("小学数学线上辅导", title.getText().toString());
        signed.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("103", detail.getStringExtra("id"));
        // The other states have nothing yet: tab 被查看 shows the empty page.
        tabs.getTitleView(0).performClick();
        page(0, 0);
    }
}
