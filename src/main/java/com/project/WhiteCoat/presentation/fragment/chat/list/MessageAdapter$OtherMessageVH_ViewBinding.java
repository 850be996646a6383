/*
 * Butter Knife binding that gives OtherMessageVH its messageContent text view from the
 * R.id.content view of its layout, and clears it on unbind.
 */
package com.project.WhiteCoat.presentation.fragment.chat.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class MessageAdapter$OtherMessageVH_ViewBinding implements Unbinder {
  private MessageAdapter.OtherMessageVH target;

  @UiThread
  public MessageAdapter$OtherMessageVH_ViewBinding(MessageAdapter.OtherMessageVH target,
      View source) {
    this.target = target;

    // The view is found by id under source and cast to TextView; the field name is reported if the
    // id is absent.
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'messageContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.OtherMessageVH target = this.target;
    // Only the first unbind succeeds, because later calls see a null target and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageContent = null;
  }
}
