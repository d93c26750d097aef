/*
 * Binds the posts inside the horizontal strip that SiftMultipleItemQuickAdapter builds for its
 * type 3 rows, showing title, address, price and unit with a rotating image.
 */
package com.obvotix.midou.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvotix.midou.mvp.model.api.entity.PostBean;

public class SiftRecommendChildAdapter extends BaseQuickAdapter<PostBean, BaseViewHolder> {

    public SiftRecommendChildAdapter() {
        super(2131492953);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PostBean item) {
        helper.setText(2131296765, item.getTitle());
        helper.setText(2131296764, item.getAddress());
        helper.setText(2131296767, item.getPrice());
        helper.setText(2131296771, item.getUnit());

        // Uses the same three images and mod-3 rotation as SiftEditorAdapter; the position is
        // counted within this strip, so each strip's first card takes the first image.
        if (helper.getAdapterPosition() % 3 == 0) {
            helper.setImageResource(2131296491, 2131558434);
        } else if (helper.getAdapterPosition() % 3 == 1) {
            helper.setImageResource(2131296491, 2131558435);
        } else {
            helper.setImageResource(2131296491, 2131558436);
        }

    }
}
