/*
 * The ButterKnife binding for ChatFilePreviewDialog. The constructor looks up eight views by id in
 * the inflated layout and stores each one in the dialog's matching field. unbind later clears
 * those fields so the dialog stops holding the views. The quoted field names appear only in the
 * exception that ButterKnife throws when a required id is missing from the layout.
 */
package com.project.WhiteCoat.presentation.fragment.chat.upload;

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

public class ChatFilePreviewDialog_ViewBinding implements Unbinder {
  private ChatFilePreviewDialog target;

  @UiThread
  public ChatFilePreviewDialog_ViewBinding(ChatFilePreviewDialog target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    // loadingView is declared as a plain View, so it is fetched without a type cast.
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", PrimaryButtonNew.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", PrimaryButtonNew.class);
    target.tvAppBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_appbar_title, "field 'tvAppBarTitle'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatFilePreviewDialog target = this.target;
    // Only one unbind is allowed; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
