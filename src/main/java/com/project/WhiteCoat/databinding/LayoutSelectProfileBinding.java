/*
 * Holds typed references to the views of the select-profile layout. It builds them either by
 * inflating R.layout.layout_select_profile or by binding a view that was already inflated. Both
 * inflate overloads end in bind, which casts the root to CardView and then looks up thirteen
 * required children by id in a fixed order. The first child not found ends the bind with a
 * NullPointerException that names its id. A finished binding never changes, and cardLayout and the
 * private rootView point to the same root view.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * Every public field is final and set once in the private constructor, so a binding's view
 * references stay fixed after bind returns; instances come only from inflate or bind.
 */
public final class LayoutSelectProfileBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as cardLayout.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This is the layout's root, not a child found by id; bind gets it by casting rootView.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final PrimaryText childDesc;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDocIcon;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final LinearLayout llMychildLayout;

  @NonNull
  public final LinearLayout llMyselfLayout;

  @NonNull
  public final RelativeLayout rlChildListDropdown;

  @NonNull
  public final RelativeLayout rlSelectedProfile;

  @NonNull
  public final PrimaryText selfDesc;

  @NonNull
  public final PrimaryText title;

  @NonNull
  public final AutoCompleteTextView tvChildList;

  @NonNull
  public final PrimaryText tvSelectedProfile;

  /**
   * Private so that an instance exists only after bind has found every required view; it just
   * stores its arguments.
   */
  private LayoutSelectProfileBinding(@NonNull CardView rootView, @NonNull CardView cardLayout,
      @NonNull PrimaryText childDesc, @NonNull AppCompatImageView iv, @NonNull ImageView ivArrow,
      @NonNull AppCompatImageView ivDocIcon, @NonNull AppCompatImageView ivEdit,
      @NonNull LinearLayout llMychildLayout, @NonNull LinearLayout llMyselfLayout,
      @NonNull RelativeLayout rlChildListDropdown, @NonNull RelativeLayout rlSelectedProfile,
      @NonNull PrimaryText selfDesc, @NonNull PrimaryText title,
      @NonNull AutoCompleteTextView tvChildList, @NonNull PrimaryText tvSelectedProfile) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.childDesc = childDesc;
    this.iv = iv;
    this.ivArrow = ivArrow;
    this.ivDocIcon = ivDocIcon;
    this.ivEdit = ivEdit;
    this.llMychildLayout = llMychildLayout;
    this.llMyselfLayout = llMyselfLayout;
    this.rlChildListDropdown = rlChildListDropdown;
    this.rlSelectedProfile = rlSelectedProfile;
    this.selfDesc = selfDesc;
    this.title = title;
    this.tvChildList = tvChildList;
    this.tvSelectedProfile = tvSelectedProfile;
  }

  /**
   * Returns the CardView that was given to bind; this is the view callers place into a window or
   * container.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies LayoutParams and the view is attached
   * nowhere.
   */
  @NonNull
  public static LayoutSelectProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * Inflating with attach set to false lets parent supply layout params while the inflater still
   * returns the layout's own root, which bind needs.
   */
  @NonNull
  public static LayoutSelectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException before any child lookup if rootView is not a CardView, and
   * NullPointerException if any of the thirteen ids is missing beneath it.
   */
  @NonNull
  public static LayoutSelectProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    CardView cardLayout = (CardView) rootView;

    // Declared outside the labelled block so that its last value is still in scope after a break.
    int id;
    // Leaving this block skips the constructor and drops into the error path; only a run where
    // every lookup succeeds reaches the return.
    missingId: {
      id = R.id.childDesc;
      // findChildViewById searches below rootView, so these views may sit at any depth inside the
      // card, but the root itself is never matched.
      PrimaryText childDesc = ViewBindings.findChildViewById(rootView, id);
      if (childDesc == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_docIcon;
      AppCompatImageView ivDocIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDocIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_mychild_layout;
      LinearLayout llMychildLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMychildLayout == null) {
        break missingId;
      }

      id = R.id.ll_myself_layout;
      LinearLayout llMyselfLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMyselfLayout == null) {
        break missingId;
      }

      id = R.id.rl_childList_dropdown;
      RelativeLayout rlChildListDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rlChildListDropdown == null) {
        break missingId;
      }

      id = R.id.rl_selected_profile;
      RelativeLayout rlSelectedProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedProfile == null) {
        break missingId;
      }

      id = R.id.selfDesc;
      PrimaryText selfDesc = ViewBindings.findChildViewById(rootView, id);
      if (selfDesc == null) {
        break missingId;
      }

      id = R.id.title;
      PrimaryText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvChildList;
      AutoCompleteTextView tvChildList = ViewBindings.findChildViewById(rootView, id);
      if (tvChildList == null) {
        break missingId;
      }

      id = R.id.tv_selected_profile;
      PrimaryText tvSelectedProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedProfile == null) {
        break missingId;
      }

      // Casts rootView again instead of reusing cardLayout; both arguments become the same
      // CardView.
      return new LayoutSelectProfileBinding((CardView) rootView, cardLayout, childDesc, iv, ivArrow,
          ivDocIcon, ivEdit, llMychildLayout, llMyselfLayout, rlChildListDropdown,
          rlSelectedProfile, selfDesc, title, tvChildList, tvSelectedProfile);
    }
    // Example: if iv_edit is missing, the four earlier lookups succeed and id still holds
    // R.id.iv_edit at the break, so the message ends with the resource name id/iv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
