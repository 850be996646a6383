/*
 * Binds the dialog_vertical_two_button layout to typed fields. The layout is a RelativeLayout root
 * with a logo, title, content, top and bottom TextView buttons, a group container, a general
 * container and a plain view. inflate produces the tree and calls bind, which resolves eight
 * children by id in field order. The first missing child aborts with a NullPointerException naming
 * its resource; when all are found, the private constructor stores them. Every public field is
 * therefore non-null and final. Unlike DialogVerticalTwoButton2Binding, both buttons here are
 * plain TextViews.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogVerticalTwoButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first child looked up, so its absence is the failure reported even if others are also
   * missing.
   */
  @NonNull
  public final LinearLayout groupAnotherDoctors;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvBottomButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopButton;

  /**
   * Typed as a plain View, so bind accepts any view type that carries this id.
   */
  @NonNull
  public final View view;

  private DialogVerticalTwoButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupAnotherDoctors, @NonNull ImageView iconLogo,
      @NonNull LinearLayout layout, @NonNull TextView tvBottomButton, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvTopButton, @NonNull View view) {
    this.rootView = rootView;
    this.groupAnotherDoctors = groupAnotherDoctors;
    this.iconLogo = iconLogo;
    this.layout = layout;
    this.tvBottomButton = tvBottomButton;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTopButton = tvTopButton;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerticalTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerticalTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, then attaches
    // manually on request; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vertical_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerticalTwoButtonBinding bind(@NonNull View rootView) {
    // The last id attempted; on the error path it is the first id whose lookup returned null.
    int id;
    // Each lookup breaks to the error path on null, and later lookups are not attempted.
    missingId: {
      id = R.id.group_another_doctors;
      LinearLayout groupAnotherDoctors = ViewBindings.findChildViewById(rootView, id);
      if (groupAnotherDoctors == null) {
        break missingId;
      }

      id = R.id.iconLogo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_button;
      TextView tvBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_button;
      TextView tvTopButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTopButton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; other root types throw ClassCastException.
      return new DialogVerticalTwoButtonBinding((RelativeLayout) rootView, groupAnotherDoctors,
          iconLogo, layout, tvBottomButton, tvContent, tvTitle, tvTopButton, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout with every child up to tv_content but no tv_title gives a message ending
    // in the tv_title resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
