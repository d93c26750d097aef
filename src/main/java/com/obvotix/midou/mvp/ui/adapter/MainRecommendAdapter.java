/*
 * Binds PostBean items into rows that show title, price, address, job time, method and unit, with
 * an image chosen from five fixed resources.
 */
package com.obvotix.midou.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvotix.midou.mvp.model.api.entity.PostBean;

public class MainRecommendAdapter extends BaseQuickAdapter<PostBean, BaseViewHolder> {
    public MainRecommendAdapter() {
        super(2131492945);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PostBean item) {
        helper.setText(2131296765, item.getTitle());
        helper.setText(2131296767, item.getPrice());
        helper.setText(2131296767, item.getPrice());
        helper.setText(2131296764, item.getAddress());
        helper.setText(2131296769, item.getJobtime());
        helper.setText(2131296770, item.getMethod());
        helper.setText(2131296771, item.getUnit());
        // The image cycles by the item's index in the data list modulo five, so items 0 and 5
        // share the first image and item 7 gets the third. An item not found gives -1, which
        // matches no case and leaves the image as it was.
        switch (getItemPosition(item) % 5) {
            case 0:
                helper.setImageResource(2131296491, 2131558413);
                break;
            case 1:
                helper.setImageResource(2131296491, 2131558414);
                break;
            case 2:
                helper.setImageResource(2131296491, 2131558415);
                break;
            case 3:
                helper.setImageResource(2131296491, 2131558416);
                break;
            case 4:
                helper.setImageResource(2131296491, 2131558417);
                break;
        }

    }
}
