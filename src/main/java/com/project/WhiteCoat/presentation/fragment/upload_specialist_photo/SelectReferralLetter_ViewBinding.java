/*
 * Binds the referral letter fragment's five view fields to views looked up by id in its inflated
 * layout, and clears them on unbind. Each lookup is required, so binding fails at once if an id is
 * missing or a view has the wrong type. Unbinding nulls every field and drops the target, and a
 * second unbind throws.
 */
package com.project.WhiteCoat.presentation.fragment.upload_specialist_photo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class SelectReferralLetter_ViewBinding implements Unbinder {
  private SelectReferralLetter target;

  @UiThread
  public SelectReferralLetter_ViewBinding(SelectReferralLetter target, View source) {
    this.target = target;

    // Runs after the layout is inflated, because the fragment's setup reads these fields directly.
    target.imvUpFile = Utils.findRequiredViewAsType(source, R.id.imv_upfile, "field 'imvUpFile'", ImageView.class);
    target.rcvFile = Utils.findRequiredViewAsType(source, R.id.rcv_file, "field 'rcvFile'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    // The divider is looked up as a plain View, so no type check applies to it.
    target.view = Utils.findRequiredView(source, R.id.view_line, "field 'view'");
    target.tvTextHint = Utils.findRequiredViewAsType(source, R.id.tv_text_hint, "field 'tvTextHint'", PrimaryText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectReferralLetter target = this.target;
    // Guards against a second unbind, which would otherwise clear nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvUpFile = null;
    target.rcvFile = null;
    target.btnNext = null;
    target.view = null;
    target.tvTextHint = null;
  }
}
