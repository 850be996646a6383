/*
 * Binds the item_delivery_express layout to nine typed child fields plus its RelativeLayout root.
 * The children are a proceed text, two RelativeLayout groups, an ExpandableLayout from the
 * expandablelayout library, two images and three texts. inflate creates the tree from the layout
 * without attaching it, optionally adds it to the given parent, and calls bind. bind resolves each
 * child id in declaration order. It returns a binding only when all nine exist; otherwise it
 * throws naming the first absent id. No state is shared beyond the final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemDeliveryExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDeliveryExpressBtnProceed;

  @NonNull
  public final RelativeLayout itemDeliveryExpressContainerView;

  @NonNull
  public final RelativeLayout itemDeliveryExpressGroupCondense;

  @NonNull
  public final ExpandableLayout itemDeliveryExpressGroupContent;

  @NonNull
  public final ImageView itemDeliveryExpressIvArrow;

  @NonNull
  public final ImageView itemDeliveryExpressIvIcon;

  @NonNull
  public final TextView itemDeliveryExpressTvHeaderTitle;

  @NonNull
  public final TextView itemDeliveryExpressTvInstruction;

  @NonNull
  public final TextView itemDeliveryExpressTvTitle;

  /**
   * Private and called only from bind once all nine lookups succeed, so no public field is ever
   * null.
   */
  private ItemDeliveryExpressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDeliveryExpressBtnProceed,
      @NonNull RelativeLayout itemDeliveryExpressContainerView,
      @NonNull RelativeLayout itemDeliveryExpressGroupCondense,
      @NonNull ExpandableLayout itemDeliveryExpressGroupContent,
      @NonNull ImageView itemDeliveryExpressIvArrow, @NonNull ImageView itemDeliveryExpressIvIcon,
      @NonNull TextView itemDeliveryExpressTvHeaderTitle,
      @NonNull TextView itemDeliveryExpressTvInstruction,
      @NonNull TextView itemDeliveryExpressTvTitle) {
    this.rootView = rootView;
    this.itemDeliveryExpressBtnProceed = itemDeliveryExpressBtnProceed;
    this.itemDeliveryExpressContainerView = itemDeliveryExpressContainerView;
    this.itemDeliveryExpressGroupCondense = itemDeliveryExpressGroupCondense;
    this.itemDeliveryExpressGroupContent = itemDeliveryExpressGroupContent;
    this.itemDeliveryExpressIvArrow = itemDeliveryExpressIvArrow;
    this.itemDeliveryExpressIvIcon = itemDeliveryExpressIvIcon;
    this.itemDeliveryExpressTvHeaderTitle = itemDeliveryExpressTvHeaderTitle;
    this.itemDeliveryExpressTvInstruction = itemDeliveryExpressTvInstruction;
    this.itemDeliveryExpressTvTitle = itemDeliveryExpressTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: inflates with no parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root. When attachToParent
    // is true, the explicit addView does the attaching; a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_delivery_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryExpressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.item_delivery_express_btnProceed;
      TextView itemDeliveryExpressBtnProceed = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryExpressBtnProceed == null) {
        break missingId;
      }

      id = R.id.item_delivery_express_containerView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. That lets views nested inside containers like this one still be found by id.
      RelativeLayout itemDeliveryExpressContainerView = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryExpressContainerView == null) {
        break missingId;
      }

      id = R.id.item_delivery_express_groupCondense;
      RelativeLayout itemDeliveryExpressGroupCondense = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryExpressGroupCondense == null) {
        break missingId;
      }

      id = R.id.item_delivery_express_groupContent;
      // The generic lookup is assigned to ExpandableLayout, so a view with this id of another
      // class throws ClassCastException here rather than being reported as missing.
      ExpandableLayout itemDeliveryExpressGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryExpressGroupContent == null) {
        break missingId;
      }

      id = R.id.item_delivery_express_ivArrow;
      ImageView itemDeliveryExpressIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryExpressIvArrow == null) {
        break missingId;
      }

      id = R.id.item_delivery_express_ivIcon;
      ImageView itemDeliveryExpressIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryExpressIvIcon == null) {
        break missingId;
      }

      id = R.id.item_delivery_express_tvHeaderTitle;
      TextView itemDeliveryExpressTvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryExpressTvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.item_delivery_express_tvInstruction;
      TextView itemDeliveryExpressTvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryExpressTvInstruction == null) {
        break missingId;
      }

      id = R.id.item_delivery_express_tvTitle;
      TextView itemDeliveryExpressTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryExpressTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; another root class throws
      // ClassCastException.
      return new ItemDeliveryExpressBinding((RelativeLayout) rootView, itemDeliveryExpressBtnProceed,
          itemDeliveryExpressContainerView, itemDeliveryExpressGroupCondense,
          itemDeliveryExpressGroupContent, itemDeliveryExpressIvArrow, itemDeliveryExpressIvIcon,
          itemDeliveryExpressTvHeaderTitle, itemDeliveryExpressTvInstruction,
          itemDeliveryExpressTvTitle);
    }
    // Only reached through a break, so id names the first failed lookup. Example: if
    // item_delivery_express_ivArrow is absent, the four ids before it were found and the message
    // names ivArrow. The last four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
