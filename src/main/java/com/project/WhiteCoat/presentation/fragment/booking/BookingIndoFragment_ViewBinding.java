/*
 * Extends the base binding to also connect the self-consult and child-consult groups of
 * BookingIndoFragment. The base constructor runs first and binds the shared views. unbind clears
 * this class's fields and then hands over to the base unbind.
 */
package com.project.WhiteCoat.presentation.fragment.booking;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class BookingIndoFragment_ViewBinding extends BookingFragment_ViewBinding {
  private BookingIndoFragment target;

  public BookingIndoFragment_ViewBinding(BookingIndoFragment target, View source) {
    super(target, source);

    // Kept as a separate reference so this class can clear its own fields, while the base class
    // keeps its own target reference.
    this.target = target;

    target.selfConsult = Utils.findRequiredViewAsType(source, R.id.group_consult_self, "field 'selfConsult'", LinearLayout.class);
    target.childConsult = Utils.findRequiredViewAsType(source, R.id.group_consult_child, "field 'childConsult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookingIndoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference here makes a repeated unbind throw at the guard above, before the base
    // method runs.
    this.target = null;

    target.selfConsult = null;
    target.childConsult = null;

    // The base unbind clears the shared view fields and its own target reference.
    super.unbind();
  }
}
