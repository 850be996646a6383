/*
 * Binds the item_time_slot layout, a LinearLayout root holding one PrimaryText, tvTimeSlot. bind
 * needs only one lookup, because lnGroup is the root itself, so lnGroup and getRoot() return the
 * same LinearLayout. A missing tv_time_slot leads to a NullPointerException that names it.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ItemTimeSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnGroup;

  @NonNull
  public final PrimaryText tvTimeSlot;

  private ItemTimeSlotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnGroup,
      @NonNull PrimaryText tvTimeSlot) {
    this.rootView = rootView;
    this.lnGroup = lnGroup;
    this.tvTimeSlot = tvTimeSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_slot, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // lnGroup is cast rather than looked up, so a root of another type throws ClassCastException
      // here, before tv_time_slot is searched for.
      LinearLayout lnGroup = (LinearLayout) rootView;

      id = R.id.tv_time_slot;
      PrimaryText tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and both casts yield the same object.
      return new ItemTimeSlotBinding((LinearLayout) rootView, lnGroup, tvTimeSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
