/*
 * Binds the fragment's six annotated view fields to views in the inflated layout and clears them
 * again on unbind.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class SelectConsultationTypeFragment_ViewBinding implements Unbinder {
    private SelectConsultationTypeFragment target;

    public SelectConsultationTypeFragment_ViewBinding(SelectConsultationTypeFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing from the layout
        // or the view has another type, so a layout change fails at bind time.
        target.btnTbtc = Utils.findRequiredViewAsType(source, R.id.tbtc_container, "field 'btnTbtc'", CardView.class);
        target.btnVideoConsult = Utils.findRequiredViewAsType(source, R.id.video_consult_container, "field 'btnVideoConsult'", CardView.class);
        target.videoRecommendedBadge = Utils.findRequiredViewAsType(source, R.id.video_recommended_badge, "field 'videoRecommendedBadge'", TextView.class);
        target.textBasedRecommendBadge = Utils.findRequiredViewAsType(source, R.id.text_based_recommend_badge, "field 'textBasedRecommendBadge'", TextView.class);
        target.textBasedDesc = Utils.findRequiredViewAsType(source, R.id.text_based_desc, "field 'textBasedDesc'", TextView.class);
        target.textLoginDesc = Utils.findRequiredViewAsType(source, R.id.tv_login_desc, "field 'textLoginDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectConsultationTypeFragment target = this.target;
        // Unbinding twice throws; target is cleared before the fields, so a second call fails at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its old views once its view is destroyed.
        target.btnTbtc = null;
        target.btnVideoConsult = null;
        target.videoRecommendedBadge = null;
        target.textBasedRecommendBadge = null;
        target.textBasedDesc = null;
        target.textLoginDesc = null;
    }
}
