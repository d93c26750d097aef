/*
 * Shows the messages tab as a fixed empty page. The presenter is injected through
 * MessageComponentImpl and the layout is inflated. initData then sets the toolbar title and the
 * empty-state text and reveals the empty view. No data is loaded in this class.
 */
package com.obvotix.midou.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.R;
import com.obvotix.midou.app.base.MyBaseFragment;
import com.obvotix.midou.component.MessageComponentImpl;
import com.obvotix.midou.contract.view.MessageView;
import com.obvotix.midou.mvp.presenter.MessagePresenter;

/**
 * 消息: there are no messages yet, so the page shows its empty state under the toolbar.
 */
public class MessageFragment extends MyBaseFragment<MessagePresenter> implements MessageView {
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
    @BindView(R.id.iv_item_empty)
    ImageView ivItemEmpty;
    @BindView(R.id.tv_item_empty_message)
    TextView tvItemEmptyMessage;
    @BindView(R.id.view_item_empty_data)
    RelativeLayout viewItemEmptyData;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as its module and injects it, which supplies the
        // MessagePresenter that the base class is typed on.
        MessageComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container only supplies layout parameters; the
        // fragment machinery adds the returned view itself.
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A tab page: nothing to go back to.
        toolbarImageLeft.setVisibility(View.GONE);
        toolbarTitle.setText(R.string.tab_message);
        tvItemEmptyMessage.setText(R.string.message_empty);
        // Shown unconditionally, since this page never has list content that would replace it.
        viewItemEmptyData.setVisibility(View.VISIBLE);
    }
}
