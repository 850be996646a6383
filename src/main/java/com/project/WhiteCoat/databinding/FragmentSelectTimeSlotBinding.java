/*
 * Gives typed access to thirteen views of the fragment_select_time_slot layout through final
 * fields. Both inflate overloads lead into the three-argument form, which inflates the layout and
 * passes its root to bind. bind can also be called directly with a root that was inflated
 * elsewhere. The constructor is private, so bind is the only place instances are built, and it
 * builds one only after every lookup returns a non-null view. Lookups run in a fixed order, and
 * the first absent ID ends binding with an exception that names it.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.HorizontalDatePickerView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class FragmentSelectTimeSlotBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnConfirm;

  @NonNull
  public final RelativeLayout content;

  /**
   * Typed as the app's own HorizontalDatePickerView, so the view found under date_picker_view must
   * be that class or one of its subclasses.
   */
  @NonNull
  public final HorizontalDatePickerView datePickerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout lnConsult;

  @NonNull
  public final LinearLayout lnTimeSlotContainer;

  /**
   * The two RadioButton fields below are bound as separate fields, in addition to this group.
   */
  @NonNull
  public final RadioGroup radioGroupButton;

  @NonNull
  public final RecyclerView rcvTimeslot;

  @NonNull
  public final RadioButton rdOnline;

  @NonNull
  public final RadioButton rdWalkIn;

  @NonNull
  public final PrimaryText tvBookingNote;

  @NonNull
  public final PrimaryText tvHintWalkIn;

  @NonNull
  public final PrimaryText tvUnavailableTimeSlots;

  /**
   * Only bind calls this constructor, and it passes only views it has already checked for null, so
   * no field here ever holds null.
   */
  private FragmentSelectTimeSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonNew btnConfirm, @NonNull RelativeLayout content,
      @NonNull HorizontalDatePickerView datePickerView, @NonNull View dividerView,
      @NonNull LinearLayout lnConsult, @NonNull LinearLayout lnTimeSlotContainer,
      @NonNull RadioGroup radioGroupButton, @NonNull RecyclerView rcvTimeslot,
      @NonNull RadioButton rdOnline, @NonNull RadioButton rdWalkIn,
      @NonNull PrimaryText tvBookingNote, @NonNull PrimaryText tvHintWalkIn,
      @NonNull PrimaryText tvUnavailableTimeSlots) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.datePickerView = datePickerView;
    this.dividerView = dividerView;
    this.lnConsult = lnConsult;
    this.lnTimeSlotContainer = lnTimeSlotContainer;
    this.radioGroupButton = radioGroupButton;
    this.rcvTimeslot = rcvTimeslot;
    this.rdOnline = rdOnline;
    this.rdWalkIn = rdWalkIn;
    this.tvBookingNote = tvBookingNote;
    this.tvHintWalkIn = tvHintWalkIn;
    this.tvUnavailableTimeSlots = tvUnavailableTimeSlots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment to the three-argument overload. Because there is no
   * container, the inflater has nothing to build the root's layout params from.
   */
  @NonNull
  public static FragmentSelectTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from the parent's type. The
    // false flag stops the inflater from attaching the root itself, so attachment can only happen
    // in the next step.
    View root = inflater.inflate(R.layout.fragment_select_time_slot, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a lookup fails the root is still left added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTimeSlotBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break leaves the labeled block early and skips its return. Control then falls through to
    // the throw below, with id still holding the ID that failed.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the children of rootView and their descendants. A null result
      // means no view with this ID exists there.
      PrimaryButtonNew btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date_picker_view;
      HorizontalDatePickerView datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ln_consult;
      LinearLayout lnConsult = ViewBindings.findChildViewById(rootView, id);
      if (lnConsult == null) {
        break missingId;
      }

      id = R.id.ln_time_slot_container;
      LinearLayout lnTimeSlotContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnTimeSlotContainer == null) {
        break missingId;
      }

      id = R.id.radio_group_button;
      RadioGroup radioGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupButton == null) {
        break missingId;
      }

      id = R.id.rcv_timeslot;
      RecyclerView rcvTimeslot = ViewBindings.findChildViewById(rootView, id);
      if (rcvTimeslot == null) {
        break missingId;
      }

      id = R.id.rd_online;
      RadioButton rdOnline = ViewBindings.findChildViewById(rootView, id);
      if (rdOnline == null) {
        break missingId;
      }

      id = R.id.rd_walk_in;
      RadioButton rdWalkIn = ViewBindings.findChildViewById(rootView, id);
      if (rdWalkIn == null) {
        break missingId;
      }

      id = R.id.tv_booking_note;
      PrimaryText tvBookingNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNote == null) {
        break missingId;
      }

      id = R.id.tv_hint_walk_in;
      PrimaryText tvHintWalkIn = ViewBindings.findChildViewById(rootView, id);
      if (tvHintWalkIn == null) {
        break missingId;
      }

      id = R.id.tv_unavailable_time_slots;
      PrimaryText tvUnavailableTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailableTimeSlots == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, even when every child view was found.
      return new FragmentSelectTimeSlotBinding((ConstraintLayout) rootView, btnConfirm, content,
          datePickerView, dividerView, lnConsult, lnTimeSlotContainer, radioGroupButton, rcvTimeslot,
          rdOnline, rdWalkIn, tvBookingNote, tvHintWalkIn, tvUnavailableTimeSlots);
    }
    // Example: if btn_confirm and content are found but date_picker_view is absent, id equals
    // R.id.date_picker_view here, and getResourceName turns it into the full package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
