/*
 * Binds the three views of the dialog_health_shield layout: a RecyclerView, the root group and a
 * close view. inflate builds the view tree and hands its root to bind, which resolves each view
 * and builds an immutable holder, or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogHealthShieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvContent;

  /**
   * rlGroup is the same object as rootView; it is exposed as a public field, while rootView is
   * reached through getRoot.
   */
  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final View vClose;

  private DialogHealthShieldBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvContent, @NonNull RelativeLayout rlGroup, @NonNull View vClose) {
    this.rootView = rootView;
    this.rcvContent = rcvContent;
    this.rlGroup = rlGroup;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, which bind needs; attaching is a
    // separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_health_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthShieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rcv_content;
      RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      // The root is taken by cast rather than by a child lookup; a root that is not a
      // RelativeLayout fails here with ClassCastException before v_close is checked.
      RelativeLayout rlGroup = (RelativeLayout) rootView;

      id = R.id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      return new DialogHealthShieldBinding((RelativeLayout) rootView, rcvContent, rlGroup, vClose);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.v_close if only the
    // close view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
