// Stand-in for Tencent Location's TencentLocationRequest (see TencentLocationManager): a request's
// options; the app passes none (null), so it has no members.
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
}
