/*
 * Binds the row_info1 layout, a LinearLayout root holding two LinearLayouts, a RelativeLayout, an
 * ImageView and two TextViews. inflate creates the layout without letting the inflater attach it,
 * optionally adds it to parent, then calls bind. bind checks the six ids in declaration order and
 * builds the object only if all of them exist; otherwise it throws a NullPointerException naming
 * the first missing id. Ids such as detailInfoLayout and lblRecipientName also appear in the other
 * row_info bindings, but each binding looks them up only inside its own root.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class RowInfo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailInfoLayout;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final TextView lblRecipientName;

  @NonNull
  public final TextView lblValue;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Private, so instances come only from bind, after every argument has been null-checked.
   */
  private RowInfo1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailInfoLayout, @NonNull RelativeLayout detailLayout,
      @NonNull ImageView imgDropDown, @NonNull TextView lblRecipientName,
      @NonNull TextView lblValue, @NonNull LinearLayout rightLayout) {
    this.rootView = rootView;
    this.detailInfoLayout = detailInfoLayout;
    this.detailLayout = detailLayout;
    this.imgDropDown = imgDropDown;
    this.lblRecipientName = lblRecipientName;
    this.lblValue = lblValue;
    this.rightLayout = rightLayout;
  }

  /**
   * Returns the root typed as LinearLayout, which bind's cast guarantees.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static RowInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams, because the attach flag passed to the
    // inflater is always false.
    View root = inflater.inflate(R.layout.row_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInfo1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if detailInfoLayout and detailLayout are found but imgDropDown is not, the block
    // exits with id equal to R.id.imgDropDown. The three later ids are not searched.
    missingId: {
      id = R.id.detailInfoLayout;
      LinearLayout detailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoLayout == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.imgDropDown;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.lblRecipientName;
      TextView lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      id = R.id.lblValue;
      TextView lblValue = ViewBindings.findChildViewById(rootView, id);
      if (lblValue == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      return new RowInfo1Binding((LinearLayout) rootView, detailInfoLayout, detailLayout,
          imgDropDown, lblRecipientName, lblValue, rightLayout);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
