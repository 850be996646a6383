/*
 * Collects the event-name strings used by analytics, grouped by flow under comment headings. Each
 * is a plain String that fits the eventName parameter of ITrackingServiceKoin's logging methods.
 * The string value, not the Kotlin name, is the text passed along. For example,
 * CLICKED_SUBMIT_RESET_PASSWORD holds "Successfully Requested for Password Reset". Because these
 * are const vals, callers embed the text at compile time, and an edit changes every event name
 * recorded from then on.
 */
package com.project.WhiteCoat.tracking

object TrackingEvent {

    // Login
    const val VIEWED_LOGIN = "Viewed Log In"
    const val CLICKED_TO_LOGIN = "Clicked to Log In"
    const val LOGIN_SUCCESS = "Successfully Logged In"
    const val CLICKED_FORGOT_PASSWORD = "Clicked on Forgot Password"

    // Sign up
    const val VIEWED_SIGNUP_PAGE = "Viewed Sign Up Page"
    const val SIGNUP_SUCCESS = "Successfully Signed Up"

    // OTP verification
    const val VIEWED_OTP_VERIFICATION_PAGE = "Viewed OTP Verification Page"
    const val OTP_VERIFICATION_SUCCESS = "Successfully Verified with OTP"
    const val OTP_VERIFICATION_FAIL = "Failed to Verify with OTP"

    // Enable touch ID
    const val VIEWED_ENABLE_TOUCH_ID_PAGE = "Viewed Enable Touch ID Page"

    // Forgot password
    const val CLICKED_SUBMIT_RESET_PASSWORD = "Successfully Requested for Password Reset"

    // User
    const val IS_LOGGED_IN = "Is Logged In"

    // Home
    const val VIEWED_HOMEPAGE = "Viewed Homepage"
    /**
     * Services and banners each get a Clicked and a Viewed event. Within each pair the strings
     * differ only in their first word.
     */
    const val CLICKED_HOMEPAGE_SERVICE = "Clicked Homepage Service"
    const val VIEWED_HOMEPAGE_SERVICE = "Viewed Homepage Service"
    const val CLICKED_HOMEPAGE_BANNER = "Clicked Homepage Banner"
    const val VIEWED_HOMEPAGE_BANNER = "Viewed Homepage Banner"
    /**
     * This sits under Home although its text is about a reminder. The other reminder events are in
     * the Reminder group.
     */
    const val TURNED_OFF_REMINDER = "Turned Off Reminder"

    // History
    const val VIEWED_HISTORY_PAGE = "Viewed History Page"
    const val VIEWED_HISTORICAL_CONSULT = "Viewed Historical Consult"
    const val VIEWED_HISTORICAL_CONSULT_DETAIL = "Viewed Historical Consult Detail"
    const val VIEWED_PRESCRIPTION_DURING_CONSULT = "Viewed Prescription During Consult"
    /**
     * The value is plural, "Viewed Notifications", while the constant name is singular.
     */
    const val VIEWED_NOTIFICATION = "Viewed Notifications"

    // Logout
    const val CLICKED_TO_LOGOUT = "Clicked to Logout"
    const val SUCCESSFULLY_LOGGED_OUT = "Successfully Logged Out"

    // More page
    const val CLICKED_MORE_PAGE_ITEM = "Clicked More Page Item"
    /**
     * From here the group mixes camelCase and UPPER_SNAKE constant names. The style changes
     * nothing; only the string value is used.
     */
    const val ViewedPersonalInformationPage = "Viewed Personal Information Page"
    const val UpdatedPersonalInformation = "Updated Personal Information"
    /**
     * The value ends in "Information" and drops the "Page" that the constant name carries.
     */
    const val ViewedFamilyGroupInformationPage = "Viewed Family Group Information"
    const val ViewedFamilyMember = "Viewed Family Member"
    const val UpdatedFamilyMember = "Updated Family Member"
    const val EnteredNewFamilyMemberBirthday = "Entered New Family Member Birthday"
    const val ResentInvitationToNewFamilyMember = "Resent Invitation to New Family Member"
    /**
     * The value is split across lines only in the source. It is still a single string literal.
     */
    const val CancelledInvitationToNewFamilyMember =
        "Cancelled Invitation to New Family Member"
    const val SentInvitationToNewFamilyMember = "Sent Invitation to New Family Member"
    const val AddedChildAsNewFamilyMember = "Added Child as New Family Member"
    const val SentInvitationToShareChildAccount = "Sent Invitation to Share Child Account"
    const val DeletedFamilyMember = "Deleted Family Member"
    const val ViewedBenefitsAndSubscriptionsPage = "Viewed Benefits & Subscriptions Page"
    const val ClickedToAddBenefit = "Clicked to Add Benefit"
    const val SuccessfullyAddedBenefit = "Successfully Added Benefit"
    const val ClickedToRemoveBenefit = "Clicked to Remove Benefit"
    const val SuccessfullyRemovedBenefit = "Successfully Removed Benefit"
    /**
     * Payment, purchase and subscription events are filed under More page alongside profile and
     * family events.
     */
    const val VIEWED_PAYMENT_DETAIL_PAGE = "Viewed Payment Detail Page"
    const val ClickedToAddSubscription = "Clicked to Add Subscription"
    const val SuccessfullyAddedSubscription = "Successfully Added Subscription"
    const val CLICKED_TO_REACTIVATE_PURCHASE = "Clicked to Reactivate Purchase"
    const val VIEWED_PURCHASE_PAGE = "Viewed Purchase Page"
    const val COMPLETED_PAYMENT = "Completed Payment"
    const val ViewedPaymentMethodPage = "Viewed Payment Method Page"
    const val ClickedToAddPaymentMethod = "Clicked to Add Payment Method"
    const val ChangedDefaultPaymentMethod = "Changed Default Payment Method"
    const val SuccessfullyAddedPaymentMethod = "Successfully Added Payment Method"
    const val ClickedToDeletePaymentMethod = "Clicked to Delete Payment Method"
    const val SuccessfullyDeletedPaymentMethod = "Successfully Deleted Payment Method"
    const val ViewedAddressBookPage = "Viewed Address Book Page"
    const val VIEWED_DELIVERY_ADDRESS_PAGE = "Viewed Delivery Address Page"
    const val AddedNewAddress = "Added New Address"
    const val VIEWED_DELIVERY_TIMESLOT_PAGE = "Viewed Delivery Timeslot Page"
    const val ChangedDefaultAddress = "Changed Default Address"
    const val EditedAddress = "Edited Address"
    const val DeletedAddress = "Deleted Address"
    const val ViewedDrugAllergiesPage = "Viewed Drug Allergies Page"
    const val ENTERED_DRUG_ALLERGIES = "Entered Drug Allergies"
    const val AddedNewDrugAllergy = "Added New Drug Allergy"
    const val EditedDrugAllergy = "Edited Drug Allergy"
    const val DeletedDrugAllergy = "Deleted Drug Allergy"
    const val ViewedECard = "Viewed E-Card"
    const val EXPORTED_DOCUMENT = "Exported Document"
    const val CLICKED_TO_EXPORT_DOCUMENT = "Clicked to Export Document"
    const val ViewedAppointmentsPage = "Viewed Appointments Page"
    const val ClickedRescheduleAppointment = "Clicked Reschedule Appointment"
    /**
     * Deeplink entry is grouped with More page events, although its text names no page.
     */
    const val ENTERED_APP_VIA_DEEPLINK = "Entered App via Deeplink"
    const val ViewedUpdatePasswordPage = "Viewed Update Password Page"
    const val ClickedToUpdatePassword = "Clicked to Update Password"
    const val SuccessfullyUpdatedPassword = "Successfully Updated Password"

    // Reminder
    const val VIEWED_REMINDERS_PAGE = "Viewed Reminders Page"
    const val CLICKED_ADD_REMINDER = "Clicked Add Reminder"
    const val ADDED_REMINDER = "Added Reminder"
    const val COMPLETED_REMINDER = "Completed Reminder"
    const val SKIPPED_REMINDER = "Skipped Reminder"
    const val CLICKED_ADD_REMINDER_FOR_MEDICATION = "Clicked Add Reminder for Medication"
    const val EDITED_REMINDER = "Edited Reminder"
    const val DELETED_REMINDER = "Deleted Reminder"

    // Create appointment
    const val CREATED_APPOINTMENT = "Created Appointment"
    const val ClickedCancelAppointment = "Clicked Cancel Appointment"
    const val ConfirmedAppointmentCancellation = "Confirmed Appointment Cancellation"
    const val ENTERED_SYMPTOMS = "Entered Symptoms"
    const val ENTERED_SERVICES_REQUIRED = "Entered Services Required"
    const val UPLOADED_REFERRAL_LETTER = "Uploaded Referral Letter"
    const val ENTERED_CURRENT_MEDICATION = "Entered Current Medication"

    // Doctor matching
    const val SELECTED_A_DOCTOR = "Selected a Doctor"
    const val VIEWED_DOCTOR_DETAIL = "Viewed Doctor Detail"
    /**
     * This is filed under Doctor matching although it describes a wait for the patient. The
     * doctor-side wait is WAITING_FOR_DOCTOR_TO_CONNECT below.
     */
    const val WAITING_FOR_PATIENT_TO_ACCEPT = "Waiting for Patient to Accept"

    // Consult
    const val WAITING_FOR_DOCTOR_TO_CONNECT = "Waiting for Doctor to Connect"
    /**
     * The consult events include the start and completion of a teleconsultation, the creation of a
     * draft, and cancellation.
     */
    const val RECEIVED_QUEUE_CLOSURE_MESSAGE = "Received Queue Closure Message"
    const val COMPLETED_A_TELECONSULTATION = "Completed a Teleconsultation"
    const val CREATED_A_DRAFT_CONSULT = "Created a Draft Consult"
    const val STARTED_A_TELECONSULTATION = "Started a Teleconsultation"
    const val CANCELLED_CONSULT = "Cancelled Consult"

    // Others
    const val CLICKED_NAV_BAR_ITEM = "Clicked Navigation Bar Item"
    const val CLICKED_NOTIFICATION = "Clicked Notification"
    const val CLICKED_OVERLAY_SCREEN_BUTTON = "Clicked Overlay Screen Button"
    /**
     * Overlay screens and in-app pages each have a click and a view event. In-app pages also have
     * a completion event.
     */
    const val VIEWED_OVERLAY_SCREEN = "Viewed Overlay Screen"
    const val CLICKED_IN_APP_PAGE_BUTTON = "Clicked In-App Page Button"
    const val VIEWED_IN_APP_PAGE = "Viewed In-App Page"
    const val COMPLETED_VIEWING_IN_APP_PAGE = "Completed Viewing In-App Page"
    /**
     * The external-link exit prompt has its own click and view pair, matching the pattern above.
     */
    const val CLICKED_EXTERNAL_LINK_EXIT_PROMPT = "Clicked External Link Exit Prompt"
    const val VIEWED_EXTERNAL_LINK_EXIT_PROMPT = "Viewed External Link Exit Prompt"
    /**
     * Unlike the past-tense events around it, this value reads in the present tense, "Add
     * Emergency Contact".
     */
    const val ADD_EMERGENCY_CONTACT = "Add Emergency Contact"
}
