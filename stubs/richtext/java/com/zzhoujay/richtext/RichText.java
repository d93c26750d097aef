// Stand-in for RichText (com.zzhoujay.richtext): renders HTML into a TextView with Html.fromHtml, written from the app's callers.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows HTML in a TextView. Images (unless noImage) are read from the cache folder set by
 * initCacheDir; one not cached yet is shown as a grey box, fetched in the background, and the text
 * is drawn again once it arrives.
 */
public class RichText {
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();
    private static File cacheDir;

    private final RichTextConfig config;
    private final TextView textView;

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    void render() {
        textView.setTag(config);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(config.source == null ? "" : config.source, Html.FROM_HTML_MODE_LEGACY,
                new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String src) {
                        return image(src);
                    }
                }, null));
    }

    private Drawable image(final String src) {
        if (config.noImage || src == null) {
            return new ColorDrawable(Color.TRANSPARENT);
        }
        File file = cacheFile(src);
        Bitmap bitmap = file != null && file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (bitmap == null) {
            if (file != null && src.startsWith("http")) {
                fetch(src, file);
            }
            Drawable placeholder = new ColorDrawable(0xFFDDDDDD);
            placeholder.setBounds(0, 0, boxWidth(), boxWidth() / 2);
            return placeholder;
        }
        Drawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
        int width = config.width == Integer.MAX_VALUE ? boxWidth() : Math.min(config.width, boxWidth());
        int height = config.height == Integer.MIN_VALUE || config.height <= 0
                ? width * bitmap.getHeight() / Math.max(1, bitmap.getWidth()) : config.height;
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    private int boxWidth() {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        return width > 0 ? width : textView.getResources().getDisplayMetrics().widthPixels;
    }

    private static File cacheFile(String src) {
        return cacheDir == null ? null : new File(cacheDir, Integer.toHexString(src.hashCode()) + ".img");
    }

    private void fetch(final String src, final File file) {
        final Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                File part = new File(file.getPath() + ".part");
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    if (!part.renameTo(file)) {
                        return;
                    }
                } catch (Exception e) {
                    part.delete();
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Draw again only if the TextView still shows this text.
                        if (textView.getTag() == config) {
                            render();
                        }
                    }
                });
            }
        });
    }
}
