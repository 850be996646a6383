/*
 * Connects a CancellationAppointmentFragment to its confirm button, reason list and clinic
 * description views, and clears those fields again on unbind. Each lookup throws if the id is
 * absent or the view has another type. unbind throws on a second call because target is already
 * null. Any field bound in the constructor must also be cleared in unbind.
 */
package com.project.WhiteCoat.presentation.fragment.cancel_appointment.appointment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class CancellationAppointmentFragment_ViewBinding implements Unbinder {
    private CancellationAppointmentFragment target;

    public CancellationAppointmentFragment_ViewBinding(CancellationAppointmentFragment target, View source) {
        this.target = target;

        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", PrimaryBorderButton.class);
        target.rcvReason = Utils.findRequiredViewAsType(source, R.id.rcv_reason, "field 'rcvReason'", RecyclerView.class);
        target.tvClinicDescription = Utils.findRequiredViewAsType(source, R.id.tv_clinic_description, "field 'tvClinicDescription'", PrimaryText.class);
    }

    @Override
    public void unbind() {
        CancellationAppointmentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnConfirm = null;
        target.rcvReason = null;
        target.tvClinicDescription = null;
    }
}
