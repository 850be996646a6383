/*
 * Full-screen fragment dialog with a transparent window, whose view binding is kept in a field
 * between onCreateView and onViewCreated. The content is a horizontal RecyclerView fed three
 * drawable ids in fixed order through HealthShieldTooltipAdapter. The list animates in once, and
 * both the backdrop group and the close button dismiss at once without a closing animation.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.FullDialogFragment;
import com.project.WhiteCoat.databinding.DialogHealthShieldBinding;
import com.project.WhiteCoat.presentation.adapter.health_shield_tooltip.HealthShieldTooltipAdapter;

import java.util.Arrays;

/**
 * Explains how the AIA Health Shield benefit splits a bill, as a row of illustrated pages that
 * slides up from the bottom. A tap on the backdrop or the close button closes it.
 */
public class DialogHealthShieldTooltip extends FullDialogFragment {
    /**
     * Set in onCreateView; onViewCreated relies on it, which the fragment lifecycle guarantees by
     * calling onCreateView first.
     */
    private DialogHealthShieldBinding binding;

    public static DialogHealthShieldTooltip newInstance() {
        return new DialogHealthShieldTooltip();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogHealthShieldBinding.inflate(inflater, container, false);
        // Transparent window so the layout's own backdrop is all that shows around the pages.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One page each for the co-payment, the bill up to the limit and the excess.
        binding.rcvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rcvContent.setAdapter(new HealthShieldTooltipAdapter(getContext(), Arrays.asList(
                R.drawable.img_health_shield_tooltip_1,
                R.drawable.img_health_shield_tooltip_2,
                R.drawable.img_health_shield_tooltip_3)));
        // Only the list animates in; the backdrop group appears without animation.
        binding.rcvContent.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.ani_bottom_to_top));
        binding.rlGroup.setOnClickListener(v -> dismiss());
        binding.vClose.setOnClickListener(v -> dismiss());
    }
}
