// Stand-in for zxing-lite 1.x's CaptureHelper (com.king.zxing): decodes frames it is handed with zxing core; no camera is driven.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Scanning for an activity. The camera is a device this stand-in does not drive: frames reach it
 * through {@link #decode(Bitmap)}. Frames are decoded
 * while the helper is resumed; a decoded text goes to the OnCaptureCallback, and if that returns
 * false and the scan is not continuous, the text is handed back to the activity's caller as the
 * "SCAN_RESULT" extra with RESULT_OK and the activity finishes.
 */
public class CaptureHelper {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    private final Activity activity;
    private final MultiFormatReader reader = new MultiFormatReader();
    private OnCaptureCallback onCaptureCallback;
    private boolean vibrate;
    private boolean continuousScan;
    private boolean resumed;
    private boolean done;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        // The preview and frame views belong to the camera, which this stand-in does not drive.
        this.activity = activity;
    }

    public void onCreate() {
        done = false;
    }

    public void onResume() {
        // This only lets decode accept frames; zxing-lite's onResume opens the camera and starts
        // its preview at this point.
        resumed = true;
    }

    public void onPause() {
        // This only stops decode taking frames; zxing-lite closes the camera driver here.
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        done = true;
    }

    /** Pinch-zoom drives the camera in the library; with no camera there is nothing to handle. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        onCaptureCallback = callback;
        return this;
    }

    /** Decodes a frame: a picture of a code, as the camera would hand it over. */
    public boolean decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    /** Returns true when the frame held a code and it was delivered. */
    private boolean decode(LuminanceSource source) {
        if (!resumed || done) {
            return false;
        }
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return false;
        } finally {
            reader.reset();
        }
        onResult(result.getText());
        return true;
    }

    private void onResult(String text) {
        if (vibrate && activity.checkSelfPermission(android.Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
        // A single scan takes no more frames after its result.
        done = !continuousScan;
        if (onCaptureCallback != null && onCaptureCallback.onResultCallback(text)) {
            return;
        }
        if (continuousScan) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(SCAN_RESULT, text);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
