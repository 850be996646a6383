/*
 * Finds twelve child views of a SelectProfileView by resource id and assigns them to its fields,
 * then sets those fields back to null in unbind. With one argument, the view is searched inside
 * itself, and with two, inside the given source. Utils.findRequiredViewAsType from ButterKnife
 * throws when an id is absent or the view's class does not match, so binding needs all twelve ids
 * in the layout.
 */
package com.project.WhiteCoat.presentation.activities.booking.get_started.form_component;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class SelectProfileView_ViewBinding implements Unbinder {
  /**
   * Keeps the view being bound; unbind sets it to null, which marks the binding as released.
   */
  private SelectProfileView target;

  public SelectProfileView_ViewBinding(SelectProfileView target) {
    // The target is also the search root, so the ids must belong to its own hierarchy.
    this(target, target);
  }

  public SelectProfileView_ViewBinding(SelectProfileView target, View source) {
    this.target = target;

    // The quoted label is used only in the exception message if this view cannot be found.
    target.mySelfLayout = Utils.findRequiredViewAsType(source, R.id.ll_myself_layout, "field 'mySelfLayout'", LinearLayout.class);
    target.myChildLayout = Utils.findRequiredViewAsType(source, R.id.ll_mychild_layout, "field 'myChildLayout'", LinearLayout.class);
    target.tvChildList = Utils.findRequiredViewAsType(source, R.id.tvChildList, "field 'tvChildList'", AutoCompleteTextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.childListDropDown = Utils.findRequiredViewAsType(source, R.id.rl_childList_dropdown, "field 'childListDropDown'", RelativeLayout.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mEdit'", AppCompatImageView.class);
    target.mSelectedProfile = Utils.findRequiredViewAsType(source, R.id.tv_selected_profile, "field 'mSelectedProfile'", PrimaryText.class);
    target.mRlSelectedProfile = Utils.findRequiredViewAsType(source, R.id.rl_selected_profile, "field 'mRlSelectedProfile'", RelativeLayout.class);
    target.selfDescText = Utils.findRequiredViewAsType(source, R.id.selfDesc, "field 'selfDescText'", TextView.class);
    target.childDescText = Utils.findRequiredViewAsType(source, R.id.childDesc, "field 'childDescText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.docIcon = Utils.findRequiredViewAsType(source, R.id.iv_docIcon, "field 'docIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectProfileView target = this.target;
    // Calling unbind twice finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the view from holding its child views after unbind.
    target.mySelfLayout = null;
    target.myChildLayout = null;
    target.tvChildList = null;
    target.ivArrow = null;
    target.childListDropDown = null;
    target.mEdit = null;
    target.mSelectedProfile = null;
    target.mRlSelectedProfile = null;
    target.selfDescText = null;
    target.childDescText = null;
    target.title = null;
    target.docIcon = null;
  }
}
