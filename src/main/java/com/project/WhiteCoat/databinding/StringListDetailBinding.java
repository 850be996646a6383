/*
 * Gives typed access to the string_list_detail row layout: its RelativeLayout root and the lblText
 * label inside it. inflate builds the tree and passes it to bind. bind requires lblText and
 * otherwise throws, naming that id. rowLayout and getRoot return the same root object.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class StringListDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblText;

  @NonNull
  public final RelativeLayout rowLayout;

  private StringListDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView lblText,
      @NonNull RelativeLayout rowLayout) {
    this.rootView = rootView;
    this.lblText = lblText;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StringListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is inflated with no container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StringListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without attaching;
    // addView then attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.string_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StringListDetailBinding bind(@NonNull View rootView) {
    // The lookup searches beneath rootView and does not match the root itself, which is why
    // rowLayout comes from a cast of the root instead of a lookup.
    TextView lblText = ViewBindings.findChildViewById(rootView, R.id.lblText);
    if (lblText == null) {
        String missingId = rootView.getResources().getResourceName(R.id.lblText);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself serves as the row layout.
    RelativeLayout rowLayout = (RelativeLayout) rootView;

    // Both casts throw ClassCastException if the view passed to bind is not a RelativeLayout.
    return new StringListDetailBinding((RelativeLayout) rootView, lblText, rowLayout);
  }
}
