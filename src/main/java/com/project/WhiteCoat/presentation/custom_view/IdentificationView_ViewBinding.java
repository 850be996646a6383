/*
 * Binds the ten view fields of an IdentificationView to the views with matching ids found under a
 * source view, and releases them again. Each lookup checks that the id exists and that the view
 * has the expected class, and fails with an exception otherwise, so the layout and the fields must
 * stay in step. unbind nulls every field and the stored target, and a second call throws.
 */
package com.project.WhiteCoat.presentation.custom_view;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class IdentificationView_ViewBinding implements Unbinder {
  /**
   * Non-null only while the binding is live; unbind uses null to detect a repeat call.
   */
  private IdentificationView target;

  /**
   * Passes the view as both target and source, so the ids are searched inside the view itself.
   */
  public IdentificationView_ViewBinding(IdentificationView target) {
    this(target, target);
  }

  public IdentificationView_ViewBinding(IdentificationView target, View source) {
    this.target = target;

    target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tvIdentification, "field 'tvIdentification'", AutoCompleteTextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvFront = Utils.findRequiredViewAsType(source, R.id.tv_front, "field 'tvFront'", PrimaryText.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", PrimaryText.class);
    target.imvFront = Utils.findRequiredViewAsType(source, R.id.imv_front, "field 'imvFront'", ImageView.class);
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    target.rlFront = Utils.findRequiredViewAsType(source, R.id.rl_front, "field 'rlFront'", RelativeLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'tvHint'", TextView.class);
    target.titleIdDocuments = Utils.findRequiredViewAsType(source, R.id.txt_id_documents, "field 'titleIdDocuments'", TextView.class);
  }

  @Override
  public void unbind() {
    IdentificationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields are nulled, so that any later unbind call is rejected at the check
    // above.
    this.target = null;

    target.tvIdentification = null;
    target.ivArrow = null;
    target.tvFront = null;
    target.tvBack = null;
    target.imvFront = null;
    target.imvBack = null;
    target.rlFront = null;
    target.rlBack = null;
    target.tvHint = null;
    target.titleIdDocuments = null;
  }
}
