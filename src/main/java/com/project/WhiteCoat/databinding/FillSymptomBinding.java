/*
 * Binds the fill_symptom layout's root LinearLayout and its five required child views into final
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * id in order and either builds the binding or throws for the first id it cannot find.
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
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public final class FillSymptomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTrash;

  @NonNull
  public final TextView lblSymptom;

  @NonNull
  public final RelativeLayout trashLayout;

  @NonNull
  public final CustomEditView txtSymptom;

  @NonNull
  public final View view;

  /**
   * Private; instances come only from bind, after every lookup has returned a non-null view.
   */
  private FillSymptomBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTrash,
      @NonNull TextView lblSymptom, @NonNull RelativeLayout trashLayout,
      @NonNull CustomEditView txtSymptom, @NonNull View view) {
    this.rootView = rootView;
    this.imgTrash = imgTrash;
    this.lblSymptom = lblSymptom;
    this.trashLayout = trashLayout;
    this.txtSymptom = txtSymptom;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only attach step; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fill_symptom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillSymptomBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves this block with id still set to that view's id. For example, if
    // trashLayout is absent, imgTrash and lblSymptom have already been found and the exception
    // names trashLayout.
    missingId: {
      id = R.id.imgTrash;
      ImageView imgTrash = ViewBindings.findChildViewById(rootView, id);
      if (imgTrash == null) {
        break missingId;
      }

      id = R.id.lblSymptom;
      TextView lblSymptom = ViewBindings.findChildViewById(rootView, id);
      if (lblSymptom == null) {
        break missingId;
      }

      id = R.id.trashLayout;
      RelativeLayout trashLayout = ViewBindings.findChildViewById(rootView, id);
      if (trashLayout == null) {
        break missingId;
      }

      id = R.id.txtSymptom;
      CustomEditView txtSymptom = ViewBindings.findChildViewById(rootView, id);
      if (txtSymptom == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast here, after all lookups. A root that is not a LinearLayout is therefore
      // detected only once every child has been found, and then fails with ClassCastException.
      return new FillSymptomBinding((LinearLayout) rootView, imgTrash, lblSymptom, trashLayout,
          txtSymptom, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
