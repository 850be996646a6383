/*
 * Wraps the about_whitecoat layout so callers reach its root LinearLayout and its four
 * RelativeLayout rows through typed fields instead of repeated id lookups. Callers can inflate the
 * layout, which builds the view tree and hands it to bind. They can also call bind directly on a
 * tree they already have. bind resolves every required row in a fixed order and builds the object
 * only when all of them are found; otherwise it throws, naming the first missing id. The fields
 * are final, so a binding keeps pointing at the view tree it was built from.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class AboutWhitecoatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout TCLayout;

  @NonNull
  public final RelativeLayout contactusLayout;

  @NonNull
  public final RelativeLayout faqLayout;

  @NonNull
  public final RelativeLayout privacyLayout;

  private AboutWhitecoatBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout TCLayout,
      @NonNull RelativeLayout contactusLayout, @NonNull RelativeLayout faqLayout,
      @NonNull RelativeLayout privacyLayout) {
    this.rootView = rootView;
    this.TCLayout = TCLayout;
    this.contactusLayout = contactusLayout;
    this.faqLayout = faqLayout;
    this.privacyLayout = privacyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutWhitecoatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutWhitecoatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false here, so the root gets layout params from a non-null parent without
    // being attached to it. Attaching happens just below, and that step needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.about_whitecoat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutWhitecoatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.TCLayout;
      RelativeLayout TCLayout = ViewBindings.findChildViewById(rootView, id);
      if (TCLayout == null) {
        break missingId;
      }

      id = R.id.contactusLayout;
      RelativeLayout contactusLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactusLayout == null) {
        break missingId;
      }

      id = R.id.faqLayout;
      RelativeLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new AboutWhitecoatBinding((LinearLayout) rootView, TCLayout, contactusLayout,
          faqLayout, privacyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
