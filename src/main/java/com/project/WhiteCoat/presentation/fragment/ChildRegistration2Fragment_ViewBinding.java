/*
 * Binds lblSignUp from the fragment's layout and releases it again. Construction throws
 * IllegalStateException when no TextView has that id, and unbind throws if it is called a second
 * time.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class ChildRegistration2Fragment_ViewBinding implements Unbinder {
  private ChildRegistration2Fragment target;

  public ChildRegistration2Fragment_ViewBinding(ChildRegistration2Fragment target, View source) {
    this.target = target;

    target.lblSignUp = Utils.findRequiredViewAsType(source, R.id.lblSignUp, "field 'lblSignUp'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildRegistration2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment keeps no view after unbinding.
    target.lblSignUp = null;
  }
}
