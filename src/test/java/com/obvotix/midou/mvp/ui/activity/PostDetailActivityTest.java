/*
 * Drives the post-detail screen under Robolectric against the ServerRule backend. Each test opens
 * the activity with a post id in the intent and waits until the header title shows that post. It
 * then taps views, posts an event or feeds a bean straight into showPostDetail, and checks the
 * views, toasts, dialogs, clipboard and started intents. Server state is set up or read back
 * through server.call and server.signIn, so signing in before opening changes what the screen
 * shows. The shared controller is torn down after every test.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvotix.midou.R;
import com.obvotix.midou.ServerRule;
import com.obvotix.midou.mvp.event.BaseEvent;
import com.obvotix.midou.mvp.model.api.entity.PostDetailBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set by open or directly by a test; it stays null when a test never builds the activity,
     * which is why tearDown checks it first.
     */
    private ActivityController<PostDetailActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Opens the post as the app does and waits for its header. */
    private PostDetailActivity open(String id, String title) throws Exception {
        // The id extra is the only input the screen gets; an id the server does not know comes
        // back as an error toast instead of a title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("id", id);
        // setup runs create, start, postCreate, resume and visible, so the activity is fully on
        // screen when this returns.
        controller = Robolectric.buildActivity(PostDetailActivity.class, intent).setup();
        PostDetailActivity activity = controller.get();
        // The load finishes asynchronously, so the title text is the signal that the bean has been
        // bound; callers assert on the other fields only after this.
        ServerRule.waitFor(() -> title.equals(activity.tvPostName.getText().toString()));
        return activity;
    }

    /** A tap as the user makes it: later than the app's fast-click guard, with the looper run after. */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(850);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int icon(android.widget.ImageView view) {
        // Returns the resource id Robolectric recorded when the drawable was created, so an icon
        // can be compared with an R.mipmap constant.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; it fails if nothing was ever copied, so
        // callers wait for the copy toast first.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private JsonArray rolls(int type) throws Exception {
        // Asks the server for page 1 of the signed-in user's roll list of the given type; the
        // sign-up test reads type 2 and expects the new post first.
        return server.call("POST", "/api/myRoll", "p=1&type=" + type).getAsJsonObject("data").getAsJsonArray("list");
    }

    @Test
    public void showsThePostAndOpensARecommendedOneInPlace() throws Exception {
        server.signIn("13900000001");
        PostDetailActivity activity = open("102", "周末餐厅服务员");
        assertEquals("日结|短期|男女不限", activity.tvPostKeyword.getText().toString());
        assertEquals("150", activity.tvPostPrice.getText().toString());
        assertEquals("朝阳区望京", activity.tvPostLocation.getText().toString());
        assertEquals("蓝鲸餐饮管理有限公司", activity.tvPostCp.getText().toString());
        assertEquals(4f, activity.rbCp.getRating(), 0f);
        assertEquals(5, activity.rbCp.getNumStars());
        assertEquals("手机:13800000102", activity.tvPostCopyType.getText().toString());
        assertEquals(R.mipmap.ic_tel_congo, icon(activity.ivPostCopyType));
        assertEquals("立即报名", activity.btPostSubmit.getText().toString());
        assertEquals("负责点餐、传菜和餐桌整理，包一顿工作餐。", activity.tvPostDetail.getText().toString().trim());
        // Post 102 comes with four recommended posts, and the tap below uses one of them.
        assertEquals(4, activity.postAdapter.getData().size());

        String next = activity.postAdapter.getData().get(0).getTitle();
        String nextId = activity.postAdapter.getData().get(0).getId();
        RecyclerView list = activity.recyclerview;
        // RecyclerView creates no view holders until it is measured and laid out; a tall exact
        // size lets the first rows be bound, so position 1 has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Adapter position 1 maps to data index 0 read above, so one row sits before the data. The
        // screen reloads in place instead of starting a new activity.
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        ServerRule.waitFor(() -> next.equals(activity.tvPostName.getText().toString()));
        // postId must follow the tapped item; otherwise later actions would still target post 102.
        assertEquals(nextId, activity.postId);
    }

    @Test
    public void aPostWithNoContentOrRecommendationsKeepsNoneOfThePreviousOnes() throws Exception {
        PostDetailActivity activity = open("102", "周末餐厅服务员");
        // Takes the server's real payload for post 103, then empties its content and
        // recommendations. This tests the empty case on a screen that already shows post 102's
        // text and four recommendations.
        JsonObject data = server.call("POST", "/api/jobinfo", "job_id=103").getAsJsonObject("data");
        data.getAsJsonObject("info").addProperty("content", "");
        data.add("recommend", new JsonArray());
        activity.showPostDetail(new Gson().fromJson(data, PostDetailBean.class));
        assertEquals("小学数学线上辅导", activity.tvPostName.getText().toString());
        assertEquals("", activity.tvPostDetail.getText().toString());
        assertEquals(0, activity.postAdapter.getData().size());
        // With no recommendations, the adapter keeps one footer and none of the old rows.
        assertEquals(1, activity.postAdapter.getFooterLayoutCount());
    }

    @Test
    public void collectThenUncollect() throws Exception {
        server.signIn("13900000001");
        PostDetailActivity activity = open("101", "短视频点赞评论员");
        // The first tap collects and the second uncollects; tap's delay stops the second tap from
        // being dropped as too fast.
        tap(activity.llCollect);
        ServerRule.waitFor(() -> "取消收藏".equals(activity.tvPostCollect.getText().toString()));
        assertEquals(R.mipmap.ic_collect_2_selected, icon(activity.ivPostCollect));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The server's collect list is checked as well, so a label that flips without a successful
        // request still fails the test.
        assertEquals(1, server.call("POST", "/api/myCollect", "p=1").getAsJsonObject("data").get("total_p").getAsInt());

        tap(activity.llCollect);
        ServerRule.waitFor(() -> "收藏".equals(activity.tvPostCollect.getText().toString()));
        assertEquals(R.mipmap.ic_collect_2_normal, icon(activity.ivPostCollect));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.call("POST", "/api/myCollect", "p=1").getAsJsonObject("data").get("total_p").getAsInt());
    }

    @Test
    public void signUpShowsTheSuccessDialogAndIsListedAsSignedUp() throws Exception {
        server.signIn("13900000001");
        PostDetailActivity activity = open("101", "短视频点赞评论员");
        tap(activity.btPostSubmit);
        ServerRule.waitFor(() -> "已报名".equals(activity.btPostSubmit.getText().toString()));
        // After sign-up the button stops taking clicks and the copy row appears. A post that was
        // already signed up for opens in this same state.
        assertFalse(activity.btPostSubmit.isClickable());
        assertEquals(View.VISIBLE, activity.llPostCopy.getVisibility());
        assertEquals("101", rolls(2).get(0).getAsJsonObject().get("id").getAsString());

        // The success dialog shows the labelled contact. Its positive button copies only the part
        // after the label and dismisses the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("微信:midou_kf01", ((TextView) dialog.findViewById(R.id.tv_connect)).getText().toString());
        tap(dialog.findViewById(R.id.agreement_positive));
        ServerRule.waitFor(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        assertEquals("midou_kf01", clipboard());
    }

    @Test
    public void copyPutsTheContactOnTheClipboardAndOpensALink() throws Exception {
        server.signIn("13900000001");
        // Signs up through the server before opening, so the screen loads already in the signed-up
        // state.
        server.call("POST", "/api/signup", "job_id=104");
        PostDetailActivity activity = open("104", "商场活动促销员");
        assertEquals(View.VISIBLE, activity.llPostCopy.getVisibility());
        assertEquals("已报名", activity.btPostSubmit.getText().toString());
        tap(activity.tvPostCopy);
        ServerRule.waitFor(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("https://example.invalid/apply/104", clipboard());
        // For this post the contact is a link, so copying also starts an ACTION_VIEW intent with
        // the same address.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.invalid/apply/104", view.getDataString());
    }

    @Test
    public void aGuestIsSentToLoginExceptToCopyWhereThePostAllowsIt() throws Exception {
        // No signIn call here, so this is the guest case.
        PostDetailActivity activity = open("101", "短视频点赞评论员");
        assertEquals(View.GONE, activity.llPostCopy.getVisibility());
        // Each of the three actions must send a guest to LoginActivity. getNextStartedActivity
        // takes the intent off the queue, so each pass of the loop checks its own tap.
        for (View view : new View[]{activity.llCollect, activity.btPostSubmit, activity.tvPostCopy}) {
            tap(view);
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Destroyed here because open replaces the controller field, and tearDown only destroys
        // the latest one.
        controller.pause().stop().destroy();

        activity = open("103", "小学数学线上辅导");
        // Post 103 lets guests copy: the row is visible, copying works without a login, and it
        // starts no activity.
        assertEquals(View.VISIBLE, activity.llPostCopy.getVisibility());
        tap(activity.tvPostCopy);
        ServerRule.waitFor(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("800103", clipboard());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anUnknownPostShowsTheServersMessage() throws Exception {
        // Built without open because no title will ever appear; the server's message in a toast is
        // the only result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("id", "999");
        controller = Robolectric.buildActivity(PostDetailActivity.class, intent).setup();
        ServerRule.waitFor(() -> "该兼职不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theHomeDataChangeEventReloadsThePost() throws Exception {
        PostDetailActivity activity = open("101", "短视频点赞评论员");
        // Opened as a guest, then signed in and collected through the server without the screen
        // knowing; only the event makes it fetch again.
        assertEquals(View.GONE, activity.llPostCopy.getVisibility());
        server.signIn("13900000001");
        server.call("POST", "/api/collect", "job_id=101");
        // The tag must match the one the activity listens for, or nothing reloads and the collect
        // label never changes.
        EventBus.getDefault().post(new BaseEvent(), "tag_home_data_change");
        ServerRule.waitFor(() -> "取消收藏".equals(activity.tvPostCollect.getText().toString()));
    }
}
