/*
 * Carries an image's URL and target view to the framework's image loader and is built through
 * Builder. Building also sets center crop on the view right away, before any image loads.
 */
package com.obvotix.midou.app.image;

import android.widget.ImageView;

/**
 * The app's image request for the framework's ImageLoader. Center crop makes the view fill itself
 * with the picture, cutting off what overflows.
 */
public class ImageConfig extends com.jess.arms.http.imageloader.ImageConfig {

    private ImageConfig(Builder builder) {
        // url and imageView are fields of the framework's ImageConfig, which the loader reads.
        this.url = builder.url;
        this.imageView = builder.imageView;
        // With centerCrop false the view keeps whatever scale type it had; a null view is skipped.
        if (builder.centerCrop && imageView != null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private boolean centerCrop;

        private Builder() {
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder setCenterCrop(boolean centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
