/*
 * Realm model for a media item keyed by its url, with a type string and a video flag. The url can
 * be read through a but is not set here, and each other override reads or writes one field
 * directly.
 */
package com.ralvonex.android.cubatravel.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.r;

public class Media extends RealmObject implements r {

  @PrimaryKey
  String url;
  String type;
  boolean video;

  public Media() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String a() {
    return url;
  }

  @Override
  public void a(String type) {
    this.type = type;
  }

  @Override
  public String b() {
    return type;
  }

  @Override
  public void a(boolean video) {
    this.video = video;
  }

  @Override
  public boolean c() {
    return video;
  }
}
