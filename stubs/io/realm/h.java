// Stand-in for Realm's generated interface of this name (in-memory, for this app), not the real library.
package io.realm;

import com.ralvonex.android.cubatravel.models.Media;

/** Accessors of Location. */
public interface h {
    String b();
    void a(String name);
    String c();
    void b(String description);
    String d();
    void c(String website);
    String e();
    void a(Media media);
    Media f();
    void a(long createdAt);
    long h_();
    void b(long updatedAt);
    long h();
}
