/*
 * Gives typed, non-null references to the root and the twenty-seven child views of the
 * email_password_new_layout resource. Both inflate overloads inflate that layout and then hand its
 * root to bind. bind can also wrap a tree the caller inflated from the same layout. bind resolves
 * each child by ID in a fixed sequence and throws at the first one it cannot find, so a returned
 * instance always has every field set. Nothing is reassigned after construction, so the references
 * stay tied to the one tree passed to bind for the binding's whole life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class EmailPasswordNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnConfirm;

  @NonNull
  public final RelativeLayout confirmedPasswordLayout;

  @NonNull
  public final LinearLayout confirmedPasswordLayoutContainer;

  @NonNull
  public final LinearLayout currentPassContainer;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AppCompatImageView imvEyePass;

  @NonNull
  public final AppCompatImageView imvEyePassConfirm;

  @NonNull
  public final AppCompatImageView imvEyePassNew;

  @NonNull
  public final TextView lblTextConfirmedPassword;

  @NonNull
  public final TextView lblTextEmail;

  @NonNull
  public final TextView lblTextNewPassword;

  @NonNull
  public final TextView lblTextPassword;

  @NonNull
  public final RelativeLayout newPasswordLayout;

  @NonNull
  public final LinearLayout newPasswordLayoutContainer;

  @NonNull
  public final LinearLayout retypePasswordLayout;

  @NonNull
  public final TextView tvEmailRequired;

  @NonNull
  public final TextView tvNewPasswordRequired;

  @NonNull
  public final TextView tvPasswordRequired;

  @NonNull
  public final CustomEditView txtConfirmedPassword;

  /**
   * Unlike txtPassword, txtNewPassword and txtConfirmedPassword, which are typed CustomEditView,
   * this field is a plain TextView. Callers therefore get only TextView methods on it, and the
   * layout may hold any TextView subclass under this ID.
   */
  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final CustomEditView txtNewPassword;

  @NonNull
  public final CustomEditView txtPassword;

  @NonNull
  public final View view;

  @NonNull
  public final View viewConfirmedNewPassword;

  @NonNull
  public final View viewNewPassword;

  @NonNull
  public final View viewPassword;

  private EmailPasswordNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButtonNew btnConfirm,
      @NonNull RelativeLayout confirmedPasswordLayout,
      @NonNull LinearLayout confirmedPasswordLayoutContainer,
      @NonNull LinearLayout currentPassContainer, @NonNull LinearLayout emailContainer,
      @NonNull LinearLayout footerLayout, @NonNull AppCompatImageView imvEyePass,
      @NonNull AppCompatImageView imvEyePassConfirm, @NonNull AppCompatImageView imvEyePassNew,
      @NonNull TextView lblTextConfirmedPassword, @NonNull TextView lblTextEmail,
      @NonNull TextView lblTextNewPassword, @NonNull TextView lblTextPassword,
      @NonNull RelativeLayout newPasswordLayout,
      @NonNull LinearLayout newPasswordLayoutContainer,
      @NonNull LinearLayout retypePasswordLayout, @NonNull TextView tvEmailRequired,
      @NonNull TextView tvNewPasswordRequired, @NonNull TextView tvPasswordRequired,
      @NonNull CustomEditView txtConfirmedPassword, @NonNull TextView txtEmail,
      @NonNull CustomEditView txtNewPassword, @NonNull CustomEditView txtPassword,
      @NonNull View view, @NonNull View viewConfirmedNewPassword,
      @NonNull View viewNewPassword, @NonNull View viewPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.confirmedPasswordLayout = confirmedPasswordLayout;
    this.confirmedPasswordLayoutContainer = confirmedPasswordLayoutContainer;
    this.currentPassContainer = currentPassContainer;
    this.emailContainer = emailContainer;
    this.footerLayout = footerLayout;
    this.imvEyePass = imvEyePass;
    this.imvEyePassConfirm = imvEyePassConfirm;
    this.imvEyePassNew = imvEyePassNew;
    this.lblTextConfirmedPassword = lblTextConfirmedPassword;
    this.lblTextEmail = lblTextEmail;
    this.lblTextNewPassword = lblTextNewPassword;
    this.lblTextPassword = lblTextPassword;
    this.newPasswordLayout = newPasswordLayout;
    this.newPasswordLayoutContainer = newPasswordLayoutContainer;
    this.retypePasswordLayout = retypePasswordLayout;
    this.tvEmailRequired = tvEmailRequired;
    this.tvNewPasswordRequired = tvNewPasswordRequired;
    this.tvPasswordRequired = tvPasswordRequired;
    this.txtConfirmedPassword = txtConfirmedPassword;
    this.txtEmail = txtEmail;
    this.txtNewPassword = txtNewPassword;
    this.txtPassword = txtPassword;
    this.view = view;
    this.viewConfirmedNewPassword = viewConfirmedNewPassword;
    this.viewNewPassword = viewNewPassword;
    this.viewPassword = viewPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top RelativeLayout. If inflate was told not to attach, this view is not in any
    // hierarchy yet and the caller has to add it somewhere.
    return rootView;
  }

  @NonNull
  public static EmailPasswordNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built for the root during inflation; the caller must
    // provide them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailPasswordNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so that LayoutInflater returns the
    // layout's own root rather than the parent. The parent is used here only to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.email_password_new_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced directly, so a true attachToParent with a null parent is not
      // allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailPasswordNewLayoutBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it names the view that failed; the block's
    // label reuses the same name as the local string declared later.
    int id;
    // Every lookup that returns null leaves this block and skips the constructor. Only a run where
    // all twenty-seven succeed reaches the return inside it.
    missingId: {
      id = R.id.btn_confirm;
      // The generic return takes its type from this variable. A view found under btn_confirm that
      // is not a PrimaryButtonNew throws ClassCastException here rather than taking the missing-ID
      // path.
      PrimaryButtonNew btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirmedPasswordLayout;
      RelativeLayout confirmedPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmedPasswordLayout == null) {
        break missingId;
      }

      id = R.id.confirmedPasswordLayoutContainer;
      LinearLayout confirmedPasswordLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmedPasswordLayoutContainer == null) {
        break missingId;
      }

      id = R.id.current_pass_container;
      LinearLayout currentPassContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentPassContainer == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The three eye images are typed AppCompatImageView, so views under these IDs must be that
      // class or a subclass of it.
      id = R.id.imv_eye_pass;
      AppCompatImageView imvEyePass = ViewBindings.findChildViewById(rootView, id);
      if (imvEyePass == null) {
        break missingId;
      }

      id = R.id.imv_eye_pass_confirm;
      AppCompatImageView imvEyePassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imvEyePassConfirm == null) {
        break missingId;
      }

      id = R.id.imv_eye_pass_new;
      AppCompatImageView imvEyePassNew = ViewBindings.findChildViewById(rootView, id);
      if (imvEyePassNew == null) {
        break missingId;
      }

      id = R.id.lblTextConfirmedPassword;
      TextView lblTextConfirmedPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblTextConfirmedPassword == null) {
        break missingId;
      }

      id = R.id.lblTextEmail;
      TextView lblTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblTextEmail == null) {
        break missingId;
      }

      id = R.id.lblTextNewPassword;
      TextView lblTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblTextNewPassword == null) {
        break missingId;
      }

      id = R.id.lblTextPassword;
      TextView lblTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblTextPassword == null) {
        break missingId;
      }

      id = R.id.newPasswordLayout;
      RelativeLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.newPasswordLayoutContainer;
      LinearLayout newPasswordLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayoutContainer == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If retypePasswordLayout were the only ID absent, fifteen
      // lookups would pass and this sixteenth one would break with id set to
      // R.id.retypePasswordLayout.
      id = R.id.retypePasswordLayout;
      LinearLayout retypePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (retypePasswordLayout == null) {
        break missingId;
      }

      id = R.id.tv_email_required;
      TextView tvEmailRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRequired == null) {
        break missingId;
      }

      id = R.id.tv_new_password_required;
      TextView tvNewPasswordRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordRequired == null) {
        break missingId;
      }

      id = R.id.tv_password_required;
      TextView tvPasswordRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRequired == null) {
        break missingId;
      }

      id = R.id.txtConfirmedPassword;
      CustomEditView txtConfirmedPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmedPassword == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtNewPassword;
      CustomEditView txtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPassword == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      CustomEditView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      // view and the three view_ IDs below are typed View, so only their presence is checked, not
      // their widget class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_confirmedNewPassword;
      View viewConfirmedNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmedNewPassword == null) {
        break missingId;
      }

      // Resource names and field names differ in case and underscores, for example
      // view_NewPassword against viewNewPassword, so search the layout by the ID name shown in the
      // error message.
      id = R.id.view_NewPassword;
      View viewNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewNewPassword == null) {
        break missingId;
      }

      id = R.id.view_Password;
      View viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout; any other root
      // throws ClassCastException here after all child lookups have passed.
      return new EmailPasswordNewLayoutBinding((RelativeLayout) rootView, btnConfirm,
          confirmedPasswordLayout, confirmedPasswordLayoutContainer, currentPassContainer,
          emailContainer, footerLayout, imvEyePass, imvEyePassConfirm, imvEyePassNew,
          lblTextConfirmedPassword, lblTextEmail, lblTextNewPassword, lblTextPassword,
          newPasswordLayout, newPasswordLayoutContainer, retypePasswordLayout, tvEmailRequired,
          tvNewPasswordRequired, tvPasswordRequired, txtConfirmedPassword, txtEmail, txtNewPassword,
          txtPassword, view, viewConfirmedNewPassword, viewNewPassword, viewPassword);
    }
    // Only a break reaches this. getResourceName gives the full package:type/entry name of the
    // recorded ID, so a missing btn_confirm yields a message ending in id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
