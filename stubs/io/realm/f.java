// Stand-in for Realm's generated interface of this name (in-memory, for this app), not the real library.
package io.realm;

import com.ralvonex.android.cubatravel.models.Destination;
import com.ralvonex.android.cubatravel.models.Media;
import com.ralvonex.android.cubatravel.models.Section;

/** Accessors of Content. */
public interface f {
    String f_();
    Destination h();
    Section i();
    String j();
    String k();
    String l();
    boolean m();
    int n();
    int o();
    Media p();
    void a(boolean general);
    void d(String title);
    void e(String headline);
    void f(String description);
    void a(Media media);
    void a(int rating);
    void b(int sortOrder);
    void a(Section category);
    void a(Destination destination);
}
