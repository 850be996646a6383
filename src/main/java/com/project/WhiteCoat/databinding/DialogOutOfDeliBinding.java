/*
 * Binds the views of the dialog_out_of_deli layout to typed final fields. The inflate overloads
 * inflate that layout and hand its root to bind, and bind can also wrap a root inflated elsewhere.
 * bind resolves seven children by id in a fixed order and throws naming the first one not found,
 * so a returned binding has every field set. viewContainer and the private root field hold the
 * same view.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogOutOfDeliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class carrying the divider_top id satisfies bind.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView lblClinic;

  @NonNull
  public final TextView lblClinicDetail;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblDescriptionDetail;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ConstraintLayout viewContainer;

  private DialogOutOfDeliBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerTop,
      @NonNull ImageView ivClose, @NonNull TextView lblClinic, @NonNull TextView lblClinicDetail,
      @NonNull TextView lblDescription, @NonNull TextView lblDescriptionDetail,
      @NonNull TextView textTitle, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.ivClose = ivClose;
    this.lblClinic = lblClinic;
    this.lblClinicDetail = lblClinicDetail;
    this.lblDescription = lblDescription;
    this.lblDescriptionDetail = lblDescriptionDetail;
    this.textTitle = textTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutOfDeliBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, leaving any attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutOfDeliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent lend its layout params without attaching. The add below runs only
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_out_of_deli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutOfDeliBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Checks stop at the first gap. With lblClinic absent, id is R.id.lblClinic on exit, and the
    // later four ids are never looked up.
    missingId: {
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lblClinic;
      TextView lblClinic = ViewBindings.findChildViewById(rootView, id);
      if (lblClinic == null) {
        break missingId;
      }

      id = R.id.lblClinicDetail;
      TextView lblClinicDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblClinicDetail == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblDescriptionDetail;
      TextView lblDescriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The container is the root view itself, cast rather than looked up, so the layout root must
      // be a ConstraintLayout or this throws ClassCastException.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      return new DialogOutOfDeliBinding((ConstraintLayout) rootView, dividerTop, ivClose, lblClinic,
          lblClinicDetail, lblDescription, lblDescriptionDetail, textTitle, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the missing view's resource name, and no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
