/*
 * Doctor-selection screen that reuses the parent selection flow and adds a button for seeing
 * whichever doctor is next available instead of a chosen one. onUISetup adjusts the header and
 * button by service type, then hands over to the parent setup. The button asks the presenter
 * whether any doctor is working. If the answer is true, it clears the selected doctor and advances
 * the host flow through symptomListener. The finish-then flag is set to true before the check and
 * set back to false on a true answer or on an error.
 */
package com.project.WhiteCoat.presentation.fragment.select_doctor.gp_doctor;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.fragment.select_doctor.SelectDoctorFragment;
import com.project.WhiteCoat.remote.SubscriberImpl;

public class SelectDoctorGPFragment extends SelectDoctorFragment {
    @BindView(R.id.btn_see_the_next) PrimaryButton btnRandomDoctor;
    @BindView(R.id.ln_select_header) LinearLayout lnSelectDoctorHeader;

    public static SelectDoctorGPFragment newInstance() {
        return new SelectDoctorGPFragment();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.select_doctor_fragment;
    }

    @Override
    protected void onUISetup() {
        // The paediatrician service hides the selection header. Every other service type shows the
        // random-doctor button instead. Both branches set the same toolbar title.
        if (symptomListener.getServiceType() == Constants.SERVICE_TYPE_PAEDIATRICIAN) {
            setToolbarTitle(getString(R.string.make_your_selection));
            lnSelectDoctorHeader.setVisibility(View.GONE);
        } else {
            btnRandomDoctor.setVisibility(View.VISIBLE);
            setToolbarTitle(getString(R.string.make_your_selection));
        }
        // The parent setup runs only after this class has adjusted visibility.
        super.onUISetup();
    }

    @Override
    protected void onEventSetup() {
        super.onEventSetup();
        // The loading indicator stays on until the asynchronous check reports a result or an
        // error.
        btnRandomDoctor.setOnClickListener(view -> {
            onLoading(true);
            // The flag is raised for the duration of the check.
            symptomListener.setFinishThen(true);
            //check doctor working
            mPresenter.checkDoctorWorking()
                    .subscribe(new SubscriberImpl<Boolean>(){
                        @Override
                        public void onNext(Boolean aBoolean) {
                            // Boolean.TRUE.equals treats a null emission the same as false, so
                            // nothing advances in that case.
                            if(Boolean.TRUE.equals(aBoolean)){
                                symptomListener.setFinishThen(false);
                                // A null doctor lets the next page go ahead without a specific
                                // doctor chosen.
                                symptomListener.setDoctor(null);
                                symptomListener.onGoNextPage();
                            }
                            // This runs for every answer. A false or null answer only clears the
                            // indicator.
                            onLoading(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base subscriber's error handling runs first. Then the flag and
                            // the indicator are reset.
                            super.onError(e);
                            symptomListener.setFinishThen(false);
                            onLoading(false);
                        }
                    });
        });
    }

}
