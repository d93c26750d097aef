/*
 * Lists ranked posts, showing a rank number, title, company name, price and unit for each.
 */
package com.obvotix.midou.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvotix.midou.mvp.model.api.entity.PostBean;

public class SiftRangingAdapter extends BaseQuickAdapter<PostBean, BaseViewHolder> {

    public SiftRangingAdapter() {
        super(2131492951);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PostBean item) {

        // Numbers rows from 1 by adding one to the adapter position before turning it into text:
        // position 0 shows "1", position 9 shows "10".
        helper.setText(2131296766, helper.getAdapterPosition() + 1 + "");
        helper.setText(2131296765, item.getTitle());
        helper.setText(2131296761, item.getCompany_name());
        helper.setText(2131296767, item.getPrice());
        helper.setText(2131296771, item.getUnit());


    }
}
