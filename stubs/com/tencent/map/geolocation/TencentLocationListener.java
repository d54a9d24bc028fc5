// Stand-in for Tencent Location's TencentLocationListener (see TencentLocationManager): where a
// request reports the place found (location null unless error is TencentLocation.ERROR_OK).
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
