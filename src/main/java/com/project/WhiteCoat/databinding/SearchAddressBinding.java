/*
 * Binds the search_address layout to a holder with a LinearLayout root and eighteen required
 * children: layouts, icons, labels, a ListView and a custom edit field. Callers either inflate the
 * layout through one of the two inflate overloads or hand an existing root to bind. Every path
 * ends in bind, which checks each child before the constructor runs. The holder keeps no other
 * state, and its public fields are final, so the references cannot be reassigned after
 * construction.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class SearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final RelativeLayout freeTextLayout;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvIconSearch;

  @NonNull
  public final TextView lblAddAnyway;

  @NonNull
  public final TextView lblFreeText;

  @NonNull
  public final TextView lblNoRecord;

  /**
   * lblTitle is a PrimaryText rather than a plain TextView, and bind's lookup result is cast to
   * that class, so a view of another class under this ID fails with ClassCastException.
   */
  @NonNull
  public final PrimaryText lblTitle;

  @NonNull
  public final TextView lblTitleFreeText;

  @NonNull
  public final TextView lblTitleSearchResult;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout menuBarlayout;

  @NonNull
  public final RelativeLayout noSearchResultLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView tvCancelText;

  /**
   * txtSearchAddress is a CustomEditView, and as with lblTitle its class must match the layout's
   * view for bind to succeed.
   */
  @NonNull
  public final CustomEditView txtSearchAddress;

  private SearchAddressBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backLayout,
      @NonNull RelativeLayout cancelLayout, @NonNull RelativeLayout freeTextLayout,
      @NonNull ImageView imvBack, @NonNull ImageView imvIconSearch,
      @NonNull TextView lblAddAnyway, @NonNull TextView lblFreeText,
      @NonNull TextView lblNoRecord, @NonNull PrimaryText lblTitle,
      @NonNull TextView lblTitleFreeText, @NonNull TextView lblTitleSearchResult,
      @NonNull RelativeLayout leftLayout, @NonNull ListView listView,
      @NonNull RelativeLayout menuBarlayout, @NonNull RelativeLayout noSearchResultLayout,
      @NonNull RelativeLayout searchLayout, @NonNull TextView tvCancelText,
      @NonNull CustomEditView txtSearchAddress) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.cancelLayout = cancelLayout;
    this.freeTextLayout = freeTextLayout;
    this.imvBack = imvBack;
    this.imvIconSearch = imvIconSearch;
    this.lblAddAnyway = lblAddAnyway;
    this.lblFreeText = lblFreeText;
    this.lblNoRecord = lblNoRecord;
    this.lblTitle = lblTitle;
    this.lblTitleFreeText = lblTitleFreeText;
    this.lblTitleSearchResult = lblTitleSearchResult;
    this.leftLayout = leftLayout;
    this.listView = listView;
    this.menuBarlayout = menuBarlayout;
    this.noSearchResultLayout = noSearchResultLayout;
    this.searchLayout = searchLayout;
    this.tvCancelText = tvCancelText;
    this.txtSearchAddress = txtSearchAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is created with no parent, so its root gets no parent-derived layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of parent, while
    // parent, when given, still supplies layout parameters. Attachment is then done by hand, so
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child is reported only once the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static SearchAddressBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, backLayout first and txtSearchAddress last. If both
      // imv_back and listView are absent, id still holds R.id.imv_back when the block breaks, so
      // only imv_back is named.
      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.cancelLayout;
      RelativeLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.freeTextLayout;
      RelativeLayout freeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeTextLayout == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_icon_search;
      ImageView imvIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvIconSearch == null) {
        break missingId;
      }

      id = R.id.lblAddAnyway;
      TextView lblAddAnyway = ViewBindings.findChildViewById(rootView, id);
      if (lblAddAnyway == null) {
        break missingId;
      }

      id = R.id.lblFreeText;
      TextView lblFreeText = ViewBindings.findChildViewById(rootView, id);
      if (lblFreeText == null) {
        break missingId;
      }

      id = R.id.lblNoRecord;
      TextView lblNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (lblNoRecord == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      PrimaryText lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblTitleFreeText;
      TextView lblTitleFreeText = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleFreeText == null) {
        break missingId;
      }

      id = R.id.lblTitleSearchResult;
      TextView lblTitleSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleSearchResult == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.menuBarlayout;
      RelativeLayout menuBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBarlayout == null) {
        break missingId;
      }

      id = R.id.noSearchResultLayout;
      RelativeLayout noSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel_text;
      TextView tvCancelText = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelText == null) {
        break missingId;
      }

      id = R.id.txtSearchAddress;
      CustomEditView txtSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchAddress == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups succeed. The root cast to LinearLayout
      // comes last, so a root of another class fails with ClassCastException even when every child
      // exists.
      return new SearchAddressBinding((LinearLayout) rootView, backLayout, cancelLayout,
          freeTextLayout, imvBack, imvIconSearch, lblAddAnyway, lblFreeText, lblNoRecord, lblTitle,
          lblTitleFreeText, lblTitleSearchResult, leftLayout, listView, menuBarlayout,
          noSearchResultLayout, searchLayout, tvCancelText, txtSearchAddress);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, for
    // example one ending in id/tv_cancel_text, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
