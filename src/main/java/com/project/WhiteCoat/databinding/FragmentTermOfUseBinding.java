/*
 * Gives typed access to the six views of the fragment_term_of_use layout, under a ConstraintLayout
 * root. The one-argument inflate delegates to the three-argument form, which inflates the layout,
 * optionally adds it to a parent, and then calls bind. bind looks up the IDs in a fixed order and
 * constructs the object only when all six are found. The first missing ID ends the process with an
 * exception naming that resource.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class FragmentTermOfUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * This binding's content is a TextView, while FragmentSelectTimeSlotBinding binds the same ID
   * name to a RelativeLayout. Each lookup is confined to its own root, so the two do not conflict.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, so every field refers to a view that was confirmed present.
   */
  private FragmentTermOfUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appBar, @NonNull View appBarDivider,
      @NonNull AppCompatImageView btnClose, @NonNull TextView content,
      @NonNull ScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarDivider = appBarDivider;
    this.btnClose = btnClose;
    this.content = content;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_term_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermOfUseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from any of the six checks jumps past the return to the throw, carrying the failing
    // ID in id.
    missingId: {
      id = R.id.app_bar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The ID appBar_divider mixes case, and the lookup uses it exactly as declared in R.id.
      id = R.id.appBar_divider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even after all six lookups have
      // succeeded.
      return new FragmentTermOfUseBinding((ConstraintLayout) rootView, appBar, appBarDivider,
          btnClose, content, scrollView, title);
    }
    // Example: if app_bar and appBar_divider are found but btn_close is not, the message names
    // btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
