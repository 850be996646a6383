/*
 * Binds the row_info layout, a LinearLayout root holding a nested LinearLayout and two TextViews.
 * The inflate overloads create the layout and delegate to bind. bind looks up detailInfoLayout,
 * lblRecipientName and lblValue in that order and throws a NullPointerException naming the first
 * one that is absent. The id set matches row_info1 minus its dropdown and container views, but
 * lookups here cover only this layout's root.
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

public final class RowInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailInfoLayout;

  @NonNull
  public final TextView lblRecipientName;

  @NonNull
  public final TextView lblValue;

  private RowInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout detailInfoLayout,
      @NonNull TextView lblRecipientName, @NonNull TextView lblValue) {
    this.rootView = rootView;
    this.detailInfoLayout = detailInfoLayout;
    this.lblRecipientName = lblRecipientName;
    this.lblValue = lblValue;
  }

  /**
   * Returns the root typed as LinearLayout; bind's cast guarantees that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it.
   */
  @NonNull
  public static RowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, because the inflater's attach flag is always false.
    View root = inflater.inflate(R.layout.row_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if lblRecipientName is missing, the block exits at the second check with id equal
    // to R.id.lblRecipientName, and lblValue is never searched.
    missingId: {
      id = R.id.detailInfoLayout;
      LinearLayout detailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoLayout == null) {
        break missingId;
      }

      id = R.id.lblRecipientName;
      TextView lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      id = R.id.lblValue;
      TextView lblValue = ViewBindings.findChildViewById(rootView, id);
      if (lblValue == null) {
        break missingId;
      }

      return new RowInfoBinding((LinearLayout) rootView, detailInfoLayout, lblRecipientName,
          lblValue);
    }
    // The variable and the label share a name without conflict; getResourceName gives the readable
    // form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
