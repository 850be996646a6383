/*
 * Builds a segmented tab bar: a RadioGroup inflated from a layout is the only child, and setTitles
 * fills it with one RadioButton per title. Each button's tag holds its index into titles, and
 * onCheckedChanged uses that index to report position and label to the TabItemListener.
 * selectSegmentAtPosition checks a button by index, either letting that notification happen or
 * suppressing it by detaching the group's listener around the check. In the layout editor, two
 * sample tabs are added so the preview is not empty.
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

public class TabDelivery extends FrameLayout implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup tabLayout;

    private String[] titles;

    /**
     * Updated both by selectSegmentAtPosition and by onCheckedChanged when the user taps a
     * segment.
     */
    private int selectedTabItemPosition;

    private TabItemListener listener;


    public TabDelivery(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TabDelivery(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TabDelivery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        // Inflated with attachToRoot false so the returned view is the RadioGroup itself, which
        // can be cast and then added explicitly.
        tabLayout = (RadioGroup) LayoutInflater.from(context).inflate(R.layout.layout_segment_container, this, false);
        tabLayout.setOnCheckedChangeListener(this);
        addView(tabLayout);


        // sample tabs for the layout editor preview
        if (isInEditMode()) {
            titles = new String[] {"First", "Second"};
            updateSegments();
            selectSegmentAtPosition(0, false);
        }
    }

    public int getCheckedRadioButtonId() {
        return tabLayout.getCheckedRadioButtonId();
    }

    public void setTabItemListener(TabItemListener listener) {
        this.listener = listener;
    }

    public String[] getTitles() {
        return titles;
    }

    public void setTitles(String... titles) {
        this.titles = titles;
        updateSegments();
    }

    /**
     * getChildAt returns null for an index outside the current buttons, so such a call changes
     * nothing.
     */
    public void selectSegmentAtPosition(int tabItemPosition, boolean animate) {
        View view = tabLayout.getChildAt(tabItemPosition);
        if (view == null) return;

        selectedTabItemPosition = tabItemPosition;

        // When animate is true the check goes through the group listener, so onCheckedChanged runs
        // and the TabItemListener is told; when false, nothing is notified.
        if (animate) {
            tabLayout.check(view.getId());
        } else {
            // check silently without notifying the listener
            tabLayout.setOnCheckedChangeListener(null);
            tabLayout.check(view.getId());
            tabLayout.setOnCheckedChangeListener(this);
        }
    }

    private void updateSegments() {
        tabLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Old buttons are removed before this check, so null or empty titles leave an empty group.
        if (titles == null || titles.length <= 0) return;
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            addSegment(inflater, i, title);
        }
    }

    private void addSegment(LayoutInflater inflater, int id, String title) {
        RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.layout_tab_item, tabLayout, false);
        radioButton.setText(title);
        // The tag stores the index as an Integer; onCheckedChanged casts it back and uses it to
        // index titles, e.g. tag 1 reports titles[1].
        radioButton.setTag(id);
        radioButton.setBackgroundResource(R.drawable.selector_tab_item);
        tabLayout.addView(radioButton);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioButton radioButton = radioGroup.findViewById(i);
        // i is the id of the newly checked button; the position comes from its tag, not from the
        // id.
        int id = (int) radioButton.getTag();
        this.selectedTabItemPosition = id;

        if (listener != null) listener.onItemSelected(id, titles[id]);
    }

    public interface TabItemListener {
        void onItemSelected(int tabItemPosition, String tabItemLabel);
    }

}
