/*
 * Binds the item_select_doctor_header layout: a LinearLayout root and a PrimaryButton found by
 * btn_see_the_next. bind needs only that one lookup, because lnSelectHeader is the root itself, so
 * the binding exposes the same LinearLayout through getRoot and through that field. inflate
 * inflates the layout detached and, when asked, adds the root to the given parent before binding.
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
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;

public final class ItemSelectDoctorHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnSeeTheNext;

  /**
   * Always the same object that getRoot returns, never a separate child view.
   */
  @NonNull
  public final LinearLayout lnSelectHeader;

  private ItemSelectDoctorHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnSeeTheNext, @NonNull LinearLayout lnSelectHeader) {
    this.rootView = rootView;
    this.btnSeeTheNext = btnSeeTheNext;
    this.lnSelectHeader = lnSelectHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDoctorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDoctorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_doctor_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDoctorHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_see_the_next is the only id that can be missing; if it is, the exception after the
      // block names it.
      id = R.id.btn_see_the_next;
      PrimaryButton btnSeeTheNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeTheNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, after the button
      // lookup has already succeeded.
      LinearLayout lnSelectHeader = (LinearLayout) rootView;

      return new ItemSelectDoctorHeaderBinding((LinearLayout) rootView, btnSeeTheNext,
          lnSelectHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
