/*
 * Binds the icon_layout layout to its LinearLayout root and three required children: a
 * RelativeLayout, an ImageView and a TextView. inflate builds the view tree and defers to bind,
 * which returns a binding only when all three children are found. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class IconLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblRecipientName;

  /**
   * Private, so instances come only from bind after every child has been checked.
   */
  private IconLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout detailLayout,
      @NonNull ImageView imgIcon, @NonNull TextView lblRecipientName) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.imgIcon = imgIcon;
    this.lblRecipientName = lblRecipientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root; attaching to parent
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order detailLayout, imgIcon, lblRecipientName, and only the first missing
    // one is reported.
    missingId: {
      id = R.id.detailLayout;
      RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lblRecipientName;
      TextView lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new IconLayoutBinding((LinearLayout) rootView, detailLayout, imgIcon,
          lblRecipientName);
    }
    // id still holds the lookup that failed, which getResourceName turns into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
