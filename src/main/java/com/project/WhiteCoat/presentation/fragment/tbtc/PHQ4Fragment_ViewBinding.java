/*
 * Sets PHQ4Fragment's four view fields by id from the inflated layout and clears them on unbind.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class PHQ4Fragment_ViewBinding implements Unbinder {
  private PHQ4Fragment target;

  public PHQ4Fragment_ViewBinding(PHQ4Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is another class, so binding
    // stops before any field is half-set for use.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.btnSkip = Utils.findRequiredViewAsType(source, R.id.btn_skip, "field 'btnSkip'", TextView.class);
    target.questionContainer = Utils.findRequiredViewAsType(source, R.id.question_container, "field 'questionContainer'", LinearLayout.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.greeting_question, "field 'questionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PHQ4Fragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.btnSkip = null;
    target.questionContainer = null;
    target.questionTitle = null;
  }
}
