/*
 * Binds the six required children of the dialog_aia_specialist layout to public final fields under
 * a RelativeLayout root. inflate creates the view tree and passes its root to bind, which checks
 * each id in turn and builds the instance only when all are found.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogAiaSpecialistBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; the cast in bind requires the layout's root to be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ScrollView svMessage;

  @NonNull
  public final TextView tvForwardToAIA;

  @NonNull
  public final TextView tvNotRequire;

  /**
   * Only called from bind once every argument has been found, so each field is non-null for the
   * life of the binding.
   */
  private DialogAiaSpecialistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView lblMessage, @NonNull TextView lblTitle, @NonNull ScrollView svMessage,
      @NonNull TextView tvForwardToAIA, @NonNull TextView tvNotRequire) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.lblMessage = lblMessage;
    this.lblTitle = lblTitle;
    this.svMessage = svMessage;
    this.tvForwardToAIA = tvForwardToAIA;
    this.tvNotRequire = tvNotRequire;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiaSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiaSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching,
    // if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_aia_specialist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiaSpecialistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both lblTitle and tvNotRequire are missing,
      // only lblTitle is named.
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.svMessage;
      ScrollView svMessage = ViewBindings.findChildViewById(rootView, id);
      if (svMessage == null) {
        break missingId;
      }

      id = R.id.tvForwardToAIA;
      TextView tvForwardToAIA = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardToAIA == null) {
        break missingId;
      }

      id = R.id.tvNotRequire;
      TextView tvNotRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRequire == null) {
        break missingId;
      }

      // All six lookups passed; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new DialogAiaSpecialistBinding((RelativeLayout) rootView, ivLogo, lblMessage, lblTitle,
          svMessage, tvForwardToAIA, tvNotRequire);
    }
    // Runs only after a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
