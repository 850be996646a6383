/*
 * Binds a ConstraintLayout-rooted layout holding one ImageView, one AppCompatTextView and one
 * TextView to final fields. Either inflate overload inflates the layout and delegates to bind.
 * bind looks up the three children in order and only then casts the root. Any absent child
 * produces a NullPointerException naming its id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * A view binding for R.layout.fragment_intro (binding class FragmentIntroBinding):
 * view references and inflate/bind helpers. Package: com.project.WhiteCoat.databinding.
 */
public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView introIvImage;

  @NonNull
  public final AppCompatTextView introTvDescription;

  @NonNull
  public final TextView introTvTitle;

  private FragmentIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView introIvImage,
      @NonNull AppCompatTextView introTvDescription, @NonNull TextView introTvTitle) {
    this.rootView = rootView;
    this.introIvImage = introIvImage;
    this.introTvDescription = introTvDescription;
    this.introTvTitle = introTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root. Attaching, when
    // requested, happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    // A true flag with a null parent reaches addView on null, so callers passing true must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The ids are checked in the order ivImage, tvDescription, tvTitle. With more than one
      // missing, the first in this order is the one reported.
      id = R.id.intro_ivImage;
      ImageView introIvImage = ViewBindings.findChildViewById(rootView, id);
      if (introIvImage == null) {
        break missingId;
      }

      id = R.id.intro_tvDescription;
      AppCompatTextView introTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (introTvDescription == null) {
        break missingId;
      }

      id = R.id.intro_tvTitle;
      TextView introTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new FragmentIntroBinding((ConstraintLayout) rootView, introIvImage,
          introTvDescription, introTvTitle);
    }
    // Example: with intro_ivImage present and intro_tvDescription absent, id is
    // R.id.intro_tvDescription when the block is left, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
