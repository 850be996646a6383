/*
 * Exposes the views of the fragment_hw_add_address layout through final fields: two CustomEditView
 * inputs, three TextViews and a ScrollView, all under a RelativeLayout root. Both inflate
 * overloads end in bind. bind either finds all six ids and builds the binding, or throws a
 * NullPointerException naming the first id that is missing.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

/**
 * Fragment hw add address binding class.
 * The class will have references for all the View elements from the XML
 */
public final class FragmentHwAddAddressBinding implements ViewBinding {
  /**
   * Typed as the layout's RelativeLayout root; it is separate from the scrollView field, which is
   * a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditView inputDetailPostCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final CustomEditView textDetailAddress;

  @NonNull
  public final TextView textDetailPostCode;

  @NonNull
  public final TextView textSave;

  private FragmentHwAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditView inputDetailPostCode, @NonNull ScrollView scrollView,
      @NonNull TextView textAddress, @NonNull CustomEditView textDetailAddress,
      @NonNull TextView textDetailPostCode, @NonNull TextView textSave) {
    this.rootView = rootView;
    this.inputDetailPostCode = inputDetailPostCode;
    this.scrollView = scrollView;
    this.textAddress = textAddress;
    this.textDetailAddress = textDetailAddress;
    this.textDetailPostCode = textDetailPostCode;
    this.textSave = textSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHwAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHwAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root comes back for bind, while a non-null
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_hw_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHwAddAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from input_detail_post_code through text_save. For example, if text_address and
    // text_save are both absent, the block is left at text_address.
    missingId: {
      id = R.id.input_detail_post_code;
      CustomEditView inputDetailPostCode = ViewBindings.findChildViewById(rootView, id);
      if (inputDetailPostCode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Found among rootView's descendants like any other child, and stored separately from the
      // root.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_detail_address;
      CustomEditView textDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (textDetailAddress == null) {
        break missingId;
      }

      id = R.id.text_detail_post_code;
      TextView textDetailPostCode = ViewBindings.findChildViewById(rootView, id);
      if (textDetailPostCode == null) {
        break missingId;
      }

      id = R.id.text_save;
      TextView textSave = ViewBindings.findChildViewById(rootView, id);
      if (textSave == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentHwAddAddressBinding((RelativeLayout) rootView, inputDetailPostCode,
          scrollView, textAddress, textDetailAddress, textDetailPostCode, textSave);
    }
    // Converts the failing int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
