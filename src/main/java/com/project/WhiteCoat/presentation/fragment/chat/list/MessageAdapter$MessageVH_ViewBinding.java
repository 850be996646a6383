/*
 * Butter Knife binding that sets MessageVH's messageContent to the R.id.content text view of its
 * layout and clears it on unbind.
 */
package com.project.WhiteCoat.presentation.fragment.chat.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class MessageAdapter$MessageVH_ViewBinding implements Unbinder {
  private MessageAdapter.MessageVH target;

  @UiThread
  public MessageAdapter$MessageVH_ViewBinding(MessageAdapter.MessageVH target, View source) {
    this.target = target;

    // The lookup casts the found view to TextView, and an error naming the field is raised if the
    // id is missing.
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'messageContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.MessageVH target = this.target;
    // A repeated unbind throws, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageContent = null;
  }
}
