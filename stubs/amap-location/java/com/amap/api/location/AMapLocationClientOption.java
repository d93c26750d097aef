// Stand-in for AMap's AMapLocationClientOption (com.amap.api.location), written from the app's callers.
package com.amap.api.location;

/** How the stand-in client reads the device's location. */
public class AMapLocationClientOption {
    /** Accepted for the app's call; the stand-in reads GPS and network alike. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    /** Accepted for the app's call; the stand-in reads the same location for every purpose. */
    public enum AMapLocationPurpose {
        SignIn
    }

    boolean needAddress = true;
    boolean mockEnable = true;

    /**
     * The mode is ignored here, while AMap uses it to choose between GPS, network or both.
     */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    /** Accepted for the app's call (true): the stand-in gives one result per startLocation. */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        return this;
    }

    /** Whether the address fields are looked up (with the device's Geocoder). */
    public AMapLocationClientOption setNeedAddress(boolean need) {
        needAddress = need;
        return this;
    }

    /** false: a location from a mock provider is reported as an error. */
    public AMapLocationClientOption setMockEnable(boolean enable) {
        mockEnable = enable;
        return this;
    }

    /** Accepted; the stand-in makes no requests of its own. */
    public AMapLocationClientOption setHttpTimeOut(long timeout) {
        return this;
    }

    /** Accepted; the stand-in keeps no cache of its own. */
    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        return this;
    }
}
