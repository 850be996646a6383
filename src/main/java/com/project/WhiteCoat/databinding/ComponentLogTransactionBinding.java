/*
 * Binds the component_log_transaction layout: a ConstraintLayout root that holds a RecyclerView
 * and a revised-amount TextView. inflate builds the tree and hands it to bind. bind takes the root
 * itself for constantTransaction and looks up the other two views by id, throwing at the first one
 * it cannot find. A returned holder therefore has all four fields set, two of them to the same
 * root object.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ComponentLogTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constantTransaction;

  @NonNull
  public final RecyclerView rcvLogTransaction;

  @NonNull
  public final TextView tvRevisedAmount;

  private ComponentLogTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constantTransaction, @NonNull RecyclerView rcvLogTransaction,
      @NonNull TextView tvRevisedAmount) {
    this.rootView = rootView;
    this.constantTransaction = constantTransaction;
    this.rcvLogTransaction = rcvLogTransaction;
    this.tvRevisedAmount = tvRevisedAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLogTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLogTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. With attachToParent true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.component_log_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLogTransactionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before either lookup, so a root of the wrong type throws ClassCastException
      // even when both children exist.
      ConstraintLayout constantTransaction = (ConstraintLayout) rootView;

      id = R.id.rcv_log_transaction;
      RecyclerView rcvLogTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rcvLogTransaction == null) {
        break missingId;
      }

      id = R.id.tv_revised_amount;
      TextView tvRevisedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisedAmount == null) {
        break missingId;
      }

      return new ComponentLogTransactionBinding((ConstraintLayout) rootView, constantTransaction,
          rcvLogTransaction, tvRevisedAmount);
    }
    // Example: if rcv_log_transaction is found but tv_revised_amount is not, id holds
    // R.id.tv_revised_amount, and the message ends in id/tv_revised_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
