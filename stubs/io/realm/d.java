// Stand-in for Realm's generated interface of this name (in-memory, for this app), not the real library.
package io.realm;

import com.ralvonex.android.cubatravel.models.Media;

/** Accessors of Section. */
public interface d {
    String b();
    void b(String description);
    void a(Media media);
    void a(int sortOrder);
    String c();
    String d();
    int e();
    void a(String title);
    Media f();
}
