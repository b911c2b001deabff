// Stand-in for Realm's generated interface of this name (in-memory, for this app), not the real library.
package io.realm;

import com.ralvonex.android.cubatravel.models.Location;
import com.ralvonex.android.cubatravel.models.Media;

/** Accessors of Destination. */
public interface j {
    String k();
    void a(Location location);
    Location l();
    void a(String name);
    String m();
    void b(String headline);
    String n();
    void c(String description);
    String o();
    void b(int likes);
    int p();
    void c(int rating);
    int q();
    boolean r();
    void b(boolean liked);
    void a(Media media);
    Media u();
    void a(long createdAt);
    long s();
    void b(long updatedAt);
    long t();
}
