/*
 * Collects sixteen child views of the fragment_hw_map layout under a RelativeLayout root into
 * final fields. These are CustomEditView inputs, required-field TextViews, RelativeLayout
 * containers, an ImageView, a ConstraintLayout, a confirm button and a plain View. Both inflate
 * overloads funnel into bind, which resolves each id in a fixed order and builds the binding only
 * when none is missing. Otherwise bind throws a NullPointerException with the first missing id's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

/**
 * Fragment hw map binding class.
 * The class will have references for all the View elements from the XML
 */
public final class FragmentHwMapBinding implements ViewBinding {
  /**
   * Private and typed as the layout's RelativeLayout root; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnConfirm;

  /**
   * A ConstraintLayout found by id inside the RelativeLayout tree; it is a child view, not the
   * binding's root.
   */
  @NonNull
  public final ConstraintLayout groupBottom;

  @NonNull
  public final ImageView imgTrash;

  @NonNull
  public final CustomEditView inputDetailAddress;

  @NonNull
  public final CustomEditView inputDetailPostCode;

  /**
   * Typed as CustomEditView, so the view with id lblAddress must be that class or bind fails with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final CustomEditView lblAddress;

  @NonNull
  public final TextView lblTextUnitNo;

  @NonNull
  public final TextView lbldetail;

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

  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind after all sixteen lookups have passed; the
   * constructor only copies its arguments into fields.
   */
  private FragmentHwMapBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButtonNew btnConfirm, @NonNull ConstraintLayout groupBottom,
      @NonNull ImageView imgTrash, @NonNull CustomEditView inputDetailAddress,
      @NonNull CustomEditView inputDetailPostCode, @NonNull CustomEditView lblAddress,
      @NonNull TextView lblTextUnitNo, @NonNull TextView lbldetail,
      @NonNull RelativeLayout rlAddressLayout, @NonNull RelativeLayout rlDetailAddressLayout,
      @NonNull RelativeLayout rlPostalCodeLayout, @NonNull RelativeLayout trashLayout,
      @NonNull TextView tvDetailAddressRequired, @NonNull TextView tvEmailRequired,
      @NonNull TextView tvPostalRequired, @NonNull View view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.groupBottom = groupBottom;
    this.imgTrash = imgTrash;
    this.inputDetailAddress = inputDetailAddress;
    this.inputDetailPostCode = inputDetailPostCode;
    this.lblAddress = lblAddress;
    this.lblTextUnitNo = lblTextUnitNo;
    this.lbldetail = lbldetail;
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
  public static FragmentHwMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHwMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the RelativeLayout root for bind, while a non-null
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_hw_map, parent, false);
    if (attachToParent) {
      // Attaches the root as the last child of parent, after inflation has built its layout
      // parameters.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHwMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the first failure is reported. For example, if imgTrash and view are both absent, the
    // block is left at imgTrash, since it comes third of the sixteen checks.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches below rootView. Its generic result is cast to the declared type
      // here, so a view of the wrong class throws ClassCastException rather than triggering the
      // break.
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

      id = R.id.view;
      // Declared as a plain View, so any view class carrying this id passes the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if bind
      // was given a root that is not a RelativeLayout.
      return new FragmentHwMapBinding((RelativeLayout) rootView, btnConfirm, groupBottom, imgTrash,
          inputDetailAddress, inputDetailPostCode, lblAddress, lblTextUnitNo, lbldetail,
          rlAddressLayout, rlDetailAddressLayout, rlPostalCodeLayout, trashLayout,
          tvDetailAddressRequired, tvEmailRequired, tvPostalRequired, view);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
