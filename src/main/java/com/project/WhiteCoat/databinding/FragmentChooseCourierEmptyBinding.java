/*
 * Binds the fragment_choose_courier_empty layout, whose root LinearLayout is itself one of the
 * exposed views. bind looks up the button and the title by id and reuses the root for
 * rlCourierEmpty. It builds the binding only if both lookups succeed; otherwise it throws a
 * NullPointerException naming the missing id.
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
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class FragmentChooseCourierEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryBorderButton btnCourierEmptyNext;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout rlCourierEmpty;

  @NonNull
  public final PrimaryText tvTitle;

  private FragmentChooseCourierEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryBorderButton btnCourierEmptyNext, @NonNull LinearLayout rlCourierEmpty,
      @NonNull PrimaryText tvTitle) {
    this.rootView = rootView;
    this.btnCourierEmptyNext = btnCourierEmptyNext;
    this.rlCourierEmpty = rlCourierEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCourierEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCourierEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_courier_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCourierEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_courier_empty_next;
      PrimaryBorderButton btnCourierEmptyNext = ViewBindings.findChildViewById(rootView, id);
      if (btnCourierEmptyNext == null) {
        break missingId;
      }

      // Taken straight from the root, so this step cannot report a missing id and leaves id
      // untouched. A root of another type throws ClassCastException here.
      LinearLayout rlCourierEmpty = (LinearLayout) rootView;

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both constructor arguments rootView and rlCourierEmpty receive the same view.
      return new FragmentChooseCourierEmptyBinding((LinearLayout) rootView, btnCourierEmptyNext,
          rlCourierEmpty, tvTitle);
    }
    // If btn_courier_empty_next is missing, id still holds R.id.btn_courier_empty_next and the
    // message names it; if only tv_title is missing, it names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
