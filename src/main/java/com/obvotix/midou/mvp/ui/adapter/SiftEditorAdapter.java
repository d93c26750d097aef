/*
 * Shows PostBean rows with title, price, address, company name, job time and unit, and an image
 * that rotates among three resources.
 */
package com.obvotix.midou.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvotix.midou.mvp.model.api.entity.PostBean;

public class SiftEditorAdapter extends BaseQuickAdapter<PostBean, BaseViewHolder> {

    public SiftEditorAdapter() {
        super(2131492950);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PostBean item) {
        helper.setText(2131296765, item.getTitle());
        helper.setText(2131296767, item.getPrice());
        helper.setText(2131296764, item.getAddress());
        helper.setText(2131296761, item.getCompany_name());
        helper.setText(2131296769, item.getJobtime());
        helper.setText(2131296771, item.getUnit());

        // Rotates by adapter position modulo three: position 4 gives 1 and the second image, and
        // -1 falls to the else branch and the third.
        if (helper.getAdapterPosition() % 3 == 0) {
            helper.setImageResource(2131296491, 2131558434);
        } else if (helper.getAdapterPosition() % 3 == 1) {
            helper.setImageResource(2131296491, 2131558435);
        } else {
            helper.setImageResource(2131296491, 2131558436);

        }
    }
}
