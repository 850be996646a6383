/*
 * Binds the tab_doc_list layout, whose LinearLayout root must contain a TextView with id
 * lblRecipientName. inflate builds the view tree and bind checks for that single child before
 * wrapping the root.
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

public final class TabDocListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblRecipientName;

  private TabDocListBinding(@NonNull LinearLayout rootView, @NonNull TextView lblRecipientName) {
    this.rootView = rootView;
    this.lblRecipientName = lblRecipientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the new root is what gets bound. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.tab_doc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDocListBinding bind(@NonNull View rootView) {
    missingId: {
      // With a single required view, the id constant is passed directly, and no id variable is
      // needed to track which lookup failed.
      TextView lblRecipientName = ViewBindings.findChildViewById(rootView, R.id.lblRecipientName);
      if (lblRecipientName == null) {
        break missingId;
      }

      return new TabDocListBinding((LinearLayout) rootView, lblRecipientName);
    }
    // Only one lookup can fail, so the same constant names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(R.id.lblRecipientName);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
