/*
 * Binds the dialog_action_buttons layout, exposing its button row, content area, logo, title and
 * the ConstraintLayout root itself. inflate creates the tree and passes it to bind. bind looks up
 * four children by id and then reuses the root as viewContainer. If a child is missing, it throws
 * a NullPointerException with the resource name of the first missing one.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogActionButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupButtons;

  @NonNull
  public final ConstraintLayout groupContent;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final TextView textTitle;

  /**
   * This is the same object as rootView, offered under its own field name.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  private DialogActionButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupButtons, @NonNull ConstraintLayout groupContent,
      @NonNull ImageView iconLogo, @NonNull TextView textTitle,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.groupButtons = groupButtons;
    this.groupContent = groupContent;
    this.iconLogo = iconLogo;
    this.textTitle = textTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields proper layout params while keeping the
    // inflated root as the return value. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionButtonsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id group_buttons maps to the field groupButtons; the other ids also differ from their
      // fields in spelling.
      id = R.id.group_buttons;
      LinearLayout groupButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupButtons == null) {
        break missingId;
      }

      id = R.id.group_content;
      ConstraintLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.iconLogo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The container is the root, and findChildViewById checks only descendants, so the container
      // is taken by cast rather than by lookup. No null check is needed, since rootView is the
      // argument itself.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      // Both casts require a ConstraintLayout at the layout root; any other root type throws
      // ClassCastException.
      return new DialogActionButtonsBinding((ConstraintLayout) rootView, groupButtons, groupContent,
          iconLogo, textTitle, viewContainer);
    }
    // Names the first child id that could not be found, using its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
