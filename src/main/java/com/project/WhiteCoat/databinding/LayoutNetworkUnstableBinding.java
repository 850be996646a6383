/*
 * Binds the layout_network_unstable layout, whose root LinearLayout is exposed both through
 * getRoot() and as lnNetworkUnstable, together with one PrimaryText child. inflate builds the tree
 * and passes it to bind, which makes one child lookup. bind fails with the missing id when that
 * child is absent.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class LayoutNetworkUnstableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout lnNetworkUnstable;

  /**
   * Typed as the app's PrimaryText view, so the layout element with id tv_cdmp_desc must be of
   * that class.
   */
  @NonNull
  public final PrimaryText tvCdmpDesc;

  private LayoutNetworkUnstableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnNetworkUnstable, @NonNull PrimaryText tvCdmpDesc) {
    this.rootView = rootView;
    this.lnNetworkUnstable = lnNetworkUnstable;
    this.tvCdmpDesc = tvCdmpDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkUnstableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkUnstableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root matching layout params while still returning
    // the root rather than the parent.
    View root = inflater.inflate(R.layout.layout_network_unstable, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkUnstableBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required child view was not found.
    int id;
    missingId: {
      // The root is this layout's named LinearLayout, so it is cast directly; the cast cannot
      // return null and so never triggers the missing-id path.
      LinearLayout lnNetworkUnstable = (LinearLayout) rootView;

      // This is the only lookup, so a failure here always reports id/tv_cdmp_desc.
      id = R.id.tv_cdmp_desc;
      PrimaryText tvCdmpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpDesc == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as lnNetworkUnstable.
      return new LayoutNetworkUnstableBinding((LinearLayout) rootView, lnNetworkUnstable,
          tvCdmpDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
