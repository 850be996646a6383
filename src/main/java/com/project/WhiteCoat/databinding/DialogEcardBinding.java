/*
 * Binds the views of the dialog_ecard layout: two RecyclerViews, a close image, and the
 * background, which is the root RelativeLayout itself. inflate creates the layout and passes its
 * root to bind, which looks up the three child views and builds the binding. If a child is
 * missing, it throws a NullPointerException naming the first one it could not find.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogEcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RecyclerView rcvIndicator;

  /**
   * Same object as the private root, assigned in bind without an id.
   */
  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final ImageView vClose;

  private DialogEcardBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rcvContent,
      @NonNull RecyclerView rcvIndicator, @NonNull RelativeLayout rlBackground,
      @NonNull ImageView vClose) {
    this.rootView = rootView;
    this.rcvContent = rcvContent;
    this.rcvIndicator = rcvIndicator;
    this.rlBackground = rlBackground;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView call below does, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rcv_content and rcv_indicator are found but v_close is not, id holds v_close at the break
    // and the message names it. The background step between them never changes id.
    missingId: {
      id = R.id.rcv_content;
      RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.rcv_indicator;
      RecyclerView rcvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rcvIndicator == null) {
        break missingId;
      }

      // This is a cast of the root rather than a lookup, so it cannot break out of the block. A
      // root of any other type throws ClassCastException.
      RelativeLayout rlBackground = (RelativeLayout) rootView;

      id = R.id.v_close;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      return new DialogEcardBinding((RelativeLayout) rootView, rcvContent, rcvIndicator,
          rlBackground, vClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
