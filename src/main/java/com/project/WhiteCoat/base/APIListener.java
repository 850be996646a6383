/*
 * Callback interface through which presenters return results; a caller overrides just the methods
 * for the requests it makes.
 */
package com.project.WhiteCoat.base;

import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.LabResult;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer;
import com.project.WhiteCoat.remote.response.notification.PushNotification;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

/**
 * Result callback for presenter requests. Each caller overrides only the answer it waits for, so
 * every method has an empty default.
 */
public interface APIListener {
    /**
     * BasePresenter.onGetBookingDetail calls this only when a booking arrives; nothing here is
     * called when that request fails.
     */
    default void onGetBookingDetail(BookingInfo bookingInfo) {
    }

    default void onStartConsult(BookingInfo bookingInfo) {
    }

    default void onMarkAsReadNotification() {
    }

    /**
     * The boolean carries the outcome of the delete, so one method serves both success and
     * failure.
     */
    default void onDeleteNotification(boolean isDeleteSuccess) {
    }

    default void onGetActivateSuccess(ActiveBookingServer activeBookingServer) {
    }

    default void onUpdatedDependantInvitation(StatusInfo status) {
    }

    default void onGetGOCDetail(PushNotification pushNotification) {
    }

    default void onGetNewsDetail(PushNotification pushNotification) {
    }

    default void onGetLabResultSuccess(LabResult labResult) {
    }

    default void onGetProfileInfo(ProfileInfo profileInfo) {
    }
}
