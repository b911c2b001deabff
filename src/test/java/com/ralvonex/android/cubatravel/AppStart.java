/*
 * Launches whichever activity the manifest declares as the launcher, under Robolectric, and prints
 * the action-bar title, one line per laid-out row of the destinations list, and the empty-view
 * text when that view is showing. Nothing is asserted, so the method only fails if a step throws.
 */
package com.ralvonex.android.cubatravel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, and prints what the first screen shows; not part of
 * the test run. README: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The screen comes from the manifest's launcher entry, not a fixed class; with no launcher
        // activity declared this intent is null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume so its views exist before
        // they are read; the cast requires the launcher to extend AppCompatActivity for
        // getSupportActionBar.
        AppCompatActivity screen = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println(app.getClass().getSimpleName() + " started " + launcher.getSimpleName());
        System.out.println("== " + screen.getSupportActionBar().getTitle() + " ==");
        RecyclerView list = screen.findViewById(R.id.destinations_list);
        // getChildCount counts the rows the RecyclerView has laid out, not the adapter's items, so
        // a long list prints only its laid-out part.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(text(row, R.id.destination_name) + " | " + text(row, R.id.destination_headline)
                    + " | likes " + text(row, R.id.destination_likes));
        }
        if (screen.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE) {
            System.out.println(text(screen.findViewById(android.R.id.content), R.id.empty_view));
        }
    }

    /**
     * Throws if the id is missing under parent or is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
