/*
 * Binds the transaction_list_detail layout: a LinearLayout root with four required TextViews for a
 * date, a duration, a recipient name and a bill price. inflate creates the tree detached,
 * optionally attaches it, and calls bind. bind resolves each TextView in turn and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class TransactionListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDuration;

  @NonNull
  public final TextView lblRecipientName;

  /**
   * The field name repeats the view id lblToalBillPrice exactly. Renaming either one alone breaks
   * the lookup in bind.
   */
  @NonNull
  public final TextView lblToalBillPrice;

  private TransactionListDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView lblDate,
      @NonNull TextView lblDuration, @NonNull TextView lblRecipientName,
      @NonNull TextView lblToalBillPrice) {
    this.rootView = rootView;
    this.lblDate = lblDate;
    this.lblDuration = lblDuration;
    this.lblRecipientName = lblRecipientName;
    this.lblToalBillPrice = lblToalBillPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is bound. Asking to
    // attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.transaction_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionListDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in declaration order. A miss at lblDate stops there, and the later
      // three views are not checked.
      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblDuration;
      TextView lblDuration = ViewBindings.findChildViewById(rootView, id);
      if (lblDuration == null) {
        break missingId;
      }

      id = R.id.lblRecipientName;
      TextView lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      // A view found under this id that is not a TextView throws ClassCastException instead of
      // being reported as missing.
      id = R.id.lblToalBillPrice;
      TextView lblToalBillPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblToalBillPrice == null) {
        break missingId;
      }

      // Reached only with all four TextViews non-null. The root must be a LinearLayout for the
      // cast to succeed.
      return new TransactionListDetailBinding((LinearLayout) rootView, lblDate, lblDuration,
          lblRecipientName, lblToalBillPrice);
    }
    // id holds the lookup that broke out, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
