/*
 * Connects SelectDrugAllergies to ten views of its inflated layout: the constructor finds each id
 * in source, checks its type and stores it in the matching field, and unbind nulls the same ten
 * fields and the target so the screen no longer holds the views. The labels, the pregnancy and
 * G6PD option layouts, the medicine reaction list and add layouts, the consult button and the
 * address views must all be present in the layout, or binding fails.
 */
package com.project.WhiteCoat.presentation.fragment.select_drug_allergies;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class SelectDrugAllergies_ViewBinding implements Unbinder {
    private SelectDrugAllergies target;

    public SelectDrugAllergies_ViewBinding(SelectDrugAllergies target, View source) {
        this.target = target;

        target.lblG6pd = Utils.findRequiredViewAsType(source, R.id.lblG6pd, "field 'lblG6pd'", TextView.class);
        target.lblPregnant = Utils.findRequiredViewAsType(source, R.id.lblPregnant, "field 'lblPregnant'", TextView.class);
        target.pregnantOptionLayout = Utils.findRequiredViewAsType(source, R.id.pregnantOptionLayout, "field 'pregnantOptionLayout'", LinearLayout.class);
        target.medicineReactionListLayout = Utils.findRequiredViewAsType(source, R.id.medicineReactionListLayout, "field 'medicineReactionListLayout'", LinearLayout.class);
        target.addMedicineReactionLayout = Utils.findRequiredViewAsType(source, R.id.addMedicineReactionLayout, "field 'addMedicineReactionLayout'", LinearLayout.class);
        target.G6PDOptionLayout = Utils.findRequiredViewAsType(source, R.id.G6PDOptionLayout, "field 'G6PDOptionLayout'", LinearLayout.class);
        target.btnConsult = Utils.findRequiredViewAsType(source, R.id.btn_consult, "field 'btnConsult'", Button.class);

        // The address views are typed as PrimaryText and AppCompatImageView, so the layout must
        // declare those classes or subclasses of them for the type check to pass.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", PrimaryText.class);
        target.imvEdit = Utils.findRequiredViewAsType(source, R.id.imv_edit, "field 'imvEdit'", AppCompatImageView.class);
        target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", PrimaryText.class);
    }

    @Override
    public void unbind() {
        SelectDrugAllergies target = this.target;
        // Clearing the target first makes a second unbind call throw instead of nulling fields on
        // a screen that is already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblG6pd = null;
        target.lblPregnant = null;
        target.pregnantOptionLayout = null;
        target.medicineReactionListLayout = null;
        target.addMedicineReactionLayout = null;
        target.G6PDOptionLayout = null;
        target.btnConsult = null;

        target.tvAddress = null;
        target.imvEdit = null;
        target.tvSelectAddress = null;
    }
}
