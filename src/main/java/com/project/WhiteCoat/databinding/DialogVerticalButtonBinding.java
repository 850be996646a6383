/*
 * Exposes the dialog_vertical_button layout through typed fields: a LinearLayout root with a
 * title, content text and two stacked TextView buttons. inflate creates the view tree and passes
 * it to bind. bind resolves bottom_btn, content, title and top_btn in that order and constructs
 * the binding only if all four are present. The first absent id is reported through a
 * NullPointerException carrying its resource name.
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

public final class DialogVerticalButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topBtn;

  private DialogVerticalButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomBtn, @NonNull TextView content, @NonNull TextView title,
      @NonNull TextView topBtn) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.content = content;
    this.title = title;
    this.topBtn = topBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerticalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params and a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerticalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than the
    // parent; the explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.dialog_vertical_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerticalButtonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, which the error path reads after a break.
    int id;
    missingId: {
      id = R.id.bottom_btn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_btn;
      TextView topBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogVerticalButtonBinding((LinearLayout) rootView, bottomBtn, content, title,
          topBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking both title and top_btn fails naming only title, because
    // lookups stop at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
