/*
 * Binds the layout_package_item layout resource to its RelativeLayout root and seven child views.
 * These include a LinearLayout container, a FrameLayout, four TextViews and an
 * InsuranceNotCoveredView. inflate builds the tree and passes it to bind, which resolves the
 * children in a fixed order. The holder is created only when every child is found; otherwise bind
 * throws naming the first missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.InsuranceNotCoveredView;

public final class LayoutPackageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.contentView and typed as LinearLayout, so the layout element must be a
   * LinearLayout for the lookup's result to fit.
   */
  @NonNull
  public final LinearLayout contentView;

  /**
   * Typed as FrameLayout; a different container type in the layout would not match this field.
   */
  @NonNull
  public final FrameLayout flControlledMed;

  @NonNull
  public final TextView tvContactNote;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvRecommandDate;

  /**
   * Filled from R.id.view_insurance_not_corve; the field and id names are kept exactly as the
   * layout declares them.
   */
  @NonNull
  public final InsuranceNotCoveredView viewInsuranceNotCorve;

  private LayoutPackageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentView, @NonNull FrameLayout flControlledMed,
      @NonNull TextView tvContactNote, @NonNull TextView tvPackageName,
      @NonNull TextView tvPackagePrice, @NonNull TextView tvRecommandDate,
      @NonNull InsuranceNotCoveredView viewInsuranceNotCorve) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.flControlledMed = flControlledMed;
    this.tvContactNote = tvContactNote;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
    this.tvRecommandDate = tvRecommandDate;
    this.viewInsuranceNotCorve = viewInsuranceNotCorve;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; false keeps the return value as the inflated root.
    View root = inflater.inflate(R.layout.layout_package_item, parent, false);
    // True requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackageItemBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required child view was not found.
    int id;
    missingId: {
      // Each lookup assigns id first, so a failed lookup leaves id naming the view that was
      // missing.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.flControlledMed;
      FrameLayout flControlledMed = ViewBindings.findChildViewById(rootView, id);
      if (flControlledMed == null) {
        break missingId;
      }

      // The id uses underscores while the field uses camel case, as with tv_recommand_date below;
      // an id renamed in the layout must also be renamed here.
      id = R.id.tv_contact_note;
      TextView tvContactNote = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNote == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      // If the name view is found but this one is not, id equals R.id.tvPackagePrice, and the
      // exception message ends with id/tvPackagePrice.
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tv_recommand_date;
      TextView tvRecommandDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommandDate == null) {
        break missingId;
      }

      id = R.id.view_insurance_not_corve;
      InsuranceNotCoveredView viewInsuranceNotCorve = ViewBindings.findChildViewById(rootView, id);
      if (viewInsuranceNotCorve == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; the cast throws ClassCastException if bind was
      // given a root that is not a RelativeLayout.
      return new LayoutPackageItemBinding((RelativeLayout) rootView, contentView, flControlledMed,
          tvContactNote, tvPackageName, tvPackagePrice, tvRecommandDate, viewInsuranceNotCorve);
    }
    // Lookups after the failed one never run, so only one missing id is reported even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
