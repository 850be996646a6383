/*
 * Binds the item_recommend_status layout, a FrameLayout root with eight children, to typed fields:
 * seven TextViews and the ConstraintLayout viewContainer. inflate creates the tree and passes it
 * to bind. bind resolves each child by id in order and constructs the binding only if none is
 * missing, so every field is non-null once the instance exists.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class ItemRecommendStatusBinding implements ViewBinding {
  /**
   * The root FrameLayout, returned by getRoot; bind casts its argument to this type when it builds
   * the instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvBloodSugarMeal;

  @NonNull
  public final TextView tvBloodUnit;

  @NonNull
  public final TextView tvBloodValue;

  @NonNull
  public final TextView tvHeartUnit;

  @NonNull
  public final TextView tvHeartValue;

  /**
   * A ConstraintLayout inside the root, looked up by id like the text views, so the layout must
   * give it the view_container id.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  private ItemRecommendStatusBinding(@NonNull FrameLayout rootView, @NonNull TextView textStatus,
      @NonNull TextView textTime, @NonNull TextView tvBloodSugarMeal, @NonNull TextView tvBloodUnit,
      @NonNull TextView tvBloodValue, @NonNull TextView tvHeartUnit, @NonNull TextView tvHeartValue,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.tvBloodSugarMeal = tvBloodSugarMeal;
    this.tvBloodUnit = tvBloodUnit;
    this.tvBloodValue = tvBloodValue;
    this.tvHeartUnit = tvHeartUnit;
    this.tvHeartValue = tvHeartValue;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemRecommendStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate with attachToRoot false, so only its layout params apply. When
   * attachToParent is true, the root is added by hand, which requires a non-null parent.
   */
  @NonNull
  public static ItemRecommendStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight lookups run in field order and stop at the first absent id. For example, a tree
   * missing both tv_blood_value and view_container reports tv_blood_value, because the block is
   * left before view_container is searched. A view that carries the right id but has another class
   * throws ClassCastException instead of this error.
   */
  @NonNull
  public static ItemRecommendStatusBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv_blood_sugar_meal;
      TextView tvBloodSugarMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodSugarMeal == null) {
        break missingId;
      }

      id = R.id.tv_blood_unit;
      TextView tvBloodUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodUnit == null) {
        break missingId;
      }

      id = R.id.tv_blood_value;
      TextView tvBloodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodValue == null) {
        break missingId;
      }

      id = R.id.tv_heart_unit;
      TextView tvHeartUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartUnit == null) {
        break missingId;
      }

      id = R.id.tv_heart_value;
      TextView tvHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.view_container;
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      return new ItemRecommendStatusBinding((FrameLayout) rootView, textStatus, textTime,
          tvBloodSugarMeal, tvBloodUnit, tvBloodValue, tvHeartUnit, tvHeartValue, viewContainer);
    }
    // Converts the failed id to its resource name, so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
