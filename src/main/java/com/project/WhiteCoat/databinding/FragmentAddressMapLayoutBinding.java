/*
 * Holds typed references to the seventeen child views of the map-based address screen, with a
 * RelativeLayout root. The children include a confirm button, a FragmentContainerView for the map,
 * three CustomEditView fields, RelativeLayout wrappers, a trash image with its wrapper, three
 * required-marker text views and a bare View. Both inflate overloads funnel into bind, which
 * checks every child by id in a fixed order. bind then builds the holder through the private
 * constructor, or throws with the first absent id's resource name. After a successful bind, all
 * public fields are final and non-null for the life of the holder.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class FragmentAddressMapLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnConfirm;

  @NonNull
  public final ConstraintLayout groupBottom;

  @NonNull
  public final ImageView imgTrash;

  @NonNull
  public final CustomEditView inputDetailAddress;

  @NonNull
  public final CustomEditView inputDetailPostCode;

  /**
   * lblAddress is a CustomEditView, the same type as the two input fields, not a TextView like
   * lblTextUnitNo and lbldetail.
   */
  @NonNull
  public final CustomEditView lblAddress;

  @NonNull
  public final TextView lblTextUnitNo;

  @NonNull
  public final TextView lbldetail;

  /**
   * Only the container is held here. Any fragment placed inside it has to be obtained through a
   * FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RelativeLayout rlAddressLayout;

  @NonNull
  public final RelativeLayout rlDetailAddressLayout;

  @NonNull
  public final RelativeLayout rlPostalCodeLayout;

  @NonNull
  public final RelativeLayout trashLayout;

  @NonNull
  public final TextView tvDetailAddressRequired;

  @NonNull
  public final TextView tvEmailRequired;

  @NonNull
  public final TextView tvPostalRequired;

  /**
   * This child is bound as a bare View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, and only after all seventeen lookups succeeded, so no
   * argument reaching it is null.
   */
  private FragmentAddressMapLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButtonNew btnConfirm, @NonNull ConstraintLayout groupBottom,
      @NonNull ImageView imgTrash, @NonNull CustomEditView inputDetailAddress,
      @NonNull CustomEditView inputDetailPostCode, @NonNull CustomEditView lblAddress,
      @NonNull TextView lblTextUnitNo, @NonNull TextView lbldetail,
      @NonNull FragmentContainerView map, @NonNull RelativeLayout rlAddressLayout,
      @NonNull RelativeLayout rlDetailAddressLayout, @NonNull RelativeLayout rlPostalCodeLayout,
      @NonNull RelativeLayout trashLayout, @NonNull TextView tvDetailAddressRequired,
      @NonNull TextView tvEmailRequired, @NonNull TextView tvPostalRequired, @NonNull View view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.groupBottom = groupBottom;
    this.imgTrash = imgTrash;
    this.inputDetailAddress = inputDetailAddress;
    this.inputDetailPostCode = inputDetailPostCode;
    this.lblAddress = lblAddress;
    this.lblTextUnitNo = lblTextUnitNo;
    this.lbldetail = lbldetail;
    this.map = map;
    this.rlAddressLayout = rlAddressLayout;
    this.rlDetailAddressLayout = rlDetailAddressLayout;
    this.rlPostalCodeLayout = rlPostalCodeLayout;
    this.trashLayout = trashLayout;
    this.tvDetailAddressRequired = tvDetailAddressRequired;
    this.tvEmailRequired = tvEmailRequired;
    this.tvPostalRequired = tvPostalRequired;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller gets a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and false stops the inflater from attaching. The
    // addView below attaches when requested, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_address_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressMapLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Seventeen ids are checked in this order, from btn_confirm to view, and the first one that
    // fails decides the reported name.
    missingId: {
      id = R.id.btn_confirm;
      PrimaryButtonNew btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      ConstraintLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.imgTrash;
      ImageView imgTrash = ViewBindings.findChildViewById(rootView, id);
      if (imgTrash == null) {
        break missingId;
      }

      id = R.id.input_detail_address;
      CustomEditView inputDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputDetailAddress == null) {
        break missingId;
      }

      id = R.id.input_detail_post_code;
      CustomEditView inputDetailPostCode = ViewBindings.findChildViewById(rootView, id);
      if (inputDetailPostCode == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      CustomEditView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblTextUnitNo;
      TextView lblTextUnitNo = ViewBindings.findChildViewById(rootView, id);
      if (lblTextUnitNo == null) {
        break missingId;
      }

      id = R.id.lbldetail;
      TextView lbldetail = ViewBindings.findChildViewById(rootView, id);
      if (lbldetail == null) {
        break missingId;
      }

      // The map container is found by id like any other view; the check needs only the container,
      // not a fragment inside it.
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rl_address_layout;
      RelativeLayout rlAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressLayout == null) {
        break missingId;
      }

      id = R.id.rl_detail_address_layout;
      RelativeLayout rlDetailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailAddressLayout == null) {
        break missingId;
      }

      id = R.id.rl_postal_code_layout;
      RelativeLayout rlPostalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPostalCodeLayout == null) {
        break missingId;
      }

      id = R.id.trashLayout;
      RelativeLayout trashLayout = ViewBindings.findChildViewById(rootView, id);
      if (trashLayout == null) {
        break missingId;
      }

      id = R.id.tv_detail_address_required;
      TextView tvDetailAddressRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddressRequired == null) {
        break missingId;
      }

      id = R.id.tv_email_required;
      TextView tvEmailRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRequired == null) {
        break missingId;
      }

      id = R.id.tv_postal_required;
      TextView tvPostalRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalRequired == null) {
        break missingId;
      }

      // This id is checked last, so it is reported only when all sixteen earlier children exist.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentAddressMapLayoutBinding((RelativeLayout) rootView, btnConfirm,
          groupBottom, imgTrash, inputDetailAddress, inputDetailPostCode, lblAddress, lblTextUnitNo,
          lbldetail, map, rlAddressLayout, rlDetailAddressLayout, rlPostalCodeLayout, trashLayout,
          tvDetailAddressRequired, tvEmailRequired, tvPostalRequired, view);
    }
    // getResourceName expands the id to package:type/entry form; for example, an absent
    // tv_postal_required gives a message ending in id/tv_postal_required.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
