/*
 * Defines the main screen's contract between a view and its presenter, plus a separate login view.
 * Every presenter method returns nothing. Methods taking an APIListener hand their results to that
 * listener. The view declares callbacks such as onGetProfileInfoSuccess and backToLoginPage for
 * other outcomes. The view also inherits navigation and dialog operations from DirectManager and
 * DialogManager, so one implementer must provide all three sets.
 */
package com.project.WhiteCoat.presentation.activities.main_activity

import androidx.fragment.app.Fragment
import com.project.WhiteCoat.base.APIListener
import com.project.WhiteCoat.base.BasePresenter
import com.project.WhiteCoat.base.BaseView
import com.project.WhiteCoat.remote.BookingInfo
import com.project.WhiteCoat.remote.DependantInvitation
import com.project.WhiteCoat.remote.ErrorInfoDetail
import com.project.WhiteCoat.remote.ErrorInfoResponse
import com.project.WhiteCoat.remote.MyInfoResponse
import com.project.WhiteCoat.remote.NotificationInfo
import com.project.WhiteCoat.remote.request.LoginRequest
import com.project.WhiteCoat.remote.response.SignUpWithSingPassResponse
import com.project.WhiteCoat.remote.response.activeBooking.ActiveBookingServer
import com.project.WhiteCoat.remote.response.notification.PushNotification
import com.project.WhiteCoat.remote.response.profile.ProfileInfo
import java.util.ArrayList

interface MainContract {

    /**
     * Extends both manager interfaces, so any implementer must also handle every navigation and
     * dialog call.
     */
    interface View : DirectManager, DialogManager {
        fun getCurrentLayout(): String
        fun onLoadNotiUI(newNotiNumber: Int)

        fun onGetProfileInfoSuccess(infoProfile: ProfileInfo)

        fun backToLoginPage()

        /**
         * fragment and fragmentTag are nullable, so implementations must cope with a missing
         * fragment or tag.
         */
        fun pushFragment(
            fragment: Fragment?,
            fragmentTag: String?,
            animateType: Int,
            shouldAdd: Boolean,
            showAddFragmentTag: Boolean
        )

        fun onOpenSelectProfileConsult()
        fun onOpenSelectAccount()
        fun onShowProfileTab()
        fun onShowHistoryTab(info: NotificationInfo?)
        fun updateInConsult(notificationInfo: NotificationInfo)

        fun processBookingActive(bookingStatus: ActiveBookingServer)


        fun startTextBasedAppointmentSuccess(bookingInfo: BookingInfo)
        fun checkActiveAction()

        fun navigateToThinkWell(url: String)
    }

    /**
     * Inherits BasePresenter, and no method here returns a value, so callers get outcomes through
     * a listener argument or through View callbacks.
     */
    interface Presenter : BasePresenter {
        fun onGetSingpassInfo(state: String, code: String)

        fun onLoginOrAuthWithSingpass()

        fun onGetProfileInfo()

        fun onGetNotificationCount()

        /**
         * Takes a java.util.ArrayList rather than a read-only List, so callers must pass a mutable
         * ArrayList.
         */
        fun setChildrenProfile(childrenProfileList: ArrayList<ProfileInfo>)

        fun setProfileInfo(profileInfo: ProfileInfo)

        fun getNewsDetail(newsId: String, objectID: String, listener: APIListener)

        fun getGOCNotificationDetail(newsId: String, listener: APIListener)

        fun onGetActivateBookingServer(listener: APIListener)

        fun onMarkAsReadNotification(notiId: Int, pushId: String, listener: APIListener)
        fun callbackPushNoti(info: NotificationInfo)

        /**
         * id and action may be null while profileId may not, so callers must always supply a
         * profile.
         */
        fun onUpdateDependantInvitation(id: String?, action: DependantInvitation.Action?, profileId: String, apiListener: APIListener)

        fun onGetProfileLogin(loginMethod: String?)
        fun onLogin(request: LoginRequest?)
        fun checkAndNavigateToThinkWell()
    }

    /**
     * Navigation targets, several of which take nullable data, so implementers must handle a null
     * BookingInfo or NotificationInfo.
     */
    interface DirectManager {
        fun onGotoNotification()
        fun onGoAppointmentCancelled(tab: Int)
        fun onGoPrescriptioinScreen(bookingInfo: BookingInfo?)
        fun onGoLabResultsScreen(info: NotificationInfo?)
        fun onGoToNewMessage(push: PushNotification)
        fun onGoToGOCMessage(push: PushNotification)
        fun onGoToArtConfirm(isNavigateToBooking: Boolean)

        fun goToThinkWell()

        fun onGoReminder()

        fun onGoUrl(article: String)
    }

    /**
     * Dialog operations shared into View, and onShowDialogOk requires a non-null title and
     * content.
     */
    interface DialogManager {
        fun onShowNetworkError()
        fun onShowDialogOk(title: String, content: String)
        fun onShowAIASpecialist()
    }

    /**
     * Extends BaseView rather than View, so a login screen need not implement the main screen's
     * navigation or dialog methods.
     */
    interface LoginView : BaseView {
        fun onProfileFailure()
        fun onGetData(response: SignUpWithSingPassResponse?)
        fun onLoginFailure(responseSignUp: ErrorInfoResponse?)
        fun onCheckVietnamFixedOTP(profileInfo: ProfileInfo)
        fun onVerifyOTP(errorInfoDetail: ErrorInfoDetail)
        fun toSignup(response: MyInfoResponse?)
        fun onSingPassLoginSuccess(response: MyInfoResponse?)
        fun onPretextBasedLoginSuccess()
        fun onGotoBookingForm()
        fun onGotoMainScreen()
        fun onGoto2FAVerification()
    }
}
