/*
 * Binds a consultation layout variant whose ConstraintLayout root holds two LinearLayout groups.
 * The inflate overloads differ only in whether a parent is supplied and attached. Both finish in
 * bind. bind casts the root, looks up group_consult_child and then group_consult_self, and returns
 * a binding only if both are present. Otherwise it raises NullPointerException carrying the first
 * missing ID's resource name.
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

public final class LayoutHomeConsultationIndoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root ConstraintLayout, shared with rootView rather than being a separate child.
   */
  @NonNull
  public final ConstraintLayout constantIndo;

  @NonNull
  public final LinearLayout groupConsultChild;

  @NonNull
  public final LinearLayout groupConsultSelf;

  private LayoutHomeConsultationIndoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constantIndo, @NonNull LinearLayout groupConsultChild,
      @NonNull LinearLayout groupConsultSelf) {
    this.rootView = rootView;
    this.constantIndo = constantIndo;
    this.groupConsultChild = groupConsultChild;
    this.groupConsultSelf = groupConsultSelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeConsultationIndoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeConsultationIndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent here only shapes layout params, because attachToRoot is false.
    // Attachment happens in the following lines and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_consultation_indo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeConsultationIndoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from either lookup breaks out of this block. The id variable carries the
    // failing ID to the exception below.
    missingId: {
      // The root is cast before any lookups, so a root of another type fails here with
      // ClassCastException.
      ConstraintLayout constantIndo = (ConstraintLayout) rootView;

      id = R.id.group_consult_child;
      LinearLayout groupConsultChild = ViewBindings.findChildViewById(rootView, id);
      if (groupConsultChild == null) {
        break missingId;
      }

      id = R.id.group_consult_self;
      LinearLayout groupConsultSelf = ViewBindings.findChildViewById(rootView, id);
      if (groupConsultSelf == null) {
        break missingId;
      }

      return new LayoutHomeConsultationIndoBinding((ConstraintLayout) rootView, constantIndo,
          groupConsultChild, groupConsultSelf);
    }
    // If both groups are missing, only group_consult_child is named, because its lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
