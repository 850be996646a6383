/*
 * Binds the fragment_delivery_tracking layout, whose root is a LinearLayout, to typed fields for
 * its phone-update controls, scroll view and grouped sections. inflate builds the view tree and
 * hands it to bind, which looks up each required id beneath the root in a fixed order. It stops at
 * the first id that is absent and throws a NullPointerException with that id's resource name. Four
 * sections come from included layouts: bind finds each as a plain View and wraps it with that
 * layout's own binding class. The result therefore nests four child bindings beside the direct
 * view references.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class FragmentDeliveryTrackingBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the tree, kept private and exposed only through getRoot. bind casts the
   * passed view to this type, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnUpdatePhone;

  @NonNull
  public final LinearLayout deliveryGroupAuthorisationForm;

  /**
   * Holds a nested binding over the included completed-delivery section rather than a raw view.
   * That section's children are reached through this nested binding, not through fields of this
   * class.
   */
  @NonNull
  public final LayoutDeliveryCompletedBinding deliveryGroupCompleted;

  @NonNull
  public final LinearLayout deliveryGroupDeliveryPhone;

  /**
   * Like deliveryGroupCompleted, this is a nested binding that bind builds from the view with id
   * delivery_groupDriverAssigned.
   */
  @NonNull
  public final LayoutDeliveryDriverAssignedBinding deliveryGroupDriverAssigned;

  /**
   * Nested binding built from the view found under delivery_groupInfoButtons.
   */
  @NonNull
  public final LayoutChangeDeliveryInfoButtonsBinding deliveryGroupInfoButtons;

  @NonNull
  public final LinearLayout deliveryGroupNoteToDriver;

  @NonNull
  public final LinearLayout deliveryGroupPackedMeds;

  /**
   * Nested binding for the view under delivery_groupProcessing. The four nested bindings are the
   * only fields not typed as plain views.
   */
  @NonNull
  public final LayoutDeliveryProcessingBinding deliveryGroupProcessing;

  @NonNull
  public final LinearLayout deliveryGroupQRCode;

  @NonNull
  public final ConstraintLayout deliveryPhoneLayout;

  @NonNull
  public final ScrollView deliveryScrollView;

  @NonNull
  public final EditText etUpdatePhone;

  @NonNull
  public final TextView lblTextDeliveryPhone;

  @NonNull
  public final TextView lblTextDeliveryPhoneIns;

  @NonNull
  public final TextView tvUpdateCountryCode;

  /**
   * Takes already-resolved views and bindings in the same order bind checks them. Being private,
   * it is called only from bind after every lookup succeeded, so each field is non-null once an
   * instance exists.
   */
  private FragmentDeliveryTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnUpdatePhone, @NonNull LinearLayout deliveryGroupAuthorisationForm,
      @NonNull LayoutDeliveryCompletedBinding deliveryGroupCompleted,
      @NonNull LinearLayout deliveryGroupDeliveryPhone,
      @NonNull LayoutDeliveryDriverAssignedBinding deliveryGroupDriverAssigned,
      @NonNull LayoutChangeDeliveryInfoButtonsBinding deliveryGroupInfoButtons,
      @NonNull LinearLayout deliveryGroupNoteToDriver,
      @NonNull LinearLayout deliveryGroupPackedMeds,
      @NonNull LayoutDeliveryProcessingBinding deliveryGroupProcessing,
      @NonNull LinearLayout deliveryGroupQRCode, @NonNull ConstraintLayout deliveryPhoneLayout,
      @NonNull ScrollView deliveryScrollView, @NonNull EditText etUpdatePhone,
      @NonNull TextView lblTextDeliveryPhone, @NonNull TextView lblTextDeliveryPhoneIns,
      @NonNull TextView tvUpdateCountryCode) {
    this.rootView = rootView;
    this.btnUpdatePhone = btnUpdatePhone;
    this.deliveryGroupAuthorisationForm = deliveryGroupAuthorisationForm;
    this.deliveryGroupCompleted = deliveryGroupCompleted;
    this.deliveryGroupDeliveryPhone = deliveryGroupDeliveryPhone;
    this.deliveryGroupDriverAssigned = deliveryGroupDriverAssigned;
    this.deliveryGroupInfoButtons = deliveryGroupInfoButtons;
    this.deliveryGroupNoteToDriver = deliveryGroupNoteToDriver;
    this.deliveryGroupPackedMeds = deliveryGroupPackedMeds;
    this.deliveryGroupProcessing = deliveryGroupProcessing;
    this.deliveryGroupQRCode = deliveryGroupQRCode;
    this.deliveryPhoneLayout = deliveryPhoneLayout;
    this.deliveryScrollView = deliveryScrollView;
    this.etUpdatePhone = etUpdatePhone;
    this.lblTextDeliveryPhone = lblTextDeliveryPhone;
    this.lblTextDeliveryPhoneIns = lblTextDeliveryPhoneIns;
    this.tvUpdateCountryCode = tvUpdateCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false regardless of attachToParent, so parent only lends its layout
    // params; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_delivery_tracking, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all sixteen required children of a view that already holds this layout. Nothing is
   * cached, so each call searches the tree again and returns a new binding.
   */
  @NonNull
  public static FragmentDeliveryTrackingBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnUpdatePhone;
      ImageView btnUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePhone == null) {
        break missingId;
      }

      id = R.id.delivery_groupAuthorisationForm;
      LinearLayout deliveryGroupAuthorisationForm = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupAuthorisationForm == null) {
        break missingId;
      }

      // Included sections are looked up as plain View and only checked for presence here; the
      // typed wrapping happens on the next line.
      id = R.id.delivery_groupCompleted;
      View deliveryGroupCompleted = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupCompleted == null) {
        break missingId;
      }
      // The section is wrapped right after its null check, before later ids are checked. So this
      // nested bind runs even when a view checked further down is absent and the whole call then
      // fails.
      LayoutDeliveryCompletedBinding binding_deliveryGroupCompleted = LayoutDeliveryCompletedBinding.bind(deliveryGroupCompleted);

      id = R.id.delivery_groupDeliveryPhone;
      LinearLayout deliveryGroupDeliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupDeliveryPhone == null) {
        break missingId;
      }

      id = R.id.delivery_groupDriverAssigned;
      View deliveryGroupDriverAssigned = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupDriverAssigned == null) {
        break missingId;
      }
      LayoutDeliveryDriverAssignedBinding binding_deliveryGroupDriverAssigned = LayoutDeliveryDriverAssignedBinding.bind(deliveryGroupDriverAssigned);

      id = R.id.delivery_groupInfoButtons;
      View deliveryGroupInfoButtons = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupInfoButtons == null) {
        break missingId;
      }
      LayoutChangeDeliveryInfoButtonsBinding binding_deliveryGroupInfoButtons = LayoutChangeDeliveryInfoButtonsBinding.bind(deliveryGroupInfoButtons);

      id = R.id.delivery_groupNoteToDriver;
      LinearLayout deliveryGroupNoteToDriver = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupNoteToDriver == null) {
        break missingId;
      }

      id = R.id.delivery_groupPackedMeds;
      LinearLayout deliveryGroupPackedMeds = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupPackedMeds == null) {
        break missingId;
      }

      id = R.id.delivery_groupProcessing;
      View deliveryGroupProcessing = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupProcessing == null) {
        break missingId;
      }
      LayoutDeliveryProcessingBinding binding_deliveryGroupProcessing = LayoutDeliveryProcessingBinding.bind(deliveryGroupProcessing);

      id = R.id.delivery_groupQRCode;
      LinearLayout deliveryGroupQRCode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupQRCode == null) {
        break missingId;
      }

      id = R.id.deliveryPhoneLayout;
      ConstraintLayout deliveryPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhoneLayout == null) {
        break missingId;
      }

      id = R.id.delivery_scrollView;
      ScrollView deliveryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryScrollView == null) {
        break missingId;
      }

      // The lookup is generic, so the declared local type decides the cast. A view of another
      // class under etUpdatePhone fails with ClassCastException rather than reaching the null
      // check.
      id = R.id.etUpdatePhone;
      EditText etUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePhone == null) {
        break missingId;
      }

      id = R.id.lblTextDeliveryPhone;
      TextView lblTextDeliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDeliveryPhone == null) {
        break missingId;
      }

      id = R.id.lblTextDeliveryPhoneIns;
      TextView lblTextDeliveryPhoneIns = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDeliveryPhoneIns == null) {
        break missingId;
      }

      id = R.id.tvUpdateCountryCode;
      TextView tvUpdateCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCountryCode == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a view. The root is cast and passed with
      // all resolved references in constructor order.
      return new FragmentDeliveryTrackingBinding((LinearLayout) rootView, btnUpdatePhone,
          deliveryGroupAuthorisationForm, binding_deliveryGroupCompleted, deliveryGroupDeliveryPhone,
          binding_deliveryGroupDriverAssigned, binding_deliveryGroupInfoButtons,
          deliveryGroupNoteToDriver, deliveryGroupPackedMeds, binding_deliveryGroupProcessing,
          deliveryGroupQRCode, deliveryPhoneLayout, deliveryScrollView, etUpdatePhone,
          lblTextDeliveryPhone, lblTextDeliveryPhoneIns, tvUpdateCountryCode);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. For
    // example, if delivery_scrollView is absent, the message names that resource, and
    // etUpdatePhone and the ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
