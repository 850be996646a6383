/*
 * Exposes twelve typed views of the address_list layout, among them a SwipeRefreshLayout, a
 * RecyclerView, a PrimaryButtonNew and several RelativeLayout panels, under a RelativeLayout root.
 * inflate creates the tree and hands its root to bind. bind searches the twelve ids in a fixed
 * order and either constructs the binding or throws a NullPointerException naming the first id it
 * did not find. The constructor is private, so instances come only from bind. This class sets no
 * listener, adapter or text on any view, and getRoot returns the root it was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class AddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  /**
   * Typed as the project's PrimaryButtonNew, so a widget of another class under btn_add_address
   * fails with ClassCastException when bind assigns its lookup result.
   */
  @NonNull
  public final PrimaryButtonNew btnAddAddress;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imvAddAddress;

  @NonNull
  public final TextView lblMsg;

  @NonNull
  public final TextView lblNoRecord;

  @NonNull
  public final PrimaryText lblTitle;

  /**
   * pullToRefreshView and rcvAddress are independent fields, and this class does not connect them
   * or attach any refresh listener or adapter.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefreshView;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final RelativeLayout rlAddAddress;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlNoAddress;

  /**
   * Assigns each view once; bind has already rejected every null before calling it.
   */
  private AddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull PrimaryButtonNew btnAddAddress,
      @NonNull ImageView imgBack, @NonNull ImageView imvAddAddress, @NonNull TextView lblMsg,
      @NonNull TextView lblNoRecord, @NonNull PrimaryText lblTitle,
      @NonNull SwipeRefreshLayout pullToRefreshView, @NonNull RecyclerView rcvAddress,
      @NonNull RelativeLayout rlAddAddress, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlNoAddress) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.btnAddAddress = btnAddAddress;
    this.imgBack = imgBack;
    this.imvAddAddress = imvAddAddress;
    this.lblMsg = lblMsg;
    this.lblNoRecord = lblNoRecord;
    this.lblTitle = lblTitle;
    this.pullToRefreshView = pullToRefreshView;
    this.rcvAddress = rcvAddress;
    this.rlAddAddress = rlAddAddress;
    this.rlHeader = rlHeader;
    this.rlNoAddress = rlNoAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done below so that the value
    // bound is always the layout's top view.
    View root = inflater.inflate(R.layout.address_list, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block lets one exit path serve every lookup. Example: if pullToRefreshView is
    // absent, the seven lookups before it succeed, id is left at R.id.pullToRefreshView, and
    // rcv_address, rl_add_address, rl_header and rl_noAddress are never searched.
    missingId: {
      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      // Ids in the layout mix styles, such as btn_add_address, imgBack and rl_noAddress. Each line
      // must use the exact R.id constant, while the field keeps its own name.
      id = R.id.btn_add_address;
      PrimaryButtonNew btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imv_add_address;
      ImageView imvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (imvAddAddress == null) {
        break missingId;
      }

      id = R.id.lbl_msg;
      TextView lblMsg = ViewBindings.findChildViewById(rootView, id);
      if (lblMsg == null) {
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

      id = R.id.pullToRefreshView;
      SwipeRefreshLayout pullToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshView == null) {
        break missingId;
      }

      id = R.id.rcv_address;
      RecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = R.id.rl_add_address;
      RelativeLayout rlAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddAddress == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_noAddress;
      RelativeLayout rlNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAddress == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The root is cast to RelativeLayout here, so
      // a root of another type fails with ClassCastException.
      return new AddressListBinding((RelativeLayout) rootView, backLayout, btnAddAddress, imgBack,
          imvAddAddress, lblMsg, lblNoRecord, lblTitle, pullToRefreshView, rcvAddress, rlAddAddress,
          rlHeader, rlNoAddress);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
