// Stand-in for the Google Maps Android API (com.google.android.gms.maps): called once the map of a MapView can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
