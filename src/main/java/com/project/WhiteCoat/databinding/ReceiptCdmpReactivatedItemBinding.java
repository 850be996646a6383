/*
 * Binds the receipt_cdmp_reactivated_item layout, a LinearLayout whose root also serves as the
 * lnCdmpReactivateGroup field, and exposes eight descendant views as typed fields. inflate builds
 * the tree and hands it to bind. bind casts the root, looks up each child by id in a fixed order,
 * and constructs the binding only when all of them are present. A missing child stops the lookups
 * and is reported by its resource name, so a partly filled binding is never produced.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ReceiptCdmpReactivatedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind assigns the cast root to both fields, so work done
   * through either one affects a single view.
   */
  @NonNull
  public final LinearLayout lnCdmpReactivateGroup;

  @NonNull
  public final PrimaryText tvCdmpReactivateCondition;

  @NonNull
  public final PrimaryText tvCdmpReactivatePackage;

  @NonNull
  public final PrimaryText tvCdmpReactivateValue;

  @NonNull
  public final PrimaryText tvCdmpReactivatedCardEnd;

  @NonNull
  public final PrimaryText tvCdmpReactivatedCardEndEmail;

  @NonNull
  public final PrimaryText tvCdmpReactivatedTitle;

  @NonNull
  public final PrimaryText tvCdmpReactivatedTotal;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so only bind creates instances, and only after every child passed its null check.
   */
  private ReceiptCdmpReactivatedItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnCdmpReactivateGroup,
      @NonNull PrimaryText tvCdmpReactivateCondition,
      @NonNull PrimaryText tvCdmpReactivatePackage,
      @NonNull PrimaryText tvCdmpReactivateValue,
      @NonNull PrimaryText tvCdmpReactivatedCardEnd,
      @NonNull PrimaryText tvCdmpReactivatedCardEndEmail,
      @NonNull PrimaryText tvCdmpReactivatedTitle,
      @NonNull PrimaryText tvCdmpReactivatedTotal, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.lnCdmpReactivateGroup = lnCdmpReactivateGroup;
    this.tvCdmpReactivateCondition = tvCdmpReactivateCondition;
    this.tvCdmpReactivatePackage = tvCdmpReactivatePackage;
    this.tvCdmpReactivateValue = tvCdmpReactivateValue;
    this.tvCdmpReactivatedCardEnd = tvCdmpReactivatedCardEnd;
    this.tvCdmpReactivatedCardEndEmail = tvCdmpReactivatedCardEndEmail;
    this.tvCdmpReactivatedTitle = tvCdmpReactivatedTitle;
    this.tvCdmpReactivatedTotal = tvCdmpReactivatedTotal;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same LinearLayout that lnCdmpReactivateGroup refers to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container until a caller adds it
   * somewhere.
   */
  @NonNull
  public static ReceiptCdmpReactivatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptCdmpReactivatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because attaching through the inflater would return the
    // parent instead of the root that bind expects.
    View root = inflater.inflate(R.layout.receipt_cdmp_reactivated_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before any child lookup. A root of another type therefore
   * fails with ClassCastException before the missing-view check ever runs.
   */
  @NonNull
  public static ReceiptCdmpReactivatedItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    LinearLayout lnCdmpReactivateGroup = (LinearLayout) rootView;

    int id;
    // Each break leaves this block with id holding the id that failed; only a full pass reaches
    // the return.
    missingId: {
      // Setting id before every lookup keeps the reported name in step with the view actually
      // missing.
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
      PrimaryText tvCdmpReactivatedCardEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpReactivatedCardEnd == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_reactivated_card_end_email;
      PrimaryText tvCdmpReactivatedCardEndEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpReactivatedCardEndEmail == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_reactivated_title;
      PrimaryText tvCdmpReactivatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpReactivatedTitle == null) {
        break missingId;
      }

      id = R.id.tv_cdmp_reactivated_total;
      PrimaryText tvCdmpReactivatedTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCdmpReactivatedTotal == null) {
        break missingId;
      }

      // The divider is looked up last, so its absence is reported only if all seven text views
      // were found.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same reference already held by
      // lnCdmpReactivateGroup.
      return new ReceiptCdmpReactivatedItemBinding((LinearLayout) rootView, lnCdmpReactivateGroup,
          tvCdmpReactivateCondition, tvCdmpReactivatePackage, tvCdmpReactivateValue,
          tvCdmpReactivatedCardEnd, tvCdmpReactivatedCardEndEmail, tvCdmpReactivatedTitle,
          tvCdmpReactivatedTotal, viewDivider);
    }
    // getResourceName converts the failed int id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
