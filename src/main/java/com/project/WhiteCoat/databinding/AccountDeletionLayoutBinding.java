/*
 * Binds the account_deletion_layout tree and exposes its RelativeLayout root plus nine child views
 * as final typed fields. These include the confirm button, the acknowledgement checkbox, and the
 * password field with its labels. Both inflate overloads lead into bind; the one-argument form
 * inflates with no parent and no attachment. bind checks nine ids one after another and stops at
 * the first one that is absent, so the views after it are never searched. A binding exists only if
 * every view was found, so callers can use each field without null checks.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class AccountDeletionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnConfirm;

  @NonNull
  public final AppCompatCheckBox ckbAccDeleteAcknowledge;

  @NonNull
  public final LinearLayout currentPassContainer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView lblCancelDeleteAccount;

  @NonNull
  public final TextView lblTextPassword;

  @NonNull
  public final TextView tvPasswordRequired;

  @NonNull
  public final CustomEditView txtPassword;

  @NonNull
  public final View viewPassword;

  /**
   * Only bind calls this private constructor, and it passes views it has already checked to be
   * non-null, so nothing is validated again here.
   */
  private AccountDeletionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButtonNew btnConfirm, @NonNull AppCompatCheckBox ckbAccDeleteAcknowledge,
      @NonNull LinearLayout currentPassContainer, @NonNull LinearLayout footerLayout,
      @NonNull TextView lblCancelDeleteAccount, @NonNull TextView lblTextPassword,
      @NonNull TextView tvPasswordRequired, @NonNull CustomEditView txtPassword,
      @NonNull View viewPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ckbAccDeleteAcknowledge = ckbAccDeleteAcknowledge;
    this.currentPassContainer = currentPassContainer;
    this.footerLayout = footerLayout;
    this.lblCancelDeleteAccount = lblCancelDeleteAccount;
    this.lblTextPassword = lblTextPassword;
    this.tvPasswordRequired = tvPasswordRequired;
    this.txtPassword = txtPassword;
    this.viewPassword = viewPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the tree's top view exactly as bind received it, typed as a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static AccountDeletionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDeletionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree, while a non-null parent still
    // supplies layout params. If attachToParent is true and parent is null, the addView call below
    // throws.
    View root = inflater.inflate(R.layout.account_deletion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDeletionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Custom widget types such as PrimaryButtonNew and CustomEditView are resolved the same way.
      // The lookup's generic result is cast to the declared type, so a view with a matching id but
      // a different class fails with a ClassCastException at this assignment.
      PrimaryButtonNew btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ckbAccDeleteAcknowledge;
      AppCompatCheckBox ckbAccDeleteAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (ckbAccDeleteAcknowledge == null) {
        break missingId;
      }

      id = R.id.current_pass_container;
      LinearLayout currentPassContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentPassContainer == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.lblCancelDeleteAccount;
      TextView lblCancelDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (lblCancelDeleteAccount == null) {
        break missingId;
      }

      id = R.id.lblTextPassword;
      TextView lblTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblTextPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_required;
      TextView tvPasswordRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRequired == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      CustomEditView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.view_Password;
      View viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      return new AccountDeletionLayoutBinding((RelativeLayout) rootView, btnConfirm,
          ckbAccDeleteAcknowledge, currentPassContainer, footerLayout, lblCancelDeleteAccount,
          lblTextPassword, tvPasswordRequired, txtPassword, viewPassword);
    }
    // Because the block exits at the first failure, id holds the id that failed. For example, if
    // btn_confirm and txtPassword were both absent, id would still hold btn_confirm here, and only
    // that name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
