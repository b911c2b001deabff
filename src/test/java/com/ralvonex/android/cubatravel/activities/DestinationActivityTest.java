/*
 * Exercises DestinationActivity and MapActivity under Robolectric: the photo slider and five
 * content tabs, the toolbar heart, the drawer's links into ContentActivity, and the map, whose
 * place lookups the tests answer through GeocoderShadow. Every start idles the main looper before
 * returning. Geocoding is expected off the main thread, so the map tests wait with
 * Screens.geocoded before reading the camera. A favourite set in one activity is seen by the next
 * one started in the same test, which the heart test relies on.
 */
package com.ralvonex.android.cubatravel.activities;

import static com.ralvonex.android.cubatravel.Screens.iconOf;
import static com.ralvonex.android.cubatravel.Screens.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.os.Looper;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.ralvonex.android.cubatravel.GeocoderShadow;
import com.ralvonex.android.cubatravel.R;
import com.ralvonex.android.cubatravel.Screens;
import com.ralvonex.android.cubatravel.data.ContentRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DestinationActivityTest {
    private static DestinationActivity start(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DestinationActivity.class)
                .putExtra("DestinationCode", code);
        DestinationActivity activity = Robolectric.buildActivity(DestinationActivity.class, intent).setup().get();
        // Runs what setup posted to the main looper so that work is done before a test reads any
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Two pages can share a category code and differ only in IsGeneralContent, so both are
     * matched. Only fragments the manager holds now are searched, and a fragment without arguments
     * would throw.
     */
    private static View page(DestinationActivity activity, String category, boolean general) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (category.equals(fragment.getArguments().getString("CategoryCode"))
                    && general == fragment.getArguments().getBoolean("IsGeneralContent")) {
                return fragment.getView();
            }
        }
        // Fails the test with the category named when no page matches, rather than returning null.
        throw new AssertionError("no page " + category);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void theScreenShowsTitlePhotosAndFiveContentTabs() {
        DestinationActivity activity = start("TRI_EN");
        assertEquals("Trinidad", ((CollapsingToolbarLayout) activity.findViewById(R.id.collapsing_toolbar)).getTitle());
        assertEquals("Trinidad", text(activity.findViewById(android.R.id.content), R.id.image_title));
        // The counter reads "current - total": 1 of 2 photos at start, then "2 - 2" once the
        // slider has moved on.
        assertEquals("1 - 2", text(activity.findViewById(android.R.id.content), R.id.images_count));
        activity.mSlider.moveNextPosition(false);
        assertEquals("2 - 2", activity.imagesCount.getText().toString());

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ViewPager pager = activity.findViewById(R.id.pager);
        // Five tabs and five pages, though two of them share TRANSPORTE: the general page, titled
        // "Trinidad", and the category page, titled "Trinidad: Getting around".
        assertEquals(5, tabs.getTabCount());
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("Trinidad", text(page(activity, "TRANSPORTE", true), R.id.title));
        View transport = page(activity, "TRANSPORTE", false);
        assertEquals("Trinidad: Getting around", text(transport, R.id.title));
        assertEquals(View.GONE, transport.findViewById(R.id.empty_view).getVisibility());

        // Selecting tab index 4 must move the pager to the same index; idling lets that change run
        // first.
        tabs.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pager.getCurrentItem());
        // Trinidad has no shop content, so the shops page shows its empty view and hides its main
        // layout.
        View shops = page(activity, "TIENDAS", false);
        assertEquals(View.VISIBLE, shops.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, shops.findViewById(R.id.main_layout).getVisibility());

        // The "see more" area opens ContentActivity for that one category; reading
        // IsGeneralContent with a default of true shows the extra is present and false.
        transport.findViewById(R.id.seeMoreLayout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TRI_EN", next.getStringExtra("DestinationCode"));
        assertEquals("TRANSPORTE", next.getStringExtra("CategoryCode"));
        assertFalse(next.getBooleanExtra("IsGeneralContent", true));
    }

    @Test
    public void theToolbarHeartTurnsTheFavoriteOnAndOff() {
        // The second start builds a new activity whose heart already shows the filled icon, so the
        // icon comes from the stored favourite and not from the first activity's view.
        ImageView heart = start("HAV_EN").findViewById(R.id.favorite_toolbar);
        heart.performClick();
        assertTrue(ContentRepository.isFavorite("HAV_EN"));
        assertEquals(R.drawable.heart, iconOf(heart));
        assertEquals(R.drawable.heart, iconOf((ImageView) start("HAV_EN").findViewById(R.id.favorite_toolbar)));
        heart.performClick();
        assertFalse(ContentRepository.isFavorite("HAV_EN"));
        assertEquals(R.drawable.fav, iconOf(heart));
    }

    @Test
    public void theDrawerOpensTheDestinationsContents() {
        DestinationActivity activity = start("HAV_EN");
        // The useful-info item maps to INFORMACIONUTIL; the about item sends an empty category
        // with IsGeneralContent true, the form ContentActivityTest starts in general mode.
        activity.onNavigationItemSelected(item(R.id.nav_useful_info));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HAV_EN", next.getStringExtra("DestinationCode"));
        assertEquals("INFORMACIONUTIL", next.getStringExtra("CategoryCode"));
        assertFalse(next.getBooleanExtra("IsGeneralContent", true));

        activity.onNavigationItemSelected(item(R.id.nav_about_destination));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals("", next.getStringExtra("CategoryCode"));
        assertTrue(next.getBooleanExtra("IsGeneralContent", false));
    }

    @Test
    public void theMapFindsThePlaceAndATapOpensTheMapScreen() throws InterruptedException {
        // The address is registered before start because the lookup begins during setup; the key
        // must equal the exact name the activity asks the geocoder for.
        Address havana = new Address(Locale.ENGLISH);
        havana.setLatitude(23.1);
        havana.setLongitude(-82.4);
        GeocoderShadow.places.put("Havana,La Habana", havana);
        DestinationActivity activity = start("HAV_EN");
        // geocoded returns the thread that asked, so assertNotSame shows the lookup ran off the
        // main thread; the camera then centres on 23.1, -82.4 at zoom 10.
        assertNotSame(Looper.getMainLooper().getThread(), Screens.geocoded("Havana,La Habana"));
        CameraPosition camera = activity.map.getCameraPosition();
        assertEquals(23.1, camera.target.latitude, 0);
        assertEquals(-82.4, camera.target.longitude, 0);
        assertEquals(10, camera.zoom, 0);

        ((MapView) activity.findViewById(R.id.map)).performClick();
        // A tap on the map opens MapActivity carrying the looked-up name as Desc and the
        // coordinates found.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Havana,La Habana", next.getStringExtra("Desc"));
        assertEquals(23.1, next.getDoubleExtra("Latitude", 0), 0);
        assertEquals(-82.4, next.getDoubleExtra("Longitude", 0), 0);

        // Clearing callers makes geocoded wait for MapActivity's own lookup instead of returning
        // at once with the earlier entry.
        GeocoderShadow.callers.clear();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, next).setup().get();
        assertNotSame(Looper.getMainLooper().getThread(), Screens.geocoded("Havana,La Habana"));
        // MapActivity shows Desc in its footer, its latitude field matches the address, and its
        // own camera moves to the same longitude.
        assertEquals("Havana,La Habana", map.mapFooter.getText().toString());
        assertEquals(23.1, map.latitude, 0);
        assertEquals("Location", map.getSupportActionBar().getTitle());
        assertEquals(-82.4, map.map.getCameraPosition().target.longitude, 0);
        // The home item finishes the map screen.
        map.onOptionsItemSelected(item(android.R.id.home));
        assertTrue(map.isFinishing());
    }

    @Test
    public void aPlaceTheGeocoderCannotFindLeavesTheMapWhereItIs() throws InterruptedException {
        // A failure on the background lookup thread would not reach this test, so a capturing
        // default handler is installed; the geocoder gives null for a name it cannot find and that
        // must not throw.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] crash = {null};
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
                    .putExtra("Desc", "Nowhere,Atlantis");
            MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
            Screens.geocoded("Nowhere,Atlantis");
            assertNull(crash[0]);
            // The camera stays at latitude 0, where it was before the failed lookup.
            assertEquals(0, map.map.getCameraPosition().target.latitude, 0);
        } finally {
            // Restores the earlier handler even when an assertion fails, so later tests are not
            // affected.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void backClosesTheOpenDrawerFirst() {
        DestinationActivity activity = start("HAV_EN");
        // The toolbar menu button opens the right drawer (END) with animation, so settle is needed
        // before checking it is open.
        activity.findViewById(R.id.menu_toolbar).performClick();
        Screens.settle(activity.drawer);
        assertTrue(activity.drawer.isDrawerOpen(GravityCompat.END));
        activity.onBackPressed();
        Screens.settle(activity.drawer);
        assertFalse(activity.drawer.isDrawerOpen(GravityCompat.END));
        assertFalse(activity.isFinishing());
        // With the drawer closed, a second back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
