/*
 * Feedback screen: the user types the content and a contact, and the submit button passes both
 * texts to the presenter. When the presenter reports success, the activity shows a thank-you toast
 * and closes. The presenter comes from Dagger injection and the view fields from ButterKnife
 * binding.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.component.DaggerFeedbackComponent;
import com.obvotix.midou.contract.view.FeedbackView;
import com.obvotix.midou.mvp.presenter.FeedbackPresenter;

/**
 * Sends the user's feedback and a contact. The fields go to the server as typed; what it rejects
 * comes back as its message.
 */
public class FeedbackActivity extends MyBaseActivity<FeedbackPresenter> implements FeedbackView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.et_feedback_contact)
    EditText etFeedbackContact;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedbackComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("意见反馈");
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        // Hides the keyboard before submitting. getText() of an EditText is never null, so the
        // presenter always gets two strings.
        hideKeyboard();
        mPresenter.submitFeedback(etFeedbackContent.getText().toString(),
                etFeedbackContact.getText().toString());
    }

    @Override
    public void onFeedbackSuccess() {
        // After the toast, finish() closes the screen.
        ToastUtils.show("提交成功，感谢您的反馈！");
        finish();
    }
}
