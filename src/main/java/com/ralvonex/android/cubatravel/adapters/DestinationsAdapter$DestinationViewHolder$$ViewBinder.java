/*
 * Binds the seven views of a destination row to the matching DestinationViewHolder fields by
 * resource id. bind looks up each id in the source, casts the view to the field's type and stores
 * it on the target. It then returns an unbinder that holds the target. Each lookup passes a field
 * description for its error message, so a row layout missing any of these ids fails during bind
 * rather than later.
 */
package com.ralvonex.android.cubatravel.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralvonex.android.cubatravel.R;

public class DestinationsAdapter$DestinationViewHolder$$ViewBinder<T extends DestinationsAdapter.DestinationViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.destination_photo, "field 'destinationPhoto'");
    target.destinationPhoto = finder.castView(view, R.id.destination_photo, "field 'destinationPhoto'");
    view = finder.findRequiredView(source, R.id.destination_name, "field 'destinationName'");
    target.destinationName = finder.castView(view, R.id.destination_name, "field 'destinationName'");
    view = finder.findRequiredView(source, R.id.destination_headline, "field 'destinationHeadline'");
    target.destinationHeadline = finder.castView(view, R.id.destination_headline, "field 'destinationHeadline'");
    view = finder.findRequiredView(source, R.id.destination_rating, "field 'destinationRating'");
    target.destinationRating = finder.castView(view, R.id.destination_rating, "field 'destinationRating'");
    view = finder.findRequiredView(source, R.id.destination_likes, "field 'destinationLikes'");
    target.destinationLikes = finder.castView(view, R.id.destination_likes, "field 'destinationLikes'");
    view = finder.findRequiredView(source, R.id.like, "field 'like'");
    target.like = finder.castView(view, R.id.like, "field 'like'");
    view = finder.findRequiredView(source, R.id.favorite, "field 'favorite'");
    target.favorite = finder.castView(view, R.id.favorite, "field 'favorite'");
    return unbinder;
  }

  /**
   * The method is protected so a subclass can supply its own unbinder for the same target.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends DestinationsAdapter.DestinationViewHolder> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Only the reference to the holder is cleared; the view fields already set on the target
      // keep their values.
      target = null;
    }
  }
}
