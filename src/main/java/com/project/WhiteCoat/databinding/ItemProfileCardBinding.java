/*
 * Binds the item_profile_card layout, a RelativeLayout root with twenty-two child views that
 * include an EditText, a RecyclerView and an ExpandableLayout. inflate builds the tree from the
 * resource and hands the root to bind. bind looks up each child id in a fixed order and constructs
 * the binding only if every lookup succeeds. The public final fields are how callers reach these
 * views; the binding holds no other state and attaches no listeners. A layout missing any id fails
 * with a NullPointerException naming the first missing one in lookup order.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemProfileCardBinding implements ViewBinding {
  /**
   * This is the layout's root, returned by getRoot. bind takes it as the view passed in and casts
   * it to RelativeLayout, rather than finding it by lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final ConstraintLayout constraintProfileInfo;

  @NonNull
  public final ConstraintLayout contraintSubscription;

  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final ImageView imvIconAddDependant;

  @NonNull
  public final PrimaryBorderButton itemProfileBtnSelect;

  @NonNull
  public final RelativeLayout itemProfileGroupCondense;

  /**
   * ExpandableLayout comes from the net.cachapa expandablelayout library. bind finds it like any
   * other child, by item_profile_groupContent.
   */
  @NonNull
  public final ExpandableLayout itemProfileGroupContent;

  @NonNull
  public final LinearLayout itemProfileGroupInfo;

  @NonNull
  public final ImageView itemProfileIvArrow;

  @NonNull
  public final TextView itemProfileTvDesc;

  @NonNull
  public final TextView itemProfileTvInstruction;

  @NonNull
  public final TextView itemProfileTvInstructionTitle;

  @NonNull
  public final TextView itemProfileTvOrdinal;

  @NonNull
  public final TextView itemProfileTvTitle;

  @NonNull
  public final LinearLayout lnAddDependant;

  @NonNull
  public final LinearLayout lnPromoCode;

  @NonNull
  public final LinearLayout lnSubscriptionProfile;

  /**
   * bind only finds this RecyclerView. A caller still has to give it a layout manager and an
   * adapter before it shows any items.
   */
  @NonNull
  public final RecyclerView rcvDependant;

  @NonNull
  public final PrimaryText tvAddDependant;

  @NonNull
  public final PrimaryText tvCanAddDesc;

  /**
   * The constructor only stores the views and checks nothing. The fields' non-null guarantee comes
   * from bind, the only caller of this private constructor.
   */
  private ItemProfileCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView btnRemove, @NonNull ConstraintLayout constraintProfileInfo,
      @NonNull ConstraintLayout contraintSubscription, @NonNull EditText etPromoCode,
      @NonNull ImageView imvIconAddDependant, @NonNull PrimaryBorderButton itemProfileBtnSelect,
      @NonNull RelativeLayout itemProfileGroupCondense,
      @NonNull ExpandableLayout itemProfileGroupContent, @NonNull LinearLayout itemProfileGroupInfo,
      @NonNull ImageView itemProfileIvArrow, @NonNull TextView itemProfileTvDesc,
      @NonNull TextView itemProfileTvInstruction,
      @NonNull TextView itemProfileTvInstructionTitle, @NonNull TextView itemProfileTvOrdinal,
      @NonNull TextView itemProfileTvTitle, @NonNull LinearLayout lnAddDependant,
      @NonNull LinearLayout lnPromoCode, @NonNull LinearLayout lnSubscriptionProfile,
      @NonNull RecyclerView rcvDependant, @NonNull PrimaryText tvAddDependant,
      @NonNull PrimaryText tvCanAddDesc) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnRemove = btnRemove;
    this.constraintProfileInfo = constraintProfileInfo;
    this.contraintSubscription = contraintSubscription;
    this.etPromoCode = etPromoCode;
    this.imvIconAddDependant = imvIconAddDependant;
    this.itemProfileBtnSelect = itemProfileBtnSelect;
    this.itemProfileGroupCondense = itemProfileGroupCondense;
    this.itemProfileGroupContent = itemProfileGroupContent;
    this.itemProfileGroupInfo = itemProfileGroupInfo;
    this.itemProfileIvArrow = itemProfileIvArrow;
    this.itemProfileTvDesc = itemProfileTvDesc;
    this.itemProfileTvInstruction = itemProfileTvInstruction;
    this.itemProfileTvInstructionTitle = itemProfileTvInstructionTitle;
    this.itemProfileTvOrdinal = itemProfileTvOrdinal;
    this.itemProfileTvTitle = itemProfileTvTitle;
    this.lnAddDependant = lnAddDependant;
    this.lnPromoCode = lnPromoCode;
    this.lnSubscriptionProfile = lnSubscriptionProfile;
    this.rcvDependant = rcvDependant;
    this.tvAddDependant = tvAddDependant;
    this.tvCanAddDesc = tvCanAddDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params. The caller
    // supplies params when it adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the parent produce layout params while
    // leaving attachment to addView below. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The block's only normal exit is the return at its end, so any break leaves id holding the
    // failing id. With twenty-two lookups, a layout missing both ln_promo_code and rcv_dependant
    // reports ln_promo_code, because the break comes before rcv_dependant is looked up.
    missingId: {
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.constraint_profile_info;
      ConstraintLayout constraintProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintProfileInfo == null) {
        break missingId;
      }

      id = R.id.contraint_subscription;
      ConstraintLayout contraintSubscription = ViewBindings.findChildViewById(rootView, id);
      if (contraintSubscription == null) {
        break missingId;
      }

      id = R.id.et_promo_code;
      EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.imv_icon_add_dependant;
      ImageView imvIconAddDependant = ViewBindings.findChildViewById(rootView, id);
      if (imvIconAddDependant == null) {
        break missingId;
      }

      id = R.id.item_profile_btnSelect;
      // findChildViewById is generic and returns whatever view type the variable declares. A view
      // with this id that is not a PrimaryBorderButton fails here with a ClassCastException, not a
      // null. The same holds for each typed lookup in this method.
      PrimaryBorderButton itemProfileBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileBtnSelect == null) {
        break missingId;
      }

      id = R.id.item_profile_groupCondense;
      RelativeLayout itemProfileGroupCondense = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileGroupCondense == null) {
        break missingId;
      }

      id = R.id.item_profile_groupContent;
      // If the layout is restructured so this ExpandableLayout nests inside another child, the
      // lookup still finds it, because the search goes below rootView rather than only one level
      // deep.
      ExpandableLayout itemProfileGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileGroupContent == null) {
        break missingId;
      }

      id = R.id.item_profile_groupInfo;
      LinearLayout itemProfileGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileGroupInfo == null) {
        break missingId;
      }

      id = R.id.item_profile_ivArrow;
      ImageView itemProfileIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileIvArrow == null) {
        break missingId;
      }

      id = R.id.item_profile_tvDesc;
      TextView itemProfileTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileTvDesc == null) {
        break missingId;
      }

      id = R.id.item_profile_tvInstruction;
      TextView itemProfileTvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileTvInstruction == null) {
        break missingId;
      }

      id = R.id.item_profile_tvInstructionTitle;
      TextView itemProfileTvInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileTvInstructionTitle == null) {
        break missingId;
      }

      id = R.id.item_profile_tvOrdinal;
      TextView itemProfileTvOrdinal = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileTvOrdinal == null) {
        break missingId;
      }

      id = R.id.item_profile_tvTitle;
      TextView itemProfileTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileTvTitle == null) {
        break missingId;
      }

      id = R.id.ln_add_dependant;
      LinearLayout lnAddDependant = ViewBindings.findChildViewById(rootView, id);
      if (lnAddDependant == null) {
        break missingId;
      }

      id = R.id.ln_promo_code;
      LinearLayout lnPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (lnPromoCode == null) {
        break missingId;
      }

      id = R.id.ln_subscription_profile;
      LinearLayout lnSubscriptionProfile = ViewBindings.findChildViewById(rootView, id);
      if (lnSubscriptionProfile == null) {
        break missingId;
      }

      id = R.id.rcv_dependant;
      // The lookup order here follows the field order. Changing it changes which id is named when
      // several views are missing, not whether binding succeeds.
      RecyclerView rcvDependant = ViewBindings.findChildViewById(rootView, id);
      if (rcvDependant == null) {
        break missingId;
      }

      id = R.id.tv_add_dependant;
      PrimaryText tvAddDependant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDependant == null) {
        break missingId;
      }

      id = R.id.tv_can_add_desc;
      PrimaryText tvCanAddDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCanAddDesc == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Seven parameters are
      // TextViews and four are LinearLayouts, so a swapped pair would still compile and bind the
      // wrong view to a field.
      return new ItemProfileCardBinding((RelativeLayout) rootView, btnApply, btnRemove,
          constraintProfileInfo, contraintSubscription, etPromoCode, imvIconAddDependant,
          itemProfileBtnSelect, itemProfileGroupCondense, itemProfileGroupContent,
          itemProfileGroupInfo, itemProfileIvArrow, itemProfileTvDesc, itemProfileTvInstruction,
          itemProfileTvInstructionTitle, itemProfileTvOrdinal, itemProfileTvTitle, lnAddDependant,
          lnPromoCode, lnSubscriptionProfile, rcvDependant, tvAddDependant, tvCanAddDesc);
    }
    // getResourceName gives the full name of the failing id, for example one ending in
    // id/btn_apply when the first lookup fails. The exception then stops binding, and no partial
    // instance is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
