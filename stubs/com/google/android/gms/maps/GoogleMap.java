// Plain stand-in for the Google Maps GoogleMap, not the real library: it draws nothing, it only
// keeps a camera position and a click listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0);
    private OnMapClickListener clickListener;

    GoogleMap() {
    }

    /** The camera keeps the update's position. */
    public void moveCamera(CameraUpdate update) {
        camera = update.position;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    /** A tap on the map: the listener, if any, gets the camera's target. */
    boolean click() {
        if (clickListener == null) {
            return false;
        }
        clickListener.onMapClick(camera.target);
        return true;
    }
}
