// Stand-in for AMap's location SDK listener (com.amap.api.location; the served SDK reaches only AMap's servers).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
