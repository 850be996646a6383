/*
 * Binds the legal layout, a LinearLayout root holding two RelativeLayouts and a TextView. Both
 * inflate overloads funnel into bind, which looks up TCLayout, lblVersion and privacyLayout in
 * that order. It throws an exception naming the first absent ID, or otherwise wraps the three
 * views and the root in final fields.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LegalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout TCLayout;

  @NonNull
  public final TextView lblVersion;

  @NonNull
  public final RelativeLayout privacyLayout;

  private LegalBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout TCLayout,
      @NonNull TextView lblVersion, @NonNull RelativeLayout privacyLayout) {
    this.rootView = rootView;
    this.TCLayout = TCLayout;
    this.lblVersion = lblVersion;
    this.privacyLayout = privacyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always called with attachToRoot false and the view is added to parent
    // afterwards; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // If lblVersion is absent, TCLayout has already been found, id holds R.id.lblVersion, and the
    // break jumps to the throw without ever looking up privacyLayout.
    missingId: {
      id = R.id.TCLayout;
      RelativeLayout TCLayout = ViewBindings.findChildViewById(rootView, id);
      if (TCLayout == null) {
        break missingId;
      }

      id = R.id.lblVersion;
      TextView lblVersion = ViewBindings.findChildViewById(rootView, id);
      if (lblVersion == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-LinearLayout root surfaces
      // as ClassCastException.
      return new LegalBinding((LinearLayout) rootView, TCLayout, lblVersion, privacyLayout);
    }
    // Reached only by a break; id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
