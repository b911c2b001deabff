/*
 * Shows either a destination's general information or one content entry for a destination and
 * category, and opens ContentActivity when the "see more" row is tapped. onCreateView inflates the
 * layout, binds the views, then reads DestinationCode, CategoryCode and IsGeneralContent from the
 * arguments. General content is looked up as a Destination and anything else as a Content; when
 * the lookup returns null, the main layout is hidden and the empty view is shown. The click
 * handler puts contentItem into Storage.ContentTracker and forwards the same three argument values
 * in the intent.
 */
package com.ralvonex.android.cubatravel.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvonex.android.cubatravel.R;
import com.ralvonex.android.cubatravel.data.ContentRepository;
import com.ralvonex.android.cubatravel.data.Storage;
import com.ralvonex.android.cubatravel.activities.ContentActivity;
import com.ralvonex.android.cubatravel.models.Content;
import com.ralvonex.android.cubatravel.models.Destination;

public class ContentFragment extends Fragment {

	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.headline)
	TextView headline;
	@BindView(R.id.description)
	TextView description;
	@BindView(R.id.more)
	TextView seeMore;
	@BindView(R.id.seeMoreLayout)
	LinearLayout seeMoreLayout;
	@BindView(R.id.main_layout)
	RelativeLayout mainLayout;
	@BindView(R.id.empty_view)
	TextView emptyView;

	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	private String firstParam;
	private String secondParam;
	/**
	 * Only the non-general branch assigns this, so for general content the click handler stores
	 * whatever it already holds, which is null on a fresh fragment.
	 */
	Content contentItem;

	public ContentFragment() {
		// Required empty public constructor
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
						 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_content, container, false);
		// Binding must happen before any of the view fields below are used, since they are null
		// until then.
		ButterKnife.bind(this, rootView);
		// Unlike onCreate, this reads getArguments() without a null check, so the fragment needs
		// an arguments bundle; absent keys give null codes and false.
		final String destinationCode = getArguments().getString("DestinationCode");
		final String categoryCode = getArguments().getString("CategoryCode");
		final boolean isGeneralContent = getArguments().getBoolean("IsGeneralContent", false);
		// The texts start empty, so a failed lookup sets all three views to "" instead of leaving
		// the layout's own text.
		String titleText = "", headlineText = "", descriptionText = "";
		if(isGeneralContent){
			Destination destination = ContentRepository.findDestination(destinationCode);
			if(destination != null){
				mainLayout.setVisibility(View.VISIBLE);
				emptyView.setVisibility(View.GONE);
				titleText = destination.getName();
				headlineText = destination.getHeadline();
				descriptionText = destination.getDescription();
			} else {
				mainLayout.setVisibility(View.GONE);
				emptyView.setVisibility(View.VISIBLE);
			}

		} else {
			contentItem = ContentRepository.findContent(destinationCode, categoryCode);
			if(contentItem != null) {
				mainLayout.setVisibility(View.VISIBLE);
				emptyView.setVisibility(View.GONE);
				titleText = contentItem.getTitle();
				headlineText = contentItem.getHeadline();
				descriptionText = contentItem.getDescription();
			} else {
				mainLayout.setVisibility(View.GONE);
				emptyView.setVisibility(View.VISIBLE);
			}
		}
		title.setText(titleText);
		headline.setText(headlineText);
		description.setText(descriptionText);
		seeMoreLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The codes are final locals, so a tap always sends the values read when the view
				// was created.
				Intent intent = new Intent(getActivity(), ContentActivity.class);
				// This is stored in shared Storage before the activity is started.
				Storage.ContentTracker.setCurrentContent(contentItem);
				intent.putExtra("CategoryCode", categoryCode);
				intent.putExtra("DestinationCode", destinationCode);
				intent.putExtra("IsGeneralContent", isGeneralContent);


				startActivity(intent);
			}
		});
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both values stay null when the fragment has no arguments.
		if (getArguments() != null) {
			firstParam = getArguments().getString(ARG_PARAM1);
			secondParam = getArguments().getString(ARG_PARAM2);
		}
	}
}
