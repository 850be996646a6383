/*
 * Wraps the delivery_status layout and exposes its twenty-three named children as typed final
 * fields, with a RelativeLayout as the root. Callers either inflate the layout through one of the
 * two inflate overloads or pass an existing view to bind. Both paths end in bind, which looks up
 * every child in a fixed order and builds the object only when none is missing. After that, the
 * binding holds only these references and the root returned by getRoot.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DeliveryStatusBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to RelativeLayout in bind; private, with getRoot as its only
   * reader.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout deliLayout;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final RelativeLayout doctorImageLayout;

  @NonNull
  public final LinearLayout driverInfoLayout;

  @NonNull
  public final ImageView iconProcessing;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library, so the layout must use that
   * class under imgDriver or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgDriver;

  /**
   * Also a CircleImageView; the assignment in bind would fail in the same way if the layout used a
   * plain ImageView here.
   */
  @NonNull
  public final CircleImageView imgPhotolayer;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView lblContactNumber;

  @NonNull
  public final TextView lblDriverName;

  @NonNull
  public final TextView lblESTtime;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblMessage2;

  @NonNull
  public final TextView lblSeeSummary;

  @NonNull
  public final TextView lblStatusTitle;

  @NonNull
  public final TextView lblTextContactNumber;

  @NonNull
  public final TextView lblTextDriverName;

  @NonNull
  public final TextView lblTextESTtime;

  /**
   * Typed ImageView whatever its name says, so the view under leftLayout in the layout must be an
   * ImageView; rightLayout below follows the same rule.
   */
  @NonNull
  public final ImageView leftLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final ImageView rightLayout;

  /**
   * Plain View, so any view class under viewTop satisfies bind.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final RelativeLayout wholeLayout;

  /**
   * Private, so instances are built only by bind, after it has found all twenty-three views; it
   * just stores the references.
   */
  private DeliveryStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout deliLayout, @NonNull RelativeLayout detailLayout,
      @NonNull RelativeLayout doctorImageLayout, @NonNull LinearLayout driverInfoLayout,
      @NonNull ImageView iconProcessing, @NonNull CircleImageView imgDriver,
      @NonNull CircleImageView imgPhotolayer, @NonNull LinearLayout layout,
      @NonNull TextView lblContactNumber, @NonNull TextView lblDriverName,
      @NonNull TextView lblESTtime, @NonNull TextView lblMessage, @NonNull TextView lblMessage2,
      @NonNull TextView lblSeeSummary, @NonNull TextView lblStatusTitle,
      @NonNull TextView lblTextContactNumber, @NonNull TextView lblTextDriverName,
      @NonNull TextView lblTextESTtime, @NonNull ImageView leftLayout,
      @NonNull LinearLayout phoneLayout, @NonNull ImageView rightLayout, @NonNull View viewTop,
      @NonNull RelativeLayout wholeLayout) {
    this.rootView = rootView;
    this.deliLayout = deliLayout;
    this.detailLayout = detailLayout;
    this.doctorImageLayout = doctorImageLayout;
    this.driverInfoLayout = driverInfoLayout;
    this.iconProcessing = iconProcessing;
    this.imgDriver = imgDriver;
    this.imgPhotolayer = imgPhotolayer;
    this.layout = layout;
    this.lblContactNumber = lblContactNumber;
    this.lblDriverName = lblDriverName;
    this.lblESTtime = lblESTtime;
    this.lblMessage = lblMessage;
    this.lblMessage2 = lblMessage2;
    this.lblSeeSummary = lblSeeSummary;
    this.lblStatusTitle = lblStatusTitle;
    this.lblTextContactNumber = lblTextContactNumber;
    this.lblTextDriverName = lblTextDriverName;
    this.lblTextESTtime = lblTextESTtime;
    this.leftLayout = leftLayout;
    this.phoneLayout = phoneLayout;
    this.rightLayout = rightLayout;
    this.viewTop = viewTop;
    this.wholeLayout = wholeLayout;
  }

  /**
   * Returns the view given to bind, so after inflate this is the inflated layout itself and never
   * the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are not turned into layout params, and
    // the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, since LayoutInflater would otherwise return parent
    // rather than the new root; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.delivery_status, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty-three ids, for example a layout included in a
   * larger screen. The lookups run in field order and stop at the first missing id.
   */
  @NonNull
  public static DeliveryStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.deliLayout;
      // findChildViewById searches only the descendants of rootView, so an id set on rootView
      // itself is not found here.
      RelativeLayout deliLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliLayout == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.doctorImageLayout;
      RelativeLayout doctorImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorImageLayout == null) {
        break missingId;
      }

      id = R.id.driverInfoLayout;
      LinearLayout driverInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoLayout == null) {
        break missingId;
      }

      id = R.id.iconProcessing;
      ImageView iconProcessing = ViewBindings.findChildViewById(rootView, id);
      if (iconProcessing == null) {
        break missingId;
      }

      id = R.id.imgDriver;
      CircleImageView imgDriver = ViewBindings.findChildViewById(rootView, id);
      if (imgDriver == null) {
        break missingId;
      }

      id = R.id.imgPhotolayer;
      CircleImageView imgPhotolayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotolayer == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lblContactNumber;
      TextView lblContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblContactNumber == null) {
        break missingId;
      }

      id = R.id.lblDriverName;
      TextView lblDriverName = ViewBindings.findChildViewById(rootView, id);
      if (lblDriverName == null) {
        break missingId;
      }

      // The id and field share the same name, lblESTtime, with its capitals unchanged; only
      // underscores would change between an id and its field.
      id = R.id.lblESTtime;
      TextView lblESTtime = ViewBindings.findChildViewById(rootView, id);
      if (lblESTtime == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      // Field names match their ids, so renaming lblMessage2 in the layout would rename this field
      // and break every caller that uses it.
      id = R.id.lblMessage2;
      TextView lblMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage2 == null) {
        break missingId;
      }

      id = R.id.lblSeeSummary;
      TextView lblSeeSummary = ViewBindings.findChildViewById(rootView, id);
      if (lblSeeSummary == null) {
        break missingId;
      }

      id = R.id.lblStatusTitle;
      TextView lblStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblStatusTitle == null) {
        break missingId;
      }

      id = R.id.lblTextContactNumber;
      TextView lblTextContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblTextContactNumber == null) {
        break missingId;
      }

      id = R.id.lblTextDriverName;
      TextView lblTextDriverName = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDriverName == null) {
        break missingId;
      }

      id = R.id.lblTextESTtime;
      TextView lblTextESTtime = ViewBindings.findChildViewById(rootView, id);
      if (lblTextESTtime == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      ImageView leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      ImageView rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.wholeLayout;
      RelativeLayout wholeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new DeliveryStatusBinding((RelativeLayout) rootView, deliLayout, detailLayout,
          doctorImageLayout, driverInfoLayout, iconProcessing, imgDriver, imgPhotolayer, layout,
          lblContactNumber, lblDriverName, lblESTtime, lblMessage, lblMessage2, lblSeeSummary,
          lblStatusTitle, lblTextContactNumber, lblTextDriverName, lblTextESTtime, leftLayout,
          phoneLayout, rightLayout, viewTop, wholeLayout);
    }
    // id holds the id of the lookup that failed, and getResourceName turns it into its
    // package:type/entry form, so a missing wholeLayout yields a name ending in id/wholeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with this exception, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
