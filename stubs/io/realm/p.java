// Stand-in for Realm's generated interface of this name (in-memory, for this app), not the real library.
package io.realm;

import com.ralvonex.android.cubatravel.models.Content;
import com.ralvonex.android.cubatravel.models.Destination;

/** Accessors of Photo. */
public interface p {
    void a(Destination destination);
    void a(String drawableName);
    void b(String credit);
    void a(Content content);
    String b();
    String c();
    String d();
    Content e();
    Destination f();
}
