/*
 * The ButterKnife binding for FileSelectionAdapter.FileViewHolder. It fills the holder's image,
 * PDF and close views from a row layout and nulls them again in unbind.
 */
package com.project.WhiteCoat.presentation.fragment.chat.upload;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.project.WhiteCoat.R;

public class FileSelectionAdapter$FileViewHolder_ViewBinding implements Unbinder {
  private FileSelectionAdapter.FileViewHolder target;

  @UiThread
  public FileSelectionAdapter$FileViewHolder_ViewBinding(FileSelectionAdapter.FileViewHolder target,
      View source) {
    this.target = target;

    target.imvFile = Utils.findRequiredViewAsType(source, R.id.imv_file, "field 'imvFile'", ImageView.class);
    // The holder's pdfView field is bound to the imv_file_pdf id, not to an id named after the
    // field.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.imv_file_pdf, "field 'pdfView'", PDFView.class);
    target.imvClose = Utils.findRequiredViewAsType(source, R.id.imv_close, "field 'imvClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileSelectionAdapter.FileViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvFile = null;
    target.pdfView = null;
    target.imvClose = null;
  }
}
