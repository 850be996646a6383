/*
 * Binds DialogActionButtons' title text and button container by id, following ButterKnife's
 * Unbinder contract; unbind() clears both fields and throws if called twice.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DialogActionButtons_ViewBinding implements Unbinder {
  private DialogActionButtons target;

  public DialogActionButtons_ViewBinding(DialogActionButtons target) {
    // Searches the window's decor view, so it finds the views only once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogActionButtons_ViewBinding(DialogActionButtons target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // Checked only as a ViewGroup, so any layout type in that slot is accepted.
    target.groupButtons = Utils.findRequiredViewAsType(source, R.id.group_buttons, "field 'groupButtons'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogActionButtons target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.groupButtons = null;
  }
}
