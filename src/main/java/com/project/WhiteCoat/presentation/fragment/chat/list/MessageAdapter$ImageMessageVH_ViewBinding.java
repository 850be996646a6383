/*
 * Butter Knife binding that fills ImageMessageVH's image and cardView fields from the views in its
 * inflated item layout, and clears them again on unbind.
 */
package com.project.WhiteCoat.presentation.fragment.chat.list;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class MessageAdapter$ImageMessageVH_ViewBinding implements Unbinder {
  private MessageAdapter.ImageMessageVH target;

  @UiThread
  public MessageAdapter$ImageMessageVH_ViewBinding(MessageAdapter.ImageMessageVH target,
      View source) {
    this.target = target;

    // Looks each view up by id under source and casts it; the quoted field name appears in the
    // error raised when the layout lacks that id.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.ImageMessageVH target = this.target;
    // Unbind works only once. The target is nulled before the fields are cleared, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.cardView = null;
  }
}
