// Stand-in for IndexableRecyclerView's IndexableEntity (me.yokeyword.indexablerv), written from the app's callers.
package me.yokeyword.indexablerv;

/** An entry of an {@link IndexableLayout}: grouped by the pinyin of getFieldIndexBy(). */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Receives the full pinyin of getFieldIndexBy() when the list is built. */
    void setFieldPinyinIndexBy(String pinyin);
}
