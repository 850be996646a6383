/*
 * Binds the six views of a cancellation-reason row into a CancellationReasonAdapter.ViewHolder and
 * can later clear them. The constructor looks each view up by id in the row and writes it into the
 * holder's field. unbind nulls the same fields and may run only once per binding.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.RadioView;

public class CancellationReasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CancellationReasonAdapter.ViewHolder target;

  public CancellationReasonAdapter$ViewHolder_ViewBinding(CancellationReasonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks that the view is present and of the right type. A row layout that lacks
    // one of these ids, or holds a different view class there, fails here with a message naming
    // the field.
    target.radio = Utils.findRequiredViewAsType(source, R.id.rd_item, "field 'radio'", RadioView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", PrimaryText.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", PrimaryText.class);
    target.tvCallClinic = Utils.findRequiredViewAsType(source, R.id.tv_label_call_clinic, "field 'tvCallClinic'", PrimaryText.class);
    target.edtOther = Utils.findRequiredViewAsType(source, R.id.edt_other, "field 'edtOther'", EditText.class);
    target.lnEdtOther = Utils.findRequiredViewAsType(source, R.id.ln_edt_other, "field 'lnEdtOther'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CancellationReasonAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio = null;
    target.tvContent = null;
    target.tvDescription = null;
    target.tvCallClinic = null;
    target.edtOther = null;
    target.lnEdtOther = null;
  }
}
