/*
 * Binds the close icon, title, message and inner container of the dialog_contact_us layout to
 * typed fields. inflate builds the layout and delegates to bind, which checks the four children in
 * declaration order and throws on the first one that is absent. The root itself must be a
 * RelativeLayout and is exposed through getRoot.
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

public final class DialogContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RelativeLayout rlDialog;

  private DialogContactUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvClose,
      @NonNull TextView lblMessage, @NonNull TextView lblTitle, @NonNull RelativeLayout rlDialog) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.lblMessage = lblMessage;
    this.lblTitle = lblTitle;
    this.rlDialog = rlDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so layout_
    // attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the child being looked up. When rl_dialog is the only one missing, the first
    // three lookups succeed and the error names rl_dialog.
    missingId: {
      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.rl_dialog;
      RelativeLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlDialog == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, and another root type fails with
      // ClassCastException instead of the missing-view message.
      return new DialogContactUsBinding((RelativeLayout) rootView, imvClose, lblMessage, lblTitle,
          rlDialog);
    }
    // This is reached only through a break, and getResourceName renders the failing id as its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
