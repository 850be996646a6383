/*
 * Psychology variant of the doctor-selection screen. A two-tab segment control picks the
 * specialisation id: "3" for the psychologist tab (position 0) and "2" for the psychiatrist tab
 * (position 1). The chosen id is written into selectModel and symptomListener, and the presenter
 * reloads the doctors. lastPosition keeps the chosen tab, so the next view setup and data load use
 * it again. checkAllowSelectDoctor gates a doctor choice. For psychiatrists it can divert to a
 * booking screen or show a referral-letter prompt, and otherwise it calls the listener's onNext.
 */
package com.project.WhiteCoat.presentation.fragment.select_doctor.psy_doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.TransitionType;
import com.project.WhiteCoat.presentation.custom_view.SegmentControl;
import com.project.WhiteCoat.presentation.dialog.DialogVertical2Button2;
import com.project.WhiteCoat.presentation.fragment.psy_booking.PsyBookingFragment;
import com.project.WhiteCoat.presentation.fragment.select_doctor.SelectDoctorContact;
import com.project.WhiteCoat.presentation.fragment.select_doctor.SelectDoctorFragment;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.Utility;

public class SelectDoctorPsyFragment extends SelectDoctorFragment
        implements SelectDoctorContact.View {

    @BindView(R.id.segment_control)
    SegmentControl segmentControl;

    /**
     * Index of the selected tab, either 0 or 1. onLoadData and onUISetup read it to restore the
     * specialisation and the segment selection.
     */
    int lastPosition = 0;
    /**
     * The array is static, so it is shared by every instance. It is rebuilt from string resources
     * on each onCreateView, so the titles follow the current resources.
     */
    private static String[] TAB_TITLES;


    public static SelectDoctorPsyFragment newInstance() {
        return new SelectDoctorPsyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The titles are filled before the parent inflates the view.
        TAB_TITLES = new String[]{getString(R.string.psychologist2), getString(R.string.psychiatrist)};
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_select_doctor_psy;
    }

    @Override
    public void onDestroyView() {
        // The presenter's subscriptions are released before the parent tears the view down.
        mPresenter.dispose();
        super.onDestroyView();
    }

    @Override
    protected void onLoadData() {
        // "3" for the psychologist tab, "2" for the psychiatrist tab
        selectModel.setSpecialisationId(lastPosition == 0 ? "3" : "2");
        // The parent's load runs after the id is set, so the first request already uses the
        // restored tab.
        super.onLoadData();
    }

    protected void onUISetup() {
        setToolbarTitle(getString(R.string.make_your_selection));
        segmentControl.setRedUI(false);
        segmentControl.setTitles(TAB_TITLES);
        // On a tab switch, the host listener and the model get the same id. Then the presenter
        // reloads with refresh set to true.
        segmentControl.setSegmentControlListener((position, title) ->
        {
            lastPosition = position;
            if (lastPosition == 0) {
                symptomListener.setSpecialisationPsyId("3");
                selectModel.setSpecialisationId("3");
            } else {
                symptomListener.setSpecialisationPsyId("2");
                selectModel.setSpecialisationId("2");

            }
            mPresenter.onLoadDoctor(true);
        });
        super.onUISetup();
        // The saved tab is selected only after the parent setup has run.
        segmentControl.selectSegmentAtPosition(lastPosition, false);
    }

    @Override
    public String getSpecialisationId() {
        return selectModel.getSpecialisationId();
    }

    @Override
    public void checkAllowSelectDoctor(DoctorInfo doctorInfo, boolean isPsyChildRequired, OnCheckDoctorListener listener) {
        // First case: a psychiatrist, a child requirement, and a doctor who does not use WhiteCoat
        // appointments. This marks the page as unchanged, pushes the booking screen with the draft
        // booking id and the doctor id, and returns without calling the listener.
        if (selectModel.getSpecialisationId().equals("2") && isPsyChildRequired && !doctorInfo.isUtiliseWCAppt()) {
            symptomListener.updatePageChanged(false);
            pushFragment(PsyBookingFragment.newInstance(symptomListener.getDraftBookingInfo().getBookingId(),
                    doctorInfo.getId()), TransitionType.SLIDE_IN_RIGHT_TO_LEFT);
            return;
        }
        ConsultProfile consultProfile = symptomListener.getConsultProfile();
        ProfileInfo profileInfo = symptomListener.getProfile();
        // The referral-letter prompt appears only when all of these hold: no photos are attached,
        // the tab is psychiatrist, the consult profile is AIA and requires a referral letter, and
        // the profile's age check against the required years and days passes.
        if (Utility.isEmpty(symptomListener.getPhotos()) &&
                selectModel.getSpecialisationId().equals("2") &&
                consultProfile.isAIAProfile() && consultProfile.isRlRequired() && profileInfo.showPrompAIAForChild(consultProfile.getRlRequiredFromYear(), consultProfile.getRlRequiredFromDay())) {
            String contentImage = getString(R.string.please_ensure_that_you_upload_);
            // Example: a requirement of 12 years and 0 days uses x_year with 12. Twelve years and
            // 30 days uses x_year_x_day. Zero years keeps the general upload text.
            if (consultProfile.getRlRequiredFromYear() > 0) {
                String strAge;
                if (consultProfile.getRlRequiredFromDay() > 0) {
                    strAge = getString(R.string.x_year_x_day, consultProfile.getRlRequiredFromYear(), consultProfile.getRlRequiredFromDay());
                } else {
                    strAge = getString(R.string.x_year, consultProfile.getRlRequiredFromYear());
                }
                contentImage = getString(R.string.for_patient_ages_x_old_and_above_, strAge);
            }
            DialogVertical2Button2.DialogBuilder builder = new DialogVertical2Button2.DialogBuilder(getActivity());
            builder.setTitle(getString(R.string.your_corporate_entitlements));
            builder.setContent(contentImage);
            builder.setTopButton(getString(R.string.upload_a_referral_letter));
            builder.setBottomButton(getString(R.string.preceed_withou_a_referral_letter));
            builder.setDialogListener(new DialogVertical2Button2.OnDialogListener() {
                @Override
                public void onTopClick() {
                    // Two back presses leave this step instead of continuing, and the listener is
                    // not called.
                    symptomListener.onBackPressed();
                    symptomListener.onBackPressed();
                }

                @Override
                public void onBottomClick() {
                    // Continues without a referral letter.
                    listener.onNext();
                }
            });
            builder.show();
        } else {
            // None of the gating conditions apply, so selection continues directly.
            listener.onNext();
        }
    }
}
