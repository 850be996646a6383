/*
 * Wraps layout_recommended_package, whose LinearLayout root is also exposed as lnRecommended and
 * holds PrimaryText labels, a divider and a WebView for the package description. Inflation leads
 * into bind, which looks up five child views in order and builds the binding only if none is
 * missing. Callers reach each view through the public fields and the root through getRoot.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * A view binding class for the {@link android.view.View} tag with layout:
 * <resource type="layout" name="layout_recommended_package"/>.
 */
public final class LayoutRecommendedPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryText lblDispensedTitle;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout lnRecommended;

  @NonNull
  public final PrimaryText tvCdmpPackage;

  @NonNull
  public final PrimaryText tvPackageCondition;

  @NonNull
  public final PrimaryText tvPackageInclusionTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final WebView wvPackageDescription;

  private LayoutRecommendedPackageBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryText lblDispensedTitle, @NonNull LinearLayout lnRecommended,
      @NonNull PrimaryText tvCdmpPackage, @NonNull PrimaryText tvPackageCondition,
      @NonNull PrimaryText tvPackageInclusionTitle, @NonNull View vDivider,
      @NonNull WebView wvPackageDescription) {
    this.rootView = rootView;
    this.lblDispensedTitle = lblDispensedTitle;
    this.lnRecommended = lnRecommended;
    this.tvCdmpPackage = tvCdmpPackage;
    this.tvPackageCondition = tvPackageCondition;
    this.tvPackageInclusionTitle = tvPackageInclusionTitle;
    this.vDivider = vDivider;
    this.wvPackageDescription = wvPackageDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no container layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the new root even when parent is given;
    // addView below attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_recommended_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendedPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lblDispensedTitle;
      PrimaryText lblDispensedTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblDispensedTitle == null) {
        break missingId;
      }

      // lnRecommended is the root itself, taken by cast with no lookup, so it can never trigger
      // the missing-id error; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout lnRecommended = (LinearLayout) rootView;

      id = R.id.tv_cdmp_package;
      PrimaryText tvCdmpPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpPackage == null) {
        break missingId;
      }

      id = R.id.tv_package_condition;
      PrimaryText tvPackageCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCondition == null) {
        break missingId;
      }

      id = R.id.tv_package_inclusion_title;
      PrimaryText tvPackageInclusionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageInclusionTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.wv_package_description;
      // The WebView is found like the other views; only its presence is checked, and no content is
      // loaded here.
      WebView wvPackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (wvPackageDescription == null) {
        break missingId;
      }

      // lnRecommended is passed twice, once as rootView and once as the public field, so both
      // refer to one object.
      return new LayoutRecommendedPackageBinding(lnRecommended, lblDispensedTitle, lnRecommended,
          tvCdmpPackage, tvPackageCondition, tvPackageInclusionTitle, vDivider,
          wvPackageDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
