/*
 * Binds the same post fields into the same item layout as MineCollectAdapter but hides the extra
 * view that adapter shows.
 */
package com.obvotix.midou.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvotix.midou.mvp.model.api.entity.PostBean;

public class MineSendAdapter extends BaseQuickAdapter<PostBean, BaseViewHolder> {
    public MineSendAdapter() {
        super(2131492948);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PostBean item) {
        // false makes the view invisible while it still takes its space, so rows keep the same
        // layout as in MineCollectAdapter.
        helper.setVisible(2131296757, false);
        helper.setText(2131296765, item.getTitle());
        helper.setText(2131296767, item.getPrice());
        helper.setText(2131296764, item.getAddress());
        helper.setText(2131296769, item.getJobtime());
        helper.setText(2131296770, item.getMethod());
        helper.setText(2131296761, item.getCompany_name());
        helper.setText(2131296771, item.getUnit());

    }
}
