/*
 * Binds the LinearLayout tree from R.layout.fragment_pre_text_based and hands out typed references
 * to a title TextView, two image views, a FragmentContainerView and a FrameLayout. inflate creates
 * the tree and delegates to bind. bind resolves the five children by id in a fixed order and
 * throws a NullPointerException that names the first one absent.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class FragmentPreTextBasedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * Called only from bind, after each argument has been checked against null.
   */
  private FragmentPreTextBasedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appbarTitle, @NonNull AppCompatImageView btnBack,
      @NonNull ImageView btnClose, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.appbarTitle = appbarTitle;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreTextBasedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflater creates no layout params for the root; they come
    // from whichever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreTextBasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pre_text_based, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreTextBasedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.appbar_title;
      // findChildViewById searches below rootView, so the root's own id never matches. If this
      // first lookup fails, id is still R.id.appbar_title when the message is built.
      TextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The toolbar is looked up last, so it is reported only when the four views before it were
      // all found.
      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentPreTextBasedBinding((LinearLayout) rootView, appbarTitle, btnBack,
          btnClose, fragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
