/*
 * Connects a RecommendStatusItem.ViewHolder to the child views of its row and later releases them.
 * The constructor looks up each required view by id in the source view and assigns it to the
 * matching holder field. unbind nulls every field and the stored holder, so it can succeed only
 * once.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class RecommendStatusItem$ViewHolder_ViewBinding implements Unbinder {
  private RecommendStatusItem.ViewHolder target;

  public RecommendStatusItem$ViewHolder_ViewBinding(RecommendStatusItem.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent
    // from the source or the view has another type.
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'viewContainer'", ViewGroup.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.tvHeartValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_value, "field 'tvHeartValue'", TextView.class);
    target.tvHeartUnit = Utils.findRequiredViewAsType(source, R.id.tv_heart_unit, "field 'tvHeartUnit'", TextView.class);
    target.tvBloodValue = Utils.findRequiredViewAsType(source, R.id.tv_blood_value, "field 'tvBloodValue'", TextView.class);
    target.tvBloodUnit = Utils.findRequiredViewAsType(source, R.id.tv_blood_unit, "field 'tvBloodUnit'", TextView.class);
    target.textBloodSugarMeal = Utils.findRequiredViewAsType(source, R.id.tv_blood_sugar_meal, "field 'textBloodSugarMeal'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendStatusItem.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewContainer = null;
    target.textTime = null;
    target.textStatus = null;
    target.tvHeartValue = null;
    target.tvHeartUnit = null;
    target.tvBloodValue = null;
    target.tvBloodUnit = null;
    target.textBloodSugarMeal = null;
  }
}
