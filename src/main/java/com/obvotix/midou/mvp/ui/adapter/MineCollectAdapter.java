/*
 * Fills a post row with title, price, address, job time, method, company name and unit, and shows
 * one extra view. It shares its item layout with MineSendAdapter, which hides that same view
 * instead.
 */
package com.obvotix.midou.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvotix.midou.mvp.model.api.entity.PostBean;

public class MineCollectAdapter extends BaseQuickAdapter<PostBean, BaseViewHolder> {
    public MineCollectAdapter() {
        super(2131492948);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PostBean item) {
        // Set on every bind because a recycled row keeps whatever visibility it had before.
        helper.setVisible(2131296757, true);
        helper.setText(2131296765, item.getTitle());
        helper.setText(2131296767, item.getPrice());
        helper.setText(2131296764, item.getAddress());
        helper.setText(2131296769, item.getJobtime());
        helper.setText(2131296770, item.getMethod());
        helper.setText(2131296761, item.getCompany_name());
        helper.setText(2131296771, item.getUnit());



    }
}
