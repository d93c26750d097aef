/*
 * Holds a single area name that serves both as the shown text and as the key the indexable list
 * sorts on.
 */
package com.obvotix.midou.mvp.model.api.entity;

import me.yokeyword.indexablerv.IndexableEntity;

/** A city or area to choose, listed by the pinyin of its name. */
public class CitiesBean implements IndexableEntity {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    @Override
    public String getFieldIndexBy() {
        return areaName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Whatever the index layout writes back replaces areaName, and getAreaName then returns
        // that new value.
        areaName = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        // The layout sorts by the pinyin itself; the entry need not keep it.
    }
}
