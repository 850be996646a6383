/*
 * Binds the no_search_address_item layout, a RelativeLayout root holding four TextViews, into one
 * object with a final field for each. inflate builds the tree and calls bind, which finds the four
 * children by id and throws a NullPointerException naming the first missing one.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class NoSearchAddressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblAdd;

  @NonNull
  public final TextView lblFreeText;

  @NonNull
  public final TextView lblSeparator;

  @NonNull
  public final TextView lblTitleSearchResult;

  /**
   * Refers to the root itself, not a child: bind assigns it from rootView, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout noSearchResultLayout;

  private NoSearchAddressItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView lblAdd,
      @NonNull TextView lblFreeText, @NonNull TextView lblSeparator,
      @NonNull TextView lblTitleSearchResult, @NonNull RelativeLayout noSearchResultLayout) {
    this.rootView = rootView;
    this.lblAdd = lblAdd;
    this.lblFreeText = lblFreeText;
    this.lblSeparator = lblSeparator;
    this.lblTitleSearchResult = lblTitleSearchResult;
    this.noSearchResultLayout = noSearchResultLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSearchAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSearchAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.no_search_address_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSearchAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lblAdd;
      TextView lblAdd = ViewBindings.findChildViewById(rootView, id);
      if (lblAdd == null) {
        break missingId;
      }

      id = R.id.lblFreeText;
      TextView lblFreeText = ViewBindings.findChildViewById(rootView, id);
      if (lblFreeText == null) {
        break missingId;
      }

      id = R.id.lblSeparator;
      TextView lblSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lblSeparator == null) {
        break missingId;
      }

      id = R.id.lblTitleSearchResult;
      TextView lblTitleSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleSearchResult == null) {
        break missingId;
      }

      // No lookup is made for this field, so it can never cause the missing-id error; a root that
      // is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout noSearchResultLayout = (RelativeLayout) rootView;

      return new NoSearchAddressItemBinding((RelativeLayout) rootView, lblAdd, lblFreeText,
          lblSeparator, lblTitleSearchResult, noSearchResultLayout);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
