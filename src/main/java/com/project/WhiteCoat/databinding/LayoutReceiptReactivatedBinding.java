/*
 * Wraps layout_receipt_reactivated, a LinearLayout root with four TextViews and a divider View, as
 * typed fields. The inflate methods build the tree and hand its root to bind. bind looks up five
 * children in a fixed order and only then calls the private constructor, so each field is non-null
 * once an instance exists.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

/**
 * A view binding class for the {@link android.view.View} tag with layout:
 * <resource type="layout" name="layout_receipt_reactivated"/>.
 */
public final class LayoutReceiptReactivatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblOriginalTotal;

  @NonNull
  public final TextView lblTotalCardEnd;

  @NonNull
  public final TextView lblTotalCardEndEmail;

  @NonNull
  public final TextView lblTotalTitle;

  @NonNull
  public final View viewDivider;

  private LayoutReceiptReactivatedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblOriginalTotal, @NonNull TextView lblTotalCardEnd,
      @NonNull TextView lblTotalCardEndEmail, @NonNull TextView lblTotalTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.lblOriginalTotal = lblOriginalTotal;
    this.lblTotalCardEnd = lblTotalCardEnd;
    this.lblTotalCardEndEmail = lblTotalCardEndEmail;
    this.lblTotalTitle = lblTotalTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiptReactivatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is returned unattached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceiptReactivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attach false, inflate returns the new
    // root, which bind needs, and addView then attaches it if asked.
    View root = inflater.inflate(R.layout.layout_receipt_reactivated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiptReactivatedBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and falling through to
    // the error path below.
    missingId: {
      id = R.id.lblOriginalTotal;
      TextView lblOriginalTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblOriginalTotal == null) {
        break missingId;
      }

      id = R.id.lblTotalCardEnd;
      TextView lblTotalCardEnd = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalCardEnd == null) {
        break missingId;
      }

      id = R.id.lblTotalCardEndEmail;
      TextView lblTotalCardEndEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalCardEndEmail == null) {
        break missingId;
      }

      id = R.id.lblTotalTitle;
      TextView lblTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalTitle == null) {
        break missingId;
      }

      // The divider is a plain View, so any view type with this id satisfies the lookup.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // five children were found.
      return new LayoutReceiptReactivatedBinding((LinearLayout) rootView, lblOriginalTotal,
          lblTotalCardEnd, lblTotalCardEndEmail, lblTotalTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
