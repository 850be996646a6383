/*
 * Creates one DoctorListFragment per tab for a ViewPager2. Every fragment gets the same arguments
 * Bundle contents: the service type list, the current service type, the booking-form flag, the
 * consult profile, the benefit profile and the draft booking. Only the tab position differs
 * between them. The tab count comes from NumOfTabs given to the constructor and is not checked
 * against the size of the service type list. FragmentStateAdapter calls createFragment when a
 * tab's page is first needed.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.project.WhiteCoat.constant.ServiceType;
import com.project.WhiteCoat.presentation.fragment.doctorlisting.DoctorListFragment;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import java.util.ArrayList;

public class ServiceTabAdapter extends FragmentStateAdapter {

    private int mNumOfTabs;
    ArrayList<ServiceType> serviceTypeList;
    ServiceType currentServiceType ;
    private boolean isFromBookingForm;
    ProfileInfo currentConsultprofileInfo  = null;
    ConsultProfile consultProfileBenefit  = null;
    DraftBookingInfo draftBookingInfo  = null;
    FragmentActivity activity;

    /**
     * The constructor only stores references. The list and profile objects are put into each new
     * fragment's Bundle when that fragment is created, not at construction.
     */
    public ServiceTabAdapter(@NonNull FragmentActivity fragmentActivity, int NumOfTabs, ArrayList<ServiceType> serviceTypeList, ServiceType currentServiceType,
                             boolean isFromBookingForm, ProfileInfo currentConsultprofileInfo, ConsultProfile consultProfileBenefit,
                             DraftBookingInfo draftBookingInfo) {
        super(fragmentActivity);
        this.mNumOfTabs = NumOfTabs;
        this.activity = fragmentActivity;
        this.serviceTypeList = serviceTypeList;
        this.currentServiceType = currentServiceType;
        this.isFromBookingForm = isFromBookingForm;
        this.currentConsultprofileInfo = currentConsultprofileInfo;
        this.consultProfileBenefit = consultProfileBenefit;
        this.draftBookingInfo = draftBookingInfo;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        Fragment fragment = new DoctorListFragment();
        // The tab position is stored under the selected service type key, and the full service
        // type list travels alongside it.
        bundle.putInt("TEXT_CURRENT_SELECTED_SERVICE_TYPE", position);
        bundle.putSerializable("TEXT_SERVICE_TYPE_LIST", serviceTypeList);
        bundle.putSerializable("TEXT_CURRENT_SERVICE_TYPE", currentServiceType);
        // The boolean is autoboxed and stored through putSerializable, not putBoolean.
        bundle.putSerializable("isFrom", isFromBookingForm);
        // A null profile, benefit or draft is stored as a null entry, so each fragment sees null
        // for it.
        bundle.putSerializable("TEXT_CONSULT_PROFILE", currentConsultprofileInfo);
        bundle.putSerializable("TEXT_CONSULT_PROFILE_BENEFIT", consultProfileBenefit);
        bundle.putSerializable("draft_booking", draftBookingInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at construction, so the number of tabs stays the same for the
        // adapter's lifetime.
        return mNumOfTabs;
    }
}
