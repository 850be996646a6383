/*
 * Gives typed access to the dialog_action_sheet layout: a cancel TextView, a LinearLayout of
 * buttons, and the ConstraintLayout root under two names. bind finds the two children by id and
 * fails with a NullPointerException naming the first missing one. Both inflate overloads route
 * through bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogActionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final LinearLayout groupButtons;

  /**
   * This is the same object as rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  private DialogActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull LinearLayout groupButtons,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.groupButtons = groupButtons;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_action_sheet, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // button_cancel is checked first, so if both children are missing, the message names
      // button_cancel.
      id = R.id.button_cancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.group_buttons;
      LinearLayout groupButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupButtons == null) {
        break missingId;
      }

      // The root itself has no id lookup, because findChildViewById only searches children. It is
      // cast instead, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      return new DialogActionSheetBinding((ConstraintLayout) rootView, buttonCancel, groupButtons,
          viewContainer);
    }
    // getResourceName resolves the id that was left set by the failed lookup into its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
