/*
 * Gives typed, non-null references to the root and seven child views of the enable_touch_id_layout
 * resource. inflate builds the tree from that layout and passes its root to bind. bind looks up
 * each child by ID in order and either returns an instance with every field set or throws naming
 * the first ID not found.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class EnableTouchIdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final PrimaryButtonNew btnTouchEnable;

  @NonNull
  public final PrimaryBorderButton btnTouchNotAllow;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final PrimaryText tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind calls it only once every lookup has returned non-null.
   */
  private EnableTouchIdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull PrimaryButtonNew btnTouchEnable,
      @NonNull PrimaryBorderButton btnTouchNotAllow, @NonNull TextView lblTitle,
      @NonNull RelativeLayout rlToolbar, @NonNull PrimaryText tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnTouchEnable = btnTouchEnable;
    this.btnTouchNotAllow = btnTouchNotAllow;
    this.lblTitle = lblTitle;
    this.rlToolbar = rlToolbar;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableTouchIdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableTouchIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned to bind. A
    // true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.enable_touch_id_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableTouchIdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here and skips construction. With rl_toolbar absent, the first
    // four lookups pass and the fifth breaks with id holding R.id.rl_toolbar.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_touch_enable;
      PrimaryButtonNew btnTouchEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnTouchEnable == null) {
        break missingId;
      }

      id = R.id.btn_touch_not_allow;
      PrimaryBorderButton btnTouchNotAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnTouchNotAllow == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException even when
      // all seven children exist.
      return new EnableTouchIdLayoutBinding((RelativeLayout) rootView, bottomLayout, btnTouchEnable,
          btnTouchNotAllow, lblTitle, rlToolbar, tvTitle, viewLine);
    }
    // The message shows the resource entry name, such as id/rl_toolbar, not the field name
    // rlToolbar, so look for that name in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
