/*
 * Shows one post's details in a list header above a list of recommended posts, and lets the user
 * sign up for it, save it to a collection and copy its contact. initData reads the post id from
 * the intent, builds the header through ViewHolder and asks the presenter to load the post; the
 * presenter answers through showPostDetail and the other PostDetailView callbacks. postId and
 * postBean are shared state: tapping a recommended post replaces postId and reloads the same
 * screen, and showPostDetail replaces postBean, which the click handlers and callbacks then read.
 * An event tagged tag_home_data_change reloads the current post.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvotix.midou.R;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.AppUtils;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.CommonDialog;
import com.obvotix.midou.app.widget.tablayout.CommonTabLayout;
import com.obvotix.midou.app.widget.tablayout.listener.ITabEntity;
import com.obvotix.midou.app.widget.tablayout.listener.OnTabSelectListener;
import com.obvotix.midou.contract.view.PostDetailView;
import com.obvotix.midou.component.DaggerPostDetailComponent;
import com.obvotix.midou.component.PostDetailComponent;
import com.obvotix.midou.mvp.event.BaseEvent;
import com.obvotix.midou.mvp.model.api.entity.PostBean;
import com.obvotix.midou.mvp.model.api.entity.PostDetailBean;
import com.obvotix.midou.mvp.model.api.entity.TabEntity;
import com.obvotix.midou.mvp.presenter.PostDetailPresenter;
import com.obvotix.midou.mvp.ui.adapter.PostAdapter;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class PostDetailActivity extends MyBaseActivity<PostDetailPresenter> implements PostDetailView {
    /**
     * Toolbar, list and bottom-bar views from the activity layout; the header views further down
     * are taken from ViewHolder instead of being bound here.
     */
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bt_post_submit)
    Button btPostSubmit;
    @BindView(R.id.iv_post_collect)
    ImageView ivPostCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_post_collect)
    TextView tvPostCollect;

    /**
     * Not assigned anywhere in this class, so it must already be non-null by the time
     * initRecyclerView calls setHeaderView on it.
     */
    PostAdapter postAdapter;
    LinearLayoutManager layoutManager;

    /**
     * Copies of the header views taken from holder in initRecyclerView; they stay null until that
     * call, so showPostHeader and showSignupSuccessDialog rely on it having run first.
     */
    ViewHolder holder;
    TextView tvPostName;
    TextView tvPostKeyword;
    TextView tvPostPrice;
    TextView tvPostUnit;
    TextView tvPostSex;
    TextView tvPostLocation;
    TextView tvPostTime;
    TextView tvPostCp;
    RatingBar rbCp;
    ImageView ivPostCopyType;
    TextView tvPostCopyType;
    TextView tvPostCopy;
    LinearLayout llPostCopy;
    TextView tvPostDetail;
    /**
     * Kept so showPostDetail can remove and later re-add the same footer instance as
     * recommendations appear or disappear between loads.
     */
    View footerView;
    /**
     * The post shown in the header; null until a load returns info. onViewClicked and the
     * presenter callbacks check it before use.
     */
    PostBean postBean;
    /**
     * The id passed to every presenter call in this class; it starts empty and is replaced from
     * the intent in initData and by taps on recommended posts.
     */
    String postId = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_post_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this activity as the module's view, then
        // injects into this activity.
        PostDetailComponent.Builder builder = DaggerPostDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.postDetailModule(this);
        builder.build().inject(this);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Reloads whatever post is current when an event with this tag is posted; the refreshLayout
     * check skips the reload when the views are not bound.
     */
    @Subscriber(tag = "tag_home_data_change")
    public void refreshData(BaseEvent event) {
        if (refreshLayout != null) {
            mPresenter.loadPostDetail(postId);
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("兼职详情");
        // getStringExtra returns null when the intent carries no id extra, and that value is then
        // what loadPostDetail receives.
        postId = getIntent().getStringExtra("id");
        // The cache directory is set up here, before showPostHeader first renders content with
        // RichText.
        RichText.initCacheDir(this);
        // Must run before the first load, because showPostDetail and showPostHeader write into the
        // header views created here.
        initRecyclerView();
        mPresenter.loadPostDetail(postId);
    }

    // Inflates the header and footer and sets up the list of recommended posts.
    private void initRecyclerView() {
        // Inflating against the list's parent with attachToRoot false gives the header layout
        // params for that parent without adding it there; the adapter places it in the list
        // instead. The footer on the next lines is inflated the same way.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_head_post_detail, (ViewGroup) recyclerview.getParent(), false);
        // Building the holder binds the header views and sets up its tab strip; the fields are
        // then copied onto the activity so later code can use them directly.
        holder = new ViewHolder(headerView);
        tvPostName = holder.tvPostName;
        tvPostKeyword = holder.tvPostKeyword;
        tvPostPrice = holder.tvPostPrice;
        tvPostUnit = holder.tvPostUnit;
        tvPostSex = holder.tvPostSex;
        tvPostLocation = holder.tvPostLocation;
        tvPostTime = holder.tvPostTime;
        tvPostCp = holder.tvPostCp;
        rbCp = holder.rbCp;
        ivPostCopyType = holder.ivPostCopyType;
        tvPostCopyType = holder.tvPostCopyType;
        tvPostCopy = holder.tvPostCopy;
        llPostCopy = holder.llPostCopy;
        tvPostDetail = holder.tvPostDetail;
        postAdapter.setHeaderView(headerView);
        footerView = LayoutInflater.from(this).inflate(R.layout.layout_no_item_more_footerview, (ViewGroup) recyclerview.getParent(), false);
        // The footer starts attached, so an empty list shows it before the first load;
        // showPostDetail removes it once recommendations arrive.
        postAdapter.setFooterView(footerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(postAdapter);
        // Tapping a recommended post shows that post in place on this screen: postId changes, the
        // detail reloads through the presenter, and the list jumps back to position 0 so the new
        // header is visible.
        postAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PostBean postBean = (PostBean) adapter.getData().get(position);
                postId = postBean.getId();
                mPresenter.loadPostDetail(postId);
                recyclerview.scrollToPosition(0);
            }
        });
    }


    @Override
    public void showPostDetail(PostDetailBean data) {
        // With recommendations the footer is taken out and the list filled; with none the list is
        // emptied and the footer put back. The count checks keep the footer from being removed or
        // added twice. Example: a first load with 3 items removes the footer, and a later post
        // with no recommendations clears those 3 and re-adds it.
        if (data.getRecommend() != null && data.getRecommend().size() > 0) {
            if (postAdapter.getFooterLayoutCount() > 0) {
                postAdapter.removeFooterView(footerView);
            }
            postAdapter.setList(data.getRecommend());
        } else {
            postAdapter.setList(new ArrayList<PostBean>());
            if (postAdapter.getFooterLayoutCount() == 0) {
                postAdapter.setFooterView(footerView);
            }
        }
        // The header is redrawn only when info is present; otherwise the previous post's header
        // and postBean stay as they were.
        if (data.getInfo() != null) {
            postBean = data.getInfo();
            showPostHeader();
        }
    }

    // Fills the header with the details of the current post.
    private void showPostHeader() {
        tvPostName.setText(postBean.getTitle());
        // Joins three fields with a bar, e.g. method A, time_sloop B and gender C show as A|B|C.
        tvPostKeyword.setText(postBean.getMethod() + "|" + postBean.getTime_sloop() + "|" + postBean.getGender());
        tvPostPrice.setText(postBean.getPrice());
        tvPostUnit.setText(postBean.getUnit());
        tvPostSex.setText(postBean.getGender());
        tvPostLocation.setText(postBean.getAddress());
        tvPostTime.setText(postBean.getJobtime());
        tvPostCp.setText(postBean.getCompany_name());
        // The bar keeps its stars and is filled to the score.
        rbCp.setRating(postBean.getCompany().getScore());
        // The value 1, 2, 3 or 5 each pick their own icon and label, and any other connect_type,
        // including 4, falls to the link icon and label. The label is prefixed to the contact,
        // e.g. type 2 with contact 12345 shows QQ:12345.
        String copyType = "链接:";
        if (postBean.getConnect_type().equals("1")) {
            ivPostCopyType.setImageResource(R.mipmap.ic_wx_congo);
            copyType = "微信:";
        } else if (postBean.getConnect_type().equals("2")) {
            ivPostCopyType.setImageResource(R.mipmap.ic_qq_congo);
            copyType = "QQ:";
        } else if (postBean.getConnect_type().equals("3")) {
            ivPostCopyType.setImageResource(R.mipmap.ic_tel_congo);
            copyType = "手机:";
        } else if (postBean.getConnect_type().equals("5")) {
            ivPostCopyType.setImageResource(R.mipmap.ic_weixin_congo);
            copyType = "公众号:";
        } else {
            ivPostCopyType.setImageResource(R.mipmap.ic_website_congo);
            copyType = "链接:";
        }
        tvPostCopyType.setText(copyType + postBean.getConnect());
        // Each header redraw sets a new listener in place of the old one; it reads postBean when
        // tapped, so it always acts on whichever post is current at that moment.
        tvPostCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isFastClick(v)) return;
                // Posts whose login_type is 1 can be copied without a token; for other posts a
                // user without a token is sent to LoginActivity and nothing is copied.
                if ("1".equals(postBean.getLogin_type())) {
                    mPresenter.copyPost(postId, postBean.getConnect(), postBean.getConnect_type());
                } else {
                    if (!MyApp.hasToken()) {
                        Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                        startActivity(loginIntent);
                    } else {
                        mPresenter.copyPost(postId, postBean.getConnect(), postBean.getConnect_type());
                    }
                }

            }
        });

        // The copy row starts hidden and is shown only when: with a token, signup is not 0, or
        // signup is 0 and signup_type is 1; without a token, login_type is 1.
        llPostCopy.setVisibility(View.GONE);
        if (MyApp.hasToken()) {
            if ("0".equals(postBean.getSignup())) {
                if ("1".equals(postBean.getSignup_type())) {
                    llPostCopy.setVisibility(View.VISIBLE);
                }
            } else {
                llPostCopy.setVisibility(View.VISIBLE);
            }
            // The button is first given the grey, non-clickable look and only signup 0 turns it
            // back on. A signup value outside 0 to 4 keeps that disabled look and leaves whatever
            // text the button had before.
            btPostSubmit.setBackgroundResource(R.drawable.shape_rect_round_8dp_adadad);
            btPostSubmit.setClickable(false);
            switch (postBean.getSignup()) {
                case "0":
                    btPostSubmit.setText("立即报名");
                    btPostSubmit.setClickable(true);
                    btPostSubmit.setBackgroundResource(R.drawable.shape_rect_round_8dp_453f48);
                    break;
                case "1":
                    btPostSubmit.setText("已报名");
                    break;
                case "2":
                    btPostSubmit.setText("已联系");
                    break;
                case "3":
                    btPostSubmit.setText("已录取");
                    break;
                case "4":
                    btPostSubmit.setText("已完成");
                    break;
            }
            // The collect icon and label follow is_collect: 1 shows the collected state, any other
            // value the uncollected one.
            if ("1".equals(postBean.getIs_collect())) {
                ivPostCollect.setImageResource(R.mipmap.ic_collect_2_selected);
                tvPostCollect.setText("取消收藏");
            } else {
                ivPostCollect.setImageResource(R.mipmap.ic_collect_2_normal);
                tvPostCollect.setText("收藏");
            }
        } else {
            // Without a token the submit button and collect views are left as they were; only the
            // copy row is decided in this branch.
            if ("1".equals(postBean.getLogin_type())) {
                llPostCopy.setVisibility(View.VISIBLE);
            }
        }

        // Empty content clears what the previous post rendered.
        if (StringUtils.isNotEmpty(postBean.getContent())) {
            // Renders the content into tvPostDetail with images enabled and no border, replacing
            // the previous post's text.
            RichText.from(postBean.getContent())
                    .bind(getContext())
                    .autoFix(true)
                    .showBorder(false)
                    .noImage(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .into(tvPostDetail);
        } else {
            tvPostDetail.setText("");
        }
    }

    /**
     * Both bottom actions need a token, and without one the user goes to LoginActivity. With a
     * token, taps before a post has loaded do nothing because postBean is still null.
     */
    @OnClick({R.id.ll_collect, R.id.bt_post_submit})
    public void onViewClicked(View view) {
        if (AppUtils.isFastClick(view)) return;
        if (MyApp.hasToken()) {
            switch (view.getId()) {
                case R.id.ll_collect:
                    if (postBean != null) {
                        // collectPost receives the current state, not the wanted one: false when
                        // the post is not yet collected, true when it already is. onCollectToggled
                        // gets that same flag back and flips is_collect from it.
                        if (!"1".equals(postBean.getIs_collect())) {
                            mPresenter.collectPost(postId, false);
                        } else {
                            mPresenter.collectPost(postId, true);
                        }
                    }
                    break;
                case R.id.bt_post_submit:
                    if (postBean != null) {
                        mPresenter.signUp(postId, postBean.getConnect(), postBean.getConnect_type());
                    }
                    break;
            }
        }else {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
        }
    }

    @Override
    public void onSignupSucceeded() {
        // Matches the signup "1" look from showPostHeader without changing postBean's signup field.
        if (postBean != null) {
            btPostSubmit.setText("已报名");
            btPostSubmit.setBackgroundResource(R.drawable.shape_rect_round_8dp_adadad);
            btPostSubmit.setClickable(false);
            postBean.setSignup_type("1");
            showSignupSuccessDialog();
        }

    }

    /**
     * Shows the copy row and a dialog with the contact, labelled by the same connect_type rules as
     * the header. Its button copies the contact through the presenter and then closes the dialog;
     * the dialog can also be dismissed without copying.
     */
    private void showSignupSuccessDialog() {
        if (postBean != null) {
            postBean.setSignup_type("0");
            llPostCopy.setVisibility(View.VISIBLE);
            // Inflated against the list's parent only to get layout params; the view goes into the
            // dialog, not into that parent.
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_signup_center, (ViewGroup) recyclerview.getParent(), false);
            TextView tvTip = contentView.findViewById(R.id.tv_tip);
            ImageView ivConnectType = contentView.findViewById(R.id.iv_connect_type);
            TextView tvConnect = contentView.findViewById(R.id.tv_connect);

            tvTip.setText("请主动联系公司咨询相关工作内容,完成录取流程,否则将以放鸽子处理,影响你的信誉。");
            String copyType = "链接:";
            if (postBean.getConnect_type().equals("1")) {
                ivConnectType.setImageResource(R.mipmap.ic_wx_congo);
                copyType = "微信:";
            } else if (postBean.getConnect_type().equals("2")) {
                ivConnectType.setImageResource(R.mipmap.ic_qq_congo);
                copyType = "QQ:";
            } else if (postBean.getConnect_type().equals("3")) {
                ivConnectType.setImageResource(R.mipmap.ic_tel_congo);
                copyType = "手机:";
            } else if (postBean.getConnect_type().equals("5")) {
                ivConnectType.setImageResource(R.mipmap.ic_weixin_congo);
                copyType = "公众号:";
            } else {
                ivConnectType.setImageResource(R.mipmap.ic_website_congo);
                copyType = "链接:";
            }
            tvConnect.setText(copyType + postBean.getConnect());
            CommonDialog.AgreementDialog successDialog = new CommonDialog.AgreementDialog(PostDetailActivity.this);
            successDialog.setTitle("报名成功");
            successDialog.setView(contentView);
            successDialog.setCancelable(true);
            successDialog.setPositiveButton("复制", new CommonDialog.OnDialogButtonClickListener() {
                @Override
                public void onClick(Dialog dialog, int id) {
                    mPresenter.copyPost(postId, postBean.getConnect(), postBean.getConnect_type());
                    dialog.dismiss();
                }
            });
            successDialog.show();
        }
    }

    /**
     * isCollect is the state before the toggle, as sent from onViewClicked. So true means the post
     * was just removed from the collection and is_collect becomes 0; false means it was just added
     * and is_collect becomes 1, keeping the next tap's flag correct.
     */
    @Override
    public void onCollectToggled(boolean isCollect) {
        if (postBean != null) {
            if (isCollect) {
                postBean.setIs_collect("0");
                ivPostCollect.setImageResource(R.mipmap.ic_collect_2_normal);
                tvPostCollect.setText("收藏");
                showMessage("取消收藏成功");
            } else {
                postBean.setIs_collect("1");
                ivPostCollect.setImageResource(R.mipmap.ic_collect_2_selected);
                tvPostCollect.setText("取消收藏");
                showMessage("收藏成功");
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    // Copies the text and opens the contact when it is a link.
    @Override
    public void onCopyGranted(String contact) {
        copyToClipboard(contact);
        // Only connect_type 4 also opens the contact as a URL, after copying; every other type is
        // just copied.
        if (postBean != null && postBean.getConnect_type().equals("4")) {
            AppUtils.openUrl(this, postBean.getConnect());
        }
    }

    @Override
    public void onRequestStart() {
        // Shows the base activity's loading indicator, which stays up until onRequestDone hides
        // it.
        showLoading();
    }

    @Override
    public void onRequestDone() {
        hideLoading();
    }

    /**
     * Binds the views of the post header layout and sets up its tab strip; initRecyclerView
     * creates one for each header it inflates.
     */
    static class ViewHolder {
        @BindView(R.id.tv_post_name)
        TextView tvPostName;
        @BindView(R.id.tv_post_keyword)
        TextView tvPostKeyword;
        @BindView(R.id.tv_post_price)
        TextView tvPostPrice;
        @BindView(R.id.tv_post_unit)
        TextView tvPostUnit;
        @BindView(R.id.tv_post_sex)
        TextView tvPostSex;
        @BindView(R.id.tv_post_location)
        TextView tvPostLocation;
        @BindView(R.id.tv_post_time)
        TextView tvPostTime;
        @BindView(R.id.tv_post_cp)
        TextView tvPostCp;
        @BindView(R.id.rb_cp)
        RatingBar rbCp;
        @BindView(R.id.iv_post_copy_type)
        ImageView ivPostCopyType;
        @BindView(R.id.tv_post_copy_type)
        TextView tvPostCopyType;
        @BindView(R.id.tv_post_copy)
        TextView tvPostCopy;
        @BindView(R.id.ll_post_copy)
        LinearLayout llPostCopy;
        @BindView(R.id.tv_post_detail)
        TextView tvPostDetail;
        @BindView(R.id.ct_home_tab)
        CommonTabLayout ctHomeTab;
        /**
         * One title gives tabEntities one entry, so setTabData builds a single tab and the size
         * check below is true.
         */
        private final String[] tabTitles = {"猜你喜欢"};
        private ArrayList<ITabEntity> tabEntities = new ArrayList<>();
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            for (int i = 0; i < tabTitles.length; i++) {
                tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
            }
            ctHomeTab.setTabData(tabEntities);
            if(tabEntities.size()>0){
                // The first tab starts bold at size 16, the same style onTabSelect gives a
                // selected tab.
                ctHomeTab.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
                ctHomeTab.getTitleView(0).setTextSize(16);
            }
            ctHomeTab.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabReselect(int position) {
                }

                @Override
                public void onTabSelect(int position) {
                    // The selected tab gets bold text at 16 and every other tab normal text at 14;
                    // with the single tab built above, only the selected branch runs.
                    for (int i = 0; i < ctHomeTab.getTabCount(); i++) {
                        if(position==i){
                            ctHomeTab.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            ctHomeTab.getTitleView(i).setTextSize(16);
                        }else{
                            ctHomeTab.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            ctHomeTab.getTitleView(i).setTextSize(14);
                        }
                    }
                }
            });
        }

    }
}
