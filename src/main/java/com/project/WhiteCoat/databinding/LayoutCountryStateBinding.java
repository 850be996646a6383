/*
 * Binds the layout_country_state layout to a holder of typed view references. inflate creates the
 * view tree from that layout and forwards its root to bind. bind finds eight required children in
 * a fixed order and builds the holder through the private constructor. Unlike the similar country
 * bindings, etState here is a CustomEditView, and the layout also carries the tv_state and
 * tv_state_required text views. Any missing child makes bind throw, so a returned holder always
 * has every field set.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public final class LayoutCountryStateBinding implements ViewBinding {
  /**
   * Root of the layout; only getRoot exposes it, and bind obtains it by cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView countryAutoComplete;

  @NonNull
  public final TextView countryErrorView;

  @NonNull
  public final ImageView dropdownInputIvArrow;

  @NonNull
  public final CustomEditView etState;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView tvCountryCheck;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateRequired;

  /**
   * Private, so construction goes through bind, which passes only references it has already
   * null-checked.
   */
  private LayoutCountryStateBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView countryAutoComplete, @NonNull TextView countryErrorView,
      @NonNull ImageView dropdownInputIvArrow, @NonNull CustomEditView etState,
      @NonNull LinearLayout llCountry, @NonNull TextView tvCountryCheck, @NonNull TextView tvState,
      @NonNull TextView tvStateRequired) {
    this.rootView = rootView;
    this.countryAutoComplete = countryAutoComplete;
    this.countryErrorView = countryErrorView;
    this.dropdownInputIvArrow = dropdownInputIvArrow;
    this.etState = etState;
    this.llCountry = llCountry;
    this.tvCountryCheck = tvCountryCheck;
    this.tvState = tvState;
    this.tvStateRequired = tvStateRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and false, so the root is
   * left unattached and without parent layout parameters.
   */
  @NonNull
  public static LayoutCountryStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false lets the inflater size the root for that parent
   * without adding it. The addView call then attaches it when asked, which requires a non-null
   * parent.
   */
  @NonNull
  public static LayoutCountryStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_country_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup records its id before searching, so a failure leaves id pointing at exactly
      // that view. For example, with tv_countryCheck absent, the block is left at that id and
      // tv_state and tv_state_required go unchecked.
      id = R.id.country_autoComplete;
      AutoCompleteTextView countryAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (countryAutoComplete == null) {
        break missingId;
      }

      id = R.id.country_errorView;
      TextView countryErrorView = ViewBindings.findChildViewById(rootView, id);
      if (countryErrorView == null) {
        break missingId;
      }

      id = R.id.dropdown_input_ivArrow;
      ImageView dropdownInputIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownInputIvArrow == null) {
        break missingId;
      }

      id = R.id.etState;
      CustomEditView etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.tv_countryCheck;
      TextView tvCountryCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCheck == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_required;
      TextView tvStateRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvStateRequired == null) {
        break missingId;
      }

      // Reached only when all eight children exist. The root itself must be a LinearLayout for
      // this cast to succeed.
      return new LayoutCountryStateBinding((LinearLayout) rootView, countryAutoComplete,
          countryErrorView, dropdownInputIvArrow, etState, llCountry, tvCountryCheck, tvState,
          tvStateRequired);
    }
    // Maps the id back to its resource name so the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
