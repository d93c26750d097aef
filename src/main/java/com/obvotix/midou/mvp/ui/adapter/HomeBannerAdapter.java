/*
 * Renders banner pages for the youth banner library, one full-size ImageView per BannerBean. Each
 * bind loads the bean's path image centre-cropped through the app's ImageLoader and sets a click
 * handler on the page. A click opens H5Activity with title and url extras only when the bean's
 * type is 1 and its url is not empty. The adapter starts with an empty list, and items are
 * supplied later through the base adapter.
 */
package com.obvotix.midou.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.image.ImageConfig;
import com.obvotix.midou.mvp.model.api.entity.BannerBean;
import com.obvotix.midou.mvp.ui.activity.H5Activity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class HomeBannerAdapter extends BannerAdapter<BannerBean, HomeBannerAdapter.BannerViewHolder> {
    /**
     * Used to start H5Activity from the click handler, held for the adapter's lifetime.
     */
    private Context context;

    public HomeBannerAdapter(Context context) {
        // An empty list means no pages until data is set on the adapter.
        super(new ArrayList<>());
        this.context = context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean bean, int position, int size) {
        // Looked up from the image view's own context on every bind rather than stored in a field.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(holder.imageView.getContext()).imageLoader();
        imageLoader.loadImage(holder.imageView.getContext(), ImageConfig.newBuilder()
                .setUrl(bean.getPath())
                .setCenterCrop(true)
                .setImageView(holder.imageView)
                .build());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other type, or an empty url, makes the click do nothing.
                if (bean.getType() == 1 && StringUtils.isNotEmpty(bean.getUrl())) {
                    Intent intent = new Intent(context, H5Activity.class);
                    intent.putExtra("title", bean.getType_name());
                    intent.putExtra("url", bean.getUrl());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes the image fill the whole banner page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(imageView);
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;


        public BannerViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
