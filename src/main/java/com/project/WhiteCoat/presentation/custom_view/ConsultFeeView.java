/*
 * Compound view: initView inflates the row layout into this frame once, in either constructor. The
 * two setters then write a left and right pair into the matching text views. Labels and values are
 * set separately and may be called in any order.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.project.WhiteCoat.databinding.ItemConsultFeeBinding;

/**
 * One consult fee row of a doctor card: two columns, each a label above its rate.
 */
public class ConsultFeeView extends FrameLayout {
    private ItemConsultFeeBinding binding;

    public ConsultFeeView(Context context) {
        super(context);
        initView();
    }

    public ConsultFeeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // true attaches the inflated layout as this frame's child.
        binding = ItemConsultFeeBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setContent(String leftRate, String rightRate) {
        binding.tvLeftValue.setText(leftRate);
        binding.tvRightValue.setText(rightRate);
    }

    public void setContentTitle(String leftLabel, String rightLabel) {
        binding.tvLeftTitle.setText(leftLabel);
        binding.tvRightTitle.setText(rightLabel);
    }
}
