/*
 * Renders one symptom as a tappable tile that mirrors a SymptomModel's selected flag in its title
 * color, icon, content background and a frame view the caller supplies. Each constructor inflates
 * the layout and binds four child views; the attribute-taking ones also read a corner position
 * first. setSymtom fills the title and icon, paints the current state, and installs a click
 * handler that toggles the model, repaints through checkSelectFrameNew, then calls the listener.
 * The model and frame are captured by that handler, so the tile keeps acting on those objects
 * until setSymtom is called again.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.model.SymptomModel;

public class SymptomItemNewView extends LinearLayout {

    /**
     * These values choose which rounded-corner variant of the blue frame checkSelectFarme uses; 5
     * and 6 share the fully rounded shape.
     */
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
     * Read from the MSymptomItem attributes, defaulting to 5; it stays 0 with the one-argument
     * constructor, which skips getAttreibute, and 0 matches no case in the switch.
     */
    int position;
    /**
     * -1 means getPixelMargin has not computed the value yet.
     */
    int dpAsPixels = -1;

    public interface OnSymtomListener {
        void onChangedState(SymptomModel model);

        /**
         * Defaults to a no-op so listeners that only track selection need not implement it.
         */
        default void onShowOthersLayout(){}
    }


    public SymptomItemNewView(Context context) {
        super(context);
        initView();
    }


    public SymptomItemNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttreibute(attrs);
        initView();
    }

    public SymptomItemNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttreibute(attrs);
        initView();
    }

    /**
     * The TypedArray is recycled in finally so it is released even if reading the attribute
     * throws.
     */
    private void getAttreibute(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MSymptomItem,
                0, 0);

        try {
            // Index 0 is the first entry of the MSymptomItem styleable; 5 is used when the
            // attribute is absent.
            position = a.getInteger(0, 5);

        } finally {
            a.recycle();
        }
    }

    /**
     * The listener must be non-null because the click handler calls it unconditionally. The model
     * is toggled in place, so the caller sees the change on its own instance.
     */
    public void setSymtom(SymptomModel symptomModel, RelativeLayout rlFarame, OnSymtomListener listener) {
        tvSymtom.setText(symptomModel.getTitle());
        // An icon id of 0 means no icon, and the current background is kept.
        if (symptomModel.getUrlIcon() != 0)
            imvIcon.setBackground(getResources().getDrawable(symptomModel.getUrlIcon()));

        rlSymptom.setOnClickListener(view -> {
            // The model is toggled before repainting and notifying, so both the repaint and
            // listener.onChangedState see the new state.
            symptomModel.switchSelected();
            checkSelectFrameNew(symptomModel, rlFarame);
            listener.onChangedState(symptomModel);
            // id 6 is the "others" symptom, which opens an extra input layout
            if(symptomModel.getId() == 6){
                listener.onShowOthersLayout();
            }
        });
        // Paints the initial state so the tile matches the model before any click.
        checkSelectFrameNew(symptomModel, rlFarame);
    }

    private void checkSelectFrameNew(SymptomModel symptomModel, RelativeLayout rlFarame) {
        if (symptomModel.isSelected()) {
            tvSymtom.setTextColor(getResources().getColor(R.color.primary_color));
            // As in the unselected branch, a zero selected-icon id keeps the current background.
            if (symptomModel.getUrlSelectedIcon() != 0)
                imvIcon.setBackground(getResources().getDrawable(symptomModel.getUrlSelectedIcon()));
            rlFarame.setBackgroundResource(R.drawable.rounded_symptom_selected_bg);
            rlContent.setBackgroundColor(getResources().getColor(R.color.soft_blue));
            rlFarame.setVisibility(VISIBLE);
        } else {
            // INVISIBLE, not GONE, so the hidden frame still takes its layout space and the tile
            // does not shift when selection changes.
            rlFarame.setVisibility(INVISIBLE);
            rlContent.setBackgroundResource(R.drawable.rounded_corner_for_symptom);
            tvSymtom.setTextColor(getResources().getColor(R.color.grey4_color));
           if (symptomModel.getUrlIcon() != 0)
               imvIcon.setBackground(getResources().getDrawable(symptomModel.getUrlIcon()));
        }
    }

    /**
     * Chooses the frame background by position; a position outside 1 to 6 sets no background, but
     * the frame is still shown.
     */
    private void checkSelectFarme(SymptomModel symptomModel, RelativeLayout rlFarame) {
        if (symptomModel.isSelected()) {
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
        }
    }


    public void initView() {
        // The layout is inflated with this view as its parent, so the bound fields stay null until
        // this runs.
        View view = inflate(getContext(), R.layout.layout_sympton_items, this);
        ButterKnife.bind(view);
    }

    // 1.5dp converted to pixels, computed once
    public int getPixelMargin() {
        if (dpAsPixels == -1) {
            final float scale = getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel: density 2.0 gives 3.5,
            // stored as 3; density 3.0 gives 5.0, stored as 5.
            dpAsPixels = (int) (1.5 * scale + 0.5f);
        }
        return dpAsPixels;
    }
}
