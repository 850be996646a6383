/*
 * Binds the symptom-item layout: a RelativeLayout root holding an ImageView, two inner
 * RelativeLayouts and a PrimaryText. Both inflate overloads end in bind, which looks up four
 * required children by id in order. A missing child ends the bind with a NullPointerException
 * naming that id. rlSymptom is not looked up; it is the root itself, so it and getRoot return the
 * same view.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class LayoutSymptomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlFrame;

  @NonNull
  public final RelativeLayout rlSymptom;

  @NonNull
  public final PrimaryText tvSymptom;

  private LayoutSymptomItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvIcon,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlFrame,
      @NonNull RelativeLayout rlSymptom, @NonNull PrimaryText tvSymptom) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.rlContent = rlContent;
    this.rlFrame = rlFrame;
    this.rlSymptom = rlSymptom;
    this.tvSymptom = tvSymptom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the view gets no container LayoutParams and is not attached.
   */
  @NonNull
  public static LayoutSymptomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. The
   * inflater is told not to attach so that it returns the layout root bind expects, not the
   * parent.
   */
  @NonNull
  public static LayoutSymptomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_symptom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSymptomItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id holding the lookup that failed, for the error message below.
    missingId: {
      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_frame;
      RelativeLayout rlFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame == null) {
        break missingId;
      }

      // The cast runs only after three lookups have succeeded, so a root of the wrong type throws
      // ClassCastException at this point rather than earlier.
      RelativeLayout rlSymptom = (RelativeLayout) rootView;

      id = R.id.tv_symptom;
      PrimaryText tvSymptom = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptom == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new LayoutSymptomItemBinding((RelativeLayout) rootView, imvIcon, rlContent, rlFrame,
          rlSymptom, tvSymptom);
    }
    // Example: with rl_content absent, imv_icon was found and id holds R.id.rl_content at the
    // break, so the message names rl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
