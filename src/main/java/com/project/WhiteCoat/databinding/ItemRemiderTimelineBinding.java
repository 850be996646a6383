/*
 * Binds the item_remider_timeline layout, a ConstraintLayout root holding a FrameLayout and a
 * plain View, to typed fields. The inflate methods create the tree and delegate to bind. bind
 * checks frg_timer_top and then line_middle, and builds the binding only when both exist.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemRemiderTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frgTimerTop;

  /**
   * Typed as View, so bind accepts any view class under line_middle; only the id's presence is
   * required.
   */
  @NonNull
  public final View lineMiddle;

  private ItemRemiderTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frgTimerTop, @NonNull View lineMiddle) {
    this.rootView = rootView;
    this.frgTimerTop = frgTimerTop;
    this.lineMiddle = lineMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemiderTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false keeps its layout params without attaching.
   * attachToParent true then adds the root by hand and needs a non-null parent.
   */
  @NonNull
  public static ItemRemiderTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_remider_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If frg_timer_top is missing, line_middle is never searched and the error names frg_timer_top.
   * A root that is not a ConstraintLayout throws ClassCastException at construction, after both
   * lookups succeed.
   */
  @NonNull
  public static ItemRemiderTimelineBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.frg_timer_top;
      FrameLayout frgTimerTop = ViewBindings.findChildViewById(rootView, id);
      if (frgTimerTop == null) {
        break missingId;
      }

      id = R.id.line_middle;
      View lineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineMiddle == null) {
        break missingId;
      }

      return new ItemRemiderTimelineBinding((ConstraintLayout) rootView, frgTimerTop, lineMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
