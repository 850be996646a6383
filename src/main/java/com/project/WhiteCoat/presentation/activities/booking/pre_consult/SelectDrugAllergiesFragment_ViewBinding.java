/*
 * Butter Knife view binding for SelectDrugAllergiesFragment. The constructor looks up each
 * required view by id in the given root and stores it in the fragment's fields, and unbind later
 * sets those fields to null. Each instance can be unbound only once.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class SelectDrugAllergiesFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it first, which is how a second unbind is detected.
     */
    private SelectDrugAllergiesFragment target;

    public SelectDrugAllergiesFragment_ViewBinding(SelectDrugAllergiesFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source, putting the quoted field
        // description in the message, so the layout must contain every id below.
        target.lblG6pd = Utils.findRequiredViewAsType(source, R.id.lblG6pd, "field 'lblG6pd'", TextView.class);
        target.lblPregnant = Utils.findRequiredViewAsType(source, R.id.lblPregnant, "field 'lblPregnant'", TextView.class);
        target.pregnantOptionLayout = Utils.findRequiredViewAsType(source, R.id.pregnantOptionLayout, "field 'pregnantOptionLayout'", LinearLayout.class);
        target.medicineReactionListLayout = Utils.findRequiredViewAsType(source, R.id.medicineReactionListLayout, "field 'medicineReactionListLayout'", LinearLayout.class);
        target.addMedicineReactionLayout = Utils.findRequiredViewAsType(source, R.id.addMedicineReactionLayout, "field 'addMedicineReactionLayout'", LinearLayout.class);
        target.G6PDOptionLayout = Utils.findRequiredViewAsType(source, R.id.G6PDOptionLayout, "field 'G6PDOptionLayout'", LinearLayout.class);
        // btnConsult is bound to the btn_next id, so the field name and the id differ.
        target.btnConsult = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnConsult'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectDrugAllergiesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblG6pd = null;
        target.lblPregnant = null;
        target.pregnantOptionLayout = null;
        target.medicineReactionListLayout = null;
        target.addMedicineReactionLayout = null;
        target.G6PDOptionLayout = null;
        target.btnConsult = null;
        target.btnBack = null;
    }
}
