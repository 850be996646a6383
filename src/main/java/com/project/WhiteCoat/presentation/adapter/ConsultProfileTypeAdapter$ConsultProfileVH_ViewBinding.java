/*
 * Binds the four view fields of the profile-type row holder from its inflated row view, and sets
 * them back to null on unbind.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class ConsultProfileTypeAdapter$ConsultProfileVH_ViewBinding implements Unbinder {
  private ConsultProfileTypeAdapter.ConsultProfileVH target;

  /**
   * Each lookup throws if the id is missing or the view is not of the stated class; the quoted
   * field name appears in that error message.
   */
  public ConsultProfileTypeAdapter$ConsultProfileVH_ViewBinding(ConsultProfileTypeAdapter.ConsultProfileVH target,
      View source) {
    this.target = target;

    target.groupCondense = Utils.findRequiredViewAsType(source, R.id.item_profile_type_groupCondense, "field 'groupCondense'", ViewGroup.class);
    target.ckbSelect = Utils.findRequiredViewAsType(source, R.id.item_profile_type_ckbSelect, "field 'ckbSelect'", AppCompatRadioButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_profile_type_tvTitle, "field 'tvTitle'", TextView.class);
    target.rlProfileTypeCard = Utils.findRequiredViewAsType(source, R.id.rl_profile_type_card, "field 'rlProfileTypeCard'", RelativeLayout.class);
  }

  /**
   * Works only once: the target is cleared first, so a second call throws IllegalStateException.
   * After that, every bound field is nulled.
   */
  @Override
  public void unbind() {
    ConsultProfileTypeAdapter.ConsultProfileVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupCondense = null;
    target.ckbSelect = null;
    target.tvTitle = null;
    target.rlProfileTypeCard = null;
  }
}
