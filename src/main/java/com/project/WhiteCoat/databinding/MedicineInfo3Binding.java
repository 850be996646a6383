/*
 * Wraps the medicine_info3 layout so callers reach its twenty-one child views as typed final
 * fields instead of looking each one up by id. Both inflate methods end in bind, and a caller can
 * also pass an already inflated view to bind directly. bind resolves every child in a fixed order
 * and passes them all to the private constructor at once, so a returned binding never holds a null
 * field. If a child is missing, no binding is created and a NullPointerException names the first
 * absent id in that order.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class MedicineInfo3Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind fills it by casting the given view to
   * ConstraintLayout, after all children have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final View coverContentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgImportant;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final ConstraintLayout importantLayout;

  @NonNull
  public final LinearLayout instructionLayout;

  /**
   * Typed as the imported library's ExpandableLayout, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final ExpandableLayout itemExpandLayout;

  @NonNull
  public final TextView lblImportant;

  @NonNull
  public final TextView lblInstruction;

  @NonNull
  public final TextView lblInstructionContent;

  @NonNull
  public final TextView lblMedQuantityOrServiceType;

  @NonNull
  public final TextView lblMedicineFor;

  @NonNull
  public final TextView lblMedicineName;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblSeparate;

  @NonNull
  public final LinearLayout llControlledMedDesc;

  @NonNull
  public final TextView tvControlledMedDesc;

  /**
   * Typed as LinearLayout, matching what bind looks up under tv_partner_med_desc.
   */
  @NonNull
  public final LinearLayout tvPartnerMedDesc;

  @NonNull
  public final LinearLayout viewInsuranceNotCorve;

  /**
   * Private, so bind is its only caller; it copies references and checks nothing, relying on bind
   * having found every view.
   */
  private MedicineInfo3Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView btnExpand, @NonNull View coverContentLayout, @NonNull View divider,
      @NonNull ImageView imgImportant, @NonNull ImageView imgTick,
      @NonNull ConstraintLayout importantLayout, @NonNull LinearLayout instructionLayout,
      @NonNull ExpandableLayout itemExpandLayout, @NonNull TextView lblImportant,
      @NonNull TextView lblInstruction, @NonNull TextView lblInstructionContent,
      @NonNull TextView lblMedQuantityOrServiceType, @NonNull TextView lblMedicineFor,
      @NonNull TextView lblMedicineName, @NonNull TextView lblPrice, @NonNull TextView lblSeparate,
      @NonNull LinearLayout llControlledMedDesc, @NonNull TextView tvControlledMedDesc,
      @NonNull LinearLayout tvPartnerMedDesc, @NonNull LinearLayout viewInsuranceNotCorve) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnExpand = btnExpand;
    this.coverContentLayout = coverContentLayout;
    this.divider = divider;
    this.imgImportant = imgImportant;
    this.imgTick = imgTick;
    this.importantLayout = importantLayout;
    this.instructionLayout = instructionLayout;
    this.itemExpandLayout = itemExpandLayout;
    this.lblImportant = lblImportant;
    this.lblInstruction = lblInstruction;
    this.lblInstructionContent = lblInstructionContent;
    this.lblMedQuantityOrServiceType = lblMedQuantityOrServiceType;
    this.lblMedicineFor = lblMedicineFor;
    this.lblMedicineName = lblMedicineName;
    this.lblPrice = lblPrice;
    this.lblSeparate = lblSeparate;
    this.llControlledMedDesc = llControlledMedDesc;
    this.tvControlledMedDesc = tvControlledMedDesc;
    this.tvPartnerMedDesc = tvPartnerMedDesc;
    this.viewInsuranceNotCorve = viewInsuranceNotCorve;
  }

  /**
   * Returns the stored root unchanged: the view that inflate created or that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static MedicineInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so the parent only supplies layout params; the root is
   * attached through addView only when asked, and a true attachToParent therefore needs a non-null
   * parent. Every path then runs bind, so a layout missing a child throws here.
   */
  @NonNull
  public static MedicineInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.medicine_info3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup so it always holds the one that failed. Example: if btnExpand is
   * absent, barrier is found, id becomes R.id.btnExpand, the lookup returns null, and the break
   * skips the remaining lookups and the constructor, so the message ends in btnExpand's resource
   * name.
   */
  @NonNull
  public static MedicineInfo3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // The labeled block lets any failed lookup jump past construction to the single error path
    // below instead of repeating the throw after each check.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.coverContentLayout;
      View coverContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverContentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgImportant;
      ImageView imgImportant = ViewBindings.findChildViewById(rootView, id);
      if (imgImportant == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.importantLayout;
      ConstraintLayout importantLayout = ViewBindings.findChildViewById(rootView, id);
      if (importantLayout == null) {
        break missingId;
      }

      id = R.id.instructionLayout;
      LinearLayout instructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionLayout == null) {
        break missingId;
      }

      id = R.id.itemExpandLayout;
      ExpandableLayout itemExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandLayout == null) {
        break missingId;
      }

      id = R.id.lblImportant;
      TextView lblImportant = ViewBindings.findChildViewById(rootView, id);
      if (lblImportant == null) {
        break missingId;
      }

      id = R.id.lblInstruction;
      TextView lblInstruction = ViewBindings.findChildViewById(rootView, id);
      if (lblInstruction == null) {
        break missingId;
      }

      id = R.id.lblInstructionContent;
      TextView lblInstructionContent = ViewBindings.findChildViewById(rootView, id);
      if (lblInstructionContent == null) {
        break missingId;
      }

      id = R.id.lblMedQuantityOrServiceType;
      TextView lblMedQuantityOrServiceType = ViewBindings.findChildViewById(rootView, id);
      if (lblMedQuantityOrServiceType == null) {
        break missingId;
      }

      id = R.id.lblMedicineFor;
      TextView lblMedicineFor = ViewBindings.findChildViewById(rootView, id);
      if (lblMedicineFor == null) {
        break missingId;
      }

      id = R.id.lblMedicineName;
      TextView lblMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (lblMedicineName == null) {
        break missingId;
      }

      id = R.id.lblPrice;
      TextView lblPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.lblSeparate;
      TextView lblSeparate = ViewBindings.findChildViewById(rootView, id);
      if (lblSeparate == null) {
        break missingId;
      }

      id = R.id.ll_controlled_med_desc;
      LinearLayout llControlledMedDesc = ViewBindings.findChildViewById(rootView, id);
      if (llControlledMedDesc == null) {
        break missingId;
      }

      id = R.id.tv_controlled_med_desc;
      TextView tvControlledMedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvControlledMedDesc == null) {
        break missingId;
      }

      id = R.id.tv_partner_med_desc;
      LinearLayout tvPartnerMedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerMedDesc == null) {
        break missingId;
      }

      id = R.id.view_insurance_not_corve;
      LinearLayout viewInsuranceNotCorve = ViewBindings.findChildViewById(rootView, id);
      if (viewInsuranceNotCorve == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; because the root cast happens here, a
      // root of the wrong type fails with ClassCastException rather than a missing-id message.
      return new MedicineInfo3Binding((ConstraintLayout) rootView, barrier, btnExpand,
          coverContentLayout, divider, imgImportant, imgTick, importantLayout, instructionLayout,
          itemExpandLayout, lblImportant, lblInstruction, lblInstructionContent,
          lblMedQuantityOrServiceType, lblMedicineFor, lblMedicineName, lblPrice, lblSeparate,
          llControlledMedDesc, tvControlledMedDesc, tvPartnerMedDesc, viewInsuranceNotCorve);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
