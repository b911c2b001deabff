/*
 * Binds the views of a ContentFragment's inflated layout to that fragment's fields. Each id is
 * looked up with the Finder and cast to the field's type. bind returns an unbinder that holds the
 * target until unbind clears it. createUnbinder is a protected hook, so a subclass can supply its
 * own unbinder.
 */
package com.ralvonex.android.cubatravel.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvonex.android.cubatravel.R;

public class ContentFragment$$ViewBinder<T extends ContentFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ContentFragment$$ViewBinder.FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is not in source, and the quoted description names the
    // field in that failure. Two field names differ from their ids: R.id.more feeds seeMore and
    // R.id.main_layout feeds mainLayout.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.headline, "field 'headline'");
    target.headline = finder.castView(view, R.id.headline, "field 'headline'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.more, "field 'seeMore'");
    target.seeMore = finder.castView(view, R.id.more, "field 'seeMore'");
    view = finder.findRequiredView(source, R.id.seeMoreLayout, "field 'seeMoreLayout'");
    target.seeMoreLayout = finder.castView(view, R.id.seeMoreLayout, "field 'seeMoreLayout'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    return unbinder;
  }

  protected ContentFragment$$ViewBinder.FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends ContentFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Unbind only drops this reference; the view fields already assigned on the fragment keep
      // their values.
      target = null;
    }
  }
}
