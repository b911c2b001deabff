/*
 * Shows a full-screen map for a place passed in as intent extras, as DestinationActivity's map tap
 * does, with the place text in a footer. onCreate reads the Latitude, Longitude and Desc extras
 * and starts the map. onMapReady then geocodes the Desc text on a worker thread and moves the
 * camera to the first match. The MapView's lifecycle is forwarded by hand from onCreate, onResume,
 * onPause and onDestroy.
 */
package com.ralvonex.android.cubatravel.activities;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.ralvonex.android.cubatravel.R;

import java.io.IOException;
import java.util.List;

public class MapActivity extends BaseActivity implements OnMapReadyCallback {

    @BindView(R.id.map) MapView mMapView;
    @BindView(R.id.mapFooter) TextView mapFooter;

    /**
     * Stays null until the first onMapReady, and any later delivery is ignored.
     */
    GoogleMap map;
    double latitude;
    double longitude;
    /**
     * Holds the Desc extra, which serves as both the footer text and the geocoding query.
     */
    String address;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if(map == null){
            map = googleMap;
            // The Geocoder is created on the main thread, and only its lookup runs in the worker
            // thread.
            final Geocoder coder = new Geocoder(this);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try{
                        // Up to 5 matches, only the first used, at zoom 10, looked up off the main
                        // thread. No result, no usable match, or an IOException, leaves the default
                        // camera.
                        List<Address> locations = coder.getFromLocationName(address,5);
                        if (locations != null && !locations.isEmpty() && locations.get(0).hasLatitude() && locations.get(0).hasLongitude()) {
                            final LatLng latLng = new LatLng(locations.get(0).getLatitude(), locations.get(0).getLongitude());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Posted back to the main thread because the map may only be
                                    // changed there.
                                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
                                }
                            });
                        }
                    } catch (IOException e) {e.printStackTrace();}
                }
            }).start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        ButterKnife.bind(this);

        // The up arrow shown here is handled in onOptionsItemSelected as a back press.
        getSupportActionBar().setTitle(getString(R.string.location));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The MapView gets onCreate before getMapAsync, as its lifecycle requires. The remaining
        // lifecycle calls are forwarded below.
        mMapView.onCreate(savedInstanceState);
        mMapView.getMapAsync(this);

        // The default of 0 applies when an extra is absent. DestinationActivity always sends both
        // values, as 0 when it has no destination.
        latitude = getIntent().getDoubleExtra("Latitude",0);
        longitude = getIntent().getDoubleExtra("Longitude",0);
        address = getIntent().getStringExtra("Desc");
        mapFooter.setText(address);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, the up arrow, acts like back and is consumed here. Other items go to the base
        // class, and its result is returned.
        boolean isConsume;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                isConsume = true;
                break;
            default:
                isConsume = super.onOptionsItemSelected(item);
                break;
        }
        return isConsume;
    }
    /**
     * Each lifecycle step is passed on to the MapView after the base class, because the MapView
     * cannot follow the activity by itself.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }
}
