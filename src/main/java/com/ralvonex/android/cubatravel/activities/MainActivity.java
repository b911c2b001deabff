/*
 * Lists destinations in a RecyclerView, showing either all localized ones or only favourites,
 * depending on the "IsFavorites" intent extra. An empty-state text appears when the list has
 * nothing. The start-side navigation drawer can switch the same adapter between the two lists in
 * place, or open ContentActivity for country-wide categories. onCreate creates the adapter, which
 * onNavigationItemSelected later refills, so the drawer handler depends on onCreate having run.
 */
package com.ralvonex.android.cubatravel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvonex.android.cubatravel.R;
import com.ralvonex.android.cubatravel.data.ContentRepository;
import com.ralvonex.android.cubatravel.adapters.DestinationsAdapter;
import com.ralvonex.android.cubatravel.models.Destination;

import java.util.ArrayList;

public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Both views are bound in onCreate. emptyView is made visible only when a loaded list is
     * empty.
     */
    @BindView(R.id.destinations_list) RecyclerView mRecyclerView;
    @BindView(R.id.empty_view) TextView emptyView;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created once in onCreate and reused afterwards, since drawer choices replace its data
     * instead of creating a new adapter.
     */
    private DestinationsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);

        // Defaults to false, so a plain launch with no extra shows all destinations.
        boolean favorites = getIntent().getBooleanExtra("IsFavorites",false);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The title matches the list being loaded, and the drawer handler updates it when the list
        // changes.
        getSupportActionBar().setTitle(favorites?getString(R.string.favorites):getString(R.string.destinations));

        ArrayList<Destination> destinations;
        if(favorites)
            destinations = ContentRepository.getFavoriteDestinations();
        else
            destinations= ContentRepository.getLocalizedDestinations();
        // Only shows the empty view. The drawer handler hides it again when it switches lists.
        if(destinations.isEmpty())
            emptyView.setVisibility(View.VISIBLE);

        //RecyclerView
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        //Data
        adapter = new DestinationsAdapter(this, destinations);
        mRecyclerView.setAdapter(adapter);
    }
    @Override
    public void onBackPressed() {
        DrawerLayout nenuDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if(nenuDrawer.isDrawerOpen(GravityCompat.START))
            nenuDrawer.closeDrawer(GravityCompat.START);
        else
            super.onBackPressed();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        String categoryCode = "";
        boolean isCountryContent = false;

        // Country categories set a code and the flag. The two list choices change the adapter in
        // place and open nothing, because the flag stays false for them.
        if (id == R.id.nav_about_country) {
            categoryCode = "SOBRECUBA";
            isCountryContent = true;
        } else if (id == R.id.nav_useful_country_info) {
            categoryCode = "INFORMACIONPRACTICA";
            isCountryContent = true;
        }else if (id == R.id.nav_destinations) {
            ArrayList<Destination> destinations = ContentRepository.getLocalizedDestinations();
            adapter.setDestinations(destinations);
            // Switching back to all destinations hides the empty view whatever the size of the
            // list.
            emptyView.setVisibility(View.GONE);
            getSupportActionBar().setTitle(getString(R.string.destinations));
        }else if (id == R.id.nav_favorites) {
            ArrayList<Destination> destinations = ContentRepository.getFavoriteDestinations();
            getSupportActionBar().setTitle(getString(R.string.favorites));
            // Favorites shows the empty view when there are none and hides it otherwise.
            emptyView.setVisibility(destinations.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.setDestinations(destinations);
        } else if (id == R.id.nav_policies) {
            categoryCode = "PRIVACIDAD";
            isCountryContent = true;
        } else if (id == R.id.nav_about_app) {
            categoryCode = "ABOUT";
            isCountryContent = true;
        }

        // Only country-content items start ContentActivity, and no DestinationCode is sent, unlike
        // in DestinationActivity's drawer.
        if(isCountryContent){
            Intent intent = new Intent(MainActivity.this, ContentActivity.class);
            intent.putExtra("CategoryCode",categoryCode);
            intent.putExtra("IsCountryContent",isCountryContent);
            startActivity(intent);
        }

        // Every branch ends by closing the start drawer, whether it changed the list, opened
        // another screen or matched nothing.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

}
