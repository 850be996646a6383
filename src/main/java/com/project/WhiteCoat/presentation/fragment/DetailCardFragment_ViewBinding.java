/*
 * Binds the nine views of the card detail layout into a DetailCardFragment's fields and clears
 * them on unbind. Each lookup uses Utils.findRequiredViewAsType, so the view passed in must
 * contain every listed id with the matching view type, or binding fails naming the field. unbind
 * nulls the same nine fields so the fragment no longer refers to those views.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class DetailCardFragment_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and the first unbind.
     */
    private DetailCardFragment target;

    public DetailCardFragment_ViewBinding(DetailCardFragment detailCardFragment, View view) {
        this.target = detailCardFragment;

        detailCardFragment.lblDeleteCard = Utils.findRequiredViewAsType(view, R.id.lblDeleteCard, "field 'lblDeleteCard'", TextView.class);
        detailCardFragment.lblEditCard = Utils.findRequiredViewAsType(view, R.id.lblEditCard, "field 'lblEditCard'", TextView.class);
        detailCardFragment.lblCardNumber = Utils.findRequiredViewAsType(view, R.id.lblCardNumber, "field 'lblCardNumber'", TextView.class);
        detailCardFragment.lblExpiryDate = Utils.findRequiredViewAsType(view, R.id.lblExpiryDate, "field 'lblExpiryDate'", TextView.class);
        detailCardFragment.imgCard = Utils.findRequiredViewAsType(view, R.id.imgCard, "field 'imgCard'", ImageView.class);
        detailCardFragment.lblDefaultCard = Utils.findRequiredViewAsType(view, R.id.lblDefaultCard, "field 'lblDefaultCard'", TextView.class);
        detailCardFragment.lblMakeDefault = Utils.findRequiredViewAsType(view, R.id.lblMakeDefault, "field 'lblMakeDefault'", TextView.class);
        detailCardFragment.tvCardTitle = Utils.findRequiredViewAsType(view, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
        detailCardFragment.rlExpiryDate = Utils.findRequiredViewAsType(view, R.id.rl_expiry_date, "field 'rlExpiryDate'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DetailCardFragment detailCardFragment = this.target;
        // target is cleared before the fields, so any later unbind call lands in this branch and
        // throws rather than running twice.
        if (detailCardFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            detailCardFragment.lblDeleteCard = null;
            detailCardFragment.lblEditCard = null;
            detailCardFragment.lblCardNumber = null;
            detailCardFragment.lblExpiryDate = null;
            detailCardFragment.imgCard = null;
            detailCardFragment.lblDefaultCard = null;
            detailCardFragment.lblMakeDefault = null;
            detailCardFragment.tvCardTitle = null;
            detailCardFragment.rlExpiryDate = null;
        }
    }
}
