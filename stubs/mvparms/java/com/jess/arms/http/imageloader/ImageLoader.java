// Stand-in for MVPArms (com.jess.arms): downloads the configured URL on a background thread into the ImageView.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader {
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** The URL last asked for per view, so a late download does not overwrite a newer one. */
    private final Map<ImageView, String> mRequested = new WeakHashMap<>();

    public ImageLoader() {
    }

    /**
     * This stub downloads the URL itself over HttpURLConnection, with no cache, placeholder or
     * error image, and does nothing on a null view, empty URL or failed download. MVPArms's
     * ImageLoader instead passes the config to the BaseImageLoaderStrategy set through
     * GlobalConfigModule.
     */
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        final ImageView imageView = config.getImageView();
        final String url = config.getUrl();
        if (imageView == null || url == null || url.isEmpty()) {
            return;
        }
        synchronized (mRequested) {
            mRequested.put(imageView, url);
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                if (bitmap == null) {
                    return;
                }
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (mRequested) {
                            if (!url.equals(mRequested.get(imageView))) {
                                return;
                            }
                        }
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
