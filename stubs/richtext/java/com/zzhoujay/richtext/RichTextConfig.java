// Stand-in for RichText's RichTextConfig (com.zzhoujay.richtext): the settings of one rendering, written from the app's callers.
package com.zzhoujay.richtext;

import android.widget.TextView;

public final class RichTextConfig {
    final String source;
    boolean noImage;
    /** Image size; Integer.MAX_VALUE width means the TextView's width, Integer.MIN_VALUE height keeps the image's proportions. */
    int width = Integer.MAX_VALUE;
    int height = Integer.MIN_VALUE;

    RichTextConfig(String source) {
        this.source = source;
    }

    public static final class RichTextConfigBuild {
        private final RichTextConfig config;

        RichTextConfigBuild(String source) {
            config = new RichTextConfig(source);
        }

        /** Accepted; the stand-in keeps no per-tag state to clear. */
        public RichTextConfigBuild bind(Object tag) {
            return this;
        }

        /** Accepted; images are always scaled to the given size. */
        public RichTextConfigBuild autoFix(boolean autoFix) {
            return this;
        }

        /** Accepted; images are drawn without a border. */
        public RichTextConfigBuild showBorder(boolean showBorder) {
            return this;
        }

        public RichTextConfigBuild noImage(boolean noImage) {
            config.noImage = noImage;
            return this;
        }

        public RichTextConfigBuild size(int width, int height) {
            config.width = width;
            config.height = height;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(config, textView);
            richText.render();
            return richText;
        }
    }
}
