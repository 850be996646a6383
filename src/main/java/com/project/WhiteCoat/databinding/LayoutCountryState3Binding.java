/*
 * Holds typed references to the views of the layout_country_state3 layout. Each inflate overload
 * inflates that layout and passes the root to bind. bind resolves six required children by id,
 * among them a TextInputLayout and two PrimaryText error views, and wraps them with the root in an
 * immutable holder. A missing child stops binding with an exception that names its id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomInputText;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class LayoutCountryState3Binding implements ViewBinding {
  /**
   * Private root, handed out only by getRoot; bind supplies it by casting its argument to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView countryAutoComplete;

  @NonNull
  public final RelativeLayout countryGroupCountry;

  @NonNull
  public final CustomInputText etState;

  @NonNull
  public final PrimaryText tvErrorCountry;

  @NonNull
  public final PrimaryText tvErrorState;

  @NonNull
  public final TextInputLayout tvInput;

  /**
   * Only bind calls this, and only once every argument has been found.
   */
  private LayoutCountryState3Binding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView countryAutoComplete,
      @NonNull RelativeLayout countryGroupCountry, @NonNull CustomInputText etState,
      @NonNull PrimaryText tvErrorCountry, @NonNull PrimaryText tvErrorState,
      @NonNull TextInputLayout tvInput) {
    this.rootView = rootView;
    this.countryAutoComplete = countryAutoComplete;
    this.countryGroupCountry = countryGroupCountry;
    this.etState = etState;
    this.tvErrorCountry = tvErrorCountry;
    this.tvErrorState = tvErrorState;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching, so the root stays free of any container.
   */
  @NonNull
  public static LayoutCountryState3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent without attaching builds layout parameters for that parent. The
   * root is added only when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static LayoutCountryState3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_country_state3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryState3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first id found missing is the one reported. For example, if etState is absent, id is
      // R.id.etState when the block is left, and tv_error_state and tv_input are never checked.
      id = R.id.country_autoComplete;
      AutoCompleteTextView countryAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (countryAutoComplete == null) {
        break missingId;
      }

      id = R.id.country_groupCountry;
      RelativeLayout countryGroupCountry = ViewBindings.findChildViewById(rootView, id);
      if (countryGroupCountry == null) {
        break missingId;
      }

      id = R.id.etState;
      CustomInputText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.tv_error_country;
      PrimaryText tvErrorCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCountry == null) {
        break missingId;
      }

      id = R.id.tv_error_state;
      PrimaryText tvErrorState = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorState == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextInputLayout tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout fails at
      // this cast rather than with the missing-view message.
      return new LayoutCountryState3Binding((LinearLayout) rootView, countryAutoComplete,
          countryGroupCountry, etState, tvErrorCountry, tvErrorState, tvInput);
    }
    // Converts the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
