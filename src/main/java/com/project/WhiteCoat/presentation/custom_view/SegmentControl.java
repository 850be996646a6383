/*
 * Shows a row of radio buttons built from an array of titles and reports which one the user picks.
 * Each constructor inflates an empty RadioGroup and attaches it as this view's child. setTitles
 * then rebuilds the buttons and tags each with its index, so onCheckedChanged can map a checked id
 * back to a position and title for the SegmentControlListener. The colour scheme flag is read only
 * while buttons are built, so setRedUI must be called before setTitles to take effect.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.project.WhiteCoat.R;

/**
 * Custom view to support segment control depends UI
 */
public class SegmentControl extends FrameLayout implements RadioGroup.OnCheckedChangeListener {

    private String[] titles;
    private RadioGroup groupSegments;
    /**
     * Index of the last chosen segment, updated both by selectSegmentAtPosition and by
     * onCheckedChanged.
     */
    private int selectedSegmentPosition;
    private SegmentControlListener listener;
    private boolean isRedUI;

    public int getCheckedRadioButtonId() {
        return groupSegments.getCheckedRadioButtonId();
    }

    public void setRedUI(boolean isRedUI) {
        this.isRedUI = isRedUI;
    }

    public void setSegmentControlListener(SegmentControlListener listener) {
        this.listener = listener;
    }

    public SegmentControl(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SegmentControl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate radio group layout
        groupSegments = (RadioGroup) inflater.inflate(R.layout.layout_segment_container, this, false);
        // Registered before any buttons exist, so every later check reaches onCheckedChanged,
        // except the silent ones in selectSegmentAtPosition.
        groupSegments.setOnCheckedChangeListener(this);
        addView(groupSegments);

        // In the layout editor, sample titles and the red scheme give the preview two segments
        // with the first one checked.
        if (isInEditMode()) {
            titles = new String[]{"First", "Second"};
            isRedUI = true;
            updateSegments();
            selectSegmentAtPosition(0, false);
        }
    }

    public String[] getTitles() {
        return titles;
    }

    /**
     * Replaces all buttons, and any previous selection is lost because updateSegments empties the
     * group first.
     */
    public void setTitles(String[] titles) {
        this.titles = titles;
        updateSegments();
    }

    /**
     * Selects segment at position
     *
     * @param position       position segment
     * @param notifyListener flag to determine whether or not trigger event {@link OnCheckedChangeListener#onCheckedChanged(RadioGroup, int)}
     */
    public void selectSegmentAtPosition(int position, boolean notifyListener) {
        // A position outside 0..childCount-1 gives null, so the call does nothing and the stored
        // position is kept.
        View view = groupSegments.getChildAt(position);
        if (view == null) {
            return;
        }

        this.selectedSegmentPosition = position;
        if (notifyListener) {
            groupSegments.check(view.getId());
        } else {
            // Detaching the listener around check keeps onCheckedChanged, and so the
            // SegmentControlListener, from firing; the position was already stored above.
            groupSegments.setOnCheckedChangeListener(null);
            groupSegments.check(view.getId());
            groupSegments.setOnCheckedChangeListener(this);
        }
    }

    private void updateSegments() {
        groupSegments.removeAllViews();
        // The background scheme is chosen from isRedUI as it stands now, so changing the flag
        // later has no effect until titles are set again.
        groupSegments.setBackgroundResource(isRedUI ? R.drawable.bg_segment_control : R.drawable.bg_segment_control_blue);

        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Null or empty titles leave the group with no buttons.
        if (titles != null && titles.length > 0) {
            for (int i = 0; i < titles.length; i++) {
                addSegment(mInflater, i, titles[i]);
            }
        }
    }

    private void addSegment(LayoutInflater mInflater, int position, String itemTitle) {
        RadioButton segment = (RadioButton) mInflater.inflate(R.layout.layout_segment_item, groupSegments, false);

        segment.setText(itemTitle);
        // onCheckedChanged casts this tag back to an int to find the position, so the tag must
        // stay an Integer.
        segment.setTag(position);

        // Set background by selected list
        if (position == 0) {
            // The first index is tested first, so a single title gets the start shape. Three
            // titles get start, middle and end; two get only start and end.
            segment.setBackgroundResource(isRedUI ? R.drawable.selector_segment_start : R.drawable.selector_segment_start_blue);
        } else if (position == titles.length - 1) {
            segment.setBackgroundResource(isRedUI ? R.drawable.selector_segment_end : R.drawable.selector_segment_end_blue);
        } else {
            segment.setBackgroundResource(isRedUI ? R.drawable.selector_segment_middle : R.drawable.selector_segment_middle_blue);
        }

        groupSegments.addView(segment);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int itemId) {
        View selectedSegment = radioGroup.findViewById(itemId);

        // The position comes from the tag set in addSegment, not from the child index.
        int selectedPos = (int) selectedSegment.getTag();
        selectedSegmentPosition = selectedPos;

        if (listener != null) {
            listener.onSegmentSelected(selectedPos, titles[selectedPos]);
        }
    }

    public interface SegmentControlListener {
        void onSegmentSelected(int position, String title);
    }

}
