/*
 * Binds the booking_form_activity layout, a RelativeLayout root, to its continue button, button
 * container, coverage, emergency and profile selection views, two PrimaryText labels, a plain view
 * and a nested app bar binding. inflate builds the tree, and bind resolves the nine children by ID
 * in order. The app bar is found as a plain View and passed to LayoutAppBarBinding.bind, so it is
 * exposed as a binding object. Any missing ID stops bind with a NullPointerException naming that
 * ID.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.booking.get_started.form_component.SelectCoverageView;
import com.project.WhiteCoat.presentation.activities.booking.get_started.form_component.SelectEmergencyView;
import com.project.WhiteCoat.presentation.activities.booking.get_started.form_component.SelectProfileView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class BookingFormActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding object built from the view under app_bar, rather than that view itself.
   */
  @NonNull
  public final LayoutAppBarBinding appBar;

  @NonNull
  public final PrimaryButtonNew btnContinue;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final SelectCoverageView selectCoverageView;

  @NonNull
  public final SelectEmergencyView selectEmergencyView;

  @NonNull
  public final SelectProfileView selectProfileView;

  @NonNull
  public final PrimaryText tvConsultType;

  @NonNull
  public final PrimaryText tvPlatformType;

  /**
   * A plain View bound under the ID view; only its presence is checked.
   */
  @NonNull
  public final View view;

  /**
   * Takes the already-built app bar binding, so the nested bind has run before this object exists.
   */
  private BookingFormActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAppBarBinding appBar, @NonNull PrimaryButtonNew btnContinue,
      @NonNull RelativeLayout buttonLayout, @NonNull SelectCoverageView selectCoverageView,
      @NonNull SelectEmergencyView selectEmergencyView,
      @NonNull SelectProfileView selectProfileView, @NonNull PrimaryText tvConsultType,
      @NonNull PrimaryText tvPlatformType, @NonNull View view) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnContinue = btnContinue;
    this.buttonLayout = buttonLayout;
    this.selectCoverageView = selectCoverageView;
    this.selectEmergencyView = selectEmergencyView;
    this.selectProfileView = selectProfileView;
    this.tvConsultType = tvConsultType;
    this.tvPlatformType = tvPlatformType;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingFormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingFormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here. Attachment, if requested, happens on the next lines,
    // so the binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.booking_form_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingFormActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up as a plain View because its contents are handled by the nested binding below.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs the nested bind straight after the app bar is found and before the remaining lookups.
      // An exception raised inside it therefore ends this bind before btnContinue is searched. Its
      // result is what the appBar field stores.
      LayoutAppBarBinding binding_appBar = LayoutAppBarBinding.bind(appBar);

      id = R.id.btnContinue;
      PrimaryButtonNew btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.selectCoverageView;
      SelectCoverageView selectCoverageView = ViewBindings.findChildViewById(rootView, id);
      if (selectCoverageView == null) {
        break missingId;
      }

      id = R.id.selectEmergencyView;
      SelectEmergencyView selectEmergencyView = ViewBindings.findChildViewById(rootView, id);
      if (selectEmergencyView == null) {
        break missingId;
      }

      id = R.id.selectProfileView;
      SelectProfileView selectProfileView = ViewBindings.findChildViewById(rootView, id);
      if (selectProfileView == null) {
        break missingId;
      }

      id = R.id.tv_consult_type;
      PrimaryText tvConsultType = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultType == null) {
        break missingId;
      }

      id = R.id.tv_platform_type;
      PrimaryText tvPlatformType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformType == null) {
        break missingId;
      }

      // Last of the nine lookups; the ID view is held as a plain View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw app bar view. The root must be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new BookingFormActivityBinding((RelativeLayout) rootView, binding_appBar, btnContinue,
          buttonLayout, selectCoverageView, selectEmergencyView, selectProfileView, tvConsultType,
          tvPlatformType, view);
    }
    // id still holds the lookup that broke out, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
