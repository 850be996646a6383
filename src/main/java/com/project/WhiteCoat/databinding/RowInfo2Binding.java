/*
 * Binds the row_info2 layout, a LinearLayout root with one nested LinearLayout and one TextView.
 * The inflate overloads create the layout and pass its root to bind. bind looks up
 * detailInfoLayout, then lblRecipientName, and throws a NullPointerException naming the first id
 * that is absent.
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

public final class RowInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailInfoLayout;

  @NonNull
  public final TextView lblRecipientName;

  private RowInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailInfoLayout, @NonNull TextView lblRecipientName) {
    this.rootView = rootView;
    this.detailInfoLayout = detailInfoLayout;
    this.lblRecipientName = lblRecipientName;
  }

  /**
   * Returns the root typed as LinearLayout; the cast in bind fails first if the root is another
   * class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it.
   */
  @NonNull
  public static RowInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInfo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still naming that view. For example, a missing
    // detailInfoLayout stops the search before lblRecipientName is tried.
    missingId: {
      id = R.id.detailInfoLayout;
      LinearLayout detailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoLayout == null) {
        break missingId;
      }

      id = R.id.lblRecipientName;
      TextView lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      return new RowInfo2Binding((LinearLayout) rootView, detailInfoLayout, lblRecipientName);
    }
    // The variable and the label share a name without clashing, since Java keeps labels apart from
    // variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
