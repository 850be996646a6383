/*
 * Binds FileDoctorRequestAdapter.ViewHolder's three view fields to views found in an inflated item
 * layout, and releases them again. The constructor looks each id up in the given source view and
 * requires it to exist with the expected type; unbind clears the fields so the holder no longer
 * refers to its views.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.project.WhiteCoat.R;

public class FileDoctorRequestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FileDoctorRequestAdapter.ViewHolder target;

  public FileDoctorRequestAdapter$ViewHolder_ViewBinding(FileDoctorRequestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imvFile = Utils.findRequiredViewAsType(source, R.id.imv_file, "field 'imvFile'", ImageView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.imv_file_pdf, "field 'pdfView'", PDFView.class);
    target.imvClose = Utils.findRequiredViewAsType(source, R.id.imv_close, "field 'imvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    FileDoctorRequestAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvFile = null;
    target.pdfView = null;
    target.imvClose = null;
  }
}
