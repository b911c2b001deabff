/*
 * Covers MainActivity under Robolectric: the startup import, listing by device language, the
 * favourites mode chosen by the IsFavorites extra, each row's heart and like buttons, the drawer
 * and back. Every test starts a fresh activity and expects no favourites at first. In English the
 * list holds Havana then Trinidad, and Havana starts with 12 likes, so row 0 and row 1 stand for
 * those two. Changes go to Realm through ContentRepository, and the tests read them back from
 * there as well as from the views.
 */
package com.ralvonex.android.cubatravel.activities;

import static com.ralvonex.android.cubatravel.Screens.iconOf;
import static com.ralvonex.android.cubatravel.Screens.imageOf;
import static com.ralvonex.android.cubatravel.Screens.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralvonex.android.cubatravel.CubaTravelApplication;
import com.ralvonex.android.cubatravel.R;
import com.ralvonex.android.cubatravel.Screens;
import com.ralvonex.android.cubatravel.data.AssetLoader;
import com.ralvonex.android.cubatravel.data.ContentRepository;
import com.ralvonex.android.cubatravel.models.Destination;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * false lists every destination in the device language; true lists favourites only.
     */
    private static MainActivity start(boolean favorites) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("IsFavorites", favorites);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * getChildAt reads laid-out row views, so position is the index on screen, not in the adapter.
     */
    private static View row(MainActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.destinations_list)).getChildAt(position);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void startImportsTheShippedDataAndListsTheDestinations() throws Exception {
        // The running application is the app's own class, and AssetLoader reports CU as imported
        // and ES as not.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CubaTravelApplication);
        assertTrue(AssetLoader.hasCountry("CU"));
        assertFalse(AssetLoader.hasCountry("ES"));

        MainActivity activity = start(false);
        assertEquals("Destinations", activity.getSupportActionBar().getTitle());
        // Two destinations in English. Row 0 is Havana: name, headline, 12 likes, a five-star bar,
        // the havana_1 photo that imageOf waits for, and the empty heart and unliked icons.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.destinations_list)).getAdapter().getItemCount());
        View row = row(activity, 0);
        assertEquals("Havana", text(row, R.id.destination_name));
        assertEquals("The lively capital by the sea", text(row, R.id.destination_headline));
        assertEquals("12", text(row, R.id.destination_likes));
        assertEquals(5, ((RatingBar) row.findViewById(R.id.destination_rating)).getNumStars());
        assertEquals(R.drawable.havana_1, imageOf((ImageView) row.findViewById(R.id.destination_photo)));
        assertEquals(R.drawable.fav, iconOf((ImageView) row.findViewById(R.id.favorite)));
        assertEquals(R.drawable.like, iconOf((ImageView) row.findViewById(R.id.like)));
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());

        // Tapping a row opens DestinationActivity with that row's code.
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DestinationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HAV_EN", next.getStringExtra("DestinationCode"));
    }

    @Test
    @Config(qualifiers = "es")
    public void aSpanishDeviceListsTheSpanishDestinations() {
        // The "es" qualifier swaps in the Spanish records, so row 0 reads "La Habana".
        assertEquals("La Habana", text(row(start(false), 0), R.id.destination_name));
    }

    @Test
    @Config(qualifiers = "fr")
    public void noDestinationsShowsTheEmptyView() {
        // No destinations exist for "fr", so the list is empty and its empty view shows.
        assertEquals(View.VISIBLE, start(false).findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void theFavoritesListShowsOnlyFavorites() {
        MainActivity empty = start(true);
        assertEquals("Favorites", empty.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_view).getVisibility());

        // The favourite is added through the repository, so only a newly started activity shows
        // it, with the filled heart.
        ContentRepository.addFavorite(Screens.destination("TRI_EN"));
        MainActivity activity = start(true);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.destinations_list)).getAdapter().getItemCount());
        assertEquals("Trinidad", text(row(activity, 0), R.id.destination_name));
        assertEquals(R.drawable.heart, iconOf((ImageView) row(activity, 0).findViewById(R.id.favorite)));
    }

    @Test
    public void aRowsHeartTurnsTheFavoriteOnAndOff() {
        // Row 1 is Trinidad; each click flips both the stored favourite and the icon.
        ImageView favorite = row(start(false), 1).findViewById(R.id.favorite);
        favorite.performClick();
        assertTrue(ContentRepository.isFavorite("TRI_EN"));
        assertEquals(R.drawable.heart, iconOf(favorite));
        favorite.performClick();
        assertFalse(ContentRepository.isFavorite("TRI_EN"));
        assertEquals(R.drawable.fav, iconOf(favorite));
    }

    @Test
    public void aRowsLikeChangesTheIconAndTheStoredCount() {
        View row = row(start(false), 0);
        ImageView like = row.findViewById(R.id.like);
        // One click raises the stored likes from 12 to 13 and marks the destination liked,
        // updating the count and icon in place without making it a favourite; a second click
        // returns it to 12, read again from the same stored Realm object.
        like.performClick();
        Destination stored = Screens.destination("HAV_EN");
        assertEquals(13, stored.getLikes());
        assertTrue(stored.isLiked());
        assertEquals("13", text(row, R.id.destination_likes));
        assertEquals(R.drawable.liked, iconOf(like));
        assertFalse(ContentRepository.isFavorite("HAV_EN"));
        like.performClick();
        assertEquals(12, stored.getLikes());
        assertEquals(R.drawable.like, iconOf(like));
    }

    @Test
    public void theDrawerOpensCountryContentOrSwapsTheList() {
        MainActivity activity = start(false);
        // Country info starts ContentActivity in country mode; the favourites and destinations
        // items instead swap the list in place.
        activity.onNavigationItemSelected(item(R.id.nav_useful_country_info));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("INFORMACIONPRACTICA", next.getStringExtra("CategoryCode"));
        assertTrue(next.getBooleanExtra("IsCountryContent", false));

        activity.onNavigationItemSelected(item(R.id.nav_favorites));
        assertEquals("Favorites", activity.getSupportActionBar().getTitle());
        // Favourites starts empty in every test, so the swapped list has 0 items and shows its
        // empty view.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.destinations_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());

        activity.onNavigationItemSelected(item(R.id.nav_destinations));
        assertEquals("Destinations", activity.getSupportActionBar().getTitle());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.destinations_list)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        // getNextStartedActivity already took the country intent, so null shows the two list swaps
        // started nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backClosesTheOpenDrawerFirst() {
        MainActivity activity = start(false);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // false opens the drawer at once; the first back closes it and the second finishes the
        // activity.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        Screens.settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
