/*
 * Butter Knife view binding for SelectMedicationFragment. The constructor finds five required
 * views by id in the given root and assigns them to the fragment, and unbind nulls them again, at
 * most once per instance.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class SelectMedicationFragment_ViewBinding implements Unbinder {
    private SelectMedicationFragment target;

    public SelectMedicationFragment_ViewBinding(SelectMedicationFragment target, View source) {
        this.target = target;

        target.medicationListLayout = Utils.findRequiredViewAsType(source, R.id.medicationListLayout, "field 'medicationListLayout'", LinearLayout.class);
        target.addMedicineLayout = Utils.findRequiredViewAsType(source, R.id.addMedicineLayout, "field 'addMedicineLayout'", LinearLayout.class);
        // tvSkip takes the view with id lblSkip; the field and id names differ, so renaming either
        // means updating this lookup.
        target.tvSkip = Utils.findRequiredViewAsType(source, R.id.lblSkip, "field 'tvSkip'", TextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectMedicationFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.medicationListLayout = null;
        target.addMedicineLayout = null;
        target.tvSkip = null;
        target.btnNext = null;
        target.btnBack = null;
    }
}
