/*
 * Collects a flat set of compile-time String constants in one singleton object, so other code can
 * name a label such as a screen, field, action or choice by a Kotlin identifier instead of
 * retyping its text. There are no methods and no mutable state, and every member is a const val.
 * Kotlin inlines each const val into every caller at compile time, so a changed value reaches a
 * caller only when that caller is recompiled. Several identifiers hold identical text, and a few
 * values carry extra spaces or casing that differs from their identifier. The exact text, not the
 * identifier, therefore decides whether two uses match. Members are grouped loosely by feature
 * until the sorted block near the end.
 */
package com.project.WhiteCoat.tracking

/**
 * Being an object, this has exactly one instance and no constructor. Each const val inside it
 * compiles to a static final field, so Java code can read these members without going through an
 * instance.
 */
object TrackingProperty {

    /**
     * Values keep their spaces and title case exactly as written. Code that compares or looks up
     * these strings should reference the constant rather than retype the text, because a single
     * changed character produces a different string.
     */
    const val SCREEN_TITLE            = "Screen Title"
    const val LOGIN_ID_ENTERED        = "Login ID Entered"
    const val OTP_METHOD              = "OTP Method"
    const val IS_LOGGED_IN            = "Is Logged In"
    const val IS_DISMISSAL_CHECKED    = "Is Dismissal Check"
    /**
     * The identifier style changes here from upper snake case to mixed case. The style carries no
     * meaning, since every member is the same kind of String constant.
     */
    const val NotificationPosition    = "Notification Position"
    const val NotificationTitle       = "Notification Title"
    const val DrugName                = "Drug Name"
    const val FullNameChild           = "Full Name (Child)"
    const val PatientIDChild           = "Patient ID (Child)"
    /**
     * DependantPatientID and PatientIDDependent below hold different text, as do PatientIDChild
     * above. Code holding one of these strings will not match the others.
     */
    const val DependantPatientID      = "Dependant Patient ID"
    const val PatientIDDependent      = "Patient ID (Dependent)"
    /**
     * The text here is "Connected to doctor", while ConnectTodoctor further down holds "Connect to
     * doctor". These are two distinct strings, not one spelled two ways.
     */
    const val Connectedtodoctor       = "Connected to doctor"
    const val DoctorName               = "Doctor Name"
    const val IS_TOUCH_ID_ENABLED     = "Is Touch ID Enabled"
    const val ReasonFreeText          = "Reason Free Text"
    const val WaitingTime              = "Waiting Time"
    const val AccountType              = "Account Type"
    const val EmailAddress              = "Email address"
    const val PageTitle               = "Page Title"
    const val DeeplinkURL             = "Deeplink URL"
    const val BannerTitle             = "Banner Title"
    /**
     * The stored text is "Page Number", with no mention of the card. Anything that matches on the
     * text sees only that label.
     */
    const val ECardPageNo             = "Page Number"
    const val ClickedNotification               = "Clicked Notification"



    /**
     * EnteredDOB further down holds the same text. The two constants compare equal, so code cannot
     * tell them apart by value.
     */
    const val EnteredDateOfBirth      = "Entered Date of Birth"
    const val EnteredGender           = "Entered Gender"
    const val CURRENT_COUNTRY         = "Current Country"
    const val DeeplinkID              = "Deeplink ID"
    const val ButtonClicked           = "Button Clicked"
    const val FieldName               = "Field Name"
    const val WasFirstLogin           = "Was First Login"
    const val OnelinkURL              = "Onelink URL"
    const val LIFETIME_LOGIN          = "Lifetime Logins"

    /**
     * VALUE_Offline and VALUE_Online are linked only by their names. Nothing in this object ties
     * them to a particular label they are meant to fill.
     */
    const val VALUE_Offline           = "Offline"
    const val VALUE_Online            = "Online"

    const val HasSkipped              = "Has Skipped"
    const val LOGIN_METHOD            = "Login Method"
    const val Diagnosis               = "Diagnosis"
    const val Instructions            = "Instructions"
    const val Medication              = "Medication"
    const val MarketingPermissions    = "Marketing Permissions"
    const val Location                = "Location"
    const val ViewedSplashScreen      = "Viewed Splash Screen"
    /**
     * The value spells "Log In" as two words, the same as LogIn below, while the identifier runs
     * them together.
     */
    const val ViewedLoginPage         = "Viewed Log In Page"
    const val ViewedSignUpPage        = "Viewed Sign Up Page"
    const val ConnectTodoctor         = "Connect to doctor"
    const val LogIn                   = "Log In"
    const val SignUp                  = "Sign Up"
    const val PromoCode               = "Promo Code"
    const val AppointmentDate               = "Appointment Date"
    const val AppointmentTiming               = "Appointment Timing"
    const val ServicesRequired               = "Services Required"
    const val ServiceName               = "Service Name"
    const val IsSuccess               = "Is Success"
    const val TeleconsultDuration               = "Teleconsult Duration"

    /**
     * This group's values all begin with "Consult Profile", although the identifiers drop the word
     * Consult. ProfileIdentifierDeeplink and ProfileIdentifierNRIC near the end do not share that
     * leading text.
     */
    const val ProfileIdentifierType               = "Consult Profile Identifier Type"
    const val NavigationBarAbout      = "Navigation Bar - About"
    const val NavigationBarConsult    = "Navigation Bar - Consult"
    const val NavigationBarHistory    = "Navigation Bar - History"
    const val NavigationBarMore       = "Navigation Bar - More"
    const val ViewedHomepage          = "Viewed Homepage"
    const val ProfileSelected         = "Consult Profile Selected"
    const val ProfileType        = "Consult Profile Type"
    const val ProfileIdentifierEmail         = "Consult Profile Identifier (Email)"
    const val ProfileIdentifierCode           = "Consult Profile Identifier (Code)"
    const val TermsAndConditions      = "Terms and Conditions"
    const val IsSpecificDoctorSelected = "Is Specific Doctor Selected"
    const val WaitingToConnectToADoctor = "Waiting to connect to a doctor"
    const val Introduced              = "Introduced"
    /**
     * The text is "View E-Card", not a More-prefixed title. Code comparing strings sees only that
     * text.
     */
    const val MoreECard                = "View E-Card"
    const val BAR_ITEM                = "Bar Item"
    const val CompletedViewingInAppPage = "Completed Viewing In-App Page"
    const val Age                     = "Age"
    const val GetStarted              = "Get Started"
    const val Symptoms                = "Symptoms"
    const val Purchased               = "Purchased"
    const val CreatedADraftConsult    = "Created a Draft Consult"
    const val PreConsultCurrentPage    = "PreConsult Current Page"
    /**
     * The text ends with a space after "Consultation". That space is part of the constant, so
     * trimming it yields a different string.
     */
    const val HadAVideoConsultation   = "Had a Video Consultation "
    /**
     * The More prefix exists only in these identifiers. The strings are plain item titles:
     * MoreAddressBook holds just "Address Book", and MoreMedicalReports holds "View Medical
     * Reports".
     */
    const val MoreAddressBook                = "Address Book"
    const val MoreAppointments              = "Appointments"
    const val MoreBenefitSubscription                = "Benefits & Subscriptions"
    const val MoreContactUs                = "Contact Us"
    const val MoreDrugAllergies                = "Drug Allergies"

    const val MorePersonalInformation                = "Personal Information"
    const val MorePaymentMethod                = "Payment Method"
    const val MoreMedicalReports                = "View Medical Reports"
    const val MoreFamilyGroup                = "Family Group"
    const val MoreReminders                = "Reminders"
    const val MoreEnableTouchID                = "Enable Touch ID"
    const val MoreStayLoggedIn                = "Stay Logged In"
    const val MoreTermsOfService                = "Terms of Service"
    const val MorePrivacyPolicy                = "Privacy Policy"
    const val MoreFAQ                = "FAQ"
    const val MoreUpdatePassword                = "Update Password"
    /**
     * LogOut further down holds the same "Log Out" text, so the two constants are interchangeable
     * by value.
     */
    const val MoreLogout                = "Log Out"

    /**
     * This pair differs only in its (w/GST) and (w/o GST) suffix. LifetimeConsultValueGST and
     * LifetimeConsultValue make the same split, but spell it "with GST" and "without GST".
     */
    const val TotalAmountPaidGST      = "Total Amount Paid (w/GST)"
    const val TotalAmountPaidNoGST    = "Total Amount Paid (w/o GST)"
    const val LastLogin               = "Last Login"
    const val LifetimeConsults        = "Lifetime Consults"
    const val LifetimePrescribedValue = "Lifetime Prescribed Value"
    const val LifetimeAmountPaid      = "Lifetime Amount Paid"
    const val LifetimeConsultValueGST = "Lifetime Consult Value (with GST)"
    const val CancelConsult           = "Cancel Consult"
    const val ConsultNumber           = "Consult Number"
    /**
     * "Delivery Timeslot" here is one word. DeliveryTimeSlot further down holds "Delivery Time
     * Slot", so the two constants do not match each other.
     */
    const val DeliveryTimeslot        = "Delivery Timeslot"
    const val DeliveryStatus          = "Delivery Status"
    const val Relationship            = "Relationship"
    const val DrugAllergy             = "Drug Allergy"
    const val AllergicReaction        = "Allergic Reaction"
    /**
     * This text equals PatientID in the sorted block. Both constants resolve to "Patient ID"
     * despite their different names.
     */
    const val AllergyPatientID        = "Patient ID"
    const val IsPhotoUploaded         = "Is Photo Uploaded"
    const val DateOfBirth                 = "Date of Birth"
    const val IsAppointment               = "Is Appointment"
    const val Gender                      = "Gender"
    const val EmergencyContactName        = "Emergency Contact Name"
    const val EmergencyContactNumber      = "Emergency Contact Number"
    const val EmergencyContactRelationship      = "Emergency Contact Relationship"
    const val EditedPersonalInformation    = "Edited Personal Information"
    const val UpdatedPersonalInformation    = "Updated Personal Information"
    const val ViewedPersonalInformation    = "Viewed Personal Information"
    const val SelectedPersonalInformation    = "Selected Personal Information"
    const val FirstName    = "First Name"
    const val LastName    = "Last Name"
    /**
     * The Current and New pairs split address and time slot by prefix. NewDeliveryTimeSlot does
     * not equal DeliveryTimeSlot further down, because of its leading "New".
     */
    const val CurrentDeliveryStatus = "Current Delivery Status"
    const val CurrentDeliveryAddress = "Current Delivery Address"
    const val CurrentDeliveryTimeSlot = "Current Delivery Time Slot"
    const val NewDeliveryAddress = "New Delivery Address"
    const val NewDeliveryTimeSlot = "New Delivery Time Slot"
    const val ViewedDeliveryStatus    = "Viewed Delivery Status"
    const val EnablingPermissions = "Enabling Permissions"
    const val DependentDateOfBirth    = "Dependent Date of Birth"
    const val DependentEmail          = "Dependent Email"
    const val DependentGender         = "Dependent Gender"
    const val CurrentMedicationName   = "Current Medication - Name"
    const val CurrentMedicationDosage = "Current Medication - Dosage"
    const val CurrentMedicationDuration = "Current Medication - Duration"
    const val ClickedHomepageBanner    = "Clicked Homepage Banner"
    const val AddedManually            = "Added Manually"
    const val AddedReminder            = "Added Reminder"
    const val ReminderId               = "Reminder ID"
    const val ReminderType             = "Reminder Type"
    const val ReminderName             = "Reminder Name"
    const val ReminderStartDate        = "Reminder Start Date"
    const val ReminderTime        = "Reminder Time"
    const val ReminderDate        = "Reminder Date"
    const val ReminderSchedule         = "Reminder Schedule"
    const val ReminderDosage           = "Reminder Dosage"
    const val ReminderDuration         = "Reminder Duration"
    const val ReminderFrequency        = "Reminder Frequency"
    /**
     * The identifier says Created, but the stored text reads "Added New Medication Reminder". The
     * text is what other code receives.
     */
    const val CreatedMedsReminder      = "Added New Medication Reminder"
    const val DeletedMedsReminder      = "Deleted Medication Reminder"
    /**
     * These card values hold full labels. VALUE_Skip and VALUE_Taken in the sorted block are
     * separate, shorter strings and do not equal them.
     */
    const val SkippedMedsReminderCard      = "Medication Reminder - Skipped"
    const val TakenMedsReminderCard      = "Medication Reminder - Taken"
    const val ViewedNotification       = "Viewed Notification"
    const val LongTermConditionName    = "Long Term Condition - Name"
    const val LongTermConditionNotes   = "Long Term Condition - Notes"
    const val LongTermMedicationName   = "Long Term Medication - Name"
    const val LongTermMedicationNotes  = "Long Term Medication - Notes"
    const val SharingDependentEmail    = "Sharing Dependent Email"
    const val SharedChildProfile           = "Shared Child Profile"
    const val Country    = "Country"
    const val PostalCode    = "Postal Code"
    const val StreetBuilding    = "Street/Building"
    const val UnitNumber    = "Unit Number"
    const val ViewedAddressBook         = "Viewed Address Book"
    const val AddedNewAddress           = "Added New Address"
    const val RemovedAddress            = "Removed Address"
    const val IsDefaultAddress            = "Is Default Address"

    /**
     * This duplicates EnteredDateOfBirth above character for character. Either constant yields the
     * same string.
     */
    const val EnteredDOB       = "Entered Date of Birth"

    /**
     * Each of these five holds distinct text naming one document side or type. None of them shares
     * text with IdentificationDocumentType or IDVerificationType in the sorted block.
     */
    const val UploadedFrontOfNRIC    = "Uploaded Front of NRIC"
    const val UploadedBackOfNRIC    = "Uploaded Back of NRIC"
    const val UploadedPassport    = "Uploaded Passport"
    const val UploadedFrontOfDrivingLicense    = "Uploaded Front of Driving License"
    const val UploadedBackOfDrivingLicense    = "Uploaded Back of Driving License"

    /**
     * The value begins with a space before "Time Spent". Removing it would make a different
     * string, and it does not equal ThinkWellTimeSpent.
     */
    const val TimeSpent   = " Time Spent"

    //Properties Details For Tutorial
    const val IntroductionTitle           = "Introduction - Title"
    /**
     * The three Specialist Doctor values share one prefix and differ only after the dash.
     */
    const val SpecialistDoctorName           = "Specialist Doctor - Name"
    const val SpecialistDoctorSpecialisation           = "Specialist Doctor - Specialisation"
    const val SpecialistDoctorClinicName           = "Specialist Doctor - Clinic Name"
    const val CloseIntro = "Close Intro"
    /**
     * This text is "Signup Method", with signup as one word. SignUp above holds "Sign Up", so the
     * two do not line up.
     */
    const val SIGNUP_METHOD = "Signup Method"
    /**
     * CancelInvitation and ResendInvitation hold bare text. The AddingNewFamilyMember variants in
     * the sorted block prefix the same words, so they do not compare equal.
     */
    const val CancelInvitation = "Cancel Invitation"
    const val ResendInvitation = "Resend Invitation"

    const val BannerPosition = "Banner Position"

    const val PayNow = "Pay Now"
    const val AddedNewPaymentMethod = "Added New Payment Method"
    const val DefaultPaymentMethod = "Default Payment Method"
    const val RemovedPaymentMethod = "Removed Payment Method"
    const val PaymentOptionSelected = "Payment Option Selected"
    const val ViewedPaymentMethod = "Viewed Payment Method"
    const val ConsultationID = "Consultation ID"
    const val ConsultationPrice = "Consultation Price"
    /**
     * Both labels name seconds as their unit, but only the text says so. No conversion or number
     * is attached here, so whatever value is paired with these labels must already be in seconds.
     */
    const val EstimatedWaitingTimeSeconds = "Estimated Waiting Time (seconds)"
    const val ActualWaitingTimeSeconds = "Actual Waiting Time (seconds)"
    /**
     * ViewedPrescription, ViewPrescription and ViewPrescriptionDuringCall are three different
     * strings. Choosing the wrong one silently produces unmatched text.
     */
    const val ViewedPrescription = "Viewed Prescription"
    /**
     * The text here is copied exactly as written, so any comparison must use this constant rather
     * than a retyped label.
     */
    const val ViewedMedicalCerticate = "Viewed Medical Certicate"
    const val ViewedReferralLetter = "Viewed Referral Letter"
    const val ViewedReceipt = "Viewed Receipt"
    const val ViewedMemo = "Viewed Memo"
    const val ViewPrescription = "View Prescription"
    const val MedicalCertificate = "Medical Certificate"
    const val ReferralLetter = "Referral Letter(s)"
    const val Receipt = "Receipt"
    const val Memo = "Memo"


    /**
     * AddedaNewProfile and AddedaProfile both hold "Added a Profile". AddedNewProfile in the
     * sorted block holds different text.
     */
    const val AddedaNewProfile = "Added a Profile"
    const val SelectedAProfile = "Selected a Profile"

    const val AddedaProfile = "Added a Profile"
    /**
     * The identifier says Profile, while the text reads "Removed Corporate/Insurance".
     * RemovedCorporateInsuranceProfiles holds a longer, different string.
     */
    const val RemovedProfile = "Removed Corporate/Insurance"
    const val ViewedCorporateInsuranceProfiles = "Viewed Corporate/Insurance Profiles"
    const val ProfileAddedFailed = "Consult Profile Added - Failed"
    const val ProfileAddedSuccess = "Consult Profile Added - Success"

    const val PaymentMethodType = "Payment Method Type"
    const val ChooseAdoctorViewedDoctorsProfile = "Choose a doctor - Viewed Doctors Profile"


    const val DeliveryAddress       = "Delivery Address"
    const val DeliveryCharge       = "Delivery Charge"
    /**
     * The waived-reason values are distinct strings. WaivedMedicationFeesReason in the sorted
     * block does not equal MedicationWaivedReason here.
     */
    const val DeliveryFeeWaivedReason       = "Delivery Fee Waived Reason"
    const val ServiceFeeWaivedReason       = "Service Fee Waived Reason"
    const val PracticeFeeWaivedReason       = "Practice Fee Waived Reason"
    const val ConsultWaivedReason       = "Consult Waived Reason"
    const val MedicationWaivedReason       = "Medication Waived Reason"

    /**
     * DrugAllergiesName and DrugAllergiesReaction use a dash form that differs from DrugAllergy
     * and AllergicReaction above.
     */
    const val DrugAllergiesName    = "Drug Allergies - Name"
    const val DrugAllergiesReaction    = "Drug Allergies - Reaction"

    const val MedicationType    = "Medication Type"
    const val MoreIsToggle   = "Is Toggle"
    const val MoreItemName    = "Item Name"
    const val WasSuccessful    = "Was Successful"
    const val MoreNewToggleState    = "New Toggle State"
    /**
     * This is the without-GST counterpart of LifetimeConsultValueGST, kept apart from it in the
     * file but paired with it by text.
     */
    const val LifetimeConsultValue    = "Lifetime Consult Value (without GST)"


    //common property
    const val PlatformType               = "Platform Type"
    /**
     * The backslash stops Kotlin from reading $email as a string template, so the stored text is a
     * literal dollar sign followed by email. Without the escape the compiler would look for a
     * variable named email. DOLLAR_PHONE below works the same way.
     */
    const val DOLLAR_EMAIL               = "\$email"
    const val DOLLAR_PHONE               = "\$phone"
    /**
     * VALUE_Email and Email hold the same text, so either can stand in for the other.
     */
    const val VALUE_Email                   = "Email"
    const val Email                    = "Email"
    /**
     * "Cancelled consult" here does not equal CancelConsult above, which holds "Cancel Consult".
     */
    const val Cancelledconsult         = "Cancelled consult"
    const val All      = "All"



    /**
     * The plural Medications pair and the singular Medication pair below are four distinct
     * strings. Code must pick the exact constant it expects to match.
     */
    const val NumberOfMedicationsPurchased      =   "Number of Medications Purchased"
    const val NumberOfMedicationsPrescribed    =   "Number of Medications Prescribed"
    const val MedicationPurchased            =   "Medication Purchased"
    const val MedicationNotPurchased        =   "Medication Not Purchased"
    const val NumberOfMedicationPurchased            =   "Number of Medication Purchased"
    const val NumberOfMedicationPrescribed        =   "Number of Medication Prescribed"

    const val IsReferralLetterIssued = "Is Referral Letter Issued"
    const val MemoIssued              = "Memo Issued"
    /**
     * This holds bare "Pregnant". IsPregnant below holds "Is Pregnant", and the two do not compare
     * equal.
     */
    const val Pregnant                = "Pregnant"
    const val PrescriptionAmount      = "Prescription Amount"


    const val UserEmailAddress = "User Email Address"

    //Grab Express Booking
    const val Express         = "Express"
    const val NoteToDriver    = "Note to Driver"
    const val ServiceType     = "Service Type"

    /**
     * The text has no space: "BookingStatus". CompleteBooking and UpdateBooking in the sorted
     * block are likewise joined words.
     */
    const val BookingStatus = "BookingStatus"
    const val BookingId ="Booking ID"
    const val RestartTeleConsult    = "Restart TeleConsult Prompt"
    const val ReferenceNumber = "Reference Number"
    const val Destination    = "Destination"
    const val DeliveryTimeSlot = "Delivery Time Slot"
    const val AmountPayable = "Amount Payable"

    const val DefaultAddress = "Default Address"

    //Health Declaration Added

    const val IsPregnant="Is Pregnant"
    /**
     * IsG6PD holds a full phrase, while G6PD in the sorted block holds only the bare code. They
     * are different strings.
     */
    const val IsG6PD="Is G6PD Deficient"
    const val SupervisedArt="Supervised Art"

    const val LogOut="Log Out"

    const val Address="Address"

    /**
     * These first four entries are not in sorted order. IsAIAMember sits among them rather than
     * with the other Is entries.
     */
    const val AIAMember = "AIA Member"
    const val AIAMemberIdentifier = "AIA Member - Identifier"
    const val AIAProfiles = "AIA Profiles"
    const val IsAIAMember = "Is AIA Member"
    /**
     * From here to the end, members are in case-sensitive alphabetical order of identifier. That
     * makes new entries easy to place, but text duplicated from above is easy to miss; for
     * example, AddingNewFamilyMember equals AddedNewFamilyMember.
     */
    const val AddedChildProfile = "Added Child Profile"
    const val AddedNewFamilyMember = "Adding New Family Member"
    const val AddedNewProfile = "Added New Corporate/Insurance"
    const val AddingNewFamilyMember = "Adding New Family Member"
    const val AddingNewFamilyMemberAddChild = "Adding New Family Member: Add Child"
    const val AddingNewFamilyMemberCancelInvitation = "Adding New Family Member: Cancel Invitation"
    const val AddingNewFamilyMemberDateofBirth = "Adding New Family Member: Date of Birth"
    const val AddingNewFamilyMemberResendInvitation = "Adding New Family Member: Resend Invitation"
    const val AddingNewFamilyMemberSentInvitation = "Adding New Family Member: Sent Invitation"
    const val AdditionalNotes = "Additional Notes"
    const val Addresses = "Addresses"
    const val Adherence = "Adherence"
    const val AllergyProfileType = "Profile Type"
    const val AppointmentType = "Appointment Type"
    const val BANNER_NAME = "Banner Name"
    const val BenefitName = "Benefit Name"
    const val BenefitType = "Benefit Type"
    const val BenefitsSelected = "Benefits Selected"
    const val CDMP = "CDMP"
    const val CancellationReason = "Cancellation Reason"
    /**
     * Child equals VALUE_Child, and Myself equals VALUE_MYSELF. Both pairs are interchangeable by
     * value.
     */
    const val Child = "Child"
    const val City = "City"
    const val ClickedIDontNeedMedication = "Clicked I don't need medication"
    const val CompleteBooking = "CompleteBooking"
    const val Confirm = "Confirm"
    const val ConsultAddress = "Consult Address"
    const val ConsultType = "Consult Type"
    const val ConsultationFee = "Consultation Fee"
    const val ConsultingPatientID = "Consulting Patient ID"
    const val CorporateIdentifier = "Corporate Identifier"
    const val DeleteAccount = "Account Deletion"
    const val DeliveryDate = "Delivery Date"
    const val DetailName = "Detail Name"
    const val District = "District"
    const val EditedDeliveryAddress = "Edited Delivery Address"
    const val EditedDeliveryTimeSlot = "Edited Delivery Time Slot"
    const val EditedUpdatePassword = "Edited Update Password"
    const val ExportedMedicalCertificate = "Exported Medical Certificate"
    const val ExportedMemo = "Exported Memo"
    const val ExportedPrescription = "Exported Prescription"
    const val ExportedReceipt = "Exported Receipt"
    const val ExportedReferralLetter = "Exported Referral Letter"
    const val ExternalLinkURL = "External Link URL"
    const val G6PD = "G6PD"
    const val HasFileUploads = "Has File Uploads"
    const val HasPrescription = "Has Prescription"
    const val HasScrolledToEnd = "Has Scrolled to End"
    /**
     * HasScrolledToEnd and HasScrolledtoEnd differ only in identifier case. Both hold "Has
     * Scrolled to End".
     */
    const val HasScrolledtoEnd = "Has Scrolled to End"
    const val IDVerificationType = "ID Verification Type"
    const val IdentificationDocumentType = "Identification Document Type"
    const val IsClickedToPurchase = "Is Clicked to Purchase"
    /**
     * The value begins with a space before "Is One Pager". That space is part of the constant and
     * must be kept for the text to match.
     */
    const val IsOnePager = " Is One Pager"
    const val IsSingpassLinked = "Is Singpass Linked"
    const val LANGUAGE = "Language"
    const val MedicalService = "Medical Service"
    const val MedicationCheckoutLengthSeconds = "Medication Checkout Length (seconds)"
    const val MedicationCosts = "Medication Costs"
    const val Myself = "Myself"
    const val NumberOfDays = "Number of Days"
    const val NumberOfMcDays = "Number of MC days"
    const val ParentalConsent = "Parental Consent"
    const val PatientDrugAllergies = "Patient Drug Allergies"
    const val PatientID = "Patient ID"
    const val PracticeCharge = "Practice Charge"
    const val ProfileIdentifierDeeplink = "com.project.WhiteCoat.Parser.response.consult_profile.Profile Identifier (Deeplink)"
    const val ProfileIdentifierNRIC = "com.project.WhiteCoat.Parser.response.consult_profile.Profile Identifier (NRIC / FIN)"
    const val ProfileName = "Profile Name"
    const val RegistrationDate = "Registration Date"
    const val RegistrationSource = "Registration Source"
    const val ReminderCardAction = "Reminder card action"
    const val RemovedCorporateInsuranceProfiles = "Removed Corporate/Insurance Profiles"
    const val RemovedFamilyMember = "Removed Family Member"
    /**
     * SERVICE_NAME holds the same "Service Name" text as ServiceName above.
     */
    const val SERVICE_NAME = "Service Name"
    const val SERVICE_POSITION = "Service Position"
    const val Save = "Save"
    const val SaveToPhotos = "Save to Photos"
    const val SelectedAdoctor = "Selected a doctor"
    const val SelectedDoctor = "Selected Doctor"
    const val SelectedUpdatePassword = "Selected Update Password"
    const val SentInvitation = "Sent Invitation"
    const val SharingDependentRelationship = "Sharing Dependent Relationship"
    const val ShowedToPatient = "Showed to Patient"
    const val SpecialisationID = "Specialisation ID"
    const val State = "State"
    const val SymptomsAdded = "Symptoms Added"
    const val SymptomsSkip = "Symptoms - Skip"
    /**
     * The ThinkWell values spell their prefix both with a space ("Think Well") and without one
     * ("ThinkWell"). Only the constants, not a typed guess, reliably reproduce each string.
     */
    const val ThinkWellArticleClicked = "Think Well Article Click"
    const val ThinkWellArticlesCompleted = "ThinkWell Articles Completed"
    const val ThinkWellContentId = "Content ID"
    const val ThinkWellContentTitle = "Content Title"
    const val ThinkWellTimeSpent = "Think Well Time Spent"
    const val ThinkWellVideoClicked = "ThinkWell Video Clicked"
    const val ThinkWellVideoCompleted = "ThinkWell Video Completed"
    const val UpdateBooking = "UpdateBooking"
    const val UploadInformationPhoto = "Upload Information / Photo"
    const val UploadInformationPhotoSkip = "Upload Information / Photo - Skip"
    const val UploadedPhotos = "Uploaded Photos"
    /**
     * The VALUE_ entries hold short labels. VALUE_DirectCorporateInsurance holds just "Direct
     * Corporate", not its full identifier wording.
     */
    const val VALUE_AIACorporateInsurance = "AIA Corporate Insurance"
    const val VALUE_Child = "Child"
    const val VALUE_DirectCorporateInsurance = "Direct Corporate"
    const val VALUE_MYSELF = "Myself"
    const val VALUE_Skip = "Skip"
    const val VALUE_Taken = "Taken"
    const val VerifiedIdentity = "Verified Identity"
    const val ViewPrescriptionDuringCall = "View Prescription During Call"
    const val ViewedAboutPage = "Viewed About Page"
    const val ViewedDoctorsProfile = "Viewed Doctors Profile"
    const val ViewedDrugAllergies = "Viewed Drug Allergies"
    const val ViewedFamilyGroupInformation = "Viewed Family Group Information"
    const val ViewedInAppPage = "Viewed In-App Page"
    const val ViewedReactivatedPurchase = "Viewed Reactivated Purchase"
    const val ViewedUpdatePassword = "Viewed Update Password"
    /**
     * WaivedConsultationFees and the entries after it are separate from the WaivedReason group
     * above. Their text does not overlap with that group's text.
     */
    const val WaivedConsultationFees = "Waived Consultation Fees"
    const val WaivedMedicationFees = "Waived Medication Fees"
    const val WaivedMedicationFeesReason = "Waived Medication Fees - Reason"
    const val WaivedPracticeFees = "Waived Practice Fees"
    const val Ward = "Ward"
}
