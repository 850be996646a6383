/*
 * Segmented control built from a RadioGroup that it inflates and adds to itself, with one
 * RadioButton per title. setTitles rebuilds every segment, choosing the group background and each
 * segment's start, middle or end drawable from the red-or-blue flag. Each check in the group
 * passes through onCheckedChanged, which reads the position from the segment's tag and reports it,
 * with its title, to the listener. setRedUI only stores the flag, so it must be called before
 * setTitles to affect the drawn segments.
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

public class RevSegmentControl extends FrameLayout implements RadioGroup.OnCheckedChangeListener {
    private String[] titles;
    private int selectedSegmentPosition;
    private RadioGroup groupSegments;
    private SegmentControlListener listener;
    private boolean isRedUI;

    public RevSegmentControl(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RevSegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RevSegmentControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflated with attachToRoot false and added by hand so the returned view is the
        // RadioGroup itself, which the cast requires.
        groupSegments = (RadioGroup)LayoutInflater.from(context).inflate(R.layout.layout_segment_container, this, false);
        groupSegments.setOnCheckedChangeListener(this);
        this.addView(groupSegments);

        // In the layout editor, two placeholder segments are shown with the first one selected.
        if (isInEditMode()) {
            titles = new String[]{"First", "Second"};
            isRedUI = false;
            updateSegments();
            selectSegmentAtPosition(0, false);
        }
    }

    public int getCheckedRadioButtonId() {
        return groupSegments.getCheckedRadioButtonId();
    }

    public void setRedUI(boolean redUI) {
        isRedUI = redUI;
    }

    public void setSegmentControlListener(SegmentControlListener listener) {
        this.listener = listener;
    }

    public String[] getTitles() {
        return titles;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        updateSegments();
    }

    public void selectSegmentAtPosition(int position, boolean fromUser) {
        // getChildAt returns null for an out-of-range position, so a bad index is ignored and the
        // stored position stays as it was.
        View view = groupSegments.getChildAt(position);
        if (view == null) {
            return;
        }
        selectedSegmentPosition = position;
        if (fromUser) {
            groupSegments.check(view.getId());
        } else {
            groupSegments.setOnCheckedChangeListener(null);
            groupSegments.check(view.getId());
            groupSegments.setOnCheckedChangeListener(this);
        }
    }

    private void updateSegments() {
        groupSegments.removeAllViews();
        // The background is chosen here, so a later setRedUI change appears only after the next
        // setTitles.
        groupSegments.setBackgroundResource(isRedUI ? R.drawable.bg_segment_control : R.drawable.bg_segment_control_blue_rev);

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // With null or empty titles the group is left empty.
        if (titles == null || titles.length <= 0) {
            return;
        }

        for (int i = 0; i < titles.length; i++) {
            addSegment(inflater, i, titles[i]);
        }
    }

    private void addSegment(LayoutInflater inflater, int position, String title) {
        RadioButton segment = (RadioButton)inflater.inflate(R.layout.layout_segment_item, groupSegments, false);
        segment.setText(title);
        // The tag carries the index that onCheckedChanged reads back to find the title.
        segment.setTag(position);
        // Position 0 is tested first, so a single title gets the start drawable; with three titles
        // the segments get start, middle and end.
        if (position == 0) {
            segment.setBackgroundResource(isRedUI ? R.drawable.selector_segment_start : R.drawable.selector_segment_start_blue_rev);
        } else if (position == titles.length - 1) {
            segment.setBackgroundResource(isRedUI ? R.drawable.selector_segment_end : R.drawable.selector_segment_end_blue_rev);
        } else {
            segment.setBackgroundResource(isRedUI ? R.drawable.selector_segment_middle : R.drawable.selector_segment_middle_blue);
        }
        groupSegments.addView(segment);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton segmentSelected = group.findViewById(checkedId);
        // The position comes from the tag, not the view id, so the buttons' ids never need to
        // match their indexes.
        int position = (Integer)segmentSelected.getTag();
        selectedSegmentPosition = position;

        if (listener != null) {
            // The title is looked up by that position in the current titles array.
            listener.onSegmentSelected(position, titles[position]);
        }
    }

    public interface SegmentControlListener {
        void onSegmentSelected(int position, String title);
    }
}
