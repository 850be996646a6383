/*
 * Binds the verify_identity layout to typed fields. Its RelativeLayout root holds a continue
 * button, a footer, an identification view and hint text. inflate creates the tree and passes it
 * to bind. bind looks up four children in a fixed order, stops at the first one that is absent,
 * and throws with that view's resource name; otherwise it builds the wrapper. The verifiedICLayout
 * field is the root itself, so that field and getRoot return the same view.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.IdentificationView2;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class VerifyIdentityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnContinue;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final IdentificationView2 identificationView;

  @NonNull
  public final PrimaryText textHint;

  /**
   * Never looked up by id: bind assigns the root view here, so anything done to this field affects
   * the whole layout.
   */
  @NonNull
  public final RelativeLayout verifiedICLayout;

  private VerifyIdentityBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButtonNew btnContinue, @NonNull RelativeLayout footerLayout,
      @NonNull IdentificationView2 identificationView, @NonNull PrimaryText textHint,
      @NonNull RelativeLayout verifiedICLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.footerLayout = footerLayout;
    this.identificationView = identificationView;
    this.textHint = textHint;
    this.verifiedICLayout = verifiedICLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The attach step below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.verify_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyIdentityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order below. For example, if footer_layout and text_hint are both
    // missing, footer_layout is checked first, so the exception names only that id.
    missingId: {
      id = R.id.btn_continue;
      // The generic result is cast to the declared type when it is assigned. A view of an
      // incompatible class under this id throws ClassCastException instead of being reported as
      // missing.
      PrimaryButtonNew btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.identificationView;
      IdentificationView2 identificationView = ViewBindings.findChildViewById(rootView, id);
      if (identificationView == null) {
        break missingId;
      }

      id = R.id.text_hint;
      PrimaryText textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      // The root doubles as verifiedICLayout, so no search is done for it and it can never be the
      // id reported as missing.
      RelativeLayout verifiedICLayout = (RelativeLayout) rootView;

      return new VerifyIdentityBinding((RelativeLayout) rootView, btnContinue, footerLayout,
          identificationView, textHint, verifiedICLayout);
    }
    // id holds whichever lookup broke out of the block, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
