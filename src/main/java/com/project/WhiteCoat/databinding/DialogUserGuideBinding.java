/*
 * Binds the dialog_user_guide layout: a RelativeLayout root holding a content LinearLayout and a
 * WebView. bind looks up the content container and the WebView by id and throws with the resource
 * name of the first one that is absent. The rlGroupTab field receives the root view itself rather
 * than a child. inflate creates the layout and routes it through bind.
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

public final class DialogUserGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnContent;

  /**
   * Not a separate child: bind assigns the root here, so this field and getRoot() refer to the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlGroupTab;

  @NonNull
  public final WebView wvTermCondition;

  private DialogUserGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnContent, @NonNull RelativeLayout rlGroupTab,
      @NonNull WebView wvTermCondition) {
    this.rootView = rootView;
    this.lnContent = lnContent;
    this.rlGroupTab = rlGroupTab;
    this.wvTermCondition = wvTermCondition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_guide, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ln_content;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      // The root is cast and reused as rlGroupTab instead of being searched for by id, so no
      // lookup or null check applies to it. A root that is not a RelativeLayout throws
      // ClassCastException here, before the WebView lookup.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.wv_term_condition;
      WebView wvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (wvTermCondition == null) {
        break missingId;
      }

      // rlRoot and the first cast argument are the same object.
      return new DialogUserGuideBinding((RelativeLayout) rootView, lnContent, rlRoot,
          wvTermCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only ln_content and wv_term_condition can be reported missing, since they are the only ids
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
