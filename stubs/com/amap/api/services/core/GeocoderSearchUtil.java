// Part of the stand-in for AMap's search SDK (com.amap.api.services): answers from
// android.location.Geocoder instead of AMap's servers. Not an AMap class.
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class GeocoderSearchUtil {
    /** AMap's success code; the failure code of an unreachable search service. */
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_FAILURE = 1804;

    private GeocoderSearchUtil() {
    }

    /** Addresses near a point, or an empty list. */
    public static List<Address> near(Context context, double latitude, double longitude, int max) throws Exception {
        if (!Geocoder.isPresent()) {
            throw new IllegalStateException("no geocoder");
        }
        List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, max);
        return list == null ? Collections.<Address>emptyList() : list;
    }

    /** Addresses that match a name; with a city, only those in that city. */
    public static List<Address> named(Context context, String name, String city, int max) throws Exception {
        if (!Geocoder.isPresent()) {
            throw new IllegalStateException("no geocoder");
        }
        String query = city == null || city.isEmpty() ? name : city + " " + name;
        List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocationName(query, max);
        List<Address> out = new ArrayList<>();
        if (list != null) {
            for (Address a : list) {
                if (city == null || city.isEmpty() || city.equals(a.getLocality()) || city.equals(a.getSubAdminArea())) {
                    out.add(a);
                }
            }
        }
        return out;
    }

    public static String title(Address a) {
        if (a.getFeatureName() != null) {
            return a.getFeatureName();
        }
        return line(a);
    }

    public static String line(Address a) {
        if (a.getMaxAddressLineIndex() >= 0 && a.getAddressLine(0) != null) {
            return a.getAddressLine(0);
        }
        return a.getThoroughfare() == null ? "" : a.getThoroughfare();
    }

    public static String text(String s) {
        return s == null ? "" : s;
    }
}
