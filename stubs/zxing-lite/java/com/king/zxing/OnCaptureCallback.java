// Stand-in for zxing-lite 1.x's OnCaptureCallback (com.king.zxing), written from the app's callers.
package com.king.zxing;

public interface OnCaptureCallback {
    /**
     * Receives each decoded text. Return true when handled here; false lets the helper return the
     * text to the caller of the activity (unless it scans continuously).
     */
    boolean onResultCallback(String result);
}
