/*
 * Shows the CDMP package recommended in a BookingInfo, lets the user tick or untick it, and then
 * moves on to either the dispensed medicine screen or the order confirmation page. Reaching
 * confirmation is an asynchronous chain. onCalculationGoToConfirmPage fetches the pharmacy address
 * if none is cached, processCalculationCost sends the selected items for pricing, and
 * onCalculateCostSuccess merges the priced booking before onGotoConfirmPage pushes
 * ConfirmOrderFragment. The same bookingInfo object is changed in place throughout. Outside the
 * reset-medication flow, a countdown clears every selection and forces that chain when it ends.
 */
package com.project.WhiteCoat.presentation.fragment.cdmp_package;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.helpers.ConsultationCountDownHelper;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.terms_conditions.DialogTermsAndConditions;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;
import com.project.WhiteCoat.presentation.fragment.dispensed_medicine.DispensedMedicineFragment;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;
import com.project.WhiteCoat.remote.response.booking_info.CdmpPackage;
import com.project.WhiteCoat.remote.response.booking_info.CdmpTermCondition;
import com.project.WhiteCoat.remote.response.history.HistoryBookingInfo;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.Date;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CdmpPackageFragment extends BaseFragment implements CdmpPackageContact.View {

    @BindView(R.id.tv_doctor_recommened)
    TextView tvDoctorRecommened;
    @BindView(R.id.coverContentLayout)
    View coverContentLayout;
    @BindView(R.id.btnExpand)
    ImageView btnExpand;
    @BindView(R.id.itemExpandLayout)
    ExpandableLayout itemExpandLayout;
    @BindView(R.id.btn_next)
    PrimaryButtonNew btnNext;
    @BindView(R.id.tv_no_medications)
    TextView tvNoMedications;




    @BindView(R.id.lblCoverageContent)
    TextView tvCdmpDesc;
    @BindView(R.id.lblCDMPName)
    TextView lblCDMPName;
    @BindView(R.id.lblPrice)
    TextView tvCdmpAmount;
    @BindView(R.id.lblCoverageCondition)
    TextView tvCondition;
    @BindView(R.id.lblPurchaseDetailAnnual)
    TextView tvAnnualFee;
    @BindView(R.id.lblPurchaseDetailNote)
    TextView tvCdmpNote;

    @BindView(R.id.imgTick)
    ImageView imgTick;
    @BindView(R.id.tv_show_terms)
    PrimaryText tvShowTerms;

    @BindView(R.id.lblCountDownTime)
    TextView lblCountDownTime;

    @BindView(R.id.countDownlayout)
    protected RelativeLayout countDownlayout;

    private BookingInfo bookingInfo;
    private CdmpPackagePresenter mPresenter;
    private AddressInfo whiteCoatAddress;
    /**
     * Null until onGetCdmpDetailSuccess stores the detail fetched by onLoadData; the terms link
     * reads it.
     */
    private CdmpTermCondition cdmpTermCondition;
    /**
     * Stays null in the reset-medication flow because onSetupCountDown returns before creating it.
     */
    private ConsultationCountDownHelper countDownHelper;

    /**
     * Marks the package selected before any view exists, so the first onUpdateSelectCDMP call
     * shows the tick and enables Next. It requires getCdmpPackage to be non-null, and the booking
     * is kept in a field rather than in the argument bundle.
     */
    public static CdmpPackageFragment newInstance(BookingInfo bookingInfo) {
        bookingInfo.getCdmpPackage().setSelected(true);
        CdmpPackageFragment fragment = new CdmpPackageFragment();
        fragment.bookingInfo = bookingInfo;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setFragmentActivity(getActivity());
        View rootView = inflater.inflate(R.layout.layout_cdmp_package, null);
        ButterKnife.bind(this, rootView);
        // A new presenter is made for each view creation and holds this fragment as its view.
        mPresenter = new CdmpPackagePresenter(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onUISetup and onEventSetup only read the booking, so they run first. onSetupCountDown
        // then starts the timer, and onLoadData issues the detail request last.
        onUISetup();
        onEventSetup();
        onSetupCountDown();
        onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTabVisibility(false);
        setTitleBar();

    }

    @Override
    public void onDestroyView() {
        // Disposing here stops ticks from reaching unbound views. Nulling the field makes the same
        // check in onDestroy skip a second dispose.
        if (countDownHelper != null) {
            countDownHelper.onDispose();
            countDownHelper = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countDownHelper != null) {
            countDownHelper.onDispose();
            countDownHelper = null;
        }
    }

    public void setTitleBar() {
        setMenuVisibility(true, bookingInfo.isResetMedication ? 5 : 0,
                getString(R.string.medication_service), 0);
        setMenuBarBackground(true);
        setHideIntroText();
    }

    private void onSetupCountDown() {
        // In the reset-medication flow no timer runs, so the countdown layout keeps the visibility
        // set in the layout file.
        if (bookingInfo.isResetMedication) {
            return;
        }
        countDownHelper = new ConsultationCountDownHelper();
        countDownHelper.onStartCountDown(requireContext(), bookingInfo, new ConsultationCountDownHelper.OnCountDownListener() {
            @Override
            public void onTick(String display) {
                // The tick text is parsed as HTML, so the helper's display string may carry
                // markup.
                lblCountDownTime.setText(Html.fromHtml(display));
                countDownlayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCountEnded() {
                // The layout is hidden before navigating so that onGotoConfirmPage sees it as
                // GONE. Because this path never runs in the reset flow, ALLOW_GO_BACK ends up
                // false.
                countDownlayout.setVisibility(View.GONE);
                // Clearing every medicine and package selection first means the cost request built
                // afterwards contains no selected items.
                bookingInfo.unselectAllMedsAndPackages();
                onCalculationGoToConfirmPage();
            }
        });
    }

    private void onUISetup() {

        CdmpPackage cdmpPackage = bookingInfo.getCdmpPackage();

        // For a pro-rated upgrade, the fee line shows the total amount up to the plan end date.
        // Otherwise it shows the unit price with the quantity, converted to text by string
        // concatenation.
        if (cdmpPackage.isProRated()) {
            // The plan end date string is parsed with this pattern and then reformatted by
            // getDate3String for display.
            Date date = DateTimeUtils.getDateFromString(cdmpPackage.getPlanEndDate(), "yyyy-MM-dd'T'hh:mm:ss.SS");
            String prorateDate = DateTimeUtils.getDate3String(date);
            tvDoctorRecommened.setText(getString(R.string.doctor_recommended_upgrade, bookingInfo.getDoctorInfo().getFullName()));

            tvAnnualFee.setText(getString(R.string.pro_rated_rate_till_,Utility.getMoneyFormatted(cdmpPackage.getTotalAmount()), prorateDate));
        } else {
            tvDoctorRecommened.setText(getString(R.string.doctor_recommended_plan, bookingInfo.getDoctorInfo().getFullName()));
            tvAnnualFee.setText(getString(R.string.annual_fee,Utility.getMoneyFormatted(cdmpPackage.getPrice()), cdmpPackage.getQuantity()+""));
        }

        tvCdmpAmount.setText(Utility.getMoneyFormatted(cdmpPackage.getTotalAmount()));
        lblCDMPName.setText(cdmpPackage.getCdmpProgramBenefitName());
        tvCdmpDesc.setText(getString(R.string.cdmp_covering_desc));
        tvCdmpNote.setText(getString(R.string.cdmp_note, cdmpPackage.getCdmpProgramBenefitName(),cdmpPackage.getAllowReactivatePurchaseFor()));
        tvCondition.setText(cdmpPackage.getConditionWithDot(""));

        // Syncs the tick image and the Next button with the selected flag set in newInstance.
        onUpdateSelectCDMP(cdmpPackage);

        if(bookingInfo.isResetMedication){
            // The opt-out link is hidden in the reset flow, leaving the tick as the only way to
            // deselect.
            tvNoMedications.setVisibility(View.GONE);
        }
    }

    private void onEventSetup() {
        coverContentLayout.setOnClickListener(v -> {
            itemExpandLayout.toggle();
            // The arrow icon is chosen from isExpanded read after the toggle.
            btnExpand.setImageResource(itemExpandLayout.isExpanded() ? R.drawable.ic_arrow_up_black : R.drawable.ic_arrow_down_black);
        });

        btnNext.setOnClickListener(v -> {
            // Taps are ignored while the button is disabled, which happens only in the reset flow
            // with the package unticked.
            if (btnNext.getPrimaryEnable()) {
                // When the booking also has medicines and a service outside the reset flow, the
                // medicine screen comes next. Otherwise pricing starts straight away.
                if (bookingInfo.isHadMedAndService() && !bookingInfo.isResetMedication) {
                    pushFragment(DispensedMedicineFragment.newInstance("", bookingInfo, true, new HistoryBookingInfo()), DispensedMedicineFragment.class.getName(), 0, true, false);
                } else {
                    onCalculationGoToConfirmPage();
                }
            }
        });

        tvNoMedications.setOnClickListener(v -> {
            // Opting out clears the package's selected flag before navigating, so later screens
            // reading the shared booking see it as not chosen.
            bookingInfo.getCdmpPackage().setSelected(false);
            if(bookingInfo.isHadMed()){
                pushFragment(DispensedMedicineFragment.newInstance("", bookingInfo, true, new HistoryBookingInfo()), DispensedMedicineFragment.class.getName(), 0, true, false);
            }else{
                onCalculationGoToConfirmPage();
            }
        });

        imgTick.setOnClickListener(v -> {
            CdmpPackage cdmpPackage = bookingInfo.getCdmpPackage();
            cdmpPackage.setSelected(!cdmpPackage.isSelected());
            onUpdateSelectCDMP(cdmpPackage);
        });

        tvShowTerms.setOnClickListener(v->{
            new DialogTermsAndConditions(requireContext(), cdmpTermCondition.getTermsConditions()).show();
        });

    }

    private void onGotoConfirmPage() {
        // Counts medicines and packages; the confirmation page is told when that count is zero.
        boolean noPrescribedMedsOrPackages = bookingInfo.getNumberOfMedsAndPackages() == 0;
        ConfirmOrderFragment fragment = new ConfirmOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("COLLECT_TYPE", 0);
        // Going back is allowed while the countdown is still showing, or in the reset flow where
        // there is no countdown.
        bundle.putSerializable("ALLOW_GO_BACK", countDownlayout.getVisibility() == View.VISIBLE || bookingInfo.isResetMedication);
        bundle.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
        // Exactly "Myself" maps to "my_self" and every other type maps to "a_child". getType must
        // not be null.
        bundle.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ? "my_self" : "a_child");
        bundle.putSerializable("BOOKING_INFO", bookingInfo);
        bundle.putSerializable("ADDRESS", null);
        bundle.putBoolean("EXTRA_NO_PRESCRIBED_MEDS_OR_PACKAGES", noPrescribedMedsOrPackages);
        bundle.putBoolean("is_cdmp_reactivate",bookingInfo.isResetMedication);

        fragment.setArguments(bundle);
        pushFragment(fragment, "Payment Details", 0, true, false);
    }

    private void onLoadData(){
        mPresenter.onGetCdmpDetail(bookingInfo.getCdmpPackage().getId());
    }

    /**
     * Selecting always enables Next, but unselecting disables it only in the reset flow. In the
     * normal flow, an unticked package still lets Next proceed.
     */
    private void onUpdateSelectCDMP(CdmpPackage cdmpPackage) {
        if (cdmpPackage.isSelected()) {
            imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_selected);
            btnNext.setEnable(true);
        }else{
            imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_default);
            if (bookingInfo.isResetMedication) {
                btnNext.setEnable(false);
            }
        }
    }

    private void onCalculationGoToConfirmPage() {
        // The first call fetches the pharmacy and continues in onGetPharmacySuccess; later calls
        // reuse the cached address and price immediately.
        if (whiteCoatAddress != null) {
            processCalculationCost();
        } else {
            mPresenter.onGetPharmacy();
        }
    }

    @Override
    public void onGetPharmacySuccess(AddressInfo addressInfo) {
        // Caches the first pharmacy returned so repeat trips to confirmation skip the lookup.
        this.whiteCoatAddress = addressInfo;
        processCalculationCost();
    }

    @Override
    public void onCalculateCostSuccess(Object data) {
        // A StatusInfo result is shown as an alert and the screen stays put. A BookingInfo is
        // merged into the existing booking before navigating. Any other type is ignored.
        if (data instanceof StatusInfo) {
            StatusInfo statusInfo = (StatusInfo) data;
            showMessage(getString(R.string.alert), statusInfo.getMessage());
        } else if (data instanceof BookingInfo && bookingInfo != null) {
            bookingInfo.updateBookingInfo((BookingInfo) data);
            onGotoConfirmPage();
        }
    }

    @Override
    public void onGetCdmpDetailSuccess(CdmpTermCondition cdmpTermCondition) {
        this.cdmpTermCondition = cdmpTermCondition;
        // INVISIBLE rather than GONE keeps the link's space in the layout when there are no terms.
        tvShowTerms.setVisibility(Utility.isNotEmpty(cdmpTermCondition.getTermsConditions()) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Needs whiteCoatAddress to be set. Inside this class it is called only after the cache check
     * or the pharmacy callback has filled it.
     */
    public void processCalculationCost() {
        //Call API get cost

        CalculationCostRequest calculationCostRequest = new CalculationCostRequest(bookingInfo.getBookingId(),
                bookingInfo.getSelectedMedsAndPackagesAsItems(), whiteCoatAddress.getAddressID()
        );
        mPresenter.onCalculateCost(calculationCostRequest);
    }
}
