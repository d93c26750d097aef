/*
 * Shows PostBean rows with title, job time, method, gender, price and unit over a background that
 * rotates among three resources.
 */
package com.obvotix.midou.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvotix.midou.mvp.model.api.entity.PostBean;

public class RecommedSiftAdapter extends BaseQuickAdapter<PostBean, BaseViewHolder> {

    public RecommedSiftAdapter() {
        super(2131492949);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PostBean item) {
        helper.setText(2131296765, item.getTitle());
        helper.setText(2131296769, item.getJobtime());
        helper.setText(2131296770, item.getMethod());
        helper.setText(2131296768, item.getGender());
        helper.setText(2131296767, item.getPrice());
        helper.setText(2131296771, item.getUnit());

        // Positions 0, 3 and 6 take the first background, 1, 4 and 7 the second, and all others
        // the third. A position of -1 gives -1 % 3 = -1 and falls through to the third.
        if (helper.getAdapterPosition() % 3 == 0) {
            helper.setBackgroundResource(2131296618, 2131558423);
        } else if (helper.getAdapterPosition() % 3 == 1) {
            helper.setBackgroundResource(2131296618, 2131558424);
        } else {
            helper.setBackgroundResource(2131296618, 2131558425);

        }
    }
}
