// Stand-in for Realm's generated interface of this name (in-memory, for this app), not the real library.
package io.realm;

import com.ralvonex.android.cubatravel.models.Content;
import com.ralvonex.android.cubatravel.models.Destination;

/** Accessors of DestinationContent. */
public interface n {
    void a(Content content);
    Content b();
    void b(Destination destination);
    Destination c();
}
