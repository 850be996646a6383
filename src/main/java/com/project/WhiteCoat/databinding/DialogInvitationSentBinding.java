/*
 * Binds the seven views of the dialog_invitation_sent layout (two images, four text labels and a
 * plain View) to public final fields. Callers either inflate the layout, which then delegates to
 * bind, or pass an already inflated root straight to bind. bind resolves ids in a fixed order and
 * either returns a complete holder or throws, never a partly filled one.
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

public final class DialogInvitationSentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the RelativeLayout that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final ImageView ivSuccessError;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblOK;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblToalBillPrice;

  @NonNull
  public final View view;

  private DialogInvitationSentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconLogo, @NonNull ImageView ivSuccessError,
      @NonNull TextView lblMessage, @NonNull TextView lblOK, @NonNull TextView lblTitle,
      @NonNull TextView lblToalBillPrice, @NonNull View view) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
    this.ivSuccessError = ivSuccessError;
    this.lblMessage = lblMessage;
    this.lblOK = lblOK;
    this.lblTitle = lblTitle;
    this.lblToalBillPrice = lblToalBillPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attachToParent false, so the caller
    // gets an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, not parent; any attaching happens on
    // the next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invitation_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationSentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that was not
    // found; e.g. if iv_SuccessError is missing, id equals R.id.iv_SuccessError and the iconLogo
    // already found is discarded.
    missingId: {
      id = R.id.iconLogo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.iv_SuccessError;
      ImageView ivSuccessError = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessError == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblOK;
      TextView lblOK = ViewBindings.findChildViewById(rootView, id);
      if (lblOK == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblToalBillPrice;
      TextView lblToalBillPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblToalBillPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All seven lookups passed; the cast assumes the layout root is a RelativeLayout.
      return new DialogInvitationSentBinding((RelativeLayout) rootView, iconLogo, ivSuccessError,
          lblMessage, lblOK, lblTitle, lblToalBillPrice, view);
    }
    // Converts the int id held at the break into its resource name, so the exception message shows
    // an id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
