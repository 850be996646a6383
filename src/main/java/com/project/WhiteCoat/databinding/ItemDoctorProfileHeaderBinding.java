/*
 * Binds the item_doctor_profile_header layout, a ConstraintLayout root with eight required child
 * views. Either inflate overload builds the tree and passes its root to bind. bind checks each
 * child by ID in turn and only then constructs the binding. It can also be called on a view that
 * is already inflated. A missing child stops bind with an exception naming that ID, so no binding
 * ever exists with an absent view.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ItemDoctorProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView, so any ImageView subclass placed under imv_avatar is accepted.
   */
  @NonNull
  public final ImageView imvAvatar;

  /**
   * Typed as View, so the layout may use any view class under line_middle.
   */
  @NonNull
  public final View lineMiddle;

  @NonNull
  public final LinearLayout lnClinic;

  @NonNull
  public final PrimaryText tvClinic;

  @NonNull
  public final PrimaryText tvConsultTime;

  @NonNull
  public final PrimaryText tvDoctorName;

  @NonNull
  public final PrimaryText tvLanguage;

  @NonNull
  public final PrimaryText tvLanguageTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so the fields are
   * stored without checks.
   */
  private ItemDoctorProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvAvatar, @NonNull View lineMiddle, @NonNull LinearLayout lnClinic,
      @NonNull PrimaryText tvClinic, @NonNull PrimaryText tvConsultTime,
      @NonNull PrimaryText tvDoctorName, @NonNull PrimaryText tvLanguage,
      @NonNull PrimaryText tvLanguageTitle) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.lineMiddle = lineMiddle;
    this.lnClinic = lnClinic;
    this.tvClinic = tvClinic;
    this.tvConsultTime = tvConsultTime;
    this.tvDoctorName = tvDoctorName;
    this.tvLanguage = tvLanguage;
    this.tvLanguageTitle = tvLanguageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, the top of this binding's view tree.
    return rootView;
  }

  @NonNull
  public static ItemDoctorProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; attaching through the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_doctor_profile_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; addView on null throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorProfileHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup leaves this block with id holding the ID that was not found, and control
    // goes straight to the throw after it.
    missingId: {
      id = R.id.imv_avatar;
      // A view of an unrelated class under imv_avatar makes this assignment throw a
      // ClassCastException rather than breaking out.
      ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.line_middle;
      View lineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.ln_clinic;
      LinearLayout lnClinic = ViewBindings.findChildViewById(rootView, id);
      if (lnClinic == null) {
        break missingId;
      }

      id = R.id.tv_clinic;
      PrimaryText tvClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvClinic == null) {
        break missingId;
      }

      id = R.id.tv_consult_time;
      PrimaryText tvConsultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultTime == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      PrimaryText tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_language;
      PrimaryText tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language_title;
      PrimaryText tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout or this
      // cast throws a ClassCastException.
      return new ItemDoctorProfileHeaderBinding((ConstraintLayout) rootView, imvAvatar, lineMiddle,
          lnClinic, tvClinic, tvConsultTime, tvDoctorName, tvLanguage, tvLanguageTitle);
    }
    // Resolves the failing ID to its full resource name. For example, if tv_consult_time is
    // missing, the first four lookups pass, the fifth breaks out, and the message names
    // tv_consult_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
