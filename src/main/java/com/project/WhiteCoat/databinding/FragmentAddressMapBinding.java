/*
 * Holds typed references to the address-map screen, with a RelativeLayout root. The children are
 * two ConstraintLayout groups, a search image, an AppCompatEditText address input, a
 * CustomEditView post-code input and five text views. Callers inflate the layout through an
 * inflate overload, or pass an existing root to bind directly. bind is the only place the private
 * constructor is called, and it runs only after every child lookup has succeeded. Its output is
 * therefore a complete set of non-null final references, and any gap in the layout surfaces as a
 * NullPointerException naming the first absent id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public final class FragmentAddressMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cnsSearchAddress;

  @NonNull
  public final ConstraintLayout groupBottom;

  @NonNull
  public final AppCompatImageView imageSearch;

  /**
   * The address input is a plain AppCompatEditText, while the post-code input is a CustomEditView.
   * Code that reads or fills them must use each type's own API.
   */
  @NonNull
  public final AppCompatEditText inputDetailAddress;

  @NonNull
  public final CustomEditView inputDetailPostCode;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDetailAddressTitle;

  @NonNull
  public final TextView textDetailPostCode;

  @NonNull
  public final TextView textSelect;

  @NonNull
  public final TextView textSubAddress;

  private FragmentAddressMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cnsSearchAddress, @NonNull ConstraintLayout groupBottom,
      @NonNull AppCompatImageView imageSearch, @NonNull AppCompatEditText inputDetailAddress,
      @NonNull CustomEditView inputDetailPostCode, @NonNull TextView textAddress,
      @NonNull TextView textDetailAddressTitle, @NonNull TextView textDetailPostCode,
      @NonNull TextView textSelect, @NonNull TextView textSubAddress) {
    this.rootView = rootView;
    this.cnsSearchAddress = cnsSearchAddress;
    this.groupBottom = groupBottom;
    this.imageSearch = imageSearch;
    this.inputDetailAddress = inputDetailAddress;
    this.inputDetailPostCode = inputDetailPostCode;
    this.textAddress = textAddress;
    this.textDetailAddressTitle = textDetailAddressTitle;
    this.textDetailPostCode = textDetailPostCode;
    this.textSelect = textSelect;
    this.textSubAddress = textSubAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the result is a detached
    // root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root suitable layout params without adding it. The
    // addView below does the attaching when asked, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ten children are checked in this fixed order, from cns_search_address to text_sub_address. A
    // layout missing several of them reports only the earliest one.
    missingId: {
      id = R.id.cns_search_address;
      ConstraintLayout cnsSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (cnsSearchAddress == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      ConstraintLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.image_search;
      AppCompatImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.input_detail_address;
      AppCompatEditText inputDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputDetailAddress == null) {
        break missingId;
      }

      id = R.id.input_detail_post_code;
      CustomEditView inputDetailPostCode = ViewBindings.findChildViewById(rootView, id);
      if (inputDetailPostCode == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_detail_address_title;
      TextView textDetailAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDetailAddressTitle == null) {
        break missingId;
      }

      id = R.id.text_detail_post_code;
      TextView textDetailPostCode = ViewBindings.findChildViewById(rootView, id);
      if (textDetailPostCode == null) {
        break missingId;
      }

      id = R.id.text_select;
      TextView textSelect = ViewBindings.findChildViewById(rootView, id);
      if (textSelect == null) {
        break missingId;
      }

      id = R.id.text_sub_address;
      TextView textSubAddress = ViewBindings.findChildViewById(rootView, id);
      if (textSubAddress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here instead of reporting a missing view.
      return new FragmentAddressMapBinding((RelativeLayout) rootView, cnsSearchAddress, groupBottom,
          imageSearch, inputDetailAddress, inputDetailPostCode, textAddress, textDetailAddressTitle,
          textDetailPostCode, textSelect, textSubAddress);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing text_select gives a message ending in id/text_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
