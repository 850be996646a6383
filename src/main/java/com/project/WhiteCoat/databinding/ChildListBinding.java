/*
 * Binds the child_list layout, whose LinearLayout root holds a checkbox, an add icon, a nested
 * LinearLayout and a PrimaryText label. inflate builds the view tree and passes it to bind. bind
 * looks up the four children in a fixed order and calls the private constructor only after all of
 * them are found, so no holder exists with a null field. Unlike several other holders here, no
 * field points at the root itself; each one is found by id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ChildListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox ckbchild;

  @NonNull
  public final AppCompatImageView iconAdd;

  @NonNull
  public final LinearLayout llAddChildAcc;

  @NonNull
  public final PrimaryText tvAddAcc;

  private ChildListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox ckbchild,
      @NonNull AppCompatImageView iconAdd, @NonNull LinearLayout llAddChildAcc,
      @NonNull PrimaryText tvAddAcc) {
    this.rootView = rootView;
    this.ckbchild = ckbchild;
    this.iconAdd = iconAdd;
    this.llAddChildAcc = llAddChildAcc;
    this.tvAddAcc = tvAddAcc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but not attached to here. When attachToParent is true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order the fields are declared and stop at the first null. When all four
    // are present, the block returns and the throw below is skipped.
    missingId: {
      id = R.id.ckbchild;
      AppCompatCheckBox ckbchild = ViewBindings.findChildViewById(rootView, id);
      if (ckbchild == null) {
        break missingId;
      }

      id = R.id.icon_add;
      AppCompatImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_child_acc;
      LinearLayout llAddChildAcc = ViewBindings.findChildViewById(rootView, id);
      if (llAddChildAcc == null) {
        break missingId;
      }

      id = R.id.tv_add_acc;
      PrimaryText tvAddAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAcc == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported ahead of
      // a wrong root type.
      return new ChildListBinding((LinearLayout) rootView, ckbchild, iconAdd, llAddChildAcc,
          tvAddAcc);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example
    // ending in id/icon_add. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
