/*
 * Binds the views of the item_profile_type_card layout to typed final fields, so callers reach
 * each child without their own lookups. A caller either uses an inflate method, which ends in
 * bind, or passes an already inflated root straight to bind. bind resolves seven children by id in
 * a fixed order and builds the instance only when all of them are found. The root itself doubles
 * as rlProfileTypeCard.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemProfileTypeCardBinding implements ViewBinding {
  /**
   * Holds the same object as rlProfileTypeCard, because bind passes the root for both; callers get
   * it typed as RelativeLayout through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemProfileTypeBtnSelect;

  @NonNull
  public final AppCompatRadioButton itemProfileTypeCkbSelect;

  @NonNull
  public final RelativeLayout itemProfileTypeGroupCondense;

  /**
   * Typed as the ExpandableLayout from net.cachapa.expandablelayout, so the view under
   * item_profile_type_groupContent must be of that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ExpandableLayout itemProfileTypeGroupContent;

  @NonNull
  public final ImageView itemProfileTypeIvArrow;

  @NonNull
  public final TextView itemProfileTypeTvDesc;

  @NonNull
  public final TextView itemProfileTypeTvTitle;

  @NonNull
  public final RelativeLayout rlProfileTypeCard;

  private ItemProfileTypeCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemProfileTypeBtnSelect,
      @NonNull AppCompatRadioButton itemProfileTypeCkbSelect,
      @NonNull RelativeLayout itemProfileTypeGroupCondense,
      @NonNull ExpandableLayout itemProfileTypeGroupContent,
      @NonNull ImageView itemProfileTypeIvArrow, @NonNull TextView itemProfileTypeTvDesc,
      @NonNull TextView itemProfileTypeTvTitle, @NonNull RelativeLayout rlProfileTypeCard) {
    this.rootView = rootView;
    this.itemProfileTypeBtnSelect = itemProfileTypeBtnSelect;
    this.itemProfileTypeCkbSelect = itemProfileTypeCkbSelect;
    this.itemProfileTypeGroupCondense = itemProfileTypeGroupCondense;
    this.itemProfileTypeGroupContent = itemProfileTypeGroupContent;
    this.itemProfileTypeIvArrow = itemProfileTypeIvArrow;
    this.itemProfileTypeTvDesc = itemProfileTypeTvDesc;
    this.itemProfileTypeTvTitle = itemProfileTypeTvTitle;
    this.rlProfileTypeCard = rlProfileTypeCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemProfileTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout params, and then adds
   * the root by hand; attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ItemProfileTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_type_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss, so only that id is reported. For
   * example, if item_profile_type_ckbSelect is absent, id still holds its value when the block is
   * left, and the message names that resource. A root that is not a RelativeLayout passes every
   * lookup and then throws ClassCastException at the cast.
   */
  @NonNull
  public static ItemProfileTypeCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.item_profile_type_btnSelect;
      TextView itemProfileTypeBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileTypeBtnSelect == null) {
        break missingId;
      }

      id = R.id.item_profile_type_ckbSelect;
      AppCompatRadioButton itemProfileTypeCkbSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileTypeCkbSelect == null) {
        break missingId;
      }

      id = R.id.item_profile_type_groupCondense;
      RelativeLayout itemProfileTypeGroupCondense = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileTypeGroupCondense == null) {
        break missingId;
      }

      id = R.id.item_profile_type_groupContent;
      ExpandableLayout itemProfileTypeGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileTypeGroupContent == null) {
        break missingId;
      }

      id = R.id.item_profile_type_ivArrow;
      ImageView itemProfileTypeIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileTypeIvArrow == null) {
        break missingId;
      }

      id = R.id.item_profile_type_tvDesc;
      TextView itemProfileTypeTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileTypeTvDesc == null) {
        break missingId;
      }

      id = R.id.item_profile_type_tvTitle;
      TextView itemProfileTypeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileTypeTvTitle == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it can never be reported missing.
      RelativeLayout rlProfileTypeCard = (RelativeLayout) rootView;

      return new ItemProfileTypeCardBinding((RelativeLayout) rootView, itemProfileTypeBtnSelect,
          itemProfileTypeCkbSelect, itemProfileTypeGroupCondense, itemProfileTypeGroupContent,
          itemProfileTypeIvArrow, itemProfileTypeTvDesc, itemProfileTypeTvTitle, rlProfileTypeCard);
    }
    // getResourceName maps the failed integer id to its package:type/entry name, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
