/*
 * Filled from the country JSON files as a single list of CountryBean entries. Each entry gives a
 * Chinese name to show and index by, and a dialling code.
 */
package com.obvotix.midou.mvp.model.api.entity;

import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * The country lists in the assets country.json and country_md.json: {"country":[{"zh":..,"code":..}]}.
 */
public class PhoneAttrBean {
    private List<CountryBean> country;

    public List<CountryBean> getCountry() {
        return country;
    }

    /** A country or region by its Chinese name, with its dialling code; listed by the pinyin of the name. */
    public static class CountryBean implements IndexableEntity {
        private String zh;
        private String code;

        public String getZh() {
            return zh;
        }

        /**
         * The code is kept as a string, exactly as written in the JSON.
         */
        public String getCode() {
            return code;
        }

        @Override
        public String getFieldIndexBy() {
            return zh;
        }

        @Override
        public void setFieldIndexBy(String indexField) {
            // A value written back by the index layout replaces zh, and getZh and getFieldIndexBy
            // then both return it.
            zh = indexField;
        }

        @Override
        public void setFieldPinyinIndexBy(String pinyin) {
            // The layout sorts by the pinyin itself; the entry need not keep it.
        }
    }
}
