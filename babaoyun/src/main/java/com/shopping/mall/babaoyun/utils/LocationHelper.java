package com.shopping.mall.babaoyun.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.shopping.mall.babaoyun.application.MyApplication;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Where the device is: its last known location, from any provider that has one. Nothing is
 * requested from the location service.
 */
public class LocationHelper {

    private static LocationHelper instance;

    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    private Location lastLocation() {
        Context context = MyApplication.getContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // no location permission: no location
        }
        return best;
    }

    /**
     * @return the latitude, or null when the location is not known
     */
    public String getLatitude() {
        Location location = lastLocation();
        return location == null ? null : String.valueOf(location.getLatitude());
    }

    /**
     * @return the longitude, or null when the location is not known
     */
    public String getLongitude() {
        Location location = lastLocation();
        return location == null ? null : String.valueOf(location.getLongitude());
    }

    /**
     * @return the city of the location, or "" when it is not known
     */
    public String getCity() {
        Location location = lastLocation();
        if (location != null && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(MyApplication.getContext(), Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                    return addresses.get(0).getLocality();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
