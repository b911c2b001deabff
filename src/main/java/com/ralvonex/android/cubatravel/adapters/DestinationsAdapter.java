/*
 * Shows destinations as RecyclerView rows. onCreateViewHolder inflates row_destinations into a
 * DestinationViewHolder whose fields ButterKnife binds, and onBindViewHolder hands the destination
 * at that position to the holder's bind. bind fills the photo, name, headline, rating and like
 * count and chooses the favourite and like icons. It also attaches three click handlers: the row
 * opens DestinationActivity for the destination code, the heart flips favourite status through
 * ContentRepository, and the like icon redraws from the destination after a ContentRepository
 * call. The list is held by reference and replaced through setDestinations.
 */
package com.ralvonex.android.cubatravel.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.ralvonex.android.cubatravel.R;
import com.ralvonex.android.cubatravel.activities.DestinationActivity;
import com.ralvonex.android.cubatravel.data.ContentRepository;
import com.ralvonex.android.cubatravel.models.Destination;
import com.ralvonex.android.cubatravel.models.Photo;

import java.util.ArrayList;
import java.util.List;

public class DestinationsAdapter extends RecyclerView.Adapter {

    /**
     * This context is kept from construction and passed to every holder, which uses it to resolve
     * drawables, load images and start the detail activity.
     */
    Context context;
    List<Destination> destinations;

    public DestinationsAdapter(Context context, ArrayList<Destination> destinations) {
        this.context = context;
        this.destinations = destinations;
    }

    @Override
    public int getItemCount() {
        return destinations.size();
    }

    public DestinationViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_destinations, parent, false);
        return new DestinationViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DestinationViewHolder
        // instances.
        bindDestination((DestinationViewHolder) holder, position);
    }

    public void bindDestination(DestinationViewHolder holder, int pos) {
        Destination destination = destinations.get(pos);
        holder.bind(destination);
    }

    public void setDestinations(ArrayList<Destination> destinations) {
        this.destinations = destinations;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public static class DestinationViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each holder keeps its own context because the click listeners run long after bind
         * returns and still need one.
         */
        private final Context context;

        @BindView(R.id.destination_photo) ImageView destinationPhoto;
        @BindView(R.id.destination_name) TextView destinationName;
        @BindView(R.id.destination_headline) TextView destinationHeadline;
        @BindView(R.id.destination_rating) RatingBar destinationRating;
        @BindView(R.id.destination_likes) TextView destinationLikes;
        @BindView(R.id.like) ImageView like;
        @BindView(R.id.favorite) ImageView favorite;

        public DestinationViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        void bind(final Destination destination) {
            final String code = destination.getCode();
            // A destination without a photo keeps whatever image the recycled view last showed,
            // since nothing clears destinationPhoto on that path.
            Photo photo = ContentRepository.findPhoto(code);
            if (photo != null) {
                // The photo's stored name is looked up as a drawable in this package.
                // getIdentifier returns 0 when no drawable has that name.
                int imageResource = context.getResources().getIdentifier("" + photo.getDrawableName(), "drawable", context.getPackageName());
                Picasso.with(context).load(imageResource).into(destinationPhoto);
            }

            destinationName.setText(destination.getName());
            destinationHeadline.setText(destination.getHeadline());
            // The rating sets how many stars are shown, not how many are filled.
            destinationRating.setNumStars(destination.getRating());
            // Prefixing "" turns the int into text; passing the int directly would make setText
            // treat it as a string resource id.
            destinationLikes.setText("" + destination.getLikes());

            // Favourite state is looked up in ContentRepository by code, while like state is read
            // from the Destination object itself.
            if (ContentRepository.isFavorite(code)) {
                favorite.setImageResource(R.drawable.heart);
            } else {
                favorite.setImageResource(R.drawable.fav);
            }
            if (destination.isLiked()) {
                like.setImageResource(R.drawable.liked);
            } else {
                like.setImageResource(R.drawable.like);
            }

            // The listeners are replaced on every bind so that a recycled row acts on its current
            // destination, not the one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, DestinationActivity.class);
                    intent.putExtra("DestinationCode", code);
                    DestinationViewHolder.this.context.startActivity(intent);
                }
            });

            favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The repository is checked again at click time rather than trusting the icon,
                    // so the toggle follows the stored state. removeFavorite takes the code, while
                    // addFavorite takes the whole destination.
                    if (ContentRepository.isFavorite(destination.getCode())) {
                        ContentRepository.removeFavorite(destination.getCode());
                        favorite.setImageResource(R.drawable.fav);
                    } else {
                        favorite.setImageResource(R.drawable.heart);
                        ContentRepository.addFavorite(destination);
                    }
                }
            });

            like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After the repository call, both the icon and the count are re-read from
                    // destination, so any change that call made to the object shows at once.
                    ContentRepository.toggleFavorite(destination);
                    if (destination.isLiked()) {
                        like.setImageResource(R.drawable.liked);
                    } else {
                        like.setImageResource(R.drawable.like);
                    }
                    destinationLikes.setText("" + destination.getLikes());
                }
            });
        }
    }
}
