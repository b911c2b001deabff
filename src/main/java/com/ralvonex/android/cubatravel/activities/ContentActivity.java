/*
 * Shows content entries in an expandable list under a collapsing toolbar, choosing what to load
 * from intent extras at start and from navigation drawer picks later. Two flags pick the query:
 * countryContent loads by category and device language, generalContent loads every categorized
 * entry of a destination plus a built header entry, and otherwise a destination and category pair
 * is used. The intent's country flag also fixes the inflated layout, the active drawer side and
 * whether the toolbar shows a drawer icon or an up arrow. Each reload swaps the adapter's data,
 * toggles the empty view and picks a header photo.
 */
package com.ralvonex.android.cubatravel.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.ralvonex.android.cubatravel.R;
import com.ralvonex.android.cubatravel.adapters.ContentExpandableAdapter;
import com.ralvonex.android.cubatravel.data.ContentRepository;
import com.ralvonex.android.cubatravel.models.Content;
import com.ralvonex.android.cubatravel.models.Destination;
import com.ralvonex.android.cubatravel.models.Photo;
import com.ralvonex.android.cubatravel.widgets.NonScrollExpandableListView;

import java.util.ArrayList;

public class ContentActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Side of the active drawer. onCreate sets START for country content and END otherwise, and
     * every open, close and isDrawerOpen call uses it.
     */
    int drawerGravity = Gravity.END;
    CollapsingToolbarLayout collapsingToolbar;
    /**
     * These codes feed the repository queries, and onCreate overwrites them from the CategoryCode
     * and DestinationCode extras.
     */
    String categoryCode = "";
    String destinationCode = "";
    /**
     * countryContent is tested before generalContent in both loaders, so when both are true the
     * category query wins.
     */
    boolean generalContent = false;
    boolean countryContent = false;
    ImageView photoView;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.expandable_list)
    NonScrollExpandableListView expandableView;
    @BindView(R.id.empty_view)
    TextView emptyView;

    /**
     * Read by refreshHeaderImage. Each reload replaces it with a new list, so the adapter has to
     * be handed the new one.
     */
    private ArrayList<Content> contentList;
    ContentExpandableAdapter adapter;

    /**
     * Builds an unsaved Content from the destination's name, headline and description and puts it
     * at index 0. In general mode the first group is therefore the destination itself, ahead of
     * its entries.
     */
    private void insertDestinationHeader() {
        Destination destination = ContentRepository.findDestination(destinationCode);
        Content content = new Content();
        content.setTitle(destination.getName());
        content.setHeadline(destination.getHeadline());
        content.setDescription(destination.getDescription());

        contentList.add(0,content);
    }

    /**
     * Resets the list's expansion state, then sets the header photo from the first entry that has
     * a Photo linked through its id, turning the photo's drawable name into a resource id. When no
     * entry has one, a fixed drawable is chosen by category code.
     */
    private void refreshHeaderImage() {
        int cntItems = contentList.size();
        Photo photo;
        int drawableID;
        boolean hasImage = false;

        // Collapse all items
        for (int i = 0; i < cntItems; i++) {
            expandableView.collapseGroup(i);
        }

        // In general mode group 0 is the inserted header. countryContent wins over generalContent
        // in the loaders, so a country list has no header. An empty list outside general mode
        // expands nothing.
        if ((cntItems == 1) || (generalContent && !countryContent)) {
            expandableView.expandGroup(0);

            // Remove expand/collapse image (only one record).
            expandableView.setGroupIndicator(null);
        }

        // The search stops at the first match. With entry A without a photo and entries B and C
        // with photos, B's image is shown.
        for (int i = 0; i < contentList.size(); i++) {
            photo = ContentRepository.findPhotoByContent(contentList.get(i).getId());
            if (photo != null) {
                drawableID = this.getResources()
                        .getIdentifier("" + photo.getDrawableName(), "drawable", this.getPackageName());
                Picasso.with(this)
                        .load(drawableID)
                        .into(photoView);

                hasImage = true;
                break;
            }
        }

        if (!hasImage) {
            String drawableName = "";

            // Fallback when no entry has a photo: each listed category maps to one of three
            // bundled drawables. Any other code leaves drawableName untouched by this switch.
            switch (categoryCode) {
                case "QUEHACER":
                    drawableName = "img_2";
                    break;
                case "SOBRECUBA":
                    drawableName = "img_3";
                    break;
                case "INFORMACIONPRACTICA":
                    drawableName = "img_1";
                    break;
                case "PRIVACIDAD":
                    drawableName = "img_2";
                    break;
                case "ABOUT":
                    drawableName = "img_3";
                    break;
                case "INFORMACIONUTIL":
                    drawableName = "img_1";
                    break;
            }

            // Drawables are resolved by name at runtime, so renaming a drawable resource breaks
            // this lookup without a compile error.
            drawableID = this.getResources()
                    .getIdentifier("" + drawableName, "drawable", this.getPackageName());
            Picasso.with(this)
                    .load(drawableID)
                    .into(photoView);
        }
    }

    /**
     * Each content item sets both mode flags and, apart from the destination overview, a category
     * code and a title, then runs the shared reload below. The destinations and favorites items
     * instead open MainActivity with IsFavorites and close the drawer. Unknown ids return true
     * with no change.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        String title = "";

        switch (id) {
            // Keeps the current categoryCode. The title is taken from the destination name below
            // and stays empty if that destination is not found.
            case R.id.nav_about_destination:
                generalContent = true;
                countryContent = false;
                break;
            case R.id.nav_useful_info:
                generalContent = false;
                countryContent = false;
                categoryCode = "INFORMACIONUTIL";
                title = getString(R.string.useful_information);
                break;
            case R.id.nav_what_to_do:
                generalContent = false;
                countryContent = false;
                categoryCode = "QUEHACER";
                title = getString(R.string.what_to_do);
                break;
            case R.id.nav_about_country:
                generalContent = false;
                countryContent = true;
                categoryCode = "SOBRECUBA";
                title = getString(R.string.about_cuba);
                break;
            case R.id.nav_useful_country_info:
                generalContent = false;
                countryContent = true;
                categoryCode = "INFORMACIONPRACTICA";
                title = getString(R.string.useful_country_info);
                break;
            // These two items start MainActivity on top of this one and do not reload the list.
            case R.id.nav_destinations:
                Intent intent = new Intent(this, MainActivity.class);

                intent.putExtra("IsFavorites", false);
                startActivity(intent);
                drawer.closeDrawer(drawerGravity);
                return true;
            case R.id.nav_favorites:
                Intent intent2 = new Intent(this, MainActivity.class);

                intent2.putExtra("IsFavorites", true);
                startActivity(intent2);
                drawer.closeDrawer(drawerGravity);
                return true;
            case R.id.nav_policies:
                generalContent = false;
                countryContent = true;
                categoryCode = "PRIVACIDAD";
                title = getString(R.string.privacidad);
                break;
            case R.id.nav_about_app:
                generalContent = false;
                countryContent = true;
                categoryCode = "ABOUT";
                title = getString(R.string.acerca_de);
                break;
            default:
                return true;
        }


        // Same three-way query as in onCreate; a change to one mode must be made in both places.
        if (countryContent) {
            contentList = ContentRepository.findContentsByCategory(categoryCode);
        } else if (generalContent) {
            contentList = ContentRepository.findContentsWithCategory(destinationCode);
            Destination destination = ContentRepository.findDestination(destinationCode);

            if (destination != null) {
                title = destination.getName();
            }

            insertDestinationHeader();
        } else {
            contentList = ContentRepository.findContentsByDestinationAndCategory(destinationCode, categoryCode);
        }

        if (contentList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        collapsingToolbar.setTitle(title);
        // The adapter already exists from onCreate, so it gets the new list instead of being
        // recreated.
        adapter.setContents(contentList);

        // Load the header image
        refreshHeaderImage();

        // Looks the drawer up again by the same id the bound drawer field was found by.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(drawerGravity);

        return true;
    }

    /**
     * Back first closes the active drawer if it is open, and only otherwise leaves the activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(drawerGravity)) {
            drawer.closeDrawer(drawerGravity);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View content;
        String title = "";
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_content);
        ButterKnife.bind(this);

        // Read before anything else because it decides the inflated layout, the drawer side and
        // the toolbar mode below.
        countryContent = getIntent().getBooleanExtra("IsCountryContent", false);

        // Fill the content
        // If its a country content, get a different layout for countries
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The app bar goes in at index 0 of the coordinator, so it is drawn beneath the children
        // already in the layout.
        content = inflater.inflate((countryContent) ? R.layout.app_bar_main_content : R.layout.app_bar_content, null);
        coordinatorLayout.addView(content, 0);

        collapsingToolbar = (CollapsingToolbarLayout) content.findViewById(R.id.collapsing_toolbar);

        photoView = (ImageView) content.findViewById(R.id.content_photo);
        collapsingToolbar.setExpandedTitleColor(getResources().getColor(android.R.color.transparent)); // Hide the title while expanded.

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The drawer toggle
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.addDrawerListener(toggle);
        // Country content shows the drawer icon that opens the left drawer. Other content hides it
        // and shows an up arrow, whose click listener below finishes the activity.
        toggle.setDrawerIndicatorEnabled(countryContent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(!countryContent);
        getSupportActionBar().setHomeButtonEnabled(!countryContent);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toggle.syncState();

        // Must match the NavigationView picked below: the left view for START, the right view for
        // END.
        drawerGravity = (countryContent) ? Gravity.START : Gravity.END;

        toolbar.setVisibility(View.VISIBLE);
        // Non-country layouts open the right drawer from their own menu image instead of from the
        // toggle.
        if (!countryContent) {
            ImageView toolbarMenu = (ImageView) content.findViewById(R.id.menu_toolbar);
            photoView.setVisibility(View.VISIBLE);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            toolbarMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (drawer.isDrawerOpen(drawerGravity)) {
                        drawer.closeDrawer(drawerGravity);
                    } else {
                        drawer.openDrawer(drawerGravity);
                    }
                }
            });

        }

        NavigationView navigationView, navigationViewOpposite;

        // Only the drawer for the current mode gets item clicks; the other one is locked closed
        // below.
        if (countryContent) {
            navigationView = (NavigationView) findViewById(R.id.nav_view_left);
        } else {
            navigationView = (NavigationView) findViewById(R.id.nav_view_right);
        }

        if (!countryContent) {
            navigationViewOpposite = (NavigationView) findViewById(R.id.nav_view_left);
        } else {
            navigationViewOpposite = (NavigationView) findViewById(R.id.nav_view_right);
        }

        navigationView.setVisibility(View.VISIBLE);
        navigationView.setNavigationItemSelectedListener(this);

        // Keep the unused drawer locked closed
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, navigationViewOpposite);

        // The category code read here also sets the starting toolbar title in the switch below.
        categoryCode = getIntent().getStringExtra("CategoryCode");
        destinationCode = getIntent().getStringExtra("DestinationCode");
        generalContent = getIntent().getBooleanExtra("IsGeneralContent", false);

        // Codes not listed here leave the title empty unless general mode later sets it from the
        // destination.
        switch (categoryCode) {
            case "QUEHACER":
                title = getString(R.string.what_to_do);
                break;
            case "SOBRECUBA":
                title = getString(R.string.about_cuba);
                break;
            case "INFORMACIONPRACTICA":
                title = getString(R.string.useful_country_info);
                break;
            case "PRIVACIDAD":
                title = getString(R.string.privacidad);
                break;
            case "ABOUT":
                title = getString(R.string.acerca_de);
                break;
            case "INFORMACIONUTIL":
                title = getString(R.string.useful_information);
                break;
        }

        // In general mode the intent's CategoryCode plays no part in the query, only in the title
        // chosen above, which the destination name replaces when one is found.
        if (countryContent) {
            contentList = ContentRepository.findContentsByCategory(categoryCode);
        } else if (generalContent) {
            contentList = ContentRepository.findContentsWithCategory(destinationCode);
            Destination destination = ContentRepository.findDestination(destinationCode);

            if (destination != null) {
                title = destination.getName();
            }

            insertDestinationHeader();
        } else {
            contentList = ContentRepository.findContentsByDestinationAndCategory(destinationCode, categoryCode);
        }

        if (contentList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        collapsingToolbar.setTitle(title);

        // Created once here; later drawer picks reuse it through setContents.
        adapter = new ContentExpandableAdapter(this, contentList);

        // The adapter must be set before refreshHeaderImage, which collapses and expands the
        // adapter's groups.
        expandableView.setAdapter(adapter);

        // Load the header image
        refreshHeaderImage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }

    /**
     * Every item is passed on to the base class; none is handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }
}
