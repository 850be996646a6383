/*
 * Gives typed, final references to the children of the fill_medication layout. inflate always ends
 * in bind. bind finds each required child under the root in a fixed order, and only if none is
 * missing does it pass them, with the root, to the private constructor. A missing id stops binding
 * with an exception that names it. An id dropped from this layout but still defined elsewhere
 * therefore fails here at runtime, not at build time.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomAutoCompleteTextView;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public final class FillMedicationBinding implements ViewBinding {
  /**
   * The outer LinearLayout, exposed only through getRoot. It is the very view passed to bind,
   * after a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor. Each holds a non-null view because
   * bind returns an instance only after all lookups have succeeded.
   */
  @NonNull
  public final RelativeLayout coverMedicationLayout;

  @NonNull
  public final RelativeLayout dosageLayout;

  @NonNull
  public final RelativeLayout dropDownLayout;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final ImageView imgTrash;

  @NonNull
  public final TextView lblTextDosage;

  @NonNull
  public final TextView lblTextMedicineReaction;

  @NonNull
  public final TextView lblTextTimeTakeinMedicine;

  @NonNull
  public final RelativeLayout medicationDropdownLayout;

  @NonNull
  public final RelativeLayout medicationPeriodCoverLayout;

  @NonNull
  public final RelativeLayout medicationPeriodLayout;

  @NonNull
  public final CustomAutoCompleteTextView medicineAutoCompeteTextView;

  @NonNull
  public final CustomAutoCompleteTextView takeMedicineTimeAutoComplete;

  @NonNull
  public final RelativeLayout trashLayout;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final CustomEditView txtDosage;

  @NonNull
  public final EditText txtMedicine;

  /**
   * Typed as plain View, so any view class found under R.id.view or R.id.view1 satisfies the
   * lookup; these fields check only that the view is present.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this constructor. Seven parameters are RelativeLayout and several others share
   * types (two ImageView, two CustomAutoCompleteTextView, three TextView, two View), so the
   * argument order in bind must follow this list exactly. A swap compiles silently and binds the
   * wrong views.
   */
  private FillMedicationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout coverMedicationLayout, @NonNull RelativeLayout dosageLayout,
      @NonNull RelativeLayout dropDownLayout, @NonNull ImageView imgDropDown,
      @NonNull ImageView imgTrash, @NonNull TextView lblTextDosage,
      @NonNull TextView lblTextMedicineReaction, @NonNull TextView lblTextTimeTakeinMedicine,
      @NonNull RelativeLayout medicationDropdownLayout,
      @NonNull RelativeLayout medicationPeriodCoverLayout,
      @NonNull RelativeLayout medicationPeriodLayout,
      @NonNull CustomAutoCompleteTextView medicineAutoCompeteTextView,
      @NonNull CustomAutoCompleteTextView takeMedicineTimeAutoComplete,
      @NonNull RelativeLayout trashLayout, @NonNull TextView tvRequired,
      @NonNull CustomEditView txtDosage, @NonNull EditText txtMedicine, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.coverMedicationLayout = coverMedicationLayout;
    this.dosageLayout = dosageLayout;
    this.dropDownLayout = dropDownLayout;
    this.imgDropDown = imgDropDown;
    this.imgTrash = imgTrash;
    this.lblTextDosage = lblTextDosage;
    this.lblTextMedicineReaction = lblTextMedicineReaction;
    this.lblTextTimeTakeinMedicine = lblTextTimeTakeinMedicine;
    this.medicationDropdownLayout = medicationDropdownLayout;
    this.medicationPeriodCoverLayout = medicationPeriodCoverLayout;
    this.medicationPeriodLayout = medicationPeriodLayout;
    this.medicineAutoCompeteTextView = medicineAutoCompeteTextView;
    this.takeMedicineTimeAutoComplete = takeMedicineTimeAutoComplete;
    this.trashLayout = trashLayout;
    this.tvRequired = tvRequired;
    this.txtDosage = txtDosage;
    this.txtMedicine = txtMedicine;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Returns the object that bind received, typed as LinearLayout to match the cast made there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static FillMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's root rather than the parent, yet a non-null
    // parent still provides layout params; attaching is done by hand so bind gets the root either
    // way.
    View root = inflater.inflate(R.layout.fill_medication, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in declaration order. On the first null it records nothing more
   * and throws; on success it wraps them all. The root must be a LinearLayout for the final cast
   * to succeed.
   */
  @NonNull
  public static FillMedicationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id names it.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. id
    // always holds the last id tried, which is the missing one.
    missingId: {
      id = R.id.coverMedicationLayout;
      RelativeLayout coverMedicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverMedicationLayout == null) {
        break missingId;
      }

      id = R.id.dosageLayout;
      RelativeLayout dosageLayout = ViewBindings.findChildViewById(rootView, id);
      if (dosageLayout == null) {
        break missingId;
      }

      id = R.id.dropDownLayout;
      RelativeLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLayout == null) {
        break missingId;
      }

      id = R.id.imgDropDown;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.imgTrash;
      ImageView imgTrash = ViewBindings.findChildViewById(rootView, id);
      if (imgTrash == null) {
        break missingId;
      }

      id = R.id.lblTextDosage;
      TextView lblTextDosage = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDosage == null) {
        break missingId;
      }

      id = R.id.lblTextMedicineReaction;
      TextView lblTextMedicineReaction = ViewBindings.findChildViewById(rootView, id);
      if (lblTextMedicineReaction == null) {
        break missingId;
      }

      id = R.id.lblTextTimeTakeinMedicine;
      TextView lblTextTimeTakeinMedicine = ViewBindings.findChildViewById(rootView, id);
      if (lblTextTimeTakeinMedicine == null) {
        break missingId;
      }

      id = R.id.medicationDropdownLayout;
      RelativeLayout medicationDropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicationDropdownLayout == null) {
        break missingId;
      }

      id = R.id.medicationPeriodCoverLayout;
      RelativeLayout medicationPeriodCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicationPeriodCoverLayout == null) {
        break missingId;
      }

      id = R.id.medicationPeriodLayout;
      RelativeLayout medicationPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicationPeriodLayout == null) {
        break missingId;
      }

      id = R.id.medicineAutoCompeteTextView;
      // The generic lookup result is cast to the declared type at this assignment, so a view of
      // another class under this id throws ClassCastException instead of the missing-view
      // exception.
      CustomAutoCompleteTextView medicineAutoCompeteTextView = ViewBindings.findChildViewById(rootView, id);
      if (medicineAutoCompeteTextView == null) {
        break missingId;
      }

      id = R.id.takeMedicineTimeAutoComplete;
      CustomAutoCompleteTextView takeMedicineTimeAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (takeMedicineTimeAutoComplete == null) {
        break missingId;
      }

      id = R.id.trashLayout;
      RelativeLayout trashLayout = ViewBindings.findChildViewById(rootView, id);
      if (trashLayout == null) {
        break missingId;
      }

      // The resource is named tv_required while the field is tvRequired. Renaming the id in the
      // layout requires changing this constant, not the field.
      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.txtDosage;
      CustomEditView txtDosage = ViewBindings.findChildViewById(rootView, id);
      if (txtDosage == null) {
        break missingId;
      }

      // Declared as EditText, so any EditText under this id is accepted, unlike txtDosage, which
      // must be a CustomEditView.
      id = R.id.txtMedicine;
      EditText txtMedicine = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicine == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The view1 field is filled from its own R.id.view1 lookup, separate from view.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root cast is checked only here.
      return new FillMedicationBinding((LinearLayout) rootView, coverMedicationLayout, dosageLayout,
          dropDownLayout, imgDropDown, imgTrash, lblTextDosage, lblTextMedicineReaction,
          lblTextTimeTakeinMedicine, medicationDropdownLayout, medicationPeriodCoverLayout,
          medicationPeriodLayout, medicineAutoCompeteTextView, takeMedicineTimeAutoComplete,
          trashLayout, tvRequired, txtDosage, txtMedicine, view, view1);
    }
    // The message carries the id's full resource name in package:type/entry form; for example, a
    // missing trashLayout yields a name ending in id/trashLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
