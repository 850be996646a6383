/*
 * Binds the item_add_recommend_reminder layout, exposing two text views and a divider under a
 * ConstraintLayout root. Each inflate overload ends in bind. bind checks the children in a fixed
 * order (button, name, divider) and stops at the first one missing, so the error names only that
 * id even when later ones are also absent.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemAddRecommendReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAdd;

  @NonNull
  public final TextView textRecommendName;

  @NonNull
  public final View viewDivider;

  private ItemAddRecommendReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAdd, @NonNull TextView textRecommendName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.textRecommendName = textRecommendName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddRecommendReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddRecommendReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_recommend_reminder, parent, false);
    // The inflater uses parent only for layout params, and adding the view here keeps the returned
    // root as the layout's own view; a null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddRecommendReminderBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // id is set before each lookup so that, if that lookup fails, the labelled break leaves the
      // right id for the error message.
      id = R.id.button_add;
      TextView buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.text_recommend_name;
      TextView textRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new ItemAddRecommendReminderBinding((ConstraintLayout) rootView, buttonAdd,
          textRecommendName, viewDivider);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
