/*
 * Binds the fragment_confirm_medication layout to typed references. inflate builds the view tree
 * and passes it to bind, which looks up a RecyclerView and a TextView beneath the root by id. The
 * private constructor then stores those views with the root. If either id cannot be found, bind
 * throws a NullPointerException naming the first missing one.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class FragmentConfirmMedicationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed back by getRoot. bind casts the passed view to
   * ConstraintLayout, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvTimeRemind;

  private FragmentConfirmMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvContent, @NonNull TextView tvTimeRemind) {
    this.rootView = rootView;
    this.rcvContent = rcvContent;
    this.tvTimeRemind = tvTimeRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout_* attributes get no parent to apply to, and
    // the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_confirm_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmMedicationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Checks run in field order, so the message names the first view that is absent. For example,
    // with rcv_content present but tv_time_remind absent, id holds R.id.tv_time_remind at the
    // break.
    missingId: {
      id = R.id.rcv_content;
      RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.tv_time_remind;
      TextView tvTimeRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemind == null) {
        break missingId;
      }

      return new FragmentConfirmMedicationBinding((ConstraintLayout) rootView, rcvContent,
          tvTimeRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
