/*
 * Connects SelectDoctorIndoFragment to five views of its inflated layout: the constructor finds
 * each id in source, checks its type and stores it in the matching fragment field, and unbind sets
 * those same fields back to null so the fragment stops holding the views. Each binding may be
 * unbound only once.
 */
package com.project.WhiteCoat.presentation.fragment.select_doctor_indo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.SegmentControl;

public class SelectDoctorIndoFragment_ViewBinding implements Unbinder {
    private SelectDoctorIndoFragment target;

    public SelectDoctorIndoFragment_ViewBinding(SelectDoctorIndoFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception carrying the quoted field description if the id is
        // missing from source or the view found has another type.
        target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", SwipeRefreshLayout.class);
        target.rcvDoctors = Utils.findRequiredViewAsType(source, R.id.select_doctor_rvDoctors, "field 'rcvDoctors'", RecyclerView.class);
        target.tvNoteSingapore = Utils.findRequiredViewAsType(source, R.id.tv_note_singapore, "field 'tvNoteSingapore'", TextView.class);
        target.tvRateValue = Utils.findRequiredViewAsType(source, R.id.tv_rate_value, "field 'tvRateValue'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectDoctorIndoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.segmentControl = null;
        target.pullToRefreshView = null;
        target.rcvDoctors = null;
        target.tvNoteSingapore = null;
        target.tvRateValue = null;
    }
}
