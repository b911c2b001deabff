/*
 * Binds MainActivity's list and empty-state views by id from a given source, then returns an
 * unbinder. Each view goes through a required lookup and a cast to the field's type. The unbinder
 * only holds the activity and drops that reference when unbind is called.
 */
package com.ralvonex.android.cubatravel.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvonex.android.cubatravel.R;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The label names the target field and appears in the error raised when a view is missing or
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.destinations_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.destinations_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    return unbinder;
  }

  /**
   * An overridable hook that bind calls before any lookup.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends MainActivity> implements Unbinder {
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
