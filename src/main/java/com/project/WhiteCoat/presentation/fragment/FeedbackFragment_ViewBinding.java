/*
 * Binds the feedback text field and the send label of a FeedbackFragment from its layout, and
 * clears both on unbind. A second unbind throws because the stored target is already null.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
    this.target = target;

    // Both ids are required, so a missing view throws at bind time naming the field.
    target.txtFeedback = Utils.findRequiredViewAsType(source, R.id.txtFeedback, "field 'txtFeedback'", CustomEditView.class);
    target.lblSend = Utils.findRequiredViewAsType(source, R.id.lblSend, "field 'lblSend'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeedback = null;
    target.lblSend = null;
  }
}
