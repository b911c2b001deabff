/*
 * Binds the seven view fields of a DestinationActivity to views found by id in a given source,
 * then returns an unbinder that holds the activity. For each field, bind first looks the view up
 * with findRequiredView and then casts it to the field's type with castView. Both calls get a
 * field label that names the target in failure messages. createUnbinder is called first, so a
 * subclass binder can supply its own unbinder.
 */
package com.ralvonex.android.cubatravel.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvonex.android.cubatravel.R;

// Generated code from Butter Knife. Do not modify!
public class DestinationActivity$$ViewBinder<T extends DestinationActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fields are bound in declaration order. findRequiredView is the library's required lookup, so
    // the first id missing from the layout is the one reported.
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer'");
    target.drawer = finder.castView(view, R.id.drawer_layout, "field 'drawer'");
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.favorite_toolbar, "field 'favoriteToolbar'");
    target.favoriteToolbar = finder.castView(view, R.id.favorite_toolbar, "field 'favoriteToolbar'");
    view = finder.findRequiredView(source, R.id.destination_photos, "field 'mSlider'");
    target.mSlider = finder.castView(view, R.id.destination_photos, "field 'mSlider'");
    view = finder.findRequiredView(source, R.id.image_title, "field 'imageTitle'");
    target.imageTitle = finder.castView(view, R.id.image_title, "field 'imageTitle'");
    view = finder.findRequiredView(source, R.id.images_count, "field 'imagesCount'");
    target.imagesCount = finder.castView(view, R.id.images_count, "field 'imagesCount'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    return unbinder;
  }

  /**
   * This method is protected so that a subclass binder can return a subclass of ActivityUnbinder,
   * and bind returns whatever it gives.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Keeps only a reference to the bound activity. unbind sets that reference to null and does not
   * touch the view fields that bind filled.
   */
  protected static class ActivityUnbinder<T extends DestinationActivity> implements Unbinder {
    private T activity;

    protected ActivityUnbinder(T activity) {
      this.activity = activity;
    }

    @Override
    public void unbind() {
      activity = null;
    }
  }
}
