/*
 * Binds activity_intro, a RelativeLayout that holds skip and start TextViews, a
 * CirclePageIndicator and a ViewPager, and exposes each as a final field. Callers either inflate
 * the layout or bind an existing tree. bind verifies all four ids in order and then either returns
 * a complete binding or throws, naming the first missing id. Nothing here links the indicator to
 * the pager.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.project.WhiteCoat.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView introBtnSkip;

  @NonNull
  public final TextView introBtnStart;

  @NonNull
  public final CirclePageIndicator introIndicator;

  @NonNull
  public final ViewPager introViewPager;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull TextView introBtnSkip,
      @NonNull TextView introBtnStart, @NonNull CirclePageIndicator introIndicator,
      @NonNull ViewPager introViewPager) {
    this.rootView = rootView;
    this.introBtnSkip = introBtnSkip;
    this.introBtnStart = introBtnStart;
    this.introIndicator = introIndicator;
    this.introViewPager = introViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Without a parent the inflater cannot build layout params, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.intro_btnSkip;
      // Any TextView subclass, such as Button, satisfies this typed lookup; an unrelated class
      // with the same id fails with a ClassCastException.
      TextView introBtnSkip = ViewBindings.findChildViewById(rootView, id);
      if (introBtnSkip == null) {
        break missingId;
      }

      id = R.id.intro_btnStart;
      TextView introBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (introBtnStart == null) {
        break missingId;
      }

      id = R.id.intro_indicator;
      CirclePageIndicator introIndicator = ViewBindings.findChildViewById(rootView, id);
      if (introIndicator == null) {
        break missingId;
      }

      id = R.id.intro_viewPager;
      ViewPager introViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, only after all four
      // lookups have succeeded.
      return new ActivityIntroBinding((RelativeLayout) rootView, introBtnSkip, introBtnStart,
          introIndicator, introViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
