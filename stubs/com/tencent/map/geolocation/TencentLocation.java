// Stand-in for Tencent Location's TencentLocation (see TencentLocationManager): a place found.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    /** The city of the place, or null when the address names none. */
    String getCity();
}
