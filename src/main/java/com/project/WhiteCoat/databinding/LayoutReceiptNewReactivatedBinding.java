/*
 * Wraps the layout_receipt_new_reactivated layout, a LinearLayout root with four TextViews, as
 * typed fields so callers skip repeated lookups. Both inflate methods end in bind, and bind can
 * also take a view already inflated elsewhere. bind resolves all four labels before calling the
 * private constructor, so a binding object exists only when every label was found.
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
 * <resource type="layout" name="layout_receipt_new_reactivated"/>.
 */
public final class LayoutReceiptNewReactivatedBinding implements ViewBinding {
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

  private LayoutReceiptNewReactivatedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblOriginalTotal, @NonNull TextView lblTotalCardEnd,
      @NonNull TextView lblTotalCardEndEmail, @NonNull TextView lblTotalTitle) {
    this.rootView = rootView;
    this.lblOriginalTotal = lblOriginalTotal;
    this.lblTotalCardEnd = lblTotalCardEnd;
    this.lblTotalCardEndEmail = lblTotalCardEndEmail;
    this.lblTotalTitle = lblTotalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiptNewReactivatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceiptNewReactivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the layout params while inflate still
    // returns the new root; attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_receipt_new_reactivated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiptNewReactivatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the first view not found.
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

      return new LayoutReceiptNewReactivatedBinding((LinearLayout) rootView, lblOriginalTotal,
          lblTotalCardEnd, lblTotalCardEndEmail, lblTotalTitle);
    }
    // Reached only by a break; the int id becomes its resource name, so a missing lblTotalCardEnd
    // is reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
