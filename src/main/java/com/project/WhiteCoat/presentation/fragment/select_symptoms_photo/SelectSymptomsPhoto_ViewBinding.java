/*
 * Connects the SelectSymptomsPhoto fragment's view fields to the views in its inflated layout, and
 * disconnects them again. The constructor looks up each required view by id and assigns it to the
 * matching field on the target, throwing if a view is missing or has the wrong type. unbind()
 * nulls those same fields and drops the target.
 */
package com.project.WhiteCoat.presentation.fragment.select_symptoms_photo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;

public class SelectSymptomsPhoto_ViewBinding implements Unbinder {
  private SelectSymptomsPhoto target;

  /**
   * Each lookup goes through ButterKnife's required-view helpers, so a layout without one of these
   * ids fails here, not later on first use.
   */
  public SelectSymptomsPhoto_ViewBinding(SelectSymptomsPhoto target, View source) {
    this.target = target;

    target.photosLayout = Utils.findRequiredViewAsType(source, R.id.photosLayout, "field 'photosLayout'", FlexboxLayout.class);
    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.btnAddPhoto = Utils.findRequiredView(source, R.id.btnAddPhoto, "field 'btnAddPhoto'");
    target.lblTextSubTitle = Utils.findRequiredViewAsType(source, R.id.lblTextSubTitle, "field 'lblTextSubTitle'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", PrimaryBorderButton.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.lblSkip, "field 'tvSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectSymptomsPhoto target = this.target;
    // Clearing this.target first makes a second unbind() call throw instead of silently nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photosLayout = null;
    target.contentView = null;
    target.btnAddPhoto = null;
    target.lblTextSubTitle = null;
    target.btnNext = null;
    target.tvSkip = null;
  }
}
