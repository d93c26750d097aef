/*
 * Binds each PostBean into a row with title, price, address, job time, method and unit, with no
 * per-position styling. It is the adapter type the injectors hand to PostDetailActivity and
 * SearchActivity.
 */
package com.obvotix.midou.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvotix.midou.mvp.model.api.entity.PostBean;

public class PostAdapter extends BaseQuickAdapter<PostBean, BaseViewHolder> {
    public PostAdapter() {
        super(2131492947);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PostBean item) {
        helper.setText(2131296765, item.getTitle());
        helper.setText(2131296767, item.getPrice());
        helper.setText(2131296764, item.getAddress());
        helper.setText(2131296769, item.getJobtime());
        helper.setText(2131296770, item.getMethod());
        helper.setText(2131296771, item.getUnit());


    }
}
