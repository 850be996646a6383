/*
 * Gives typed access to the maintenance screen's views: an update button, a footer container, an
 * image and three text labels. Either inflate overload produces the tree from R.layout.maintenance
 * and routes the root through bind, so every instance passes through the same six lookups. bind
 * checks the ids one after another and stops at the first absent view. It then reports that id's
 * resource name in a NullPointerException rather than returning a binding with empty fields.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class MaintenanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnUpdateNow;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView ivMaintenance;

  @NonNull
  public final TextView lblMessage1;

  @NonNull
  public final TextView lblMessage2;

  @NonNull
  public final TextView lblTitle;

  private MaintenanceBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButtonNew btnUpdateNow, @NonNull RelativeLayout footerLayout,
      @NonNull ImageView ivMaintenance, @NonNull TextView lblMessage1,
      @NonNull TextView lblMessage2, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.btnUpdateNow = btnUpdateNow;
    this.footerLayout = footerLayout;
    this.ivMaintenance = ivMaintenance;
    this.lblMessage1 = lblMessage1;
    this.lblMessage2 = lblMessage2;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.maintenance, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the one-argument inflate always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.btnUpdateNow;
      PrimaryButtonNew btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      // The layout id footer_layout maps to the field footerLayout; the lookup depends on the R.id
      // constant, not on the field name.
      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.ivMaintenance;
      ImageView ivMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenance == null) {
        break missingId;
      }

      id = R.id.lblMessage1;
      TextView lblMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage1 == null) {
        break missingId;
      }

      id = R.id.lblMessage2;
      TextView lblMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage2 == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // All six views were found, so the root is cast to RelativeLayout, the type getRoot
      // promises; any other root type throws ClassCastException here.
      return new MaintenanceBinding((RelativeLayout) rootView, btnUpdateNow, footerLayout,
          ivMaintenance, lblMessage1, lblMessage2, lblTitle);
    }
    // getResourceName turns the int id into its full resource name. For example, if the first five
    // views exist and lblTitle does not, id was last set to R.id.lblTitle, and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
