/*
 * Shows the account-cancellation screen, with a tinted icon, an agreement link, a consent checkbox
 * and a submit button. Butter Knife binds the views and sends both clicks to onViewClicked. That
 * method either opens the cancellation agreement in a dialog or, when the checkbox is ticked, asks
 * the user to confirm. Confirming overwrites the stored token and user info, closes every activity
 * that AppManager tracks and starts MainActivity. The presenter is injected through Dagger, but
 * the click handling shown here never calls it.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.R;
import com.obvotix.midou.app.UserPrefs;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.DensityUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.CommonDialog;
import com.obvotix.midou.contract.view.UnsubscribeService;
import com.obvotix.midou.di.component.DaggerUnsubscribeComponent;
import com.obvotix.midou.di.component.UnsubscribeComponent;
import com.obvotix.midou.mvp.presenter.UnsubscribePresenter;

public class UnsubscribeActivity extends MyBaseActivity<UnsubscribePresenter> implements UnsubscribeService {
    /**
     * Toolbar views bound from the layout that initView returns; the generated binding class fills
     * these fields and sets them back to null on unbind.
     */
    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Icon that initData tints with the theme colour.
     */
    @BindView(R.id.iv_ub)
    ImageView ivUb;
    /**
     * Consent box; btn_commit opens the confirmation dialog only while it is checked.
     */
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Builds the Dagger component from the app-wide component and this activity as the view, then
     * injects the presenter into this instance.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UnsubscribeComponent.Builder builder = DaggerUnsubscribeComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        closePage();
    }

    /**
     * Shows the message as a toast. onViewClicked relies on this for its
     * user-facing prompts.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("账号注销");
        // setColorFilter with a single colour uses SRC_ATOP mode, so every visible pixel of the
        // icon takes the theme colour resolved for the current theme.
        int color = ContextCompat.getColor(this, R.color.themeColor);
        ivUb.setColorFilter(color);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_unsubscribe;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * One handler serves both bound views; the binding passes in the clicked view, and its id
     * picks the branch.
     */
    @OnClick({R.id.tv_xieyi, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xieyi:
                // A new dialog is built on every tap; the agreement is a set of HTML paragraphs
                // passed to setMessage as one concatenated string.
                CommonDialog.AgreementDialog agreementDialog=new CommonDialog.AgreementDialog(this);
                agreementDialog.setTitle("注销协议");
                agreementDialog.setMessage("<p>[重要]在您注销您的帐号之前，请充分阅读、理解并同意下列事项:</p>" +
                        "<p>【特别提示】注销帐号为不可恢复的操作，除您已授权提供至第三方的信息以外，注销帐号后您将无法再使用本帐号或找回您浏览、关注、添加、绑定的任何内容或信息(即使您使用相同的手机号码再次注册使用)。请确保您所申请注销的帐号应当是您本人依照《用户服务协议》的约定创建并由本公司提供给您本人的帐号。您应当依照本公司规定的程序或网站上的提示注销帐号。建议您在注销前自行备份帐号相关的所有信息，并请确认与本帐号相关的所有服务均已进行妥善处理。注销完成后，本公司将删除您的个人信息或对其进行匿名化处理(法律法规另有规定的除外)。请您知悉并理解，根据相关法律法规规定，相关日志记录本公司将保留不少于6个月的时间。</p>" +
                        "<p>1. 我们对您注销帐号的决定深表遗憾。如果您仍决定继续进行帐号注销，您的帐号需同时满足以下条件:</p>" +
                        "<p>1.1 帐号处于安全状态:帐号处于正常使用状态，无被盗风险。</p>" +
                        "<p>1.2 帐号财产已结清， 没有未完成或存在争议的服务：帐号中没有资产、欠款、未结清的资金和虚拟权益;本帐号及通过本帐号接入的第三方中没有未完成或存在争议的服务。</p>" +
                        "<p>1.3 帐号权限解除:帐号已解除与第三方产品、网站授权登录或绑定关系。</p>" +
                        "<p>1.4 帐号无任何未结争议纠纷，包括投诉举报或被投诉举报。</p>" +
                        "<p>2. 帐号注销后，您将无法登录、使用本帐号登录，也将无法找回本账号中及与账号相关内容或信息，包括但不限于：</p>" +
                        "<p>2.1 个人已提交的身份信息、帐号信息、好友关系等信息。</p>" +
                        "<p>2.2 已发布的内容、评论、互动消息等内容数据。</p>" +
                        "<p>2.3 通过本帐号使用曾获得的资产或会员权益等财产性利益视为您同意放弃，将无法继续使用。您理解并同意，无法协助您重新恢复上述服务。</p>" +
                        "<p>2.4 帐号内余额、奖励、收益、交易记录等信息将被作废及删除。请确认帐号内无任何资产或虚拟权益，您曾获得的资产虚拟权益等财产性利益视为您同意放弃，将无法继续使用。您理解并同意，您将放弃相关资产或权益，无法协助您恢复上述服务，也无法找回帐号相关的任何内容或信息。</p>" +
                        "<p>3. 帐号注销将导致本公司终止为您提供服务，依《用户服务协议》和《隐私政策》等约定的双方权利义务终止，依法律法规另有规定、本页面其他条款另行约定不得终止的或依其性质不能终止的除外。</p>" +
                        "<p>4. 在您的帐号注销期间，如果您的帐号涉及争议纠纷，包括但不限于:投诉、举报、诉讼、仲裁、国家有权机关调查等，您理解并同意，本公司有权自行决定是否终止本帐号的注销而无需另行得到您的同意。</p>" +
                        "<p>5. 注销本帐号并不代表本帐号注销前的账户行为和相关责任得到豁免或减轻。</p>"
                );
                // Sets the dialog height to 300dp converted to pixels for the screen density, for
                // example 900 px on a screen with density 3.
                agreementDialog.setHeight(DensityUtils.dp2px(this,300));
                agreementDialog.setPositiveButton("确定", new CommonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
                agreementDialog.show();
                break;
            case R.id.btn_commit:
                // With the box unticked, the user only gets a toast and no dialog opens.
                if(cbCheck.isChecked()){
                    CommonDialog.AgreementDialog dialog=new CommonDialog.AgreementDialog(this);
                    dialog.setTitle("提示");
                    dialog.setMessage("注销账户为不可恢复的操作，您确定要注销此账号吗？");
                    // The listener's Dialog parameter shadows the local variable named dialog, so
                    // the dismiss call below acts on the dialog passed to the callback.
                    dialog.setPositiveButton("同意并继续", new CommonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onClick(Dialog dialog, int which) {
                            showMessage("注销成功！");
                            // Overwrites both stored values with blank strings for this context
                            // before any activity is closed.
                            UserPrefs.setToken(UnsubscribeActivity.this,"");
                            UserPrefs.setUserInfo(UnsubscribeActivity.this,"");
                            // killAll runs before MainActivity starts, so the new activity is not
                            // among the ones AppManager closes; finish() then ends this activity
                            // explicitly.
                            AppManager.getAppManager().killAll();
                            Intent intent=new Intent(UnsubscribeActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                            dialog.dismiss();
                        }
                    });
                    dialog.setNegativeButton("取消", new CommonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onClick(Dialog dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }else{
                    showMessage("请先勾选同意注销协议");
                }
                break;
        }
    }
}
