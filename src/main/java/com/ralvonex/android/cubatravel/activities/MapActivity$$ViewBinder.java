/*
 * Binds MapActivity's map view and footer text by id from a given source, then returns an
 * unbinder. Each view is looked up as required and cast to its field's type. The unbinder's unbind
 * only clears its reference to the activity.
 */
package com.ralvonex.android.cubatravel.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvonex.android.cubatravel.R;

// Generated code from Butter Knife. Do not modify!
public class MapActivity$$ViewBinder<T extends MapActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The map is bound before the footer, so if both views are missing, the map is the one
    // reported.
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.mapFooter, "field 'mapFooter'");
    target.mapFooter = finder.castView(view, R.id.mapFooter, "field 'mapFooter'");
    return unbinder;
  }

  /**
   * A protected hook that bind calls first, so a subclass binder can supply its own unbinder.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends MapActivity> implements Unbinder {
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
