// Stand-in for TinyPinyin's Android city lexicon (tinypinyin-lexicons-android-cncity): hands on to the served java CnCityDict.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinMapDict;

import java.util.Map;

/** The Chinese city-name pinyin dictionary, read from the java lexicon in the served TinyPinyin jar. */
public final class CnCityDict extends PinyinMapDict {
    private static volatile CnCityDict instance;

    private CnCityDict() {
    }

    public static CnCityDict getInstance(Context context) {
        if (instance == null) {
            synchronized (CnCityDict.class) {
                if (instance == null) {
                    // The context is ignored here; TinyPinyin's Android city lexicon reads its
                    // table from the app's assets through it.
                    instance = new CnCityDict();
                }
            }
        }
        return instance;
    }

    @Override
    public Map<String, String[]> mapping() {
        return com.github.promeg.tinypinyin.lexicons.java.cncity.CnCityDict.getInstance().mapping();
    }
}
