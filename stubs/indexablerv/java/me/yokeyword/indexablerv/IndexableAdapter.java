// Stand-in for IndexableRecyclerView's IndexableAdapter (me.yokeyword.indexablerv), written from the app's callers.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the entries of an {@link IndexableLayout} and the views of its letter titles and entry
 * rows. The layout groups the entries under the first letter of their pinyin.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {
    private List<T> datas = new ArrayList<>();
    private IndexCallback<T> callback;
    private OnItemContentClickListener<T> contentClickListener;
    private IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    /** Sets the entries; once the layout has grouped them, callback receives the built rows. */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        this.datas = datas != null ? datas : new ArrayList<T>();
        this.callback = callback;
        if (layout != null) {
            // The layout groups the entries at once, on the calling thread, before setDatas
            // returns; the library does this work on a background thread and delivers the rows
            // later on the main thread.
            layout.rebuild();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        contentClickListener = listener;
    }

    List<T> getItems() {
        return datas;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return contentClickListener;
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
    }

    void onBuilt(List<EntityWrapper<T>> rows) {
        if (callback != null) {
            callback.onFinished(rows);
        }
    }

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        /** originalPosition is the entry's place in the list given to setDatas, currentPosition its row in the layout. */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
