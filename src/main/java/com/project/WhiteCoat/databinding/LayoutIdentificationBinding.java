/*
 * Holds typed references to the eleven child views of the layout_identification layout, whose root
 * is a LinearLayout containing relative layouts, image views, PrimaryText and TextView labels, an
 * AutoCompleteTextView and a plain View. Both inflate methods hand the inflated root to bind, and
 * bind checks each id in a fixed order. It constructs the binding only when every id is present,
 * so all public fields are non-null, and getRoot returns the LinearLayout root.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class LayoutIdentificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvFront;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFront;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final PrimaryText tvBack;

  @NonNull
  public final PrimaryText tvFront;

  @NonNull
  public final AutoCompleteTextView tvIdentification;

  @NonNull
  public final TextView txtIdDocuments;

  /**
   * Typed as plain View, so whatever view class carries this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so that bind is the only caller, after all eleven lookups have succeeded.
   */
  private LayoutIdentificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack,
      @NonNull ImageView imvFront, @NonNull ImageView ivArrow, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlFront, @NonNull TextView textHint, @NonNull PrimaryText tvBack,
      @NonNull PrimaryText tvFront, @NonNull AutoCompleteTextView tvIdentification,
      @NonNull TextView txtIdDocuments, @NonNull View vLine) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvFront = imvFront;
    this.ivArrow = ivArrow;
    this.rlBack = rlBack;
    this.rlFront = rlFront;
    this.textHint = textHint;
    this.tvBack = tvBack;
    this.tvFront = tvFront;
    this.tvIdentification = tvIdentification;
    this.txtIdDocuments = txtIdDocuments;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added by hand when attachToParent is true, so parent
   * must be non-null in that case or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdentificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failed view; for example,
    // if imv_back and imv_front are found but ivArrow is not, id stays R.id.ivArrow and the
    // remaining eight lookups are skipped.
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_front;
      ImageView imvFront = ViewBindings.findChildViewById(rootView, id);
      if (imvFront == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_front;
      RelativeLayout rlFront = ViewBindings.findChildViewById(rootView, id);
      if (rlFront == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.tv_back;
      PrimaryText tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_front;
      PrimaryText tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tvIdentification;
      AutoCompleteTextView tvIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentification == null) {
        break missingId;
      }

      id = R.id.txt_id_documents;
      TextView txtIdDocuments = ViewBindings.findChildViewById(rootView, id);
      if (txtIdDocuments == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup succeeds and throws
      // ClassCastException if the root is some other view class.
      return new LayoutIdentificationBinding((LinearLayout) rootView, imvBack, imvFront, ivArrow,
          rlBack, rlFront, textHint, tvBack, tvFront, tvIdentification, txtIdDocuments, vLine);
    }
    // The numeric id is turned back into its resource name so the exception message names the
    // missing view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
