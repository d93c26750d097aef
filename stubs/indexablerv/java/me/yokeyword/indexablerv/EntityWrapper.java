// Stand-in for IndexableRecyclerView's EntityWrapper (me.yokeyword.indexablerv): one row of the built list.
package me.yokeyword.indexablerv;

/** A letter title row (data null) or an entry row, with the entry's position in the list given to setDatas. */
public class EntityWrapper<T> {
    private final String index;
    private final T data;
    private final int originalIndex;

    EntityWrapper(String index, T data, int originalIndex) {
        this.index = index;
        this.data = data;
        this.originalIndex = originalIndex;
    }

    public String getIndex() {
        return index;
    }

    public T getData() {
        return data;
    }

    public int getOriginalIndex() {
        return originalIndex;
    }
}
