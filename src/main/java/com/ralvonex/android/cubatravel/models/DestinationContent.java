/*
 * Realm model pairing one Content with one Destination, with no primary key of its own. Only the
 * destination side has named accessors; the content is set by a and read by b.
 */
package com.ralvonex.android.cubatravel.models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.n;

public class DestinationContent extends RealmObject implements n {

  Content content;
  Destination destination;

  /**
   * Injects the Realm object context only when the instance is a RealmObjectProxy subclass.
   */
  public DestinationContent() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public void a(Content content) {
    this.content = content;
  }

  @Override
  public Content b() {
    return content;
  }

  @Override
  public void b(Destination destination) {
    this.destination = destination;
  }

  @Override
  public Destination c() {
    return destination;
  }

  public void setDestination(Destination destination) {
    b(destination);
  }

  public Destination getDestination() {
    return c();
  }
}
