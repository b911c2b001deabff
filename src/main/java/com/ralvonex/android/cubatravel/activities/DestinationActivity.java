/*
 * Shows one destination, chosen by the "DestinationCode" intent extra. The screen has a collapsing
 * toolbar with its name, a favourite toggle, a tabbed pager of its contents, an auto-cycling photo
 * slider with a position counter, and a small map centred by geocoding the destination's name and
 * location. onCreate loads the destination from ContentRepository and wires up the views. The map
 * arrives later through onMapReady, which reads the destination field that onCreate set. The
 * MapView is driven by hand from onCreate, onResume, onPause and onDestroy, and the slider stops
 * cycling in onStop.
 */
package com.ralvonex.android.cubatravel.activities;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.ralvonex.android.cubatravel.R;
import com.ralvonex.android.cubatravel.data.ContentRepository;
import com.ralvonex.android.cubatravel.adapters.DestinationPagerAdapter;
import com.ralvonex.android.cubatravel.models.Content;
import com.ralvonex.android.cubatravel.models.Destination;
import com.ralvonex.android.cubatravel.models.Photo;

import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DestinationActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener,ViewPagerEx.OnPageChangeListener, BaseSliderView.OnSliderClickListener, OnMapReadyCallback {

    /**
     * Holds the number of photos added to the slider. It is set once in onCreate and used as the
     * total in the "n - total" counter.
     */
    int pageCount;
    /**
     * Stays null until the first onMapReady. That method keeps only the first map it receives, so
     * any later call does nothing.
     */
    GoogleMap map;

    /**
     * ButterKnife.bind fills these fields in onCreate, and each id must exist in
     * activity_destination for binding to succeed.
     */
    @BindView(R.id.drawer_layout) DrawerLayout drawer;
    @BindView(R.id.map) MapView mMapView;
    @BindView(R.id.favorite_toolbar) ImageView favoriteToolbar;
    @BindView(R.id.destination_photos) SliderLayout mSlider;
    @BindView(R.id.image_title) TextView imageTitle;
    @BindView(R.id.images_count) TextView imagesCount;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;

    /**
     * Looked up once in onCreate. The map callbacks, the favourite toggle and the drawer handler
     * all read it afterwards.
     */
    private Destination destination;

    /**
     * Slider positions start at zero, so position 2 of 5 photos shows "3 - 5".
     */
    @Override
    public void onPageSelected(int position) {
        String text = (position + 1 ) + " - " + pageCount;
        imagesCount.setText(text);
    }
    /**
     * Only page selection matters for the counter, so scrolling and clicks on a slide are ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
    @Override
    public void onSliderClick(BaseSliderView slider) {
    }

    //Map
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // This guard makes sure the geocoding thread and the click listener are set up once, for
        // the first map delivered.
        if(map == null){
            map = googleMap;
            if(destination != null){
                // The Geocoder is created on the main thread with the activity as its context, and
                // only the lookup runs in the worker thread.
                final Geocoder coder = new Geocoder(this);
                // For example, a destination named "X" whose location is named "Y" gives the query
                // "X,Y".
                final String place = destination.getName() + "," + destination.getLocation().getName();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            // Geocodes "name,locationName", asking for up to 5 matches, and uses only the
                            // first. The lookup may wait on the network, so it runs off the main thread
                            // and the camera moves back on it.
                            List<Address> locations = coder.getFromLocationName(place,5);
                            // No result, an empty one, or a first match without coordinates, leaves the
                            // camera unchanged. An IOException is only logged.
                            if (locations != null && !locations.isEmpty() && locations.get(0).hasLatitude() && locations.get(0).hasLongitude()) {
                                final LatLng latLng = new LatLng(locations.get(0).getLatitude(), locations.get(0).getLongitude());
                                // Map calls must run on the main thread, so the camera move is
                                // posted back with runOnUiThread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Uses zoom level 10, the same level MapActivity uses for
                                        // its own lookup of the same text.
                                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
                                    }
                                });
                            }
                        } catch (IOException e) {e.printStackTrace();}
                    }
                }).start();
            }

            // Tapping anywhere on the small map opens MapActivity for a full view of the place.
            map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                      @Override
                      public void onMapClick(LatLng latLng) {
                          Intent intent = new Intent(getBaseContext(),MapActivity.class);
                          // Without a destination, the extras are sent as 0, 0 and an empty
                          // description.
                          double latitude = 0;
                          double longitude = 0;
                          String desc = "";
                          if(destination != null){
                              // Sends the current camera target. This is the geocoded point only
                              // if the background lookup has already moved the camera; otherwise
                              // it is the map's starting position.
                              latitude = map.getCameraPosition().target.latitude;
                              longitude = map.getCameraPosition().target.longitude;
                              desc = destination.getName() + "," + destination.getLocation().getName();
                          }
                          // MapActivity reads these keys with getDoubleExtra and getStringExtra, so
                          // the key names and the double type must stay in step with it.
                          intent.putExtra("Latitude",latitude);
                          intent.putExtra("Longitude",longitude);
                          intent.putExtra("Desc",desc);
                          startActivity(intent);
                      }
                  }
            );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_destination);
        // Must come after setContentView, because binding looks up the annotated views in the
        // inflated layout.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The caller passes this code. findDestination resolves it, and the code is reused below
        // for the favourite check and the content lookup.
        String destinationCode = getIntent().getStringExtra("DestinationCode");
        destination = ContentRepository.findDestination(destinationCode);

        collapsingToolbar.setTitle(destination.getName());
        // A transparent expanded title hides the name while the toolbar is expanded, and the name
        // shows once the toolbar collapses. imageTitle is set to the same name further down.
        collapsingToolbar.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        // The heart icon marks a saved favourite. If the destination is not a favourite, the
        // layout's own icon stays.
        if(ContentRepository.isFavorite(destinationCode))
            favoriteToolbar.setImageResource(R.drawable.heart);

        // Gets this destination's content items, which are passed to the pager adapter below.
        ArrayList<Content> contents = ContentRepository.findContentsByDestination(destinationCode);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // The drawer icon is turned off so the toolbar shows the up arrow instead. The navigation
        // click is replaced below so that it closes the activity.
        toggle.setDrawerIndicatorEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toggle.syncState();

        // With the drawer indicator off, the navigation button acts as up and calls finish, which
        // returns to the activity that started this one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This toolbar icon is the only in-screen control shown here that opens or closes the
        // drawer.
        ImageView menuToolbar = (ImageView) findViewById(R.id.menu_toolbar);
        menuToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This drawer opens from the end edge, so the toggle, onBackPressed and the menu
                // handler all use GravityCompat.END.
                if(drawer.isDrawerOpen(GravityCompat.END))
                    drawer.closeDrawer(GravityCompat.END);
                else
                    drawer.openDrawer(GravityCompat.END);
            }
        });

        favoriteToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the repository on each tap instead of reading the icon, so the toggle
                // follows the stored state. Removal uses the code, while addition takes the whole
                // destination.
                if(ContentRepository.isFavorite(destination.getCode())){
                    ContentRepository.removeFavorite(destination.getCode());
                    favoriteToolbar.setImageResource(R.drawable.fav);
                }else{
                    favoriteToolbar.setImageResource(R.drawable.heart);
                    ContentRepository.addFavorite(destination);
                }
            }
        });

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        TabLayout mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        final ViewPager pager = (ViewPager) findViewById(R.id.pager);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // The page count comes from the tabs declared in the layout, so the adapter and the tab
        // row have the same length.
        final DestinationPagerAdapter mPagerAdapter = new DestinationPagerAdapter(fragmentManager, mTabLayout.getTabCount(), contents, destination);
        pager.setAdapter(mPagerAdapter);
        // Keeps tabs and pages in step both ways: swipes move the selected tab through this
        // listener, and tab taps move the pager through the listener below.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Each photo names a drawable, and getIdentifier looks that name up among this package's
        // drawables, returning 0 when none matches.
        RealmResults<Photo> destinationPhotos = ContentRepository.findPhotos(destination.getCode());
        imageTitle.setText(destination.getName());
        for(Photo photo: destinationPhotos){
            DefaultSliderView defaultSliderView = new DefaultSliderView(this);
            defaultSliderView
                    .image(getResources().getIdentifier(photo.getDrawableName() + "","drawable",getPackageName()))
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);
            mSlider.addSlider(defaultSliderView);
        }
        // The counter starts at the first photo, and onPageSelected updates it as the slider
        // advances.
        pageCount = destinationPhotos.size();
        imagesCount.setText("1 - " + destinationPhotos.size());
        // The built-in dots are hidden because the counter text shows the position. Pages fade,
        // with 4000 ms between them.
        mSlider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        mSlider.setPresetTransformer(SliderLayout.Transformer.Fade);
        mSlider.setCustomAnimation(new DescriptionAnimation());
        mSlider.setDuration(4000);
        // Registering this activity is what makes onPageSelected update the counter.
        mSlider.addOnPageChangeListener(this);

        // The MapView needs its lifecycle forwarded by hand, starting with onCreate before
        // getMapAsync. onMapReady is called back later.
        mMapView.onCreate(savedInstanceState);
        mMapView.getMapAsync(this);
    }

    @Override
    public void onBackPressed() {
        // If the end drawer is open, back only closes it, and a second press leaves the activity.
        DrawerLayout nenuDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if(nenuDrawer.isDrawerOpen(GravityCompat.END))
            nenuDrawer.closeDrawer(GravityCompat.END);
        else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    /**
     * Each of the three drawer items opens ContentActivity for this destination with a category
     * code. "About destination" sends an empty code and sets IsGeneralContent to true. Any other
     * item only closes the drawer and still returns true, marking the selection as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        String categoryCode = "";
        boolean isGeneralContent = false;
        String destinationCode = destination.getCode();

        switch (id) {
            case R.id.nav_what_to_do:
                categoryCode = "QUEHACER";
                break;
            case R.id.nav_useful_info:
                categoryCode = "INFORMACIONUTIL";
                break;
            case R.id.nav_about_destination:
                categoryCode = "";
                isGeneralContent = true;
                break;
            default:
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                drawer.closeDrawer(GravityCompat.END);
                return true;
        }

        // The drawer is left open on this path, unlike in the default branch.
        Intent intent = new Intent(DestinationActivity.this, ContentActivity.class);
        intent.putExtra("DestinationCode",destinationCode);
        intent.putExtra("CategoryCode",categoryCode);
        intent.putExtra("IsGeneralContent",isGeneralContent);
        startActivity(intent);

        return true;
    }

    @Override
    protected void onStop() {
        // Stops the slider's timer once the activity is no longer visible, before the base class
        // handles onStop.
        mSlider.stopAutoCycle();
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageScrollStateChanged(int position) { }
    /**
     * Each lifecycle step is passed on to the MapView, which does not follow the activity's
     * lifecycle by itself.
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
