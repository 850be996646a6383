/*
 * Wires LabResultDetailsFragment to its layout. The constructor finds each required view by id,
 * casting where a type is declared, and installs debouncing click listeners that call
 * onSetReminder and onConsultClick. It keeps the two clickable views so unbind can detach their
 * listeners and null the fragment's fields. unbind works once and throws on a second call.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.project.WhiteCoat.R;

public class LabResultDetailsFragment_ViewBinding implements Unbinder {
  private LabResultDetailsFragment target;

  private View tvSetReminderView;

  private View btnConsultView;

  public LabResultDetailsFragment_ViewBinding(final LabResultDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each description string names the field or method and is used in the error raised when the
    // id is missing from the layout.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    view = Utils.findRequiredView(source, R.id.tv_set_reminder, "field 'tvSetReminder' and method 'onSetReminder'");
    target.tvSetReminder = Utils.castView(view, R.id.tv_set_reminder, "field 'tvSetReminder'", TextView.class);
    tvSetReminderView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap sends only one reminder request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetReminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consult, "method 'onConsultClick'");
    btnConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConsultClick();
      }
    });
  }

  @Override
  public void unbind() {
    LabResultDetailsFragment target = this.target;
    // The target is cleared right after this check, which is what makes a repeated unbind fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.loadingView = null;
    target.tvSetReminder = null;

    // Listeners are removed so the views no longer call back into a fragment whose fields are now
    // null.
    tvSetReminderView.setOnClickListener(null);
    tvSetReminderView = null;
    btnConsultView.setOnClickListener(null);
    btnConsultView = null;
  }
}
