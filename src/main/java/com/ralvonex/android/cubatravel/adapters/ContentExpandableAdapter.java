/*
 * Feeds an ExpandableListView from one list of Content items. Each item is a group whose header
 * shows its bold title and a caret that points down when expanded and right when collapsed. Each
 * group has exactly one child row, which shows the same item's title, headline and description.
 * The list is held by reference and swapped through setContents. Rows are inflated only when the
 * list view passes no recycled view, and every text and icon is set again on each call.
 */
package com.ralvonex.android.cubatravel.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonex.android.cubatravel.R;
import com.ralvonex.android.cubatravel.models.Content;

import java.util.ArrayList;

public class ContentExpandableAdapter extends BaseExpandableListAdapter {
  private Context context;
  private ArrayList<Content> contents;

  public ContentExpandableAdapter(Context context, ArrayList<Content> contents) {
    this.context = context;
    this.contents = contents;
  }

  /**
   * Swapping the list without notifyDataSetChanged would leave the view drawing stale group counts
   * and rows.
   */
  public void setContents(ArrayList<Content> contents) {
    this.contents = contents;
    notifyDataSetChanged();
  }

  @Override
  public Object getChild(int groupPosition, int childPosititon) {
    return contents.get(groupPosition);
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public View getChildView(int groupPosition, final int childPosition,
      boolean isLastChild, View convertView, ViewGroup parent) {

    Content content = (Content) getChild(groupPosition, childPosition);

    if (convertView == null) {
      LayoutInflater infalInflater = (LayoutInflater) this.context
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = infalInflater.inflate(R.layout.exp_row_content, null);
    }

    TextView title = (TextView) convertView.findViewById(R.id.title);
    TextView headline = (TextView) convertView.findViewById(R.id.headline);
    TextView description = (TextView) convertView.findViewById(R.id.description);

    title.setText(content.getTitle());
    headline.setText(content.getHeadline());
    description.setText(content.getDescription());

    return convertView;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
      return 1;
  }

  @Override
  public Object getGroup(int groupPosition) {
      return this.contents.get(groupPosition);
  }

  @Override
  public int getGroupCount() {
      return this.contents.size();
  }

  @Override
  public long getGroupId(int groupPosition) {
      return groupPosition;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded,
          View convertView, ViewGroup parent) {
    Content content = (Content) getGroup(groupPosition);
    if (convertView == null) {
      LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = infalInflater.inflate(R.layout.exp_list_header, null);
    }

    TextView lblListHeader = (TextView) convertView.findViewById(R.id.listHeader);
    // The typeface is set on every bind so a recycled header view cannot show whatever typeface it
    // last had.
    lblListHeader.setTypeface(null, Typeface.BOLD);
    lblListHeader.setText(content.getTitle());

    ImageView indicatorImageView = (ImageView) convertView.findViewById(R.id.indicator);
    // isExpanded comes from the list view's state for this group, so the caret follows each expand
    // and collapse.
    if (isExpanded) {
        indicatorImageView.setImageResource(R.drawable.white_caret_down);
    } else {
        indicatorImageView.setImageResource(R.drawable.white_caret_right);
    }
    return convertView;
  }

  @Override
  public boolean hasStableIds() {
      return false;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
      return true;
  }
}
