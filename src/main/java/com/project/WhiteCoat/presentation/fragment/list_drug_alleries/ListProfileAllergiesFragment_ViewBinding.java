/*
 * Connects ListProfileAllergiesFragment's user label and its two child containers to views found
 * by id in the inflated layout, and clears them on unbind.
 */
package com.project.WhiteCoat.presentation.fragment.list_drug_alleries;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class ListProfileAllergiesFragment_ViewBinding implements Unbinder {
  private ListProfileAllergiesFragment target;

  public ListProfileAllergiesFragment_ViewBinding(ListProfileAllergiesFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so all three ids must
    // exist in the fragment's layout.
    target.lblMyself = Utils.findRequiredViewAsType(source, R.id.lblMyself, "field 'lblMyself'", TextView.class);
    target.childLayout = Utils.findRequiredViewAsType(source, R.id.childLayout, "field 'childLayout'", LinearLayout.class);
    target.childListLayout = Utils.findRequiredViewAsType(source, R.id.childListLayout, "field 'childListLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListProfileAllergiesFragment target = this.target;
    // Unbinding twice throws, since the target is dropped on the first call and the fields are
    // nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblMyself = null;
    target.childLayout = null;
    target.childListLayout = null;
  }
}
