/*
 * Connects a recommended reminder row holder to its layout: the constructor finds the divider as a
 * plain View and the name text and add button as TextView, throwing if an id is missing or has the
 * wrong type, and unbind clears the three fields.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class AddRecommendReminderItem$ViewHolder_ViewBinding implements Unbinder {
  private AddRecommendReminderItem.ViewHolder target;

  @UiThread
  public AddRecommendReminderItem$ViewHolder_ViewBinding(
      AddRecommendReminderItem.ViewHolder target, View source) {
    this.target = target;

    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.tvRecommendName = Utils.findRequiredViewAsType(source, R.id.text_recommend_name, "field 'tvRecommendName'", TextView.class);
    target.buttonAdd = Utils.findRequiredViewAsType(source, R.id.button_add, "field 'buttonAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRecommendReminderItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.viewDivider = null;
    target.tvRecommendName = null;
    target.buttonAdd = null;
  }
}
