/*
 * Binds the layout_booking_info layout to typed references for its booking details. These are four
 * label texts, the age and goapotik number texts, and the rows that hold the age, consultation
 * number and goapotik number. inflate builds the tree and passes the root to bind. bind looks up
 * nine descendants by ID in a fixed order and throws at the first one that is absent, so every
 * field of a returned binding is non-null. Since the fields are final, a binding keeps the views
 * found when bind ran.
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

public final class LayoutBookingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblConsultationNo;

  @NonNull
  public final TextView lblNric;

  @NonNull
  public final TextView lblRecipientName;

  @NonNull
  public final TextView lblVisitDate;

  /**
   * Row containers are exposed next to the text views inside them, so a caller can work on a whole
   * row, not only its text.
   */
  @NonNull
  public final LinearLayout lnAgeForIndo;

  @NonNull
  public final LinearLayout lnConsultationNo;

  @NonNull
  public final LinearLayout lnGoapotikNumber;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGoapotikNumber;

  private LayoutBookingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblConsultationNo, @NonNull TextView lblNric,
      @NonNull TextView lblRecipientName, @NonNull TextView lblVisitDate,
      @NonNull LinearLayout lnAgeForIndo, @NonNull LinearLayout lnConsultationNo,
      @NonNull LinearLayout lnGoapotikNumber, @NonNull TextView tvAge,
      @NonNull TextView tvGoapotikNumber) {
    this.rootView = rootView;
    this.lblConsultationNo = lblConsultationNo;
    this.lblNric = lblNric;
    this.lblRecipientName = lblRecipientName;
    this.lblVisitDate = lblVisitDate;
    this.lnAgeForIndo = lnAgeForIndo;
    this.lnConsultationNo = lnConsultationNo;
    this.lnGoapotikNumber = lnGoapotikNumber;
    this.tvAge = tvAge;
    this.tvGoapotikNumber = tvGoapotikNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is left detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated LinearLayout root; a given parent
    // only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_booking_info, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookingInfoBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id takes that view's ID, so breaking out leaves id on the first absent
    // view. For example, if the four label IDs resolve but ln_age_for_indo does not, the exception
    // names ln_age_for_indo and the remaining four lookups are skipped.
    missingId: {
      id = R.id.lblConsultationNo;
      TextView lblConsultationNo = ViewBindings.findChildViewById(rootView, id);
      if (lblConsultationNo == null) {
        break missingId;
      }

      id = R.id.lblNric;
      TextView lblNric = ViewBindings.findChildViewById(rootView, id);
      if (lblNric == null) {
        break missingId;
      }

      id = R.id.lblRecipientName;
      TextView lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      id = R.id.lblVisitDate;
      TextView lblVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (lblVisitDate == null) {
        break missingId;
      }

      // The lookups mix two naming styles, camel case for the labels and snake case for the rest,
      // and each must match the layout exactly.
      id = R.id.ln_age_for_indo;
      LinearLayout lnAgeForIndo = ViewBindings.findChildViewById(rootView, id);
      if (lnAgeForIndo == null) {
        break missingId;
      }

      id = R.id.ln_consultation_no;
      LinearLayout lnConsultationNo = ViewBindings.findChildViewById(rootView, id);
      if (lnConsultationNo == null) {
        break missingId;
      }

      id = R.id.ln_goapotik_number;
      LinearLayout lnGoapotikNumber = ViewBindings.findChildViewById(rootView, id);
      if (lnGoapotikNumber == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_goapotik_number;
      TextView tvGoapotikNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoapotikNumber == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast then requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new LayoutBookingInfoBinding((LinearLayout) rootView, lblConsultationNo, lblNric,
          lblRecipientName, lblVisitDate, lnAgeForIndo, lnConsultationNo, lnGoapotikNumber, tvAge,
          tvGoapotikNumber);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry name, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
