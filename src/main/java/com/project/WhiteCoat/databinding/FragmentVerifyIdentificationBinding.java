/*
 * Binds the fragment_verify_identification layout to an object with nine public final view
 * references plus a private RelativeLayout root. inflate builds the tree and always routes through
 * bind, which resolves the ids in declaration order and constructs the binding only when every one
 * is present. A missing id ends the search at once and raises a NullPointerException naming that
 * id, so holders of a binding can use every field without null checks.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public final class FragmentVerifyIdentificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblChooseFemale;

  @NonNull
  public final TextView lblChooseMale;

  @NonNull
  public final TextView lblTextFirstName;

  @NonNull
  public final TextView lblTextNRIC;

  @NonNull
  public final TextView lblVerify;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final CustomEditView txtFirstName;

  @NonNull
  public final CustomEditView txtNRIC;

  /**
   * Private constructor: bind is the only place instances are made, and it only gets here with all
   * nine views found.
   */
  private FragmentVerifyIdentificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lblChooseFemale, @NonNull TextView lblChooseMale,
      @NonNull TextView lblTextFirstName, @NonNull TextView lblTextNRIC,
      @NonNull TextView lblVerify, @NonNull ScrollView scrollView, @NonNull TextView textHint,
      @NonNull CustomEditView txtFirstName, @NonNull CustomEditView txtNRIC) {
    this.rootView = rootView;
    this.lblChooseFemale = lblChooseFemale;
    this.lblChooseMale = lblChooseMale;
    this.lblTextFirstName = lblTextFirstName;
    this.lblTextNRIC = lblTextNRIC;
    this.lblVerify = lblVerify;
    this.scrollView = scrollView;
    this.textHint = textHint;
    this.txtFirstName = txtFirstName;
    this.txtNRIC = txtNRIC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from its XML, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so inflate returns the layout's own root rather than the parent, and
    // that root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_verify_identification, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyIdentificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed null check one shared exit, leaving id at the value
    // that failed.
    missingId: {
      id = R.id.lblChooseFemale;
      TextView lblChooseFemale = ViewBindings.findChildViewById(rootView, id);
      if (lblChooseFemale == null) {
        break missingId;
      }

      id = R.id.lblChooseMale;
      TextView lblChooseMale = ViewBindings.findChildViewById(rootView, id);
      if (lblChooseMale == null) {
        break missingId;
      }

      id = R.id.lblTextFirstName;
      TextView lblTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (lblTextFirstName == null) {
        break missingId;
      }

      id = R.id.lblTextNRIC;
      TextView lblTextNRIC = ViewBindings.findChildViewById(rootView, id);
      if (lblTextNRIC == null) {
        break missingId;
      }

      id = R.id.lblVerify;
      TextView lblVerify = ViewBindings.findChildViewById(rootView, id);
      if (lblVerify == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textHint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      CustomEditView txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtNRIC;
      CustomEditView txtNRIC = ViewBindings.findChildViewById(rootView, id);
      if (txtNRIC == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new FragmentVerifyIdentificationBinding((RelativeLayout) rootView, lblChooseFemale,
          lblChooseMale, lblTextFirstName, lblTextNRIC, lblVerify, scrollView, textHint,
          txtFirstName, txtNRIC);
    }
    // Example: with lblChooseFemale and lblChooseMale present but lblTextFirstName absent, the
    // break leaves id at the lblTextFirstName id. getResourceName turns it into its
    // package:id/lblTextFirstName name, and the message reports only that view, even if later ones
    // such as txtNRIC are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
