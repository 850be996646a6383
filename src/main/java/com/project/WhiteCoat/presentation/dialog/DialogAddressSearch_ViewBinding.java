/*
 * Binds DialogAddressSearch's views and click handlers by id, using Butter Knife's runtime
 * helpers. The constructor fills the target's view fields and attaches debounced click listeners
 * that call onCloseClick and onProceedAnywayClick. unbind reverses that by clearing the target's
 * fields and detaching both listeners, and it may be called only once.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class DialogAddressSearch_ViewBinding implements Unbinder {
  private DialogAddressSearch target;

  private View btnBackView;

  private View proceedAnywayView;

  public DialogAddressSearch_ViewBinding(DialogAddressSearch target) {
    // Uses the dialog window's decor view as the root that all ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  public DialogAddressSearch_ViewBinding(final DialogAddressSearch target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so a missing view
    // shows up at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.appBar_btnBack, "field 'btnBack' and method 'onCloseClick'");
    target.btnBack = Utils.castView(view, R.id.appBar_btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.appBar_tvTitle, "field 'tvTitle'", TextView.class);
    target.appBarDivider = Utils.findRequiredView(source, R.id.appBar_divider, "field 'appBarDivider'");
    target.emptyPlaceholderView = Utils.findRequiredView(source, R.id.noSearchResultLayout, "field 'emptyPlaceholderView'");
    target.tvNoteArea = Utils.findRequiredViewAsType(source, R.id.tv_note_area, "field 'tvNoteArea'", PrimaryText.class);
    // Only the click handler is bound for this view; the target gets no field for it, and the view
    // is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.lblProceedAnyway, "method 'onProceedAnywayClick'");
    proceedAnywayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedAnywayClick();
      }
    });
  }

  @Override
  public void unbind() {
    DialogAddressSearch target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.appBarDivider = null;
    target.emptyPlaceholderView = null;
    target.tvNoteArea = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    proceedAnywayView.setOnClickListener(null);
    proceedAnywayView = null;
  }
}
