/*
 * Shows a list of CitiesBean items, each row built from one fixed item layout with the area name
 * as its only text.
 */
package com.obvotix.midou.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvotix.midou.mvp.model.api.entity.CitiesBean;

public class AreaHeaderAdapter extends BaseQuickAdapter<CitiesBean, BaseViewHolder> {

    public AreaHeaderAdapter() {
        super(2131492958);
    }

    @Override
    protected void convert(BaseViewHolder helper, CitiesBean item) {
        helper.setText(2131296756, item.getAreaName());
    }
}
