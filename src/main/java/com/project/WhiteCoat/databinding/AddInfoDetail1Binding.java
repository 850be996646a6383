/*
 * Keeps typed references to the views of the add_info_detail_1 layout so callers can reach them
 * without looking each one up again. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id, in a fixed order, and stops at the first one
 * that is absent, throwing with that id's resource name. If every child is found, it builds the
 * binding through the private constructor, so bind is the only way an instance is made. Every
 * public field is final and set once there, and getRoot returns the LinearLayout that bind was
 * given.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class AddInfoDetail1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayoutLayout;

  @NonNull
  public final View bottomSpaceLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblDelete;

  @NonNull
  public final TextView lblDeli;

  @NonNull
  public final TextView lblDeli2;

  @NonNull
  public final TextView lblEdit;

  @NonNull
  public final TextView lblSetDefault;

  @NonNull
  public final View lineTop;

  /**
   * Stores the views exactly as bind found them and makes no checks of its own, because bind has
   * already stopped on any null.
   */
  private AddInfoDetail1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLayoutLayout, @NonNull View bottomSpaceLayout,
      @NonNull LinearLayout editLayout, @NonNull ImageView imgInfo, @NonNull ImageView imgTick,
      @NonNull TextView lblAddress, @NonNull TextView lblDelete, @NonNull TextView lblDeli,
      @NonNull TextView lblDeli2, @NonNull TextView lblEdit, @NonNull TextView lblSetDefault,
      @NonNull View lineTop) {
    this.rootView = rootView;
    this.addressLayoutLayout = addressLayoutLayout;
    this.bottomSpaceLayout = bottomSpaceLayout;
    this.editLayout = editLayout;
    this.imgInfo = imgInfo;
    this.imgTick = imgTick;
    this.lblAddress = lblAddress;
    this.lblDelete = lblDelete;
    this.lblDeli = lblDeli;
    this.lblDeli2 = lblDeli2;
    this.lblEdit = lblEdit;
    this.lblSetDefault = lblSetDefault;
    this.lineTop = lineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddInfoDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddInfoDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it. Attachment is left
    // false here and done below instead, so the value returned is the layout's own top view and
    // not the parent.
    View root = inflater.inflate(R.layout.add_info_detail_1, parent, false);
    // If attachToParent is true and parent is null, this reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddInfoDetail1Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that was absent.
    // Example: if addressLayoutLayout, bottomSpaceLayout and editLayout are found but imgInfo is
    // not, the block exits with id equal to R.id.imgInfo and the eight later lookups are skipped.
    missingId: {
      id = R.id.addressLayoutLayout;
      LinearLayout addressLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayoutLayout == null) {
        break missingId;
      }

      id = R.id.bottomSpaceLayout;
      View bottomSpaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceLayout == null) {
        break missingId;
      }

      id = R.id.editLayout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblDelete;
      TextView lblDelete = ViewBindings.findChildViewById(rootView, id);
      if (lblDelete == null) {
        break missingId;
      }

      id = R.id.lblDeli;
      TextView lblDeli = ViewBindings.findChildViewById(rootView, id);
      if (lblDeli == null) {
        break missingId;
      }

      id = R.id.lblDeli2;
      TextView lblDeli2 = ViewBindings.findChildViewById(rootView, id);
      if (lblDeli2 == null) {
        break missingId;
      }

      id = R.id.lblEdit;
      TextView lblEdit = ViewBindings.findChildViewById(rootView, id);
      if (lblEdit == null) {
        break missingId;
      }

      id = R.id.lblSetDefault;
      TextView lblSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (lblSetDefault == null) {
        break missingId;
      }

      // The layout id is line_top while the field is lineTop, so a failure message names line_top.
      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed.
      return new AddInfoDetail1Binding((LinearLayout) rootView, addressLayoutLayout,
          bottomSpaceLayout, editLayout, imgInfo, imgTick, lblAddress, lblDelete, lblDeli, lblDeli2,
          lblEdit, lblSetDefault, lineTop);
    }
    // getResourceName gives the package:type/entry form, so in the example above the message ends
    // with the package name followed by :id/imgInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
