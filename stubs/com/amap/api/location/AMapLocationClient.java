// Stand-in for AMap's location client (com.amap.api.location; the served SDK works only through
// AMap's servers). A fix is Android's last known location (gps, network, then passive provider),
// with province, city, address, POI and AOI names from android.location.Geocoder. Without a
// location it reports an error. Results arrive on the main thread, repeated every interval unless
// the option asks for one fix.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private static boolean privacyShown = true;
    private static boolean privacyAgreed = true;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locate();
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            if (started && !option.isOnceLocation()) {
                handler.postDelayed(this, option.getInterval());
            } else {
                started = false;
            }
        }
    };

    public AMapLocationClient(Context context) {
        // This constructor never throws, and consent is checked only when a fix runs, with both
        // flags true by default; AMap's constructor declares Exception and fails until the app has
        // reported the privacy text as shown and agreed.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Records whether the privacy text was shown; a client refuses to locate after a refusal. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        if (!privacyShown || !privacyAgreed) {
            return error(555, "privacy not agreed");
        }
        // Only cached positions are read and no new fix is requested, so where no provider holds
        // one every run reports failure; AMap actively locates.
        Location last = lastKnown();
        if (last == null) {
            return error(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location available");
        }
        AMapLocation location = new AMapLocation(last);
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        location.setErrorInfo("success");
        if (option.isNeedAddress()) {
            fillAddress(location);
        }
        return location;
    }

    private Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        String[] providers = option.isGpsFirst()
                ? new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}
                : new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER};
        for (String provider : providers) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // not permitted or no such provider: try the next one
            }
        }
        return null;
    }

    private void fillAddress(AMapLocation location) {
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> list = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list == null || list.isEmpty()) {
                return;
            }
            Address a = list.get(0);
            location.setProvince(text(a.getAdminArea()));
            location.setCity(text(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea()));
            location.setDistrict(text(a.getSubLocality()));
            // This field gets the postal code, whereas AMap's getCityCode gives AMap's own code
            // for the city.
            location.setCityCode(text(a.getPostalCode()));
            location.setAddress(text(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : a.getThoroughfare()));
            location.setPoiName(text(a.getFeatureName()));
            location.setAoiName(text(a.getPremises() != null ? a.getPremises() : a.getSubLocality()));
            location.setDescription(text(a.getFeatureName()));
        } catch (Exception e) {
            location.setDescription(text(e.getMessage()));
        }
    }

    private AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
