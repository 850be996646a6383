/*
 * Gives typed access to eighteen views of the fragment_set_reminder layout, among them several
 * nested ConstraintLayout groups, input views, a segment control and a reminder list. Inflation
 * goes from the one-argument inflate to the three-argument one and then to bind. bind checks each
 * ID in declaration order and creates the instance through the private constructor only after all
 * eighteen lookups have succeeded. After construction the fields cannot be reassigned, so the
 * object is a fixed set of view handles for one inflated root. A missing ID aborts binding and is
 * reported by its resource name.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.DOBInputView;
import com.project.WhiteCoat.presentation.custom_view.InputView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.RevSegmentControl;

public final class FragmentSetReminderBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the same object bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonNew buttonSave;

  /**
   * This field and the three group fields below share the ConstraintLayout type with the root.
   * Each one is still found by its own ID under the root and is never the root itself.
   */
  @NonNull
  public final ConstraintLayout cnsGeneralHeader;

  @NonNull
  public final ConstraintLayout groupMedicineInfo;

  @NonNull
  public final ConstraintLayout groupMedicineInput;

  @NonNull
  public final ConstraintLayout groupTop;

  /**
   * Both input fields use the app's InputView type, so a plain EditText under these IDs would not
   * match the declared type.
   */
  @NonNull
  public final InputView inputMedicineInstructions;

  @NonNull
  public final InputView inputMedicineName;

  @NonNull
  public final LinearLayout lnBloodPressureOrSugar;

  @NonNull
  public final RecyclerView recyclerReminders;

  /**
   * Its resource ID is saveLayout as written, and the field keeps that name unchanged.
   */
  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final RevSegmentControl segmentControl;

  @NonNull
  public final TextView textInstructions;

  @NonNull
  public final TextView textInstructionsTitle;

  @NonNull
  public final TextView textMedicineName;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvBloodUnit;

  /**
   * Declared only as View, so any widget with the ID view satisfies this lookup. Callers that need
   * a narrower type must cast it themselves.
   */
  @NonNull
  public final View view;

  /**
   * Bound as a DOBInputView even though the ID reads view_start_date. The layout must use that
   * class for this ID.
   */
  @NonNull
  public final DOBInputView viewStartDate;

  /**
   * Private so that bind is the only caller, and bind reaches this constructor only once every
   * argument has been found non-null.
   */
  private FragmentSetReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonNew buttonSave, @NonNull ConstraintLayout cnsGeneralHeader,
      @NonNull ConstraintLayout groupMedicineInfo, @NonNull ConstraintLayout groupMedicineInput,
      @NonNull ConstraintLayout groupTop, @NonNull InputView inputMedicineInstructions,
      @NonNull InputView inputMedicineName, @NonNull LinearLayout lnBloodPressureOrSugar,
      @NonNull RecyclerView recyclerReminders, @NonNull LinearLayout saveLayout,
      @NonNull RevSegmentControl segmentControl, @NonNull TextView textInstructions,
      @NonNull TextView textInstructionsTitle, @NonNull TextView textMedicineName,
      @NonNull TextView tvBloodPressure, @NonNull TextView tvBloodUnit, @NonNull View view,
      @NonNull DOBInputView viewStartDate) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.cnsGeneralHeader = cnsGeneralHeader;
    this.groupMedicineInfo = groupMedicineInfo;
    this.groupMedicineInput = groupMedicineInput;
    this.groupTop = groupTop;
    this.inputMedicineInstructions = inputMedicineInstructions;
    this.inputMedicineName = inputMedicineName;
    this.lnBloodPressureOrSugar = lnBloodPressureOrSugar;
    this.recyclerReminders = recyclerReminders;
    this.saveLayout = saveLayout;
    this.segmentControl = segmentControl;
    this.textInstructions = textInstructions;
    this.textInstructionsTitle = textInstructionsTitle;
    this.textMedicineName = textMedicineName;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBloodUnit = tvBloodUnit;
    this.view = view;
    this.viewStartDate = viewStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params. The false flag leaves attachment
    // to the explicit addView call below.
    View root = inflater.inflate(R.layout.fragment_set_reminder, parent, false);
    // Calls addView on parent, so passing true with a null parent fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // All eighteen lookups share one exit path. A break from any of them skips the return and
    // reaches the throw, with id set to the ID of the first absent view.
    missingId: {
      id = R.id.button_save;
      // Lookups run in declaration order, so when several IDs are missing only the first one,
      // starting with button_save, is reported.
      PrimaryButtonNew buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.cns_general_header;
      ConstraintLayout cnsGeneralHeader = ViewBindings.findChildViewById(rootView, id);
      if (cnsGeneralHeader == null) {
        break missingId;
      }

      id = R.id.group_medicine_info;
      ConstraintLayout groupMedicineInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupMedicineInfo == null) {
        break missingId;
      }

      id = R.id.group_medicine_input;
      ConstraintLayout groupMedicineInput = ViewBindings.findChildViewById(rootView, id);
      if (groupMedicineInput == null) {
        break missingId;
      }

      id = R.id.group_top;
      ConstraintLayout groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.input_medicine_instructions;
      InputView inputMedicineInstructions = ViewBindings.findChildViewById(rootView, id);
      if (inputMedicineInstructions == null) {
        break missingId;
      }

      id = R.id.input_medicine_name;
      InputView inputMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (inputMedicineName == null) {
        break missingId;
      }

      id = R.id.ln_blood_pressure_or_sugar;
      LinearLayout lnBloodPressureOrSugar = ViewBindings.findChildViewById(rootView, id);
      if (lnBloodPressureOrSugar == null) {
        break missingId;
      }

      id = R.id.recycler_reminders;
      RecyclerView recyclerReminders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReminders == null) {
        break missingId;
      }

      id = R.id.saveLayout;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.segment_control;
      RevSegmentControl segmentControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentControl == null) {
        break missingId;
      }

      id = R.id.text_instructions;
      TextView textInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textInstructions == null) {
        break missingId;
      }

      id = R.id.text_instructions_title;
      TextView textInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.text_medicine_name;
      TextView textMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (textMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_blood_unit;
      TextView tvBloodUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodUnit == null) {
        break missingId;
      }

      // An ID named view is looked up like any other, among the children of rootView and their
      // descendants, not as rootView itself.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_start_date;
      DOBInputView viewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (viewStartDate == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. A different root
      // type fails with a ClassCastException here.
      return new FragmentSetReminderBinding((ConstraintLayout) rootView, buttonSave,
          cnsGeneralHeader, groupMedicineInfo, groupMedicineInput, groupTop, inputMedicineInstructions,
          inputMedicineName, lnBloodPressureOrSugar, recyclerReminders, saveLayout, segmentControl,
          textInstructions, textInstructionsTitle, textMedicineName, tvBloodPressure, tvBloodUnit,
          view, viewStartDate);
    }
    // Example: if every lookup up to recycler_reminders succeeds and saveLayout is absent, id is
    // R.id.saveLayout and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
