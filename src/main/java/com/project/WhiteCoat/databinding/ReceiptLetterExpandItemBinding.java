/*
 * Binds the receipt_letter_expand_item layout, whose RelativeLayout root contains an
 * ExpandableLayout among other children, and exposes them as typed fields. The child expanded_view
 * is found by id and then wrapped in its own ExpandedReceiptItemLayoutBinding, so callers reach
 * that nested layout's views through expandedView. inflate delegates to bind, which finds every
 * child in order and builds the binding only when all are present.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ReceiptLetterExpandItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds a binding, not a View; the nested layout's root is reached through
   * expandedView.getRoot().
   */
  @NonNull
  public final ExpandedReceiptItemLayoutBinding expandedView;

  @NonNull
  public final ExpandableLayout itemProfileGroupContent;

  @NonNull
  public final ImageView ivArrowImage;

  @NonNull
  public final RelativeLayout rlHeaderLayout;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final PrimaryText tvReceiptLabel;

  /**
   * Private; bind calls it only after every lookup succeeded and the nested binding was built.
   */
  private ReceiptLetterExpandItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandedReceiptItemLayoutBinding expandedView,
      @NonNull ExpandableLayout itemProfileGroupContent, @NonNull ImageView ivArrowImage,
      @NonNull RelativeLayout rlHeaderLayout, @NonNull RelativeLayout rlRight,
      @NonNull PrimaryText tvReceiptLabel) {
    this.rootView = rootView;
    this.expandedView = expandedView;
    this.itemProfileGroupContent = itemProfileGroupContent;
    this.ivArrowImage = ivArrowImage;
    this.rlHeaderLayout = rlHeaderLayout;
    this.rlRight = rlRight;
    this.tvReceiptLabel = tvReceiptLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptLetterExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptLetterExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned value is always the new root and bind
    // receives it directly.
    View root = inflater.inflate(R.layout.receipt_letter_expand_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; it is cast only at the constructor call, after all lookups
   * succeed.
   */
  @NonNull
  public static ReceiptLetterExpandItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps to the error path with id holding the id that failed.
    missingId: {
      id = R.id.expanded_view;
      // Found as a plain View because the nested binding is built from it, not stored directly.
      View expandedView = ViewBindings.findChildViewById(rootView, id);
      if (expandedView == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before any of the remaining lookups.
      ExpandedReceiptItemLayoutBinding binding_expandedView = ExpandedReceiptItemLayoutBinding.bind(expandedView);

      id = R.id.item_profile_groupContent;
      // ExpandableLayout comes from the net.cachapa library. A view with this id but of another
      // type throws ClassCastException on assignment.
      ExpandableLayout itemProfileGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileGroupContent == null) {
        break missingId;
      }

      id = R.id.iv_arrowImage;
      ImageView ivArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowImage == null) {
        break missingId;
      }

      id = R.id.rl_headerLayout;
      RelativeLayout rlHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderLayout == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_receipt_label;
      PrimaryText tvReceiptLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptLabel == null) {
        break missingId;
      }

      return new ReceiptLetterExpandItemBinding((RelativeLayout) rootView, binding_expandedView,
          itemProfileGroupContent, ivArrowImage, rlHeaderLayout, rlRight, tvReceiptLabel);
    }
    // getResourceName converts the failed id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
