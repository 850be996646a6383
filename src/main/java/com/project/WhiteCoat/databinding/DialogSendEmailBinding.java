/*
 * Holds typed references to eleven views of the dialog_send_email layout under a RelativeLayout
 * root. One inflate overload inflates with no parent. The other inflates against an optional
 * parent and attaches to it on request, and both then call bind. bind searches the tree for each
 * required ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. An instance is built only after all eleven lookups succeed. Its fields are final and never
 * reassigned.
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
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public final class DialogSendEmailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout groupAddEmail;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RelativeLayout rlSendEmail;

  @NonNull
  public final TextView tvEmailRequired;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final CustomEditView txtEmail;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewEmail;

  private DialogSendEmailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull RelativeLayout groupAddEmail, @NonNull ImageView iconLogo,
      @NonNull TextView lblDescription, @NonNull TextView lblTitle,
      @NonNull RelativeLayout rlSendEmail, @NonNull TextView tvEmailRequired,
      @NonNull TextView tvSend, @NonNull CustomEditView txtEmail, @NonNull View view,
      @NonNull View viewEmail) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.groupAddEmail = groupAddEmail;
    this.iconLogo = iconLogo;
    this.lblDescription = lblDescription;
    this.lblTitle = lblTitle;
    this.rlSendEmail = rlSendEmail;
    this.tvEmailRequired = tvEmailRequired;
    this.tvSend = tvSend;
    this.txtEmail = txtEmail;
    this.view = view;
    this.viewEmail = viewEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the parent shape the root's layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendEmailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block, where id names the missing view.
    missingId: {
      id = R.id.btnClose;
      // The assignment casts the found view to ImageView, so a view of a different class under
      // this ID throws ClassCastException instead.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.groupAddEmail;
      RelativeLayout groupAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupAddEmail == null) {
        break missingId;
      }

      id = R.id.iconLogo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.rl_sendEmail;
      RelativeLayout rlSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlSendEmail == null) {
        break missingId;
      }

      id = R.id.tv_Email_required;
      TextView tvEmailRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRequired == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // CustomEditView is the project's own class, and the cast applies to it in the same way as
      // to the platform widgets.
      id = R.id.txtEmail;
      CustomEditView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_email;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new DialogSendEmailBinding((RelativeLayout) rootView, btnClose, groupAddEmail,
          iconLogo, lblDescription, lblTitle, rlSendEmail, tvEmailRequired, tvSend, txtEmail, view,
          viewEmail);
    }
    // Because lookups run in field order, if both lblTitle and tvSend are absent, only lblTitle is
    // named, as it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
