/*
 * Builds the detail tabs of a past consultation for a ViewPager2. Each tab position maps through
 * fragArrayList to a numeric detail type. createFragment picks and configures the fragment for
 * that type from one shared BookingInfo and layer id, after logging a "Viewed Historical Consult
 * Detail" analytics event. Receipts, referrals, instructions and delivery tracking each choose
 * between two fragments based on what the booking contains. The tab count comes from the
 * constructor and is not derived from the type list.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.fragment.CertificateDocumentFragment;
import com.project.WhiteCoat.presentation.fragment.DiagnosisFragment;
import com.project.WhiteCoat.presentation.fragment.InProgressDocumentFragment;
import com.project.WhiteCoat.presentation.fragment.MedicalServicesFragment;
import com.project.WhiteCoat.presentation.fragment.PrescriptionFragment;
import com.project.WhiteCoat.presentation.fragment.ReferralDocumentFragment;
import com.project.WhiteCoat.presentation.fragment.SupervisedArtFragment;
import com.project.WhiteCoat.presentation.fragment.deliveryTracking.DeliveryTrackingFragment1;
import com.project.WhiteCoat.presentation.fragment.indo_sp_receipt.IndoSPReceiptListFragment;
import com.project.WhiteCoat.presentation.fragment.memo_document.MemoDocumentFragment;
import com.project.WhiteCoat.presentation.fragment.receipt.ReceiptFragment;
import com.project.WhiteCoat.presentation.fragment.referrals_letter.ReferralLettersListFragment;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.response.ReferralLetterDocument;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;

public class ConsultHistoryFragmentAdapter extends FragmentStateAdapter {

    /**
     * Returned by getItemCount. It must not exceed fragArrayList.size(), because createFragment
     * indexes that list by position.
     */
    private final int mNumOfTabs;
    BookingInfo bookingInfo;
    String layerId;
    /**
     * Detail-type code for each tab position, read by the switch in createFragment.
     */
    ArrayList<Integer> fragArrayList;
    Fragment hostFragment;

    public ConsultHistoryFragmentAdapter(@NonNull Fragment hostFragment, int numberOfTabs, BookingInfo bookingInfo, String layerId, ArrayList<Integer> fragArrayList) {
        super(hostFragment);
        mNumOfTabs = numberOfTabs;
        this.bookingInfo = bookingInfo;
        this.layerId = layerId;
        this.fragArrayList = fragArrayList;
        this.hostFragment = hostFragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The type code at this position selects the case. A new Bundle is made on every call, so
        // no two fragments share an arguments bundle.
        int type = fragArrayList.get(position);
        Bundle extras = new Bundle();

        switch (type) {
            case 6:// Receipt

                logToMixpanel("Receipt");

                Fragment fragment;
                boolean hasPrescription = false;
                // hasPrescription is true when at least one prescription has status value 2 or 3;
                // a null or empty list leaves it false.
                if(null != bookingInfo.getPrescriptionInfos()
                        && bookingInfo.getPrescriptionInfos().size() > 0){
                    int readyCount = 0;
                    for(PrescriptionInfo prescriptionInfo: bookingInfo.getPrescriptionInfos()){
                        if(prescriptionInfo.getStatusValue() == 2
                            || prescriptionInfo.getStatusValue() == 3){
                            readyCount++;
                        }
                    }
                    hasPrescription = readyCount > 0;
                }
                boolean hasPackages = false;
                if(Utility.isNotEmpty(bookingInfo.packagePrescriptions)){
                    hasPackages = true;
                }
                // An Indonesian user with a positive specialisation id gets the receipt list only
                // when there is a qualifying prescription or a package. For example,
                // specialisation 5 with only status-1 prescriptions and no packages falls back to
                // ReceiptFragment.
                if(MasterDataUtils.getInstance().isIndonesianUser()
                        && bookingInfo.getSpecialisationID() > 0
                        && (hasPrescription || hasPackages)){
                    fragment = IndoSPReceiptListFragment.newInstance(bookingInfo);
                }else{
                    fragment = ReceiptFragment.newInstance(layerId, bookingInfo);
                }
                return fragment;

            case 3: // Referral Letter(s)

                logToMixpanel("Referral Letter(s)");

                BaseFragmentNew bfn;
                // Exactly one referral opens that letter directly; zero or several referrals show
                // the list fragment instead.
                if(bookingInfo.getReferrals().size() == 1){
                    bfn = ReferralDocumentFragment.newInstance(bookingInfo, bookingInfo.getReferrals().get(0));
                }else{
                    bfn = ReferralLettersListFragment.newInstance(bookingInfo);
                }
                return bfn;

            case 4: // Certificate
                logToMixpanel("Medical Certificate");
                return CertificateDocumentFragment.newInstance(bookingInfo);

            case 7: // Medical Service

                logToMixpanel("Medical Service");
                fragment = new MedicalServicesFragment();
                extras.putString("LAYER_NAME", layerId);
                extras.putSerializable("BOOKING_INFO", bookingInfo);
                // The TYPE put in the bundle is not always the case code: 4 here, 10 for diagnosis
                // and supervised art, 12 for instructions, and 3 for memo.
                extras.putInt("TYPE",4);
                fragment.setArguments(extras);
                return fragment;

            case 10: // Diagnosis
                logToMixpanel("Diagnosis");

                fragment = new DiagnosisFragment();
                extras.putString("LAYER_NAME", layerId);
                extras.putSerializable("BOOKING_INFO", bookingInfo);
                extras.putInt("TYPE",10);
                fragment.setArguments(extras);
                return fragment;

            case 11: // Supervised Art
                logToMixpanel("Supervised Art");

                fragment = new SupervisedArtFragment();
                extras.putString("LAYER_NAME", layerId);
                extras.putSerializable("BOOKING_INFO", bookingInfo);
                extras.putInt("TYPE",10);
                fragment.setArguments(extras);
                return fragment;

            case 12: // Instruction
                logToMixpanel("Instructions");
                // A text-based booking that is still in process shows the in-progress document
                // with the raw type code 12. Otherwise the diagnosis fragment is reused with TYPE
                // 12.
                if(bookingInfo.isTextBased() && bookingInfo.isShowProcess()) {
                    return InProgressDocumentFragment.newInstance(bookingInfo, type);
                }else{
                    fragment = new DiagnosisFragment();
                    extras.putString("LAYER_NAME", layerId);
                    extras.putSerializable("BOOKING_INFO", bookingInfo);
                    extras.putInt("TYPE",12);
                    fragment.setArguments(extras);
                    return fragment;
                }

            case 1: // Medication
                logToMixpanel("Medication");
                // Unlike the other bundle-based tabs, medication puts no TYPE in its arguments.
                fragment = new PrescriptionFragment();
                extras.putString("LAYER_NAME", layerId);
                extras.putSerializable("BOOKING_INFO", bookingInfo);
                fragment.setArguments(extras);
                return fragment;

            case 2:
                logToMixpanel("Delivery Status");
                BookingInfo  info;
                // When child bookings exist, tracking uses the parent if the parent is itself a
                // delivery booking, and otherwise the first child. Without children, the parent is
                // used.
                if(bookingInfo.bookingChild != null && bookingInfo.bookingChild.size() > 0){
                    if(bookingInfo.bookingIsDelivery()){
                        info = bookingInfo;
                    }else{
                        info = bookingInfo.bookingChild.get(0);
                    }
                } else{
                    info = bookingInfo;
                }
                return DeliveryTrackingFragment1.newInstance(layerId, info.getBookingId(), info);

            case 5: // Memo
                logToMixpanel("Memo");
                fragment = new MemoDocumentFragment();
                extras.putString("LAYER_NAME", layerId);
                extras.putSerializable("BOOKING_INFO", bookingInfo);
                extras.putInt("TYPE", 3);
                fragment.setArguments(extras);
                return fragment;
            default:
                return null;

        }
    }

    /**
     * Fixed at construction; this class has no way to change the tab count afterwards.
     */
    @Override
    public int getItemCount() { return mNumOfTabs; }

    /**
     * Logs one event each time a tab's fragment is created, carrying the booking's account type,
     * consult code and the tab's display name.
     */
    private void logToMixpanel(String detailName){
        TrackingService.logAnalyticsToMixpanel("Viewed Historical Consult Detail", new EventProperty()
                .put("Account Type", bookingInfo.getType())
                .put("Consult Number", bookingInfo.getCode())
                .put("Detail Name", detailName)
        );
    }
}
