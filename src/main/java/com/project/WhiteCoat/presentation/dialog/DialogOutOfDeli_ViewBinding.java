/*
 * Binds DialogOutOfDeli's two label fields and the close icon's click handler to views in the
 * dialog, and releases them in unbind. The one-argument constructor uses the dialog window's decor
 * view as the root for the lookups.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DialogOutOfDeli_ViewBinding implements Unbinder {
  private DialogOutOfDeli target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View ivCloseView;

  @UiThread
  public DialogOutOfDeli_ViewBinding(DialogOutOfDeli target) {
    // The decor view contains the dialog's whole content, so every id can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogOutOfDeli_ViewBinding(final DialogOutOfDeli target, View source) {
    this.target = target;

    target.lblClinicDetail = Utils.findRequiredViewAsType(source, R.id.lblClinicDetail, "field 'lblClinicDetail'", TextView.class);
    target.lblDescriptionDetail = Utils.findRequiredViewAsType(source, R.id.lblDescriptionDetail, "field 'lblDescriptionDetail'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseButtonClick'");
    ivCloseView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on close calls
    // onCloseButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogOutOfDeli target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblClinicDetail = null;
    target.lblDescriptionDetail = null;

    // Removing the listener drops its reference to the dialog before the view reference is
    // cleared.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
