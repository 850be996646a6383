/*
 * Holds typed views of the dialog_vertical_two_button2 layout: a RelativeLayout root with a logo
 * image, title and content texts, a container, and two buttons of different custom types. inflate
 * builds the tree and delegates to bind. bind finds each child by id in field order; it breaks out
 * on the first null and throws naming that id, or else builds an instance with every field set.
 * The generic return of findChildViewById is checked only at each assignment, so a view of the
 * wrong type in the layout surfaces as a ClassCastException there.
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
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class DialogVerticalTwoButton2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A PrimaryText, unlike btnTop, which is a PrimaryButton, so the two buttons have different
   * types.
   */
  @NonNull
  public final PrimaryText btnBottom;

  @NonNull
  public final PrimaryButton btnTop;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogVerticalTwoButton2Binding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryText btnBottom, @NonNull PrimaryButton btnTop,
      @NonNull ImageView iconLogo, @NonNull LinearLayout layout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.iconLogo = iconLogo;
    this.layout = layout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerticalTwoButton2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerticalTwoButton2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added below when attachToParent is true,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_vertical_two_button2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerticalTwoButton2Binding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the error path names the first one that failed.
    int id;
    missingId: {
      id = R.id.btn_bottom;
      PrimaryText btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_top;
      // The assignment target fixes the expected type, so a view with this id but of another type
      // fails with ClassCastException rather than giving a null result.
      PrimaryButton btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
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

      // Casts the root to RelativeLayout; a mismatch raises ClassCastException.
      return new DialogVerticalTwoButton2Binding((RelativeLayout) rootView, btnBottom, btnTop,
          iconLogo, layout, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if iconLogo is missing, both buttons resolve, the break leaves id equal to
    // R.id.iconLogo, and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
