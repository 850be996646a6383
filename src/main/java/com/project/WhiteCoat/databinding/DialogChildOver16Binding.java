/*
 * Gives typed access to the views of the dialog_child_over_16 layout, so callers can use them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind looks up each required child by id and hands them all to the
 * private constructor only when every lookup succeeds; otherwise it throws an exception naming the
 * first missing id. The fields never change after construction, and getRoot returns the same view
 * that bind received.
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
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public final class DialogChildOver16Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull

  public final RelativeLayout already18InfoLayout;

  @NonNull
  public final RelativeLayout closeAdult18Layout;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final LinearLayout layoutemail;

  @NonNull
  public final TextView lblAlready18;

  @NonNull
  public final TextView lblCountryCode;

  @NonNull
  public final TextView lblInviteLater;

  @NonNull
  public final TextView lblInvitetoWhiteCoat;

  @NonNull
  public final TextView lblTextTurn18;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * Filled from the id rl_content, so renaming that id in the layout file renames this field and
   * breaks its callers.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final CustomEditView txtEmail;

  @NonNull
  public final CustomEditView txtPhone;

  @NonNull
  public final View view1;

  private DialogChildOver16Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout already18InfoLayout, @NonNull RelativeLayout closeAdult18Layout,
      @NonNull RelativeLayout emailLayout, @NonNull ImageView imgCountryFlag,
      @NonNull LinearLayout layoutemail, @NonNull TextView lblAlready18,
      @NonNull TextView lblCountryCode, @NonNull TextView lblInviteLater,
      @NonNull TextView lblInvitetoWhiteCoat, @NonNull TextView lblTextTurn18,
      @NonNull LinearLayout phoneLayout, @NonNull LinearLayout rlContent,
      @NonNull CustomEditView txtEmail, @NonNull CustomEditView txtPhone, @NonNull View view1) {
    this.rootView = rootView;
    this.already18InfoLayout = already18InfoLayout;
    this.closeAdult18Layout = closeAdult18Layout;
    this.emailLayout = emailLayout;
    this.imgCountryFlag = imgCountryFlag;
    this.layoutemail = layoutemail;
    this.lblAlready18 = lblAlready18;
    this.lblCountryCode = lblCountryCode;
    this.lblInviteLater = lblInviteLater;
    this.lblInvitetoWhiteCoat = lblInvitetoWhiteCoat;
    this.lblTextTurn18 = lblTextTurn18;
    this.phoneLayout = phoneLayout;
    this.rlContent = rlContent;
    this.txtEmail = txtEmail;
    this.txtPhone = txtPhone;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildOver16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildOver16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the inflater the parent while attaching=false lets it build layout params that suit
    // that parent; attaching is then done separately by addView. parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_child_over_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildOver16Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout already18InfoLayout = (RelativeLayout) rootView;
      id = R.id.closeAdult18Layout;
      RelativeLayout closeAdult18Layout = ViewBindings.findChildViewById(rootView, id);
      if (closeAdult18Layout == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.imgCountryFlag;
      ImageView imgCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlag == null) {
        break missingId;
      }

      id = R.id.layoutemail;
      LinearLayout layoutemail = ViewBindings.findChildViewById(rootView, id);
      if (layoutemail == null) {
        break missingId;
      }

      id = R.id.lblAlready18;
      TextView lblAlready18 = ViewBindings.findChildViewById(rootView, id);
      if (lblAlready18 == null) {
        break missingId;
      }

      id = R.id.lblCountryCode;
      TextView lblCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (lblCountryCode == null) {
        break missingId;
      }

      id = R.id.lblInviteLater;
      TextView lblInviteLater = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteLater == null) {
        break missingId;
      }

      id = R.id.lblInvitetoWhiteCoat;
      TextView lblInvitetoWhiteCoat = ViewBindings.findChildViewById(rootView, id);
      if (lblInvitetoWhiteCoat == null) {
        break missingId;
      }

      id = R.id.lblTextTurn18;
      TextView lblTextTurn18 = ViewBindings.findChildViewById(rootView, id);
      if (lblTextTurn18 == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      CustomEditView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      CustomEditView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all 14 lookups returned non-null, so every field the constructor
      // receives is non-null.
      return new DialogChildOver16Binding((RelativeLayout) rootView, already18InfoLayout,
          closeAdult18Layout, emailLayout, imgCountryFlag, layoutemail, lblAlready18, lblCountryCode,
          lblInviteLater, lblInvitetoWhiteCoat, lblTextTurn18, phoneLayout, rlContent, txtEmail,
          txtPhone, view1);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // without needing the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
