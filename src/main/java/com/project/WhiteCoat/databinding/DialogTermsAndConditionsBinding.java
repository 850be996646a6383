/*
 * Holds typed references to the dialog_terms_and_conditions layout: three views found by ID, plus
 * the RelativeLayout root, which is stored twice. inflate builds the tree and hands it to bind.
 * bind checks each required ID in order and throws on the first absent one, naming it. rlGroupTab
 * is not looked up; it is the root itself, so it and getRoot return the same object.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class DialogTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final RelativeLayout rlGroupTab;

  @NonNull
  public final PrimaryText textTitle;

  /**
   * A platform WebView found by ID. This binding only holds the reference.
   */
  @NonNull
  public final WebView wvTermCondition;

  private DialogTermsAndConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnContent, @NonNull RelativeLayout rlGroupTab,
      @NonNull PrimaryText textTitle, @NonNull WebView wvTermCondition) {
    this.rootView = rootView;
    this.lnContent = lnContent;
    this.rlGroupTab = rlGroupTab;
    this.textTitle = textTitle;
    this.wvTermCondition = wvTermCondition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params. Attachment is a separate addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw after this block, with id still set to that lookup's
    // ID.
    missingId: {
      id = R.id.ln_content;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      // Takes the root instead of searching by ID. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout rlGroupTab = (RelativeLayout) rootView;

      id = R.id.text_title;
      PrimaryText textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.wv_term_condition;
      WebView wvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (wvTermCondition == null) {
        break missingId;
      }

      return new DialogTermsAndConditionsBinding((RelativeLayout) rootView, lnContent, rlGroupTab,
          textTitle, wvTermCondition);
    }
    // For example, a missing wv_term_condition leaves id equal to R.id.wv_term_condition, and that
    // resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
