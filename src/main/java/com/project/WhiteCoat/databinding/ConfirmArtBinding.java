/*
 * Binds the confirm_art layout, a LinearLayout root holding a PrimaryButtonNew and a TextView.
 * inflate builds the tree and delegates to bind, which finds both children by id. bind builds the
 * holder only when both are found; otherwise it throws, naming the missing id.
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
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class ConfirmArtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnConfirm;

  @NonNull
  public final TextView lblHello;

  private ConfirmArtBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButtonNew btnConfirm,
      @NonNull TextView lblHello) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.lblHello = lblHello;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent by hand only when attachToParent is
    // true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.confirm_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmArtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With btn_confirm found but lblHello absent, id holds R.id.lblHello when the break leaves
    // this block.
    missingId: {
      id = R.id.btn_confirm;
      PrimaryButtonNew btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.lblHello;
      TextView lblHello = ViewBindings.findChildViewById(rootView, id);
      if (lblHello == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout fails only after both
      // children are found.
      return new ConfirmArtBinding((LinearLayout) rootView, btnConfirm, lblHello);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
