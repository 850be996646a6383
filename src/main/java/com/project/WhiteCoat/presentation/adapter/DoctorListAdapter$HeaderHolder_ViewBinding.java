/*
 * Fills the doctor list header holder's view fields from an inflated header row, and clears them
 * again on unbind. Each view is looked up by id in the source view. When a view is required but
 * missing, or has the wrong type, the error message names the field using the description string.
 * After `unbind`, the holder no longer references any header view.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class DoctorListAdapter$HeaderHolder_ViewBinding implements Unbinder {

    /**
     * This field is non-null from construction until the first `unbind`, and null afterwards.
     * `unbind` uses that null as its "already cleared" marker.
     */
    private DoctorListAdapter.HeaderHolder target;

    @UiThread
    public DoctorListAdapter$HeaderHolder_ViewBinding(DoctorListAdapter.HeaderHolder target, View source) {
        this.target = target;

        // Each lookup must succeed before the next one runs, so a layout without one of these ids
        // fails at construction time rather than later when the field is used.
        target.rlSeeDoctor = Utils.findRequiredViewAsType(source, R.id.rl_see_a_doctor, "field 'rlSeeDoctor'", RelativeLayout.class);
        target.tvChoiceNote = Utils.findRequiredViewAsType(source, R.id.tv_choice_note, "field 'tvChoiceNote'", PrimaryText.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.edvSearchDoctor = Utils.findRequiredViewAsType(source, R.id.edv_search_doctor, "field 'edvSearchDoctor'", CustomEditView.class);
        target.imvIcon = Utils.findRequiredViewAsType(source, R.id.imv_icon, "field 'imvIcon'", ImageView.class);
        target.lnLine = Utils.findRequiredViewAsType(source, R.id.ln_line, "field 'lnLine'", LinearLayout.class);
        // These two fields are declared as plain `View`, so they use the untyped lookup with no
        // class check.
        target.lineBelowSearch = Utils.findRequiredView(source, R.id.line_below_search, "field 'lineBelowSearch'");
        target.vSearch = Utils.findRequiredView(source, R.id.view_extra_search, "field 'vSearch'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorListAdapter.HeaderHolder target = this.target;
        // A second call to `unbind` fails here, so the fields below are only nulled once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSeeDoctor = null;
        target.tvChoiceNote = null;
        target.rlSearch = null;
        target.edvSearchDoctor = null;
        target.imvIcon = null;
        target.lnLine = null;
        target.lineBelowSearch = null;
        target.vSearch = null;
    }
}
