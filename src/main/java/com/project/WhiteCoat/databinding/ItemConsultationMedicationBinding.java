/*
 * Binds item_consultation_medication, a ConstraintLayout holding an image, five text views (one
 * declared as PrimaryText) and a divider. bind looks up the seven children in a fixed order and
 * leaves the labelled block at the first null, so the NullPointerException names only the earliest
 * missing id. When all seven are found, bind returns a binding whose fields are all non-null. The
 * inflate overloads create the tree, attach it on request, and then delegate to bind.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ItemConsultationMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageChild;

  @NonNull
  public final TextView textConsultWithTitle;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final PrimaryText textDiagnosis;

  @NonNull
  public final TextView textDiagnosisTitle;

  @NonNull
  public final TextView textMedicationNumber;

  @NonNull
  public final View viewDivider;

  private ItemConsultationMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageChild, @NonNull TextView textConsultWithTitle,
      @NonNull TextView textDate, @NonNull PrimaryText textDiagnosis,
      @NonNull TextView textDiagnosisTitle, @NonNull TextView textMedicationNumber,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageChild = imageChild;
    this.textConsultWithTitle = textConsultWithTitle;
    this.textDate = textDate;
    this.textDiagnosis = textDiagnosis;
    this.textDiagnosisTitle = textDiagnosisTitle;
    this.textMedicationNumber = textMedicationNumber;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultationMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflater applies no container layout params to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultationMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consultation_medication, parent, false);
    // The view is attached here rather than by the inflater so that root stays the inflated
    // layout; a true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultationMedicationBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.image_child;
      ImageView imageChild = ViewBindings.findChildViewById(rootView, id);
      if (imageChild == null) {
        break missingId;
      }

      id = R.id.text_consult_with_title;
      TextView textConsultWithTitle = ViewBindings.findChildViewById(rootView, id);
      if (textConsultWithTitle == null) {
        break missingId;
      }

      // text_date also names a view in item_circle_date, but the lookup is limited to this root's
      // tree, so the two do not clash.
      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // Declared as PrimaryText, so a view with this id that is not a PrimaryText fails the cast
      // here.
      id = R.id.text_diagnosis;
      PrimaryText textDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (textDiagnosis == null) {
        break missingId;
      }

      id = R.id.text_diagnosis_title;
      TextView textDiagnosisTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDiagnosisTitle == null) {
        break missingId;
      }

      id = R.id.text_medication_number;
      TextView textMedicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (textMedicationNumber == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type with this id is accepted.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two TextView arguments would still
      // compile but wire the wrong views to the fields.
      return new ItemConsultationMedicationBinding((ConstraintLayout) rootView, imageChild,
          textConsultWithTitle, textDate, textDiagnosis, textDiagnosisTitle, textMedicationNumber,
          viewDivider);
    }
    // For example, if the first four lookups succeed and text_diagnosis_title is missing, id keeps
    // that value and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
