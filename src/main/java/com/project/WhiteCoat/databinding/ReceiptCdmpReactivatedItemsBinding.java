/*
 * Binds the receipt_cdmp_reactivated_items layout, whose LinearLayout root doubles as the
 * lnCdmpReactivateGroup field, and exposes seven descendant views as typed fields. inflate creates
 * the tree and passes it to bind. bind casts the root, then finds each child by id in a fixed
 * order and constructs the binding only once every child is present. The first absent child is
 * reported by its resource name through a NullPointerException.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ReceiptCdmpReactivatedItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a separate child; bind fills it from the cast rootView.
   */
  @NonNull
  public final LinearLayout lnCdmpReactivateGroup;

  @NonNull
  public final PrimaryText tvCdmpReactivateCondition;

  @NonNull
  public final PrimaryText tvCdmpReactivatePackage;

  @NonNull
  public final PrimaryText tvCdmpReactivateValue;

  /**
   * Typed as TextView rather than PrimaryText, so the lookup requires only a TextView at that id,
   * and callers get only TextView methods on it.
   */
  @NonNull
  public final TextView tvCdmpReactivatedCardEnd;

  @NonNull
  public final PrimaryText tvCdmpReactivatedCardEndEmail;

  @NonNull
  public final PrimaryText tvCdmpReactivatedTotal;

  @NonNull
  public final View viewDivider;

  /**
   * Private; bind is the only caller and passes only references that were already null-checked.
   */
  private ReceiptCdmpReactivatedItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnCdmpReactivateGroup,
      @NonNull PrimaryText tvCdmpReactivateCondition,
      @NonNull PrimaryText tvCdmpReactivatePackage,
      @NonNull PrimaryText tvCdmpReactivateValue, @NonNull TextView tvCdmpReactivatedCardEnd,
      @NonNull PrimaryText tvCdmpReactivatedCardEndEmail,
      @NonNull PrimaryText tvCdmpReactivatedTotal, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.lnCdmpReactivateGroup = lnCdmpReactivateGroup;
    this.tvCdmpReactivateCondition = tvCdmpReactivateCondition;
    this.tvCdmpReactivatePackage = tvCdmpReactivatePackage;
    this.tvCdmpReactivateValue = tvCdmpReactivateValue;
    this.tvCdmpReactivatedCardEnd = tvCdmpReactivatedCardEnd;
    this.tvCdmpReactivatedCardEndEmail = tvCdmpReactivatedCardEndEmail;
    this.tvCdmpReactivatedTotal = tvCdmpReactivatedTotal;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptCdmpReactivatedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptCdmpReactivatedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself, because that would return the parent rather
    // than the new root needed by bind.
    View root = inflater.inflate(R.layout.receipt_cdmp_reactivated_items, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before any lookups, so a different root type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ReceiptCdmpReactivatedItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    LinearLayout lnCdmpReactivateGroup = (LinearLayout) rootView;

    int id;
    // A break exits this block with id naming the view that was not found; the return inside runs
    // only after all seven checks pass.
    missingId: {
      id = R.id.tv_cdmp_reactivate_condition;
      PrimaryText tvCdmpReactivateCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpReactivateCondition == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_reactivate_package;
      PrimaryText tvCdmpReactivatePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpReactivatePackage == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_reactivate_value;
      PrimaryText tvCdmpReactivateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpReactivateValue == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_reactivated_card_end;
      // If a view with this id exists but is not a TextView, the typed assignment throws
      // ClassCastException.
      TextView tvCdmpReactivatedCardEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpReactivatedCardEnd == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_reactivated_card_end_email;
      PrimaryText tvCdmpReactivatedCardEndEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpReactivatedCardEndEmail == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_reactivated_total;
      PrimaryText tvCdmpReactivatedTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpReactivatedTotal == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is cast once more for the private root field; it is the same object as
      // lnCdmpReactivateGroup.
      return new ReceiptCdmpReactivatedItemsBinding((LinearLayout) rootView, lnCdmpReactivateGroup,
          tvCdmpReactivateCondition, tvCdmpReactivatePackage, tvCdmpReactivateValue,
          tvCdmpReactivatedCardEnd, tvCdmpReactivatedCardEndEmail, tvCdmpReactivatedTotal,
          viewDivider);
    }
    // getResourceName maps the failed int id to its package-qualified resource name, making the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null is what lets every field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
