/*
 * Binds the LinearLayout tree from R.layout.fragment_psy_booking and exposes one PrimaryButton and
 * three PrimaryText views. inflate builds the tree and passes it to bind. bind checks the four ids
 * in a fixed order and throws a NullPointerException naming the first one missing.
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
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class FragmentPsyBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnCall;

  @NonNull
  public final PrimaryText tvCallAngMoKio;

  @NonNull
  public final PrimaryText tvNovenaMedical;

  @NonNull
  public final PrimaryText tvTitle;

  /**
   * Private, so instances only come from bind, which has already rejected null for every view.
   */
  private FragmentPsyBookingBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButton btnCall,
      @NonNull PrimaryText tvCallAngMoKio, @NonNull PrimaryText tvNovenaMedical,
      @NonNull PrimaryText tvTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.tvCallAngMoKio = tvCallAngMoKio;
    this.tvNovenaMedical = tvNovenaMedical;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params for the root. The root is added to parent by
    // hand, and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_psy_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsyBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if btn_call and tv_call_ang_mo_kio are found but tv_novena_medical is not, id holds
    // R.id.tv_novena_medical at the break. tv_title is then never looked up.
    missingId: {
      id = R.id.btn_call;
      PrimaryButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.tv_call_ang_mo_kio;
      PrimaryText tvCallAngMoKio = ViewBindings.findChildViewById(rootView, id);
      if (tvCallAngMoKio == null) {
        break missingId;
      }

      id = R.id.tv_novena_medical;
      PrimaryText tvNovenaMedical = ViewBindings.findChildViewById(rootView, id);
      if (tvNovenaMedical == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new FragmentPsyBookingBinding((LinearLayout) rootView, btnCall, tvCallAngMoKio,
          tvNovenaMedical, tvTitle);
    }
    // The numeric id is turned into its resource name, so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
