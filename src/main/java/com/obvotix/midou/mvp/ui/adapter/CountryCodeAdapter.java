/*
 * Feeds an indexed list of PhoneAttrBean.CountryBean entries for the indexablerv library, with
 * separate layouts for index titles and country rows. Title rows show the label the library passes
 * in; country rows join the zh name and the code as name(+code), so zh "A" with code 1 reads
 * "A(+1)". Each bind method casts to the holder class its create method built, so the pairs must
 * change together.
 */
package com.obvotix.midou.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotix.midou.mvp.model.api.entity.PhoneAttrBean;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CountryCodeAdapter extends IndexableAdapter<PhoneAttrBean.CountryBean> {

    /**
     * Created once from the constructor's context and shared by both create methods.
     */
    private LayoutInflater inflater;

	public CountryCodeAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/**
	 * 返回自定义的 IndexTitle ViewHolder
	 */
	@Override
	public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
		// Inflated without attaching, leaving RecyclerView to add the row to parent.
		View view = inflater.inflate(2131492963, parent, false);
		return new HeaderViewHolder(view);
	}

	/**
	 * 返回自定义的 Index Content ViewHolder
	 */
	@Override
	public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
		// Country rows have their own layout, distinct from the title rows.
		View view = inflater.inflate(2131492964, parent, false);
		return new CountryViewHolder(view);
	}

	/**
	 * 绑定IndexTitle数据
	 */
	@Override
	public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
		( (HeaderViewHolder) holder).headerTextView.setText(indexTitle);
	}

	/**
	 * 绑定ContentTitle数据
	 */
	@Override
	public void onBindContentViewHolder(RecyclerView.ViewHolder holder, PhoneAttrBean.CountryBean entity) {
		( (CountryViewHolder) holder).textView.setText(entity.getZh()+"(+"+entity.getCode()+")");
	}

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerTextView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            headerTextView = itemView.findViewById(2131296748);
        }
    }

	private class CountryViewHolder extends RecyclerView.ViewHolder {
		TextView textView;

		CountryViewHolder(View itemView) {
			super(itemView);
			textView = itemView.findViewById(2131296756);
		}
	}

}
