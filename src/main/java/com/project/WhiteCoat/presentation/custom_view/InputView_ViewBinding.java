/*
 * Binds InputView's title TextView and CustomEditView input to the views found under a source
 * view, and fails if either id is missing or of the wrong class. unbind nulls both fields and the
 * stored target, so calling it twice throws.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class InputView_ViewBinding implements Unbinder {
  private InputView target;

  public InputView_ViewBinding(InputView target) {
    this(target, target);
  }

  public InputView_ViewBinding(InputView target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textInput = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'textInput'", CustomEditView.class);
  }

  @Override
  public void unbind() {
    InputView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textInput = null;
  }
}
