/*
 * Full-screen loading dialog with a transparent background that plays an animated raw resource
 * through Glide; the caller's flag decides whether a back press or an outside tap may close it.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.project.WhiteCoat.R;

public class DialogProgressBar extends WCDialog {

    public DialogProgressBar(Context context, boolean isCancelable) {

        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Filling the screen on both axes makes the dialog cover everything behind it, so touches
        // on the underlying screen are blocked while it shows.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.dialog_progress);
        ImageView loadingImage = findViewById(R.id.imgLoading);
        Glide.with(context).load(R.raw.icon_wc_animation).into(loadingImage);
        setCancelable(isCancelable);
    }
}
