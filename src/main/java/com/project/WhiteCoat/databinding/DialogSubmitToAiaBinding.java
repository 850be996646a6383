/*
 * Holds typed references to four views of the dialog_submit_to_aia layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind, which looks up each ID in a
 * fixed order. On the first ID it cannot find, bind throws with that ID's resource name, so a
 * returned binding has every field set.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class DialogSubmitToAiaBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final PrimaryText tvForwardToAIA;

  @NonNull
  public final PrimaryText tvNotRequire;

  /**
   * Plain View type, so any widget with this ID is accepted.
   */
  @NonNull
  public final View view;

  private DialogSubmitToAiaBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layout,
      @NonNull PrimaryText tvForwardToAIA, @NonNull PrimaryText tvNotRequire,
      @NonNull View view) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvForwardToAIA = tvForwardToAIA;
    this.tvNotRequire = tvNotRequire;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitToAiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitToAiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is supplied, it only provides layout params here. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_submit_to_aia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitToAiaBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, and id keeps the ID that failed.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvForwardToAIA;
      PrimaryText tvForwardToAIA = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardToAIA == null) {
        break missingId;
      }

      id = R.id.tvNotRequire;
      PrimaryText tvNotRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRequire == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogSubmitToAiaBinding((ConstraintLayout) rootView, layout, tvForwardToAIA,
          tvNotRequire, view);
    }
    // For example, if tvNotRequire is missing, id equals R.id.tvNotRequire here, and its resource
    // name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
