/*
 * Butter Knife view binding for ContentActivity. bind looks up four required views in the source
 * by id, casts each one to its field's type and stores it on the target, then returns an unbinder
 * that only drops its own reference to the target.
 */
package com.ralvonex.android.cubatravel.activities;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvonex.android.cubatravel.R;
import com.ralvonex.android.cubatravel.widgets.NonScrollExpandableListView;

public class ContentActivity$$ViewBinder<T extends ContentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ContentActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, and castView
    // fails the same way on a type mismatch, so a layout change that removes or retypes one of
    // these views shows up here.
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer'");
    target.drawer = (DrawerLayout) finder.castView(view, R.id.drawer_layout, "field 'drawer'");
    view = finder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
    target.coordinatorLayout = (CoordinatorLayout) finder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'");
    view = finder.findRequiredView(source, R.id.expandable_list, "field 'expandableView'");
    target.expandableView = (NonScrollExpandableListView) finder.castView(view, R.id.expandable_list, "field 'expandableView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = (TextView) finder.castView(view, R.id.empty_view, "field 'emptyView'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own unbinder type.
   */
  protected ContentActivityUnbinder<T> createUnbinder(T target) {
    return new ContentActivityUnbinder<>(target);
  }

  protected static class ContentActivityUnbinder<T extends ContentActivity> implements Unbinder {
    private T target;

    protected ContentActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Only clears the unbinder's reference; the view fields already set on the activity keep
      // their values.
      target = null;
    }
  }
}
