/*
 * Feeds an indexed city list for the indexablerv library, which asks separately for title rows and
 * content rows. Each kind gets its own layout and holder: title rows show the index label the
 * library passes in, and content rows show a city's area name. The bind methods cast the holder to
 * the class the matching create method returned, so each create and bind pair must stay in step.
 */
package com.obvotix.midou.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotix.midou.mvp.model.api.entity.CitiesBean;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityIndexAdapter extends IndexableAdapter<CitiesBean> {

    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;

	public CityIndexAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/**
	 * 返回自定义的 IndexTitle ViewHolder
	 */
	@Override
	public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
		// attachToRoot is false because RecyclerView attaches the row itself.
		View view = inflater.inflate(2131492955, parent, false);
		return new HeaderViewHolder(view);
	}

	/**
	 * 返回自定义的 Index Content ViewHolder
	 */
	@Override
	public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
		// Content rows use a different layout from title rows, but both holders read their text
		// view the same way.
		View view = inflater.inflate(2131492957, parent, false);
		return new CityViewHolder(view);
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
	public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CitiesBean entity) {
		( (CityViewHolder) holder).textView.setText(entity.getAreaName());
	}

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerTextView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            headerTextView = itemView.findViewById(2131296748);
        }
    }

	private class CityViewHolder extends RecyclerView.ViewHolder {
		TextView textView;

		CityViewHolder(View itemView) {
			super(itemView);
			textView = itemView.findViewById(2131296756);
		}
	}

}
