/*
 * Holds typed references to the views of the add-address screen, with a RelativeLayout root. The
 * children are a scroll view, two CustomEditView fields, and text views for the address, the post
 * code and save. Both inflate overloads end in bind, and a caller can also hand bind a root it
 * already inflated. bind looks up each required child by id in a fixed order. It either builds the
 * holder, whose fields are final and never null, or throws with the name of the first id it cannot
 * find. getRoot returns the view the host should display.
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

public final class FragmentAddAddressBinding implements ViewBinding {
  /**
   * This is the root passed to bind, and getRoot returns it; it is the view to give the host, not
   * one of the public children.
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

  private FragmentAddAddressBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Passing false keeps
    // the inflater from attaching the root, and the addView below attaches it instead. So
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.input_detail_post_code;
      CustomEditView inputDetailPostCode = ViewBindings.findChildViewById(rootView, id);
      if (inputDetailPostCode == null) {
        break missingId;
      }

      id = R.id.scrollView;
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentAddAddressBinding((RelativeLayout) rootView, inputDetailPostCode,
          scrollView, textAddress, textDetailAddress, textDetailPostCode, textSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
