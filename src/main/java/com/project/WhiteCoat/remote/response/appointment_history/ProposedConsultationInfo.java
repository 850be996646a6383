/*
 * Turns a proposed consultation's type and status into Android resource ids and flags that a list
 * row can render. The constructor resolves the type to a string resource and wraps the two button
 * flags in a ConsultButton. It also maps the status to an AppointmentStatus holding a label, a
 * text colour and a background colour. All values are fixed at construction. A null type gives
 * resource id 0 and a null status gives a null AppointmentStatus, so callers must handle both.
 */
package com.project.WhiteCoat.remote.response.appointment_history;

import com.project.WhiteCoat.R;

public class ProposedConsultationInfo {
    private final int consultationTypResId;
    private final int appointmentTypeResId;
    private final ConsultButton consultButton;
    private final AppointmentStatus appointmentStatus;

    public ProposedConsultationInfo(ProposedConsultationType proposedConsultationType, int appointmentTypeResId, boolean isConsultButtonVisible, boolean isConsultButtonEnable, ProposedConsultationStatus proposedConsultationStatus) {
        this.consultationTypResId = getConsultationTypeResId(proposedConsultationType);
        this.appointmentTypeResId = appointmentTypeResId;
        this.consultButton = new ConsultButton(isConsultButtonVisible, isConsultButtonEnable);
        // The null check is needed because a switch on a null enum throws NullPointerException.
        this.appointmentStatus = proposedConsultationStatus != null ? setAppointmentStatus(proposedConsultationStatus) : null;
    }

    /**
     * Returns 0 when the type is null; 0 is the value Android uses for "no resource", so callers
     * can test for it.
     */
    private int getConsultationTypeResId(ProposedConsultationType proposedConsultationType) {
        if (proposedConsultationType != null) {
            switch (proposedConsultationType) {
                case MEDICATION_REFILL:
                    return R.string.medication_refill;

                case REVIEW_LAB_RESULT:
                    return R.string.review_lab_results;

                case NEXT_APPOINTMENT:
                    return R.string.online_review;
            }
        }
        return 0;
    }

    /**
     * COMPLETED and PASSED share text and background colours and differ only in their label.
     */
    private AppointmentStatus setAppointmentStatus(ProposedConsultationStatus proposedConsultationStatus) {
        switch (proposedConsultationStatus) {
            case UPCOMING:
                return new AppointmentStatus(R.string.text_upcoming, R.color.white, R.color.pending_bg);

            case DUE_NOW:
                return new AppointmentStatus(R.string.text_due_now, R.color.white, R.color.verified_bg);

            case COMPLETED:
                return new AppointmentStatus(R.string.text_completed, R.color.white, R.color.et_text_hint_color);

            case PASSED:
                return new AppointmentStatus(R.string.text_passed, R.color.white, R.color.et_text_hint_color);

            default:
                return null;
        }
    }

    public int getConsultationTypResId() {
        return consultationTypResId;
    }

    public int getAppointmentTypeResId() {
        return appointmentTypeResId;
    }

    public ConsultButton getConsultButton() {
        return consultButton;
    }

    public AppointmentStatus getAppointmentStatus() {
        return appointmentStatus;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing
     * ProposedConsultationInfo and needs one to be created.
     */
    public class AppointmentStatus {
        private final int statusResId;
        private final int textColorResId;
        private final int backgroundColorResId;

        public AppointmentStatus(int statusResId, int textColorResId, int backgroundColorResId) {
            this.statusResId = statusResId;
            this.textColorResId = textColorResId;
            this.backgroundColorResId = backgroundColorResId;
        }

        public int getStatusResId() {
            return statusResId;
        }

        public int getTextColorResId() {
            return textColorResId;
        }

        public int getBackgroundColorResId() {
            return backgroundColorResId;
        }
    }

    /**
     * Also an inner class; visibility and enabled state are separate, so a button can be shown but
     * not tappable.
     */
    public class ConsultButton {
        private final boolean isVisible;
        private final boolean isEnabled;

        public ConsultButton(boolean isVisible, boolean isEnabled) {
            this.isVisible = isVisible;
            this.isEnabled = isEnabled;
        }

        public boolean isVisible() {
            return isVisible;
        }

        public boolean isEnabled() {
            return isEnabled;
        }
    }
}
