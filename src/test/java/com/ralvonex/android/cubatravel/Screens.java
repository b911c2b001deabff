package com.ralvonex.android.cubatravel;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.ralvonex.android.cubatravel.models.Destination;

import io.realm.Realm;

import java.time.Duration;

/**
 * What the screen tests share: reading an image's resource, waiting for a geocoder lookup, picking
 * a drawer item, storing a destination's favourite.
 */
public class Screens {
    /** The drawable resource an ImageView shows, once Picasso's threads have delivered it. */
    public static int imageOf(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    /** Waits for the geocoder's lookup of this name to end, then runs what it handed the main thread. */
    public static Thread geocoded(String name) throws InterruptedException {
        for (int i = 0; i < 500 && !GeocoderShadow.callers.containsKey(name); i++) {
            Thread.sleep(10);
        }
        Thread caller = GeocoderShadow.callers.get(name);
        if (caller != Thread.currentThread()) {
            caller.join(5000);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return caller;
    }

    /** The resource an ImageView was given with setImageResource. */
    public static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Lets a drawer's slide run to its end, as the frames on a device would. */
    public static void settle(View drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static MenuItem item(int id) {
        return new org.robolectric.fakes.RoboMenuItem(id);
    }

    public static Destination destination(String code) {
        return Realm.getDefaultInstance().where(Destination.class).equalTo("code", code).findFirst();
    }
}
