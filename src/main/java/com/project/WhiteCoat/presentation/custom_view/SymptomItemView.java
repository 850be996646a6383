/*
 * Renders one symptom as a tappable tile whose title color, icon, content background and a
 * caller-supplied frame follow a SymptomModel's selected flag. Each constructor inflates the
 * layout and binds four child views; the attribute-taking ones first read a corner position and an
 * optional unselected text color. setSymtom sizes and fills the icon, paints the current state,
 * and installs a click handler that toggles the model, repaints through checkSelectFarme, then
 * notifies the listener. The frame's shape depends on position, so tiles placed at different
 * corners of a grid get matching rounded corners.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.model.SymptomModel;

public class SymptomItemView extends LinearLayout {

    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_TOP_MIDDLE = 5;
    public static final int POSITION_BOTTOM_MIDDLE = 6;

    @BindView(R.id.tv_symptom)
    PrimaryText tvSymtom;

    @BindView(R.id.imv_icon)
    ImageView imvIcon;

    @BindView(R.id.rl_symptom)
    RelativeLayout rlSymptom;

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    /**
     * Selects the corner variant in checkSelectFarme; 5 by default, but 0 with the one-argument
     * constructor, and 0 matches no case.
     */
    int position;
    /**
     * Holds a color value read with getColor, not a resource id; 0 means none was set and the
     * grey4 color is used instead.
     */
    int textColorRes;
    int dpAsPixels = -1;

    public interface OnSymtomListener {
        void onChangedState();
    }


    public SymptomItemView(Context context) {
        super(context);
        initView();
    }


    public SymptomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttreibute(attrs);
        initView();
    }

    public SymptomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttreibute(attrs);
        initView();
    }

    private void getAttreibute(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MSymptomItem,
                0, 0);

        try {
            position = a.getInteger(0, 5);
            // Index 1 is the second entry of the MSymptomItem styleable; 0 is the default.
            textColorRes = a.getColor(1, 0);
        } finally {
            a.recycle();
        }
    }

    public void setSymtom(SymptomModel symptomModel, RelativeLayout rlFarame, OnSymtomListener listener) {
        tvSymtom.setText(symptomModel.getTitle());

        // Dimensions are truncated to whole pixels by the int cast.
        int width = (int) getResources().getDimension(R.dimen.dp_25);
        int heigh = (int) getResources().getDimension(R.dimen.dp_28);

        // some symptom icons need a larger size
        if (symptomModel.getId() == 2) {
            width = (int) getResources().getDimension(R.dimen.dp_33);
            heigh = (int) getResources().getDimension(R.dimen.dp_32);
        } else if (symptomModel.getId() == 5) {
            width = (int) getResources().getDimension(R.dimen.dp_35);
            heigh = (int) getResources().getDimension(R.dimen.dp_35);
        }

        // The icon's existing layout params are edited in place; setLayoutParams must then be
        // called so the new size triggers a re-layout.
        ViewGroup.LayoutParams params = imvIcon.getLayoutParams();
        params.width = width;
        params.height = heigh;
        imvIcon.setLayoutParams(params);

        if (symptomModel.getUrlIcon() != 0)
            imvIcon.setBackground(getResources().getDrawable(symptomModel.getUrlIcon()));

        // The listener gets no model, so it must read the state from its own instances, which this
        // handler has already toggled.
        rlSymptom.setOnClickListener(view -> {
            symptomModel.switchSelected();
            checkSelectFarme(symptomModel, rlFarame);
            listener.onChangedState();
        });
        checkSelectFarme(symptomModel, rlFarame);

    }

    /**
     * Selected: primary text color, soft blue content, the selected icon if set, and a blue frame
     * shaped by position is shown. Unselected: the frame is hidden but keeps its space, the normal
     * icon and a gray rounded background are used.
     */
    private void checkSelectFarme(SymptomModel symptomModel, RelativeLayout rlFarame) {
        if (symptomModel.isSelected()) {
            tvSymtom.setTextColor(getResources().getColor(R.color.primary_color));
            rlContent.setBackgroundColor(getResources().getColor(R.color.soft_blue));

            if (symptomModel.getUrlSelectedIcon() != 0)
                imvIcon.setBackground(getResources().getDrawable(symptomModel.getUrlSelectedIcon()));

            switch (position) {
                case POSITION_TOP_LEFT:
                    rlFarame.setBackgroundResource(R.drawable.rounded_topleft_corner_blue);
                    break;

                case POSITION_TOP_RIGHT:
                    rlFarame.setBackgroundResource(R.drawable.rounded_topright_corner_blue);
                    break;

                case POSITION_BOTTOM_LEFT:
                    rlFarame.setBackgroundResource(R.drawable.rounded_bottomleft_corner_blue);
                    break;

                case POSITION_BOTTOM_RIGHT:
                    rlFarame.setBackgroundResource(R.drawable.rounded_bottomright_corner_blue);
                    break;
                case POSITION_TOP_MIDDLE:
                case POSITION_BOTTOM_MIDDLE:
                    rlFarame.setBackgroundResource(R.drawable.rounded_corner_blue);
                    break;
            }
            rlFarame.setVisibility(VISIBLE);
        } else {
            rlFarame.setVisibility(INVISIBLE);
            if (symptomModel.getUrlIcon() != 0)
                imvIcon.setBackground(getResources().getDrawable(symptomModel.getUrlIcon()));
            rlContent.setBackgroundResource(R.drawable.rounded_corder_gray);
            // A text color of 0 from the attributes falls back to grey4_color; any other value is
            // applied directly as a color.
            if (textColorRes == 0) {
                tvSymtom.setTextColor(getResources().getColor(R.color.grey4_color));
            } else {
                tvSymtom.setTextColor(textColorRes);
            }
        }
    }

    public void initView() {
        View view = inflate(getContext(), R.layout.layout_symptom_item, this);
        ButterKnife.bind(view);
    }

    // 1.5dp converted to pixels, computed once
    public int getPixelMargin() {
        if (dpAsPixels == -1) {
            final float scale = getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel: density 1.5 gives 2.75,
            // stored as 2; density 2.0 gives 3.5, stored as 3.
            dpAsPixels = (int) (1.5 * scale + 0.5f);
        }
        return dpAsPixels;
    }
}
