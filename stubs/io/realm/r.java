// Stand-in for Realm's generated interface of this name (in-memory, for this app), not the real library.
package io.realm;

/** Accessors of Media. */
public interface r {
    String a();
    void a(String type);
    String b();
    void a(boolean video);
    boolean c();
}
