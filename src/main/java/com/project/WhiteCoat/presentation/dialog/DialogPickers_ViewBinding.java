/*
 * Binds a DialogPickers' title, content container and three clickable views to its fields through
 * ButterKnife lookups, and routes clicks to the dialog's callbacks. The one-argument constructor
 * searches the dialog window's decor view, so the dialog's content must already be set when
 * binding runs. The negative button and the close image both call onNegativeButtonClick, so
 * closing and cancelling lead to the same handler. unbind clears the target's fields and then
 * removes each listener through the views kept in this object.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DialogPickers_ViewBinding implements Unbinder {
  private DialogPickers target;

  /**
   * Held only so unbind can detach the listener set on the negative button; view2161 and view2154
   * do the same for the positive button and the close image.
   */
  private View view214a;

  private View view2161;

  private View view2154;

  @UiThread
  public DialogPickers_ViewBinding(DialogPickers target) {
    // The decor view is the root of the whole window, so it also contains the layout installed
    // with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogPickers_ViewBinding(final DialogPickers target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'contentView'", LinearLayout.class);
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.button_negative, "field 'buttonNegative' and method 'onNegativeButtonClick'");
    target.buttonNegative = Utils.castView(view, R.id.button_negative, "field 'buttonNegative'", TextView.class);
    view214a = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // re-enabled on the main thread, so a fast double tap fires the callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_positive, "field 'buttonPositive' and method 'onPositiveButtonClick'");
    target.buttonPositive = Utils.castView(view, R.id.button_positive, "field 'buttonPositive'", TextView.class);
    view2161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveButtonClick();
      }
    });
    // The close icon is bound to the negative callback, not to a close method of its own.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'buttonClose' and method 'onNegativeButtonClick'");
    target.buttonClose = Utils.castView(view, R.id.iv_close, "field 'buttonClose'", ImageView.class);
    view2154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    DialogPickers target = this.target;
    // The first call sets target to null, so a second unbind throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.contentView = null;
    target.buttonNegative = null;
    target.buttonPositive = null;
    target.buttonClose = null;

    // Listeners are removed before the view references are dropped; without this the views would
    // keep the anonymous listeners, and through them the dialog, alive.
    view214a.setOnClickListener(null);
    view214a = null;
    view2161.setOnClickListener(null);
    view2161 = null;
    view2154.setOnClickListener(null);
    view2154 = null;
  }
}
