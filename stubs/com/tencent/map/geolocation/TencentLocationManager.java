// Stand-in for Tencent Location's TencentLocationManager (com.tencent.map.geolocation; the served
// TencentLocationSdk-openplatform loads its location engine as Android dex at run time, which a JVM
// host can't load: its requests answer an error code and never report). It locates with the
// phone's own location service and names the place with the phone's geocoder:
// - setUserAgreePrivacy records whether the user agreed to the location privacy terms; until then
//   a request answers 4 and reports nothing.
// - requestSingleFreshLocation answers 0 and reports once, on the given looper: the newest last fix
//   of the enabled providers, named by the geocoder's address, with ERROR_OK; ERROR_BAD_JSON (2)
//   when no provider has a fix; ERROR_NETWORK (1) when the fix can't be named.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.util.List;

public final class TencentLocationManager {
    private static final int ERROR_NETWORK = 1;
    private static final int ERROR_BAD_JSON = 2;
    private static final int NOT_AGREED = 4;

    private static volatile boolean agreed;
    private static TencentLocationManager instance;

    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        agreed = agree;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new TencentLocationManager(app);
        return instance;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        if (!agreed) return NOT_AGREED;
        Handler handler = new Handler(looper);
        // Only the newest last known fix is used and no new fix is sought, while the SDK's single
        // fresh request locates anew.
        Location fix = lastFix();
        if (fix == null) {
            handler.post(() -> listener.onLocationChanged(null, ERROR_BAD_JSON, "no provider has a location"));
            return 0;
        }
        // the geocoder may ask a server: off the caller's thread
        new Thread(() -> {
            Address address = null;
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) address = found.get(0);
            } catch (Exception e) {
                // no geocoder answer: the place can't be named
            }
            Address named = address;
            handler.post(() -> {
                if (named == null) listener.onLocationChanged(null, ERROR_NETWORK, "the location can't be named");
                else listener.onLocationChanged(named::getLocality, TencentLocation.ERROR_OK, "");
            });
        }, "location").start();
        return 0;
    }

    private Location lastFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
        }
        return newest;
    }
}
