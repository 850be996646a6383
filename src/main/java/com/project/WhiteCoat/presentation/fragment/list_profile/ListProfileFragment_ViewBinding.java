/*
 * Connects ListProfileFragment's three view fields to the views of an inflated layout, and clears
 * them again on unbind. Each lookup fails at once if the id is missing or the view has another
 * type.
 */
package com.project.WhiteCoat.presentation.fragment.list_profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class ListProfileFragment_ViewBinding implements Unbinder {
  private ListProfileFragment target;

  public ListProfileFragment_ViewBinding(ListProfileFragment target, View source) {
    this.target = target;

    target.lblMyself = Utils.findRequiredViewAsType(source, R.id.lblMyself, "field 'lblMyself'", TextView.class);
    target.childLayout = Utils.findRequiredViewAsType(source, R.id.childLayout, "field 'childLayout'", LinearLayout.class);
    target.childListLayout = Utils.findRequiredViewAsType(source, R.id.childListLayout, "field 'childListLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of repeating the work.
    this.target = null;

    target.lblMyself = null;
    target.childLayout = null;
    target.childListLayout = null;
  }
}
