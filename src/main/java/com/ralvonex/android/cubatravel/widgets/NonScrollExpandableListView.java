/*
 * Expandable list that measures itself tall enough to fit all its rows. It can therefore sit
 * inside a scrolling parent without scrolling on its own.
 */
package com.ralvonex.android.cubatravel.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

public class NonScrollExpandableListView extends ExpandableListView {

    public NonScrollExpandableListView(Context context) {
        super(context);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs,
                                       int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with a very large height limit so every row is laid out and the list never scrolls itself
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is 536870911, the largest size a MeasureSpec's 30 size bits can
        // hold, so the limit stays out of the mode bits.
        super.onMeasure(widthMeasureSpec, expandSpec);
        // The measured height is copied into the layout params so the parent sizes the list to its
        // full height; getLayoutParams() must already be set.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = getMeasuredHeight();
    }

}
