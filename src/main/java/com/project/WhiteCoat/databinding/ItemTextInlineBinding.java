/*
 * Wraps the item_text_inline layout, a LinearLayout root with a single TextView,
 * tvTextInlineTitle. inflate builds the tree and calls bind, which looks the TextView up by id. If
 * it is absent, bind throws a NullPointerException naming it; otherwise it returns a binding whose
 * two fields point into that tree.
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

public final class ItemTextInlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextInlineTitle;

  private ItemTextInlineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextInlineTitle) {
    this.rootView = rootView;
    this.tvTextInlineTitle = tvTextInlineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextInlineBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the caller must place
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextInlineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvTextInlineTitle;
      TextView tvTextInlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextInlineTitle == null) {
        break missingId;
      }

      // This is reached only when the lookup found the TextView, and the cast requires the
      // inflated root to be a LinearLayout.
      return new ItemTextInlineBinding((LinearLayout) rootView, tvTextInlineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
