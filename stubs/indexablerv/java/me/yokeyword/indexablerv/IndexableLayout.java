// Stand-in for IndexableRecyclerView's IndexableLayout (me.yokeyword.indexablerv), written from the app's callers.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * A RecyclerView of entries grouped under the first letter of their pinyin (entries that do not
 * start with a letter go under "#", last), each group under a title row, with header groups
 * first. An index bar at the right edge scrolls to a group.
 */
public class IndexableLayout extends FrameLayout {
    /** Sort by first letter only; entries of one letter keep the order they were given in. */
    public static final int MODE_FAST = 0;
    /** Sort by the whole pinyin. */
    public static final int MODE_ALL_LETTERS = 1;

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;
    private static final String INDEX_OTHER = "#";

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final TextView overlay;
    private final List<Row> rows = new ArrayList<>();
    private final List<IndexableHeaderAdapter<?>> headerAdapters = new ArrayList<>();
    private final RowAdapter rowAdapter = new RowAdapter();
    private IndexableAdapter<?> adapter;
    private int compareMode = MODE_FAST;
    private boolean showOverlay;

    public IndexableLayout(Context context, AttributeSet attrs) {
        // Attributes in attrs reach only the FrameLayout here; the library reads its own styling
        // attributes from them, such as the index bar's text size, colours and background.
        super(context, attrs);
        // No title row stays pinned at the top while the list scrolls in this stub, unlike the
        // library, which keeps the current group's title stuck there.
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rowAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        overlay = new TextView(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        overlay.setTextColor(Color.WHITE);
        overlay.setBackgroundColor(0x99000000);
        overlay.setVisibility(GONE);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());
        addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) {
            this.adapter.attach(null);
        }
        this.adapter = adapter;
        adapter.attach(this);
        rebuild();
    }

    /** Shows the chosen index letter in a box at the centre while the index bar is used. */
    public void setOverlayStyle_Center() {
        showOverlay = true;
    }

    public <T extends IndexableEntity> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headerAdapters.add(headerAdapter);
        rebuild();
    }

    void rebuild() {
        rows.clear();
        if (adapter != null) {
            for (int i = 0; i < headerAdapters.size(); i++) {
                IndexableHeaderAdapter<?> header = headerAdapters.get(i);
                rows.add(new Row(TYPE_TITLE, header.getIndex(), header.getIndexTitle(), null, -1));
                List<?> items = header.getItems();
                for (int j = 0; j < items.size(); j++) {
                    rows.add(new Row(i, header.getIndex(), null, items.get(j), j));
                }
            }
            addGroups(adapter);
        }
        rowAdapter.notifyDataSetChanged();
        fillIndexBar();
    }

    private <T extends IndexableEntity> void addGroups(IndexableAdapter<T> source) {
        List<T> items = source.getItems();
        final List<EntityWrapper<T>> entries = new ArrayList<>();
        final List<String> pinyins = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            T entity = items.get(i);
            String field = entity.getFieldIndexBy();
            String pinyin = field == null ? "" : Pinyin.toPinyin(field, "").toUpperCase(Locale.ROOT);
            entity.setFieldPinyinIndexBy(pinyin);
            char first = pinyin.isEmpty() ? ' ' : pinyin.charAt(0);
            String index = first >= 'A' && first <= 'Z' ? String.valueOf(first) : INDEX_OTHER;
            entries.add(new EntityWrapper<>(index, entity, i));
            pinyins.add(pinyin);
        }
        Collections.sort(entries, new Comparator<EntityWrapper<T>>() {
            @Override
            public int compare(EntityWrapper<T> a, EntityWrapper<T> b) {
                boolean aOther = INDEX_OTHER.equals(a.getIndex());
                if (aOther != INDEX_OTHER.equals(b.getIndex())) {
                    return aOther ? 1 : -1;
                }
                int byIndex = a.getIndex().compareTo(b.getIndex());
                if (byIndex != 0 || compareMode != MODE_ALL_LETTERS) {
                    return byIndex;
                }
                return pinyins.get(a.getOriginalIndex()).compareTo(pinyins.get(b.getOriginalIndex()));
            }
        });
        List<EntityWrapper<T>> built = new ArrayList<>();
        String current = null;
        for (EntityWrapper<T> entry : entries) {
            if (!entry.getIndex().equals(current)) {
                current = entry.getIndex();
                built.add(new EntityWrapper<T>(current, null, -1));
                rows.add(new Row(TYPE_TITLE, current, current, null, -1));
            }
            built.add(entry);
            rows.add(new Row(TYPE_CONTENT, current, null, entry.getData(), entry.getOriginalIndex()));
        }
        source.onBuilt(built);
    }

    private void fillIndexBar() {
        indexBar.removeAllViews();
        for (int i = 0; i < rows.size(); i++) {
            final Row row = rows.get(i);
            if (row.type != TYPE_TITLE) {
                continue;
            }
            final int position = i;
            TextView letter = new TextView(getContext());
            letter.setText(row.index);
            letter.setGravity(Gravity.CENTER);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
            letter.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
            // Each index answers only to a tap in this stub; the library's index bar follows a
            // finger dragged along it and changes the chosen group as it moves.
            letter.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToRow(position, row.index);
                }
            });
            indexBar.addView(letter);
        }
    }

    private void scrollToRow(int position, String index) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        if (showOverlay) {
            overlay.setText(index);
            overlay.setVisibility(VISIBLE);
            removeCallbacks(hideOverlay);
            postDelayed(hideOverlay, 500);
        }
    }

    private final Runnable hideOverlay = new Runnable() {
        @Override
        public void run() {
            overlay.setVisibility(GONE);
        }
    };

    private static final class Row {
        final int type;
        final String index;
        final String title;
        final Object data;
        final int originalIndex;

        Row(int type, String index, String title, Object data, int originalIndex) {
            this.type = type;
            this.index = index;
            this.title = title;
            this.data = data;
            this.originalIndex = originalIndex;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            return headerAdapters.get(viewType).onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
                holder.itemView.setOnClickListener(null);
                return;
            }
            if (row.type == TYPE_CONTENT) {
                ((IndexableAdapter) adapter).onBindContentViewHolder(holder, (IndexableEntity) row.data);
            } else {
                ((IndexableHeaderAdapter) headerAdapters.get(row.type)).onBindContentViewHolder(holder, (IndexableEntity) row.data);
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = holder.getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Row clicked = rows.get(current);
                    if (clicked.type == TYPE_CONTENT) {
                        IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                        if (listener != null) {
                            listener.onItemClick(v, clicked.originalIndex, current, clicked.data);
                        }
                    } else {
                        ((IndexableHeaderAdapter) headerAdapters.get(clicked.type)).onItemClick(v, clicked.originalIndex, current, (IndexableEntity) clicked.data);
                    }
                }
            });
        }
    }
}
