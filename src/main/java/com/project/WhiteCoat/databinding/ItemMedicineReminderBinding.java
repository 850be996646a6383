/*
 * Binds the item_medicine_reminder layout, the largest here. Beyond the root ConstraintLayout it
 * holds fifteen children: two TextViews named as buttons, a constraint Group, a nested
 * ConstraintLayout, an ImageView, three plain Views and eight more TextViews. inflate builds the
 * tree from the layout and passes it to bind, which resolves all fifteen ids in a fixed order. It
 * then either constructs the wrapper with every reference or throws naming the first id that was
 * absent. Callers then use the public final fields rather than searching by id again.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemMedicineReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any click behaviour is whatever the caller attaches; no listener is set
   * here.
   */
  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final TextView buttonTaken;

  /**
   * A ConstraintLayout Group, a helper that sets visibility on the views it references rather than
   * containing them, so toggling it affects those views together.
   */
  @NonNull
  public final Group groupButtons;

  /**
   * A nested ConstraintLayout, a separate object from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout groupContent;

  @NonNull
  public final ImageView imageMedicineChild;

  /**
   * The three line views are plain Views, so no subclass is needed for them to bind.
   */
  @NonNull
  public final View lineMiddle;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final View lineSeparator2;

  @NonNull
  public final TextView textDosageQuantity;

  @NonNull
  public final TextView textDosageTitle;

  @NonNull
  public final TextView textInstructionTitle;

  @NonNull
  public final TextView textInstructions;

  @NonNull
  public final TextView textMedicineName;

  @NonNull
  public final TextView textMedicineStatus;

  @NonNull
  public final TextView textMedicineUnit;

  /**
   * Takes sixteen views, the root plus the fifteen children, in the same order bind resolves them.
   */
  private ItemMedicineReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSkip, @NonNull TextView buttonTaken, @NonNull Group groupButtons,
      @NonNull ConstraintLayout groupContent, @NonNull ImageView imageMedicineChild,
      @NonNull View lineMiddle, @NonNull View lineSeparator, @NonNull View lineSeparator2,
      @NonNull TextView textDosageQuantity, @NonNull TextView textDosageTitle,
      @NonNull TextView textInstructionTitle, @NonNull TextView textInstructions,
      @NonNull TextView textMedicineName, @NonNull TextView textMedicineStatus,
      @NonNull TextView textMedicineUnit) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.buttonTaken = buttonTaken;
    this.groupButtons = groupButtons;
    this.groupContent = groupContent;
    this.imageMedicineChild = imageMedicineChild;
    this.lineMiddle = lineMiddle;
    this.lineSeparator = lineSeparator;
    this.lineSeparator2 = lineSeparator2;
    this.textDosageQuantity = textDosageQuantity;
    this.textDosageTitle = textDosageTitle;
    this.textInstructionTitle = textInstructionTitle;
    this.textInstructions = textInstructions;
    this.textMedicineName = textMedicineName;
    this.textMedicineStatus = textMedicineStatus;
    this.textMedicineUnit = textMedicineUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the root without attaching it; attaching is handled just
    // below.
    View root = inflater.inflate(R.layout.item_medicine_reminder, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineReminderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button_skip;
      TextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.button_taken;
      TextView buttonTaken = ViewBindings.findChildViewById(rootView, id);
      if (buttonTaken == null) {
        break missingId;
      }

      // The local is typed as Group, so a view with this id that is not a Group throws
      // ClassCastException instead of taking the missing-id path.
      id = R.id.group_buttons;
      Group groupButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupButtons == null) {
        break missingId;
      }

      id = R.id.group_content;
      ConstraintLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.image_medicine_child;
      ImageView imageMedicineChild = ViewBindings.findChildViewById(rootView, id);
      if (imageMedicineChild == null) {
        break missingId;
      }

      id = R.id.line_middle;
      View lineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      // Checked after line_separator, so with both separators missing the error names
      // line_separator.
      id = R.id.line_separator2;
      View lineSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator2 == null) {
        break missingId;
      }

      id = R.id.text_dosage_quantity;
      TextView textDosageQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textDosageQuantity == null) {
        break missingId;
      }

      id = R.id.text_dosage_title;
      TextView textDosageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDosageTitle == null) {
        break missingId;
      }

      id = R.id.text_instruction_title;
      TextView textInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInstructionTitle == null) {
        break missingId;
      }

      id = R.id.text_instructions;
      TextView textInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textInstructions == null) {
        break missingId;
      }

      id = R.id.text_medicine_name;
      TextView textMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (textMedicineName == null) {
        break missingId;
      }

      id = R.id.text_medicine_status;
      TextView textMedicineStatus = ViewBindings.findChildViewById(rootView, id);
      if (textMedicineStatus == null) {
        break missingId;
      }

      id = R.id.text_medicine_unit;
      TextView textMedicineUnit = ViewBindings.findChildViewById(rootView, id);
      if (textMedicineUnit == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the final cast still requires the root itself to be a
      // ConstraintLayout.
      return new ItemMedicineReminderBinding((ConstraintLayout) rootView, buttonSkip, buttonTaken,
          groupButtons, groupContent, imageMedicineChild, lineMiddle, lineSeparator, lineSeparator2,
          textDosageQuantity, textDosageTitle, textInstructionTitle, textInstructions,
          textMedicineName, textMedicineStatus, textMedicineUnit);
    }
    // id is whichever of the fifteen ids came back null, e.g. text_medicine_unit if every other
    // view is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
