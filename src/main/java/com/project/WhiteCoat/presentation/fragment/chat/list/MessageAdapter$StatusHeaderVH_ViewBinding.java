/*
 * Butter Knife binding that gives StatusHeaderVH its time text view from the shared header layout
 * and clears it on unbind.
 */
package com.project.WhiteCoat.presentation.fragment.chat.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class MessageAdapter$StatusHeaderVH_ViewBinding implements Unbinder {
  private MessageAdapter.StatusHeaderVH target;

  @UiThread
  public MessageAdapter$StatusHeaderVH_ViewBinding(MessageAdapter.StatusHeaderVH target,
      View source) {
    this.target = target;

    // Status headers reuse the time header layout, so this binds the same R.id.time view as
    // TimeHeaderVH.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.StatusHeaderVH target = this.target;
    // A second unbind throws, because target is nulled before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
  }
}
