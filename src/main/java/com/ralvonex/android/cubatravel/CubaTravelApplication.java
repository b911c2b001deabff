/*
 * Sets up process-wide services at start-up: a main-thread Otto event bus in a static field, the
 * default Realm store, a one-time import of the bundled JSON assets, and Crashlytics through
 * Fabric.
 */
package com.ralvonex.android.cubatravel;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.ralvonex.android.cubatravel.data.AssetLoader;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;

public class CubaTravelApplication extends Application {
    public static Bus tracker = new Bus(ThreadEnforcer.MAIN);

    @Override
    public void onCreate() {
        super.onCreate();

        Realm.init(this);
        // A schema change deletes the store instead of migrating it, and the country check below
        // then finds nothing and imports the assets again.
        RealmConfiguration config = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(config);

        // The shipped data is imported on the first start, while the store holds no country yet.
        if (!AssetLoader.hasCountry("CU")) {
            try {
                AssetLoader.importAssets(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Fabric.with(this, new Crashlytics());
    }
}
