/*
 * Robolectric tests of what ZxingActivity returns after a scan. qrFrame draws a QR image, and scan
 * feeds it to the activity's private captureHelper through reflection. A single scan must finish
 * the screen with RESULT_OK and the decoded text under CaptureHelper.SCAN_RESULT. With the
 * KEY_IS_CONTINUOUS extra set to true, two scans in a row must leave the screen open.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CaptureHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZxingActivityTest {

    /**
     * Renders text as a 200 by 200 black-on-white QR image. Each cell the matrix reports as true
     * becomes a black pixel and every other cell a white one, so the decoder gets a frame with no
     * noise.
     */
    private static Bitmap qrFrame(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return frame;
    }

    /** The camera is a device: the frame goes to the screen's capture helper as the camera would hand it on. */
    private static boolean scan(ZxingActivity activity, Bitmap frame) throws Exception {
        // captureHelper must match the field's name in ZxingActivity; if that field is renamed,
        // both tests fail here with NoSuchFieldException.
        Field helper = ZxingActivity.class.getDeclaredField("captureHelper");
        helper.setAccessible(true);
        return ((CaptureHelper) helper.get(activity)).decode(frame);
    }

    @Test
    public void scannedQrCodeIsHandedBackToTheCaller() throws Exception {
        // setup() takes the activity through create, start and resume before any frame is fed to
        // it.
        ActivityController<ZxingActivity> controller = Robolectric.buildActivity(ZxingActivity.class).setup();
        ZxingActivity activity = controller.get();

        assertTrue(scan(activity, qrFrame("https://example.com/join?id=42")));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The URL must come back whole, query string included.
        assertEquals("https://example.com/join?id=42", shadowOf(activity).getResultIntent().getStringExtra(CaptureHelper.SCAN_RESULT));
        controller.destroy();
    }

    @Test
    public void continuousScanKeepsTheScreenOpen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZxingActivity.class).putExtra("KEY_IS_CONTINUOUS", true);
        ActivityController<ZxingActivity> controller = Robolectric.buildActivity(ZxingActivity.class, intent).setup();
        ZxingActivity activity = controller.get();

        assertTrue(scan(activity, qrFrame("first")));
        // Both decodes must report success on the same open screen.
        assertTrue(scan(activity, qrFrame("second")));

        assertFalse(activity.isFinishing());
        controller.destroy();
    }
}
