/*
 * Drives ContentActivity under Robolectric in three modes: one category of a destination, a
 * destination's general content, and country content. The mode is picked by a boolean extra whose
 * name start receives. Each check reads the expandable list's groups, the collapsing toolbar
 * title, the header photo and the drawers. Titles, group counts and drawables are the ones the
 * stored content holds, so changing that content changes these expectations.
 */
package com.ralvonex.android.cubatravel.activities;

import static com.ralvonex.android.cubatravel.Screens.imageOf;
import static com.ralvonex.android.cubatravel.Screens.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.ralvonex.android.cubatravel.R;
import com.ralvonex.android.cubatravel.Screens;
import com.ralvonex.android.cubatravel.models.Content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {
    /**
     * mode names the extra set to true; the category tests pass "none", which is neither
     * IsGeneralContent nor IsCountryContent, so both of those flags stay unset.
     */
    private static ContentActivity start(String destination, String category, String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("DestinationCode", destination).putExtra("CategoryCode", category)
                .putExtra(mode, true);
        return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
    }

    /**
     * getGroup returns Object, so the cast to Content is needed; position must be below
     * getGroupCount.
     */
    private static String group(ContentActivity activity, int position) {
        return ((Content) activity.adapter.getGroup(position)).getTitle();
    }

    @Test
    public void oneCategoryOfADestinationWithItsHeaderImage() throws Exception {
        // HAV_EN with TRANSPORTE gives exactly one group, already expanded, the empty view hidden
        // and havana_transport as the header, which imageOf waits for.
        ContentActivity transport = start("HAV_EN", "TRANSPORTE", "none");
        assertEquals(1, transport.adapter.getGroupCount());
        assertEquals("Havana: Getting around", group(transport, 0));
        assertTrue(transport.expandableView.isGroupExpanded(0));
        assertEquals(View.GONE, transport.emptyView.getVisibility());
        assertEquals(R.drawable.havana_transport, imageOf(transport.photoView));

        // The toolbar shows the bare category name while the group title prefixes the destination,
        // as in "Trinidad: What to do".
        ContentActivity toDo = start("TRI_EN", "QUEHACER", "none");
        assertEquals("What to do", toDo.collapsingToolbar.getTitle());
        assertEquals("Trinidad: What to do", group(toDo, 0));
        assertEquals(R.drawable.img_2, imageOf(toDo.photoView));
    }

    @Test
    public void generalModeHeadsTheDestinationsCategorisedContents() throws Exception {
        // An empty category with IsGeneralContent gives 6 groups: the destination's own entry
        // first, carrying its headline, then categorised ones such as "Getting around". The right
        // drawer is expected to be shown.
        ContentActivity activity = start("TRI_EN", "", "IsGeneralContent");
        assertEquals("Trinidad", activity.collapsingToolbar.getTitle());
        assertEquals(6, activity.adapter.getGroupCount());
        assertEquals("Trinidad", group(activity, 0));
        assertEquals("A colonial town frozen in time", ((Content) activity.adapter.getGroup(0)).getHeadline());
        assertEquals("Trinidad: Getting around", group(activity, 1));
        assertTrue(activity.expandableView.isGroupExpanded(0));
        assertEquals(R.drawable.trinidad_transport, imageOf(activity.photoView));
        assertTrue(activity.findViewById(R.id.nav_view_right).getVisibility() != View.GONE);
    }

    @Test
    @Config(qualifiers = "es")
    public void countryModeListsACategoryInTheDeviceLanguageAndItsDrawerReloadsInPlace() throws Exception {
        // With no destination and the "es" qualifier, country mode shows Spanish titles, the left
        // drawer and no right drawer.
        ContentActivity activity = start(null, "SOBRECUBA", "IsCountryContent");
        assertTrue(activity.findViewById(R.id.nav_view_left).getVisibility() != View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.nav_view_right).getVisibility());
        assertEquals(1, activity.adapter.getGroupCount());
        assertEquals("Sobre Cuba", group(activity, 0));
        assertEquals(R.drawable.img_3, imageOf(activity.photoView));

        // The policies item reloads this same activity: the group and toolbar title change and the
        // null next intent proves nothing was started, whereas favourites starts MainActivity with
        // IsFavorites set.
        activity.onNavigationItemSelected(item(R.id.nav_policies));
        assertEquals("Política de privacidad", group(activity, 0));
        assertEquals(activity.getString(R.string.privacidad), activity.collapsingToolbar.getTitle());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.onNavigationItemSelected(item(R.id.nav_favorites));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IsFavorites", false));
    }

    @Test
    public void backClosesTheOpenDrawerFirst() {
        ContentActivity activity = start(null, "ABOUT", "IsCountryContent");
        // false opens the drawer without animation; back must close it instead of finishing, and
        // settle lets the closing slide end before the check.
        activity.drawer.openDrawer(Gravity.START, false);
        activity.onBackPressed();
        Screens.settle(activity.drawer);
        assertFalse(activity.drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
    }
}
