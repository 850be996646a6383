/*
 * Full-screen fragment dialog with a transparent window, so only the content card and the backdrop
 * group behind it are seen. The card animates in when the view is created. Closing through the
 * backdrop waits for the slide-out animation's end callback before dismissing, while the close
 * button dismisses without any animation.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.AnimationListener;
import com.project.WhiteCoat.base.FullDialogFragment;

/**
 * Explains the AIA benefit in a sheet that slides up from the bottom. A tap on the backdrop slides
 * it down before closing; the close button closes at once.
 */
public class DialogAIATooltip extends FullDialogFragment {
    @BindView(R.id.v_close)
    View vClose;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    @BindView(R.id.cn_content)
    ConstraintLayout cnContent;

    public static DialogAIATooltip newInstance() {
        return new DialogAIATooltip();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_aia_tooltip, container, false);
        ButterKnife.bind(this, view);
        // Cleared after inflating so the dialog's default window background does not frame the
        // layout's own backdrop.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once per view creation, so the card slides up from the bottom as the dialog
        // appears.
        cnContent.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.ani_bottom_to_top));
        rlGroup.setOnClickListener(v -> {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.ani_top_to_bottom);
            anim.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // Dismissing only after the animation ends lets the card finish sliding out of
                    // view.
                    dismiss();
                }
            });
            cnContent.startAnimation(anim);
        });
        // Taps on the sheet itself must not reach the backdrop behind it.
        cnContent.setOnClickListener(v -> {
        });
        vClose.setOnClickListener(v -> dismiss());
    }
}
