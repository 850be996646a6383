/*
 * Binds DropdownInputView's four child views by id and clears them again on unbind. The
 * one-argument constructor uses the view itself as the place to search, which matches the
 * ButterKnife.bind(this) call made after inflation.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DropdownInputView_ViewBinding implements Unbinder {
  private DropdownInputView target;

  @UiThread public DropdownInputView_ViewBinding(DropdownInputView target) {
    this(target, target);
  }

  @UiThread public DropdownInputView_ViewBinding(DropdownInputView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and the quoted field text goes
    // into that message.
    target.tvAutoComplete =
        Utils.findRequiredViewAsType(source, R.id.dropdown_input_tvAutoComplete, "field 'tvAutoComplete'",
            AutoCompleteTextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.dropdown_input_tvError, "field 'tvError'",
            TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.dropdown_input_ivArrow, "field 'ivArrow'",
        ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.clayout, "field 'constraintLayout'",
            ConstraintLayout.class);
  }

  /**
   * Can run only once: target is nulled before the fields are cleared, so a second call throws.
   */
  @Override @CallSuper public void unbind() {
    DropdownInputView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAutoComplete = null;
    target.tvError = null;
    target.ivArrow = null;
    target.constraintLayout = null;
  }
}
