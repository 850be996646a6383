/*
 * Finds the list, the Next button and the instruction text of the profile type screen by id,
 * stores them on the fragment, and clears them on unbind. Each lookup is required, so a layout
 * without one of these ids fails at bind time. unbind may run only once, because it nulls target
 * and a second call throws.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class SelectProfileTypeFragment_ViewBinding implements Unbinder {
  private SelectProfileTypeFragment target;

  public SelectProfileTypeFragment_ViewBinding(SelectProfileTypeFragment target, View source) {
    this.target = target;

    target.rvProfileType = Utils.findRequiredViewAsType(source, R.id.select_profile_type_rvProfileType, "field 'rvProfileType'", RecyclerView.class);
    target.mButtonNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mButtonNext'", PrimaryButtonNew.class);
    target.profileTypeInstruction = Utils.findRequiredViewAsType(source, R.id.select_profile_type_tvInstruction, "field 'profileTypeInstruction'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectProfileTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same three fields the constructor set, releasing the destroyed layout's views.
    target.rvProfileType = null;
    target.mButtonNext = null;
    target.profileTypeInstruction = null;
  }
}
