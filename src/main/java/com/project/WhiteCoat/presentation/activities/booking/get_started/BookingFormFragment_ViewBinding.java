/*
 * Connects BookingFormFragment's view fields to the inflated layout. The constructor finds each
 * view by id under the given root and stores it in the fragment's package-visible field. unbind
 * sets those same fields back to null, so it may run only once and only after construction. The
 * binder keeps its own reference to the fragment until unbind.
 */
package com.project.WhiteCoat.presentation.activities.booking.get_started;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.booking.get_started.form_component.SelectCoverageView;
import com.project.WhiteCoat.presentation.activities.booking.get_started.form_component.SelectEmergencyView;
import com.project.WhiteCoat.presentation.activities.booking.get_started.form_component.SelectProfileView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class BookingFormFragment_ViewBinding implements Unbinder {
  private BookingFormFragment target;

  public BookingFormFragment_ViewBinding(BookingFormFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class.
    // The quoted string names the field in that error message.
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", CardView.class);
    target.mSelectProfileView = Utils.findRequiredViewAsType(source, R.id.selectProfileView, "field 'mSelectProfileView'", SelectProfileView.class);
    target.mTvConsultType = Utils.findRequiredViewAsType(source, R.id.tv_consult_type, "field 'mTvConsultType'", PrimaryText.class);
    target.tvPlatformType = Utils.findRequiredViewAsType(source, R.id.tv_platform_type, "field 'tvPlatformType'", PrimaryText.class);
    target.mSelectCoverageView = Utils.findRequiredViewAsType(source, R.id.selectCoverageView, "field 'mSelectCoverageView'", SelectCoverageView.class);
    target.mSelectEmergencyView = Utils.findRequiredViewAsType(source, R.id.selectEmergencyView, "field 'mSelectEmergencyView'", SelectEmergencyView.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'mBtnContinue'", PrimaryButtonNew.class);
  }

  @Override
  public void unbind() {
    BookingFormFragment target = this.target;
    // A second unbind throws instead of doing nothing. Clearing target before nulling the fields
    // marks this binder as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardLayout = null;
    target.mSelectProfileView = null;
    target.mTvConsultType = null;
    target.tvPlatformType = null;
    target.mSelectCoverageView = null;
    target.mSelectEmergencyView = null;
    target.mBtnContinue = null;
  }
}
