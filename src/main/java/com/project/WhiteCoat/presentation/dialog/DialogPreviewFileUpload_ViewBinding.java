/*
 * Binds the eight views of a DialogPreviewFileUpload's layout to its fields by id and clears them
 * in unbind. Only the two-argument constructor exists, so the caller must pass the inflated root
 * view; the fragment does this with ButterKnife.bind(this, view) in onCreateView. Each lookup is
 * required, so a missing id or a view of the wrong class throws while binding, with the field name
 * in the message. No click listeners are attached here, because the fragment wires its buttons in
 * its own code.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public class DialogPreviewFileUpload_ViewBinding implements Unbinder {
  private DialogPreviewFileUpload target;

  @UiThread
  public DialogPreviewFileUpload_ViewBinding(DialogPreviewFileUpload target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    // Bound as a plain View without a cast, so any view class may carry this id.
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", PrimaryButtonNew.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", PrimaryButtonNew.class);
    target.tvAppBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_appbar_title, "field 'tvAppBarTitle'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogPreviewFileUpload target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null, so its handlers must not run
    // after unbind.
    target.pdfView = null;
    target.photoView = null;
    target.loadingView = null;
    target.imvBack = null;
    target.btnConfirm = null;
    target.btnCancel = null;
    target.tvAppBarTitle = null;
    target.appbar = null;
  }
}
