// Stand-in for AMap's AMapLocation (com.amap.api.location): a Location plus the address and error fields the app reads.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

/** One result of the stand-in client; time, latitude, longitude and accuracy are the Location's. */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** The app lacks the location permission. */
    public static final int ERROR_CODE_NO_PERMISSION = 12;
    /** The device has no location to give. */
    public static final int ERROR_CODE_NO_LOCATION = 6;
    /** The device's location comes from a mock provider, which the options refuse. */
    public static final int ERROR_CODE_MOCK_LOCATION = 15;

    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_NETWORK = 5;

    public static final int GPS_ACCURACY_UNKNOWN = -1;
    public static final int GPS_ACCURACY_BAD = 0;
    public static final int GPS_ACCURACY_GOOD = 1;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private Address address;

    AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setAddress(Address address) {
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * Gives 5 here for every provider other than GPS, while AMap gives wifi fixes 5 and cell fixes
     * 6.
     */
    public int getLocationType() {
        if (errorCode != LOCATION_SUCCESS) {
            return 0;
        }
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_NETWORK;
    }

    public int getGpsAccuracyStatus() {
        if (!LocationManager.GPS_PROVIDER.equals(getProvider()) || !hasAccuracy()) {
            return GPS_ACCURACY_UNKNOWN;
        }
        return getAccuracy() <= 50 ? GPS_ACCURACY_GOOD : GPS_ACCURACY_BAD;
    }

    public String getAddress() {
        return address == null || address.getMaxAddressLineIndex() < 0 ? "" : address.getAddressLine(0);
    }

    public String getCountry() {
        return address == null ? "" : text(address.getCountryName());
    }

    public String getProvince() {
        return address == null ? "" : text(address.getAdminArea());
    }

    public String getCity() {
        return address == null ? "" : text(address.getLocality());
    }

    public String getDistrict() {
        return address == null ? "" : text(address.getSubLocality());
    }

    public String getStreet() {
        return address == null ? "" : text(address.getThoroughfare());
    }

    public String getStreetNum() {
        return address == null ? "" : text(address.getSubThoroughfare());
    }

    /** The Geocoder has no city code; empty. */
    public String getCityCode() {
        return "";
    }

    public String getAdCode() {
        // Here this is the Geocoder's postal code, while AMap's adcode is an administrative
        // division code.
        return address == null ? "" : text(address.getPostalCode());
    }

    /** The Geocoder's feature name (a place or building) when it has one. */
    public String getAoiName() {
        return address == null ? "" : text(address.getFeatureName());
    }

    /** No indoor positioning; empty. */
    public String getBuildingId() {
        return "";
    }

    /** No indoor positioning; empty. */
    public String getFloor() {
        return "";
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
