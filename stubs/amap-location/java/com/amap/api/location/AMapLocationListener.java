// Stand-in for AMap's location listener (com.amap.api.location), written from the app's callers.
package com.amap.api.location;

public interface AMapLocationListener {
    /** Called on the main thread with each result; getErrorCode() is 0 on success. */
    void onLocationChanged(AMapLocation location);
}
