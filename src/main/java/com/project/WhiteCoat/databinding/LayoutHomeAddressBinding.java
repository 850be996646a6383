/*
 * Binds the home-address layout, whose ConstraintLayout root holds a marker image and two text
 * views. The inflate overloads inflate the layout, optionally attach it to a parent, and delegate
 * to bind. bind resolves the root and then the three children by resource ID, one after another.
 * It returns a binding only if all three are found, and otherwise throws with the name of the
 * first missing ID. All fields are final, so a binding always reflects the views found at bind
 * time.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class LayoutHomeAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, stored a second time under a public name. rootView and this
   * field always refer to one object.
   */
  @NonNull
  public final ConstraintLayout cnsHomeAddress;

  @NonNull
  public final AppCompatImageView imvMarker;

  @NonNull
  public final PrimaryText tvAddressFrom;

  @NonNull
  public final PrimaryText tvConsultFromTitle;

  private LayoutHomeAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnsHomeAddress, @NonNull AppCompatImageView imvMarker,
      @NonNull PrimaryText tvAddressFrom, @NonNull PrimaryText tvConsultFromTitle) {
    this.rootView = rootView;
    this.cnsHomeAddress = cnsHomeAddress;
    this.imvMarker = imvMarker;
    this.tvAddressFrom = tvAddressFrom;
    this.tvConsultFromTitle = tvConsultFromTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with the parent supplied gives the root proper layout
    // params. The conditional addView that follows needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_home_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early skips construction entirely and falls through to the exception. The
    // value last written to id identifies which lookup failed.
    missingId: {
      ConstraintLayout cnsHomeAddress = (ConstraintLayout) rootView;

      // The lookup order decides which ID is reported when several are missing: the marker first,
      // then the two text views.
      id = R.id.imv_marker;
      AppCompatImageView imvMarker = ViewBindings.findChildViewById(rootView, id);
      if (imvMarker == null) {
        break missingId;
      }

      id = R.id.tv_address_from;
      PrimaryText tvAddressFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFrom == null) {
        break missingId;
      }

      id = R.id.tv_consult_from_title;
      PrimaryText tvConsultFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultFromTitle == null) {
        break missingId;
      }

      return new LayoutHomeAddressBinding((ConstraintLayout) rootView, cnsHomeAddress, imvMarker,
          tvAddressFrom, tvConsultFromTitle);
    }
    // The resource name is looked up from the root's Resources, so the message shows a readable ID
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
