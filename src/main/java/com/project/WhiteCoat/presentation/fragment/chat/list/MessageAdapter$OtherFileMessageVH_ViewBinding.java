/*
 * Butter Knife binding that gives OtherFileMessageVH its messageContent text view and removes that
 * reference on unbind.
 */
package com.project.WhiteCoat.presentation.fragment.chat.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class MessageAdapter$OtherFileMessageVH_ViewBinding implements Unbinder {
  private MessageAdapter.OtherFileMessageVH target;

  @UiThread
  public MessageAdapter$OtherFileMessageVH_ViewBinding(MessageAdapter.OtherFileMessageVH target,
      View source) {
    this.target = target;

    // This runs during ButterKnife.bind in the holder's constructor, so messageContent is set
    // before the holder attaches its click listener and end icon to it.
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'messageContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.OtherFileMessageVH target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageContent = null;
  }
}
