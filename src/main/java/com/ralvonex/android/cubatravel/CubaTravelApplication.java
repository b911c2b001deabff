package com.ralvonex.android.cubatravel;

import android.app.Application;

import com.a.a.a_2;
import com.d.a.a;
import com.d.a.c;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * tracker is static, so it is created when the class loads, before onCreate runs.
 */
public class CubaTravelApplication extends Application {
    public static a tracker = new a(c.b);

    @Override
    public void onCreate() {
        super.onCreate();

        // Realm.init must run before any Realm configuration or instance, including the static one
        // held by Storage.
        Realm.init(this);
        RealmConfiguration config = new RealmConfiguration.Builder().a().b();
        Realm.b(config);

        io.a.a.a.c.a(this, new a_2());
    }
}
