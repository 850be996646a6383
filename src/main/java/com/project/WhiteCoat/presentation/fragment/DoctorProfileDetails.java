/*
 * Shows a doctor's profile in a full-screen dialog and, depending on how it was opened, offers
 * consult and appointment buttons that report to a listener. A newInstance factory sets the fields
 * directly, and onCreateView inflates and binds the layout. Each onResume fetches the doctor
 * again, and the response replaces doctorInfo and calls onUISetup, which fills the sections and
 * picks the GP or specialist button rules. onEventSetup routes taps to the listener or to dismiss,
 * and the network subscriptions live in one CompositeSubscription that is released in onDestroy.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.FullDialogFragment;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.OnDeliveryPayment3rdContact;
import com.project.WhiteCoat.presentation.adapter.item.DoctorProfileFlexItem;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.data.Language;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class DoctorProfileDetails extends FullDialogFragment {
    @BindView(R.id.iv_imgBack)
    ImageView mBackAction;
    @BindView(R.id.iv_ImgClose)
    ImageView mCloseAction;
    @BindView(R.id.tv_doctor_name)
    PrimaryText mDoctorName;
    @BindView(R.id.imv_avatar)
    ImageView mImgAvator;
    @BindView(R.id.tv_consult_type)
    PrimaryText mConsultType;
    @BindView(R.id.tv_language)
    PrimaryText mLanguage;
    @BindView(R.id.tv_yearOfPractice)
    PrimaryText mYearOfPractice;
    @BindView(R.id.tv_professionalProfile)
    PrimaryText mProfessionalProfile;
    @BindView(R.id.ll_consult_view)
    LinearLayout mConsultView;
    @BindView(R.id.tv_consultedTime)
    PrimaryText mConsutledTime;
    @BindView(R.id.ll_yearOfPractice_view)
    LinearLayout mYearOfPracticeView;
    @BindView(R.id.ll_placeOfpracticeView)
    LinearLayout mPlaceOfPracticeView;
    @BindView(R.id.ll_professionalProfileView)
    LinearLayout mProfessionalProfileView;
    @BindView(R.id.ll_boardOfCertView)
    LinearLayout mboardOfCertView;
    @BindView(R.id.ll_educationView)
    LinearLayout mEducationView;
    @BindView(R.id.ll_awardView)
    LinearLayout mAwardView;
    @BindView(R.id.tv_placeOfPractice)
    PrimaryText mPlaceOfPractice;
    @BindView(R.id.tv_companyName)
    PrimaryText mCompanyName;
    @BindView(R.id.ll_awardedList)
    LinearLayout mLayoutAwardedList;
    @BindView(R.id.ll_EducationList)
    LinearLayout mLayoutEducationList;
    @BindView(R.id.ll_boardOfCertList)
    LinearLayout mLayoutBoardOfCertList;

    @BindView(R.id.ll_make_appointment)
    LinearLayout btnMakeAppointment;
    @BindView(R.id.tv_make_appointment)
    TextView mTextMakeAppointment;

    @BindView(R.id.btn_consult)
    PrimaryButtonNew btnConsult;

    /**
     * Collects every detail fetch started by onGetDoctorDetail, so onDestroy can cancel them
     * together.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Set by every factory except the two-argument one, which leaves it null.
     */
    private OnDoctorDetailListener listener;
    /**
     * Used for the fetch only while doctorInfo is null; once a DoctorInfo is held, its id is used
     * instead.
     */
    private String doctorId;
    /**
     * Either passed in by the last factory or filled by the first response, then replaced by each
     * later response.
     */
    private DoctorInfo doctorInfo;

    /**
     * When true, onCreateView skips the analytics step and onUISetup returns before either button
     * is set up.
     */
    private boolean isFromDocList = false;
    /**
     * When false, onUISetup hides the close icon. The four-argument factory ties it to
     * isFromDocList.
     */
    private boolean isShowCloseRight = false;
    /**
     * 1 sends onUISetup to the GP button rules, and any other value (including the default 0)
     * sends it to the specialist rules.
     */
    private int consultType;
    /**
     * Defaults to an empty string, so the "2" case in onBindMoreSP applies only when the last
     * factory passes that value.
     */
    private String specialistId = "";

    /**
     * Leaves listener null, consultType at 0 and isShowCloseRight false, so the close icon is
     * hidden.
     */
    public static DoctorProfileDetails newInstance(String doctorId, boolean isFromDocList) {
        DoctorProfileDetails doctorDetailFragment = new DoctorProfileDetails();
        doctorDetailFragment.doctorId = doctorId;
        doctorDetailFragment.isFromDocList = isFromDocList;

        return doctorDetailFragment;
    }


    public static DoctorProfileDetails newInstance(String doctorId, boolean isFromDocList, int consultType, OnDoctorDetailListener listener) {
        DoctorProfileDetails doctorDetailFragment = new DoctorProfileDetails();
        doctorDetailFragment.doctorId = doctorId;
        doctorDetailFragment.isFromDocList = isFromDocList;
        doctorDetailFragment.isShowCloseRight = isFromDocList;
        doctorDetailFragment.consultType = consultType;
        doctorDetailFragment.listener = listener;

        return doctorDetailFragment;
    }

    public static DoctorProfileDetails newInstance(String doctorId, boolean isFromDocList, boolean isShowCloseRight, int consultType, OnDoctorDetailListener listener) {
        final DoctorProfileDetails doctorDetailFragment = new DoctorProfileDetails();
        doctorDetailFragment.doctorId = doctorId;
        doctorDetailFragment.isFromDocList = isFromDocList;
        doctorDetailFragment.isShowCloseRight = isShowCloseRight;
        doctorDetailFragment.consultType = consultType;

        doctorDetailFragment.listener = listener;

        return doctorDetailFragment;
    }

    /**
     * isParent and patientChildId are read only by trackingAnalytics, to choose the account type
     * and attach the child's ID.
     */
    private boolean isParent;
    private String patientChildId;

    /**
     * Holds a ready DoctorInfo and leaves isFromDocList false, so the analytics step and button
     * setup both run. The detail is still fetched again using this object's id.
     */
    public static DoctorProfileDetails newInstance(DoctorInfo doctorInfo, boolean isParent, String patientIdChild, int consultType, String specialistId, OnDoctorDetailListener listener) {
        final DoctorProfileDetails doctorDetailFragment = new DoctorProfileDetails();
        doctorDetailFragment.isParent = isParent;
        doctorDetailFragment.doctorInfo = doctorInfo;
        doctorDetailFragment.patientChildId = patientIdChild;
        doctorDetailFragment.listener = listener;
        doctorDetailFragment.consultType = consultType;
        doctorDetailFragment.specialistId = specialistId;

        return doctorDetailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.doctor_detail_layout, container, false);
        ButterKnife.bind(this, rootView);
        // This runs during view creation, so the host must be a MainActivity whenever
        // isFromDocList is false, or the cast inside throws ClassCastException.
        trackingAnalytics();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the detail is fetched again each time the screen comes back.
        // The profile lists fill through addLayout, which replaces their rows on each reload.
        onLoadData();
        // Listeners are set again on each resume; setOnClickListener replaces the previous one, so
        // repeated resumes do not stack handlers.
        onEventSetup();
        // When hosted in DeliveryPayment3rdActivity, asks that activity to show its back control.
        if (getActivity() instanceof DeliveryPayment3rdActivity) {
            ((OnDeliveryPayment3rdContact) getActivity()).onShowBack(true);
        }
    }

    private void trackingAnalytics() {
        if (isFromDocList) return;
        // Starts from the profile's tracking data, keeping only the "Patient ID" and "Consult
        // Profile Type" entries.
        EventProperty extractFrom = EventProperty.extractFrom(TrackingUtils.getTrackingDataFromProfile(((MainActivity) requireActivity()).getProfileInfo()), new String[]{"Patient ID", "Consult Profile Type"});
        // isParent picks "Myself"; otherwise the account is tagged "Child" and the child's patient
        // ID is added.
        if (isParent) {
            extractFrom.put("Account Type", "Myself");
        } else {
            extractFrom.put("Account Type", "Child").put("Patient ID (Child)", patientChildId);
        }
        extractFrom.put("Platform Type", "Online").put("Viewed Doctors Profile", true);
    }

    private void onLoadData() {

        onGetDoctorDetail(doctorInfo != null ? doctorInfo.getId() : doctorId);
    }

    /**
     * Called from each fetch response. A null doctorInfo closes the dialog, and otherwise every
     * section is filled from the current doctorInfo.
     */
    private void onUISetup() {
        if (doctorInfo != null) {

            if (!isShowCloseRight) {
                mCloseAction.setVisibility(View.GONE);
            }

            Utility.loadImage(getContext(), doctorInfo.getProfilePhoto(), mImgAvator, 20, R.drawable.default_profile);

            mDoctorName.setText(doctorInfo.getFullName());

            mCompanyName.setText(doctorInfo.getCompanyName());

            List<Language> languageList = doctorInfo.getLanguages();
            String strLanguages = "";

            // Joins the language names with ", " and skips the separator after the last name, e.g.
            // [English, Malay] gives "English, Malay". A null or empty list leaves the text empty.
            if (Utility.isNotEmpty(languageList)) {
                int size = languageList.size();
                for (int i = 0; i < size; i++) {
                    String s = "";
                    if (i != size - 1) {
                        s = ", ";
                    }
                    strLanguages = strLanguages + languageList.get(i).getLanguage() + s;
                }
            }
            mLanguage.setText(strLanguages);

            // The consult count row appears only for a positive count, e.g. 12 becomes "12 "
            // followed by the time_s string.
            if (doctorInfo.getNoTimeOfVisit() > 0) {
                mConsultView.setVisibility(View.VISIBLE);
                mConsutledTime.setText(doctorInfo.getNoTimeOfVisit() + " " + getString(R.string.time_s));
            }

            // The sections below are only ever set to VISIBLE here, so a section shown on an
            // earlier load stays visible if a later response has that data empty.
            if (Utility.isNotEmpty(doctorInfo.getCompanyName())) {
                mPlaceOfPracticeView.setVisibility(View.VISIBLE);
                mPlaceOfPractice.setText(doctorInfo.getCompanyName());
            }

            if (Utility.isNotEmpty(doctorInfo.getProfessional())) {
                mProfessionalProfileView.setVisibility(View.VISIBLE);
                mProfessionalProfile.setText(doctorInfo.getProfessional());
            }

            if (Utility.isNotEmpty(doctorInfo.getYearsOfPractice())) {
                mYearOfPracticeView.setVisibility(View.VISIBLE);
                mYearOfPractice.setText(doctorInfo.getYearsOfPractice());
            }

            // The award names are joined with newlines into one string and passed to addLayout as
            // a single row, so only the first line gets the bullet, e.g. "A" and "B" give "•
            // A\nB". Education and certifications follow the same pattern.
            if (Utility.isNotEmpty(doctorInfo.getAwards())) {
                mAwardView.setVisibility(View.VISIBLE);
                int size = doctorInfo.getAwards().size();
                StringBuffer awardNames = new StringBuffer();

                for (int i = 0; i < size; i++) {
                    if (i != 0) {
                        awardNames.append("\n");
                    }
                    awardNames.append(doctorInfo.getAwards().get(i).getName());
                }

                addLayout(mLayoutAwardedList, awardNames.toString());
            }

            if (Utility.isNotEmpty(doctorInfo.getEducations())) {
                mEducationView.setVisibility(View.VISIBLE);
                int size = doctorInfo.getEducations().size();
                StringBuffer educationNames = new StringBuffer();

                for (int i = 0; i < size; i++) {
                    if (i != 0) {
                        educationNames.append("\n");
                    }
                    educationNames.append(doctorInfo.getEducations().get(i).getName());
                }

                addLayout(mLayoutEducationList, educationNames.toString());

            }

            if (Utility.isNotEmpty(doctorInfo.getCertifications())) {
                mboardOfCertView.setVisibility(View.VISIBLE);

                int size = doctorInfo.getCertifications().size();
                StringBuffer certificationNames = new StringBuffer();

                for (int i = 0; i < size; i++) {
                    if (i != 0) {
                        certificationNames.append("\n");
                    }
                    certificationNames.append(doctorInfo.getCertifications().get(i).getName());

                }

                addLayout(mLayoutBoardOfCertList, certificationNames.toString());

            }

            // Opened from the doctor list, neither the consult nor the appointment button is
            // changed, so both keep their layout state.
            if (isFromDocList) return;
            // consult type 1 is GP, anything else is a specialist
            if (consultType == 1) {
                onBindMoreGP();
            } else {
                onBindMoreSP();
            }

        } else {
            dismiss();
        }
    }

    /**
     * The consult button is always themed and labelled, but it is shown only while the doctor is
     * online. Either way, the appointment button appears when booking is allowed.
     */
    private void onBindMoreGP() {
        btnConsult.setPositiveTheme(true);
        btnConsult.setText(requireContext().getResources().getString(R.string.consult));
        if (doctorInfo.isOnlineStatus()) {
            btnConsult.setVisibility(View.VISIBLE);

            if (doctorInfo.isAllowBooking()) {
                btnMakeAppointment.setVisibility(View.VISIBLE);
                mTextMakeAppointment.setText(requireContext().getString(R.string.make_an_appointment));
            }
        } else {
            if (doctorInfo.isAllowBooking()) {
                btnMakeAppointment.setVisibility(View.VISIBLE);
                mTextMakeAppointment.setText(requireContext().getString(R.string.make_an_appointment));
            }
        }
    }

    private void onBindMoreSP() {
        // Shows the appointment button when the specialist id is "2" and the doctor does not use
        // WC appointments, or when booking is allowed, and hides it in all other cases.
        if (specialistId.equals("2") && !doctorInfo.isUtiliseWCAppt()) {
            btnMakeAppointment.setVisibility(View.VISIBLE);
        } else if (doctorInfo.isAllowBooking()) {
            btnMakeAppointment.setVisibility(View.VISIBLE);
        } else {
            btnMakeAppointment.setVisibility(View.GONE);
        }

        // The consult button is styled and shown only while the doctor is online, and hidden
        // otherwise.
        if (doctorInfo.isOnlineStatus()) {
            btnConsult.setPositiveTheme(true);
            btnConsult.setText(requireContext().getResources().getString(R.string.consult));
            btnConsult.setVisibility(View.VISIBLE);
        } else {
            btnConsult.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a labelled row to the adapter only when value is non-empty, using the string resource
     * id as the label.
     */
    private void setupProfileView(FlexibleAdapter<AbstractFlexibleItem> adapter, int id, String value) {
        if (Utility.isNotEmpty(value)) {
            adapter.addItem(new DoctorProfileFlexItem(getString(id), value));
        }
    }

    /**
     * Replaces the rows in mLayout with one bulleted row and skips empty text. The row is inflated
     * with no parent, so layout params from its root element are not applied.
     */
    private void addLayout(LinearLayout mLayout, String res) {
        if (Utility.isNotEmpty(res)) {
            mLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Requires the fragment to be attached, because getContext() supplies the inflater
            // service.
            View addView = inflater.inflate(R.layout.doctor_detail_item, null);
            TextView tv = addView.findViewById(R.id.tv_item);
            tv.setText("\u2022 " + res);
            mLayout.addView(addView);
        }
    }

    /**
     * Close calls onBackToDocList, which is a no-op unless the listener overrides it. Back only
     * dismisses the dialog, while consult and appointment are passed on to the listener.
     */
    private void onEventSetup() {
        mCloseAction.setOnClickListener(v -> {
            listener.onBackToDocList();
        });

        mBackAction.setOnClickListener(v -> {
            dismiss();
        });

        btnConsult.setOnClickListener(view -> {
            // With no connection the tap is ignored here and nothing is sent to the listener.
            if (Utility.isConnectionAvailable(getContext())) {
                listener.onConsult();
            }
        });

        btnMakeAppointment.setOnClickListener(view -> {
            listener.onMakeAppointment();
        });
    }

    private void onGetDoctorDetail(String id) {
        // Uses the endpoint that needs no token when there is no stored profile or the token is
        // empty, and the authenticated endpoint otherwise. Both subscribers handle the response in
        // the same way.
        if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance().tokenEmpty()) {
            subscription.add(NetworkService.getDoctorDetailWithoutToken(id).subscribe(new SubscriberImpl<DoctorInfo>() {
                @Override
                public void onNext(DoctorInfo doctorInfo1) {
                    // Copies the corporate-benefit flag from the DoctorInfo held before this
                    // response onto the new one, so the flag survives each reload.
                    if (doctorInfo != null) {
                        doctorInfo1.setCorporateBenefitApplied(doctorInfo.isCorporateBenefitApplied());
                    }

                    doctorInfo = doctorInfo1;
                    onUISetup();
                }

                @Override
                public void onCompleted() {
                    // Completion only defers to SubscriberImpl; no UI work happens here.
                    super.onCompleted();
                }
            }));
        } else {
            subscription.add(NetworkService.getDoctorDetail(id).subscribe(new SubscriberImpl<DoctorInfo>() {
                @Override
                public void onNext(DoctorInfo doctorInfo1) {
                    if (doctorInfo != null) {
                        doctorInfo1.setCorporateBenefitApplied(doctorInfo.isCorporateBenefitApplied());
                    }

                    doctorInfo = doctorInfo1;
                    onUISetup();
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                }
            }));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling here stops a late response from calling onUISetup after the fragment is gone.
        // Once unsubscribed, the CompositeSubscription also unsubscribes anything added to it
        // later.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Callbacks for the dialog's buttons. onBackToDocList has an empty default, so implementers
     * must supply only onConsult and onMakeAppointment.
     */
    public interface OnDoctorDetailListener {
        void onConsult();
        default void onBackToDocList() {
        }

        void onMakeAppointment();
    }
}
