/*
 * Holds typed references into one inflated dotted_line layout: a LinearLayout root and two
 * ImageView children, leftLayout1 and rightLayout1. inflate builds the tree from
 * R.layout.dotted_line and hands it to bind, which looks up both ids and either returns a complete
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DottedLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, as is rightLayout1; bind assigns the found view to this type, so a view
   * of another class under this id fails with a ClassCastException.
   */
  @NonNull
  public final ImageView leftLayout1;

  @NonNull
  public final ImageView rightLayout1;

  private DottedLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftLayout1,
      @NonNull ImageView rightLayout1) {
    this.rootView = rootView;
    this.leftLayout1 = leftLayout1;
    this.rightLayout1 = rightLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DottedLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static DottedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dotted_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DottedLineBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.leftLayout1;
      ImageView leftLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout1 == null) {
        break missingId;
      }

      id = R.id.rightLayout1;
      ImageView rightLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout1 == null) {
        break missingId;
      }

      return new DottedLineBinding((LinearLayout) rootView, leftLayout1, rightLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
