/*
 * Assigns the four view fields of DialogUploadFile from a given root view and clears them on
 * unbind. The caller passes the inflated root, as onCreateView does with ButterKnife.bind(this,
 * view).
 */
package com.project.WhiteCoat.presentation.dialog.upload_file;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DialogUploadFile_ViewBinding implements Unbinder {
  private DialogUploadFile target;

  @UiThread
  public DialogUploadFile_ViewBinding(DialogUploadFile target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails the lookup, and the message names the field.
    target.rcvFiles = Utils.findRequiredViewAsType(source, R.id.rcv_files, "field 'rcvFiles'", RecyclerView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvUploadMore = Utils.findRequiredViewAsType(source, R.id.tv_upload_more, "field 'tvUploadMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogUploadFile target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvFiles = null;
    target.tvOk = null;
    target.tvCancel = null;
    target.tvUploadMore = null;
  }
}
