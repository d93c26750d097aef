// Stand-in for IndexableRecyclerView's SimpleHeaderAdapter (me.yokeyword.indexablerv), written from the app's callers.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A header group whose rows look and click like the main adapter's entries: it uses the adapter's
 * content views and reports clicks to the adapter's OnItemContentClickListener.
 */
public class SimpleHeaderAdapter<T extends IndexableEntity> extends IndexableHeaderAdapter<T> {
    private final IndexableAdapter<T> adapter;

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
        this.adapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return adapter.onCreateContentViewHolder(parent);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
        adapter.onBindContentViewHolder(holder, entity);
    }

    @Override
    protected void onItemClick(View v, int position, int currentPosition, T entity) {
        IndexableAdapter.OnItemContentClickListener<T> listener = adapter.getOnItemContentClickListener();
        if (listener != null) {
            listener.onItemClick(v, position, currentPosition, entity);
        }
    }
}
