/*
 * Binds the title_description layout, a LinearLayout root with two required TextViews,
 * lblDescription and lblTitle. Callers use inflate for a fresh tree or bind for an existing one.
 * bind returns a binding only when both text views are found under the root; otherwise it throws,
 * naming the one that was absent.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class TitleDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblTitle;

  private TitleDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView lblDescription,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.lblDescription = lblDescription;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.title_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDescriptionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the exception can report whichever of the two
    // lookups broke out.
    int id;
    missingId: {
      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      // Runs only if lblDescription was found. If both views are missing, id stays at
      // R.id.lblDescription and the message names only that view.
      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new TitleDescriptionBinding((LinearLayout) rootView, lblDescription, lblTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
