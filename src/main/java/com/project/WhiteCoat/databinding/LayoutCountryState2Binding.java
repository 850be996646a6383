/*
 * Gives typed access to the views of the layout_country_state2 layout, so callers read fields
 * instead of searching the view tree. Both inflate overloads build the tree from that layout and
 * hand its root to bind. bind looks up seven child views by id, requires each one, and passes them
 * to the private constructor. It either returns a complete holder or throws; it never returns a
 * partly filled one.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomInputText;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class LayoutCountryState2Binding implements ViewBinding {
  /**
   * Outermost view of the layout, reached through getRoot; bind fills it by casting the view it
   * was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView countryAutoComplete;

  @NonNull
  public final TextView countryErrorView;

  @NonNull
  public final RelativeLayout countryGroupCountry;

  @NonNull
  public final ImageView dropdownInputIvArrow;

  @NonNull
  public final CustomInputText etState;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final PrimaryText tvErrorCountry;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private LayoutCountryState2Binding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView countryAutoComplete, @NonNull TextView countryErrorView,
      @NonNull RelativeLayout countryGroupCountry, @NonNull ImageView dropdownInputIvArrow,
      @NonNull CustomInputText etState, @NonNull LinearLayout llCountry,
      @NonNull PrimaryText tvErrorCountry) {
    this.rootView = rootView;
    this.countryAutoComplete = countryAutoComplete;
    this.countryErrorView = countryErrorView;
    this.countryGroupCountry = countryGroupCountry;
    this.dropdownInputIvArrow = dropdownInputIvArrow;
    this.etState = etState;
    this.llCountry = llCountry;
    this.tvErrorCountry = tvErrorCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static LayoutCountryState2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the root's layout parameters suit
   * that parent, and the root is added by hand only when attachToParent is true. A true flag with
   * a null parent ends in a NullPointerException at addView.
   */
  @NonNull
  public static LayoutCountryState2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_country_state2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryState2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If country_autoComplete and
      // country_errorView are found but country_groupCountry is not, id still holds
      // R.id.country_groupCountry, and only that view is named even if later ones are absent too.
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

      id = R.id.country_groupCountry;
      RelativeLayout countryGroupCountry = ViewBindings.findChildViewById(rootView, id);
      if (countryGroupCountry == null) {
        break missingId;
      }

      id = R.id.dropdown_input_ivArrow;
      ImageView dropdownInputIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownInputIvArrow == null) {
        break missingId;
      }

      id = R.id.etState;
      CustomInputText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.tv_error_country;
      PrimaryText tvErrorCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCountry == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded; the cast then needs the bound view
      // itself to be a LinearLayout, or a ClassCastException is thrown here.
      return new LayoutCountryState2Binding((LinearLayout) rootView, countryAutoComplete,
          countryErrorView, countryGroupCountry, dropdownInputIvArrow, etState, llCountry,
          tvErrorCountry);
    }
    // getResourceName turns the numeric id back into its qualified resource name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
