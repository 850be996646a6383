/*
 * Shows one intro page. newInstance stores the AppIntroPage as JSON in the arguments. onCreateView
 * inflates the layout, binds the three views, parses the page back with the same WCApp.GSON and
 * fills in the title, description and image. If the arguments are missing, the views stay as
 * inflated.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.remote.AppIntroPage;
import com.project.WhiteCoat.utils.Utility;

/**
 * One page of the first-run intro: image, title and description.
 */
public class AppIntroFragment extends Fragment {
    /**
     * The one argument key; newInstance writes it and onCreateView reads it, so the two must stay
     * in step.
     */
    private static final String ARG_PAGE = "page";

    // Bound by AppIntroFragment_ViewBinding
    ImageView ivImage;
    TextView tvTitle;
    TextView tvDescription;

    /**
     * The page travels as JSON so it survives the pager recreating the fragment.
     */
    public static Fragment newInstance(AppIntroPage page) {
        Bundle args = new Bundle();
        args.putString(ARG_PAGE, WCApp.GSON.toJson(page));
        AppIntroFragment fragment = new AppIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro, container, false);
        // Must run before the views below are used, since it fills ivImage, tvTitle and
        // tvDescription.
        ButterKnife.bind(this, view);
        // A missing bundle gives a null page, and the whole fill step is skipped.
        AppIntroPage page = getArguments() != null
                ? WCApp.GSON.fromJson(getArguments().getString(ARG_PAGE), AppIntroPage.class) : null;
        if (page != null) {
            tvTitle.setText(page.title);
            tvDescription.setText(page.description);
            // An empty or missing image value skips Glide entirely, so ivImage keeps whatever the
            // layout gave it.
            if (Utility.isNotEmpty(page.image)) {
                Glide.with(this).load(page.image).into(ivImage);
            }
        }
        return view;
    }
}
