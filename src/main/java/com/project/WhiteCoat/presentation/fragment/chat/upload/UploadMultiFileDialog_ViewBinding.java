/*
 * The ButterKnife binding for UploadMultiFileDialog. It fills the file list and the three text
 * buttons from the dialog layout, and unbind nulls them again.
 */
package com.project.WhiteCoat.presentation.fragment.chat.upload;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class UploadMultiFileDialog_ViewBinding implements Unbinder {
  private UploadMultiFileDialog target;

  @UiThread
  public UploadMultiFileDialog_ViewBinding(UploadMultiFileDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking one of these ids fails when the binding is
    // built, not on first use.
    target.rcvFiles = Utils.findRequiredViewAsType(source, R.id.rcv_files, "field 'rcvFiles'", RecyclerView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvUploadMore = Utils.findRequiredViewAsType(source, R.id.tv_upload_more, "field 'tvUploadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadMultiFileDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvFiles = null;
    target.tvOk = null;
    target.tvCancel = null;
    target.tvUploadMore = null;
  }
}
