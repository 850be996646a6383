/*
 * Binds the child_list_detail layout: a LinearLayout root holding two RelativeLayouts, a drop-down
 * image, name and year labels, and a plain view. inflate builds the tree and delegates to bind.
 * bind fills the fields in declaration order, and two of them, rootView and
 * childListDetailRootView, end up as the same object. Any missing child aborts construction with a
 * NullPointerException naming that child's id, so a returned holder never has a null field.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ChildListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout childLayout;

  /**
   * Points at the same LinearLayout as rootView. It is taken by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout childListDetailRootView;

  @NonNull
  public final RelativeLayout dropDownLayout;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final TextView lblRecipientName;

  @NonNull
  public final TextView lblYear;

  @NonNull
  public final View view;

  private ChildListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout childLayout, @NonNull LinearLayout childListDetailRootView,
      @NonNull RelativeLayout dropDownLayout, @NonNull ImageView imgDropDown,
      @NonNull TextView lblRecipientName, @NonNull TextView lblYear, @NonNull View view) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.childListDetailRootView = childListDetailRootView;
    this.dropDownLayout = dropDownLayout;
    this.imgDropDown = imgDropDown;
    this.lblRecipientName = lblRecipientName;
    this.lblYear = lblYear;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens by hand afterwards. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.child_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildListDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so when a break leaves this block, id identifies the view
    // that was absent.
    missingId: {
      id = R.id.childLayout;
      RelativeLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      // This cast runs after childLayout is found. A wrong root type is therefore reported only if
      // childLayout exists, and as ClassCastException rather than the missing-view error.
      LinearLayout childListDetailRootView = (LinearLayout) rootView;

      id = R.id.dropDownLayout;
      RelativeLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLayout == null) {
        break missingId;
      }

      id = R.id.imgDropDown;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.lblRecipientName;
      TextView lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      id = R.id.lblYear;
      TextView lblYear = ViewBindings.findChildViewById(rootView, id);
      if (lblYear == null) {
        break missingId;
      }

      // Other layouts also use R.id.view, but the lookup is limited to this rootView's subtree, so
      // the shared id does not pick up views elsewhere.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ChildListDetailBinding((LinearLayout) rootView, childLayout,
          childListDetailRootView, dropDownLayout, imgDropDown, lblRecipientName, lblYear, view);
    }
    // Example: if every view up to lblRecipientName is found but lblYear is not, id still holds
    // R.id.lblYear, and the message ends in id/lblYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
